package com.obretro.data.preferences;

import com.obretro.data.db.dao.AuthDataDao;

import unnamed.DaggerProvider;
import unnamed.Factory;

public final class AuthDataStorage_Factory implements Factory<AuthDataStorage> {
    private final DaggerProvider<UserDataPreferences> userDataPreferencesProvider;

    private final DaggerProvider<AuthDataDao> authDataDaoProvider;

    public AuthDataStorage_Factory(DaggerProvider<UserDataPreferences> userDataPreferencesProvider, DaggerProvider<AuthDataDao> authDataDaoProvider) {
        this.userDataPreferencesProvider = userDataPreferencesProvider;
        this.authDataDaoProvider = authDataDaoProvider;
    }

    @Override
    public AuthDataStorage get() {
        return newInstance(userDataPreferencesProvider.get(), authDataDaoProvider.get());
    }

    public static AuthDataStorage_Factory create(DaggerProvider<UserDataPreferences> userDataPreferencesProvider, DaggerProvider<AuthDataDao> authDataDaoProvider) {
        return new AuthDataStorage_Factory(userDataPreferencesProvider, authDataDaoProvider);
    }

    public static AuthDataStorage newInstance(UserDataPreferences userDataPreferences, AuthDataDao authDataDao) {
        return new AuthDataStorage(userDataPreferences, authDataDao);
    }
}
