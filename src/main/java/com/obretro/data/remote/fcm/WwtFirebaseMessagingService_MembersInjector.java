/*
 * Fills the two dependency fields of a WwtFirebaseMessagingService after the service object
 * already exists. injectMembers pulls a value from each provider and writes it straight into the
 * instance's fields. The two static inject methods each set one field and can be called on their
 * own, and create is only a shortcut for the constructor.
 */
package com.obretro.data.remote.fcm;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import unnamed.NotificationUtil;

public final class WwtFirebaseMessagingService_MembersInjector implements MembersInjector<WwtFirebaseMessagingService> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<NotificationUtil> notificationUtilProvider;

    public WwtFirebaseMessagingService_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                       Provider<NotificationUtil> notificationUtilProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.notificationUtilProvider = notificationUtilProvider;
    }

    public static MembersInjector<WwtFirebaseMessagingService> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<NotificationUtil> notificationUtilProvider) {
        return new WwtFirebaseMessagingService_MembersInjector(androidInjectorProvider, notificationUtilProvider);
    }

    public static void injectAndroidInjector(WwtFirebaseMessagingService instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectNotificationUtil(WwtFirebaseMessagingService instance, NotificationUtil notificationUtil) {
        instance.notificationUtil = notificationUtil;
    }

    @Override
    public void injectMembers(WwtFirebaseMessagingService instance) {
        // Providers are read when injection happens, not when this injector is built, so each call
        // gets whatever the providers return at that moment. The android injector is set before
        // the notification util.
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectNotificationUtil(instance, notificationUtilProvider.get());
    }
}
