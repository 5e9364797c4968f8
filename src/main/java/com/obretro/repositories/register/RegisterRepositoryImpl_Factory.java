/*
 * Builds RegisterRepositoryImpl from four providers: ApolloService, scheduler provider, auth data
 * storage and encipher. get reads each provider once per call and passes the values to
 * newInstance, so every get yields a new repository. create wraps the constructor with the same
 * four arguments in the same order.
 */
package com.obretro.repositories.register;

import com.obretro.data.preferences.IAuthDataStorage;
import com.obretro.data.remote.ApolloService;

import unnamed.Encipher;
import unnamed.SchedulerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RegisterRepositoryImpl_Factory implements Factory<RegisterRepositoryImpl> {
    private final Provider<ApolloService> apolloServiceProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<IAuthDataStorage> authDataStorageProvider;
    private final Provider<Encipher> encipherProvider;

    /**
     * The argument order here puts the service first, unlike the login factory, which takes auth
     * storage first. Because all four types differ, a mixed-up order fails to compile rather than
     * passing the wrong object.
     */
    public RegisterRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider,
                                          Provider<SchedulerProvider> schedulerProvider, Provider<IAuthDataStorage> authDataStorageProvider,
                                          Provider<Encipher> encipherProvider) {
        this.apolloServiceProvider = apolloServiceProvider;
        this.schedulerProvider = schedulerProvider;
        this.authDataStorageProvider = authDataStorageProvider;
        this.encipherProvider = encipherProvider;
    }

    public static RegisterRepositoryImpl_Factory create(Provider<ApolloService> apolloServiceProvider,
                                                        Provider<SchedulerProvider> schedulerProvider, Provider<IAuthDataStorage> authDataStorageProvider,
                                                        Provider<Encipher> encipherProvider) {
        return new RegisterRepositoryImpl_Factory(apolloServiceProvider, schedulerProvider, authDataStorageProvider, encipherProvider);
    }

    public static RegisterRepositoryImpl newInstance(ApolloService service, SchedulerProvider provider, IAuthDataStorage authDataStorage,
                                                     Encipher encipher) {
        return new RegisterRepositoryImpl(service, provider, authDataStorage, encipher);
    }

    @Override
    public RegisterRepositoryImpl get() {
        // Reads the four providers in constructor order and builds a fresh repository each time,
        // with no caching between calls.
        return newInstance(apolloServiceProvider.get(), schedulerProvider.get(), authDataStorageProvider.get(), encipherProvider.get());
    }
}
