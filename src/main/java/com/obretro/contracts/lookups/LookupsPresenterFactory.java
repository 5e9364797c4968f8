/*
 * Dagger factory that builds a LookupsPresenter from a LookupsRepository and a SchedulerProvider.
 * create wraps the two providers. get pulls one value from each, repository first, and passes them
 * to newInstance, which calls the constructor directly.
 */
package com.obretro.contracts.lookups;

import unnamed.LookupsRepository;
import unnamed.SchedulerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Generated code
 **/
public final class LookupsPresenterFactory implements Factory<LookupsPresenter> {

    private final Provider<LookupsRepository> firstProvider;

    private final Provider<SchedulerProvider> secondProvider;

    public LookupsPresenterFactory(Provider<LookupsRepository> firstProvider, Provider<SchedulerProvider> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static LookupsPresenterFactory create(Provider<LookupsRepository> firstProvider, Provider<SchedulerProvider> secondProvider) {
        return new LookupsPresenterFactory(firstProvider, secondProvider);
    }

    public static LookupsPresenter newInstance(LookupsRepository repository, SchedulerProvider schedulerProvider) {
        return new LookupsPresenter(repository, schedulerProvider);
    }

    @Override
    public LookupsPresenter get() {
        // Each call builds a new presenter; nothing is cached in this factory.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
