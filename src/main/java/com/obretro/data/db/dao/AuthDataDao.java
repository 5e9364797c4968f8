/*
 * Declares the reads, inserts and removals for stored AuthData rows, and offers the newest row as
 * a blocking call, a Maybe and a Single.
 */
package com.obretro.data.db.dao;

import com.obretro.data.db.tables.AuthData;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface AuthDataDao {

    Maybe<AuthData>  loadLastData();

    AuthData  getLastData();

    Single<AuthData>  loadLastDataSingle();

    AuthData loadAuthData(String loginPasswordCombination);

    void delete(AuthData data);

    void insert(AuthData data);

    void removeLastData();

    void removeCombination();
}
