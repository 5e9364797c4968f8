/*
 * Declares reading one user by id in three forms (plain, one-shot Single and change-following
 * Flowable), plus insert and update.
 */
package com.obretro.data.db.dao;

import com.obretro.data.remote.dto.get_user_data.User;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * DAO for the signed-in user's row in table `user`, keyed by userId.
 */
public interface UserDao {

    User getUserById(long id);

    Single<User> getUserByIdSingle(long id);

    Flowable<User> getUserByIdFlowable(long id);

    void insert(User user);

    void update(User user);
}
