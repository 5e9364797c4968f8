package com.obretro.repositories;

import com.obretro.data.preferences.IAuthDataStorage;
import com.obretro.data.remote.ApolloService;

import unnamed.Analytics;
import unnamed.Encipher;
import unnamed.SchedulerProvider;
import unnamed.iq1;
import unnamed.sc0;

/**
 * Builds LoginRepositoryImpl from five providers. The constructor order here is storage,
 * schedulers, encipher, API service, analytics, and it must stay matched with the argument order
 * in get and newInstance.
 */
public final class LoginRepositoryImpl_Factory implements sc0<LoginRepositoryImpl> {
    private final iq1<IAuthDataStorage> authDataStorageProvider;
    private final iq1<SchedulerProvider> schedulerProvider;
    private final iq1<Encipher> encipherProvider;
    private final iq1<ApolloService> apolloServiceProvider;
    private final iq1<Analytics> analyticsProvider;

    public LoginRepositoryImpl_Factory(iq1<IAuthDataStorage> authDataStorageProvider,
                                       iq1<SchedulerProvider> schedulerProvider, iq1<Encipher> encipherProvider,
                                       iq1<ApolloService> apolloServiceProvider,
                                       iq1<Analytics> analyticsProvider) {
        this.authDataStorageProvider = authDataStorageProvider;
        this.schedulerProvider = schedulerProvider;
        this.encipherProvider = encipherProvider;
        this.apolloServiceProvider = apolloServiceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static LoginRepositoryImpl_Factory create(iq1<IAuthDataStorage> authDataStorageProvider,
                                                     iq1<SchedulerProvider> schedulerProvider, iq1<Encipher> encipherProvider,
                                                     iq1<ApolloService> apolloServiceProvider, iq1<Analytics> analyticsProvider) {
        return new LoginRepositoryImpl_Factory(authDataStorageProvider, schedulerProvider, encipherProvider, apolloServiceProvider, analyticsProvider);
    }

    /**
     * The API service provider is passed as the login endpoint parameter; all arguments go to the
     * constructor positionally.
     */
    public static LoginRepositoryImpl newInstance(IAuthDataStorage authDataStorage, SchedulerProvider provider,
                                                  Encipher encipher, ApolloService loginEndpoint, Analytics analytics) {
        return new LoginRepositoryImpl(authDataStorage, provider, encipher, loginEndpoint, analytics);
    }

    /**
     * Every call resolves all five dependencies and returns a new repository; none of them are
     * cached by this factory.
     */
    @Override
    public LoginRepositoryImpl get() {
        return newInstance(authDataStorageProvider.get(), schedulerProvider.get(), encipherProvider.get(), apolloServiceProvider.get(), analyticsProvider.get());
    }
}
