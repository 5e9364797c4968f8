/*
 * Dagger members injector for LookupsActivity: it hands the activity the presenter provider itself
 * rather than a built presenter, so the activity controls when a LookupsPresenter is obtained.
 */
package com.obretro.contracts.lookups;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Generated code
 **/
public final class LookupsActivityMembersInjector implements MembersInjector<LookupsActivity> {
    private final Provider<LookupsPresenter> presenterProvider;

    public LookupsActivityMembersInjector(Provider<LookupsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LookupsActivity> create(Provider<LookupsPresenter> presenterProvider) {
        return new LookupsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LookupsActivity instance) {
        injectPresenter(instance, presenterProvider);
    }

    public static void injectPresenter(LookupsActivity instance, Provider<LookupsPresenter> presenter) {
        // The field is assigned directly, so presenterProvider in LookupsActivity cannot be
        // private.
        instance.presenterProvider = presenter;
    }
}
