package com.obretro.data.remote.fcm;

import dagger.android.DispatchingAndroidInjector;

import unnamed.NotificationUtil;
import unnamed.iq1;
import unnamed.ob1;

/**
 * Sets the two injected fields on an already constructed service, since the service is created by
 * the platform rather than by the injector.
 */
public final class WwtFirebaseMessagingService_MembersInjector implements ob1<WwtFirebaseMessagingService> {
    private final iq1<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final iq1<NotificationUtil> notificationUtilProvider;

    public WwtFirebaseMessagingService_MembersInjector(iq1<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                       iq1<NotificationUtil> notificationUtilProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.notificationUtilProvider = notificationUtilProvider;
    }

    /**
     * Static factory used by the generated component; each call builds a new injector around the
     * given providers.
     */
    public static ob1<WwtFirebaseMessagingService> create(iq1<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            iq1<NotificationUtil> notificationUtilProvider) {
        return new WwtFirebaseMessagingService_MembersInjector(androidInjectorProvider, notificationUtilProvider);
    }

    public static void injectAndroidInjector(WwtFirebaseMessagingService instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectNotificationUtil(WwtFirebaseMessagingService instance, NotificationUtil notificationUtil) {
        instance.notificationUtil = notificationUtil;
    }

    /**
     * Each provider is asked once per call, so whether the service gets a shared or a fresh
     * instance depends on the provider's scope.
     */
    @Override
    public void injectMembers(WwtFirebaseMessagingService instance) {
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectNotificationUtil(instance, notificationUtilProvider.get());
    }
}
