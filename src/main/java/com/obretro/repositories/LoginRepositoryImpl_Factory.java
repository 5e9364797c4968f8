/*
 * Creates LoginRepositoryImpl instances from five providers: auth data storage, scheduler
 * provider, encipher, ApolloService and analytics tracker. get reads each provider once per call
 * and hands the values to newInstance, so each get builds a new repository. The five values keep
 * one order across the constructor, create, newInstance and the repository's own constructor.
 */
package com.obretro.repositories;

import com.obretro.data.preferences.IAuthDataStorage;
import com.obretro.data.remote.ApolloService;

import unnamed.AnalyticsTracker;
import unnamed.Encipher;
import unnamed.SchedulerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
    private final Provider<IAuthDataStorage> authDataStorageProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<Encipher> encipherProvider;
    private final Provider<ApolloService> apolloServiceProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;

    public LoginRepositoryImpl_Factory(Provider<IAuthDataStorage> authDataStorageProvider,
                                       Provider<SchedulerProvider> schedulerProvider, Provider<Encipher> encipherProvider,
                                       Provider<ApolloService> apolloServiceProvider,
                                       Provider<AnalyticsTracker> analyticsProvider) {
        this.authDataStorageProvider = authDataStorageProvider;
        this.schedulerProvider = schedulerProvider;
        this.encipherProvider = encipherProvider;
        this.apolloServiceProvider = apolloServiceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static LoginRepositoryImpl_Factory create(Provider<IAuthDataStorage> authDataStorageProvider,
                                                     Provider<SchedulerProvider> schedulerProvider, Provider<Encipher> encipherProvider,
                                                     Provider<ApolloService> apolloServiceProvider, Provider<AnalyticsTracker> analyticsProvider) {
        return new LoginRepositoryImpl_Factory(authDataStorageProvider, schedulerProvider, encipherProvider, apolloServiceProvider, analyticsProvider);
    }

    /**
     * The ApolloService argument is named loginEndpoint here, but it is the same value the factory
     * keeps in apolloServiceProvider. Callers holding ready objects can use this directly and skip
     * the providers.
     */
    public static LoginRepositoryImpl newInstance(IAuthDataStorage authDataStorage, SchedulerProvider provider,
                                                  Encipher encipher, ApolloService loginEndpoint, AnalyticsTracker analytics) {
        return new LoginRepositoryImpl(authDataStorage, provider, encipher, loginEndpoint, analytics);
    }

    @Override
    public LoginRepositoryImpl get() {
        // Providers are read left to right in constructor order. Any exception thrown by one
        // provider stops construction before the later providers are read.
        return newInstance(authDataStorageProvider.get(), schedulerProvider.get(), encipherProvider.get(), apolloServiceProvider.get(), analyticsProvider.get());
    }
}
