/*
 * Dagger factory that builds AuthDataStorage from a UserDataPreferences and an AuthDataDao. get()
 * pulls both dependencies from their providers on every call and passes them to newInstance, so
 * each call yields a new AuthDataStorage. create only stores the providers and does not resolve
 * them.
 */
package com.obretro.data.preferences;

import com.obretro.data.db.dao.AuthDataDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AuthDataStorage_Factory implements Factory<AuthDataStorage> {
    private final Provider<UserDataPreferences> userDataPreferencesProvider;

    private final Provider<AuthDataDao> authDataDaoProvider;

    public AuthDataStorage_Factory(Provider<UserDataPreferences> userDataPreferencesProvider, Provider<AuthDataDao> authDataDaoProvider) {
        this.userDataPreferencesProvider = userDataPreferencesProvider;
        this.authDataDaoProvider = authDataDaoProvider;
    }

    @Override
    public AuthDataStorage get() {
        return newInstance(userDataPreferencesProvider.get(), authDataDaoProvider.get());
    }

    public static AuthDataStorage_Factory create(Provider<UserDataPreferences> userDataPreferencesProvider, Provider<AuthDataDao> authDataDaoProvider) {
        return new AuthDataStorage_Factory(userDataPreferencesProvider, authDataDaoProvider);
    }

    /**
     * Builds an AuthDataStorage directly from dependencies that are already resolved, with no
     * providers involved.
     */
    public static AuthDataStorage newInstance(UserDataPreferences userDataPreferences, AuthDataDao authDataDao) {
        return new AuthDataStorage(userDataPreferences, authDataDao);
    }
}
