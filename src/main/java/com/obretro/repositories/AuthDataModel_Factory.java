package com.obretro.repositories;

import com.obretro.data.db.dao.AuthDataDao;

import unnamed.iq1;
import unnamed.sc0;

/**
 * Builds AuthDataModel from its DAO provider; a new model is created on every get call.
 */
public final class AuthDataModel_Factory implements sc0<AuthDataModel> {
    private final iq1<AuthDataDao> authDataDaoProvider;

    public AuthDataModel_Factory(iq1<AuthDataDao> authDataDaoProvider) {
        this.authDataDaoProvider = authDataDaoProvider;
    }

    public static AuthDataModel_Factory create(iq1<AuthDataDao> authDataDaoProvider) {
        return new AuthDataModel_Factory(authDataDaoProvider);
    }

    public static AuthDataModel newInstance(AuthDataDao authDataDao) {
        return new AuthDataModel(authDataDao);
    }

    /**
     * Fetches the DAO at call time, not at factory construction, so the DAO is resolved lazily.
     */
    @Override
    public AuthDataModel get() {
        return newInstance(authDataDaoProvider.get());
    }
}
