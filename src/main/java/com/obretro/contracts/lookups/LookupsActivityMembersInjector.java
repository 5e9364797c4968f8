package com.obretro.contracts.lookups;

import unnamed.iq1;
import unnamed.ob1;

/**
 * Generated code
 **/
public final class LookupsActivityMembersInjector implements ob1<LookupsActivity> {

    /**
     * The activity is given the provider, not a presenter, so it decides when presenters are
     * obtained.
     */
    public static void injectPresenter(LookupsActivity instance, iq1<LookupsPresenter> presenter) {
        instance.presenterProvider = presenter;
    }
}
