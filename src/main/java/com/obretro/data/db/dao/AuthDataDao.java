package com.obretro.data.db.dao;

import com.obretro.data.db.tables.AuthData;

import unnamed.ReactiveFlowable;
import unnamed.ReactiveSingle;

public interface AuthDataDao {

    ReactiveFlowable<AuthData>  loadLastData();

    AuthData  getLastData();

    ReactiveSingle<AuthData>  loadLastDataSingle();

    AuthData loadAuthData(String loginPasswordCombination);

    void delete(AuthData data);

    void insert(AuthData data);

    void removeLastData();

    void removeCombination();
}
