package com.obretro.contracts.lookups;

import unnamed.LookupsRepository;
import unnamed.SchedulerProvider;
import unnamed.iq1;
import unnamed.sc0;

/**
 * Generated code
 **/
public final class LookupsPresenterFactory implements sc0<LookupsPresenter> {

    /**
     * Supplies the repository. It is read once for every get call.
     */
    private final iq1<LookupsRepository> firstProvider;

    private final iq1<SchedulerProvider> secondProvider;

    public LookupsPresenterFactory(iq1<LookupsRepository> firstProvider, iq1<SchedulerProvider> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static LookupsPresenterFactory create(iq1<LookupsRepository> firstProvider, iq1<SchedulerProvider> secondProvider) {
        return new LookupsPresenterFactory(firstProvider, secondProvider);
    }

    public static LookupsPresenter newInstance(LookupsRepository repository, SchedulerProvider schedulerProvider) {
        return new LookupsPresenter(repository, schedulerProvider);
    }

    /**
     * Each call pulls fresh values from both providers and builds a new presenter. Instances are
     * not cached here.
     */
    @Override
    public LookupsPresenter get() {
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
