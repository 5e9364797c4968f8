/*
 * Builds an AuthDataModel from an AuthDataDao provider. get reads the provider on each call and
 * passes the dao to newInstance, so every get constructs a new model. newInstance also lets
 * callers supply a dao directly.
 */
package com.obretro.repositories;

import com.obretro.data.db.dao.AuthDataDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AuthDataModel_Factory implements Factory<AuthDataModel> {
    private final Provider<AuthDataDao> authDataDaoProvider;

    public AuthDataModel_Factory(Provider<AuthDataDao> authDataDaoProvider) {
        this.authDataDaoProvider = authDataDaoProvider;
    }

    public static AuthDataModel_Factory create(Provider<AuthDataDao> authDataDaoProvider) {
        return new AuthDataModel_Factory(authDataDaoProvider);
    }

    public static AuthDataModel newInstance(AuthDataDao authDataDao) {
        return new AuthDataModel(authDataDao);
    }

    @Override
    public AuthDataModel get() {
        return newInstance(authDataDaoProvider.get());
    }
}
