/*
 * Implements AuthDataDao against the auth_data table through a RoomDatabase. The constructor
 * builds two write adapters once: an insert that replaces a conflicting row, and a delete keyed on
 * userId. Each write runs inside its own transaction. Reads map every cursor column onto a new
 * AuthData, turning SQL NULL into Java null, and return null when no row matches. The newest-row
 * query comes in three forms: blocking, a deferred Maybe that completes empty, and a deferred
 * Single that fails on an empty table. The two removal methods run AuthDataDaoDefaults logic
 * against this DAO inside one transaction.
 */
package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import com.obretro.data.db.tables.AuthData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Maybe;
import io.reactivex.Single;
import unnamed.AuthDataDaoDefaults;

public final class AuthDataDao_Impl implements AuthDataDao {
    /**
     * Database used by every query, transaction and adapter in this class.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AuthData> __insertionAdapterOfAuthData;

    private final EntityDeletionOrUpdateAdapter<AuthData> __deletionAdapterOfAuthData;

    public AuthDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means a row that collides with an existing key or unique value
        // replaces the old row instead of raising a constraint error.
        this.__insertionAdapterOfAuthData = new EntityInsertionAdapter<AuthData>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `auth_data` (`userId`,`loginPasswordCombination`,`token`,`refreshToken`,`login`,`password`,`saveTime`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AuthData value) {
                // Bind positions 1 to 7 follow the column order in createQuery, so adding or
                // reordering a column means changing both together. userId is bound with no null
                // branch, unlike the nullable columns below.
                statement.bindLong(1, value.getUserId());
                if (value.getLoginPasswordCombination() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLoginPasswordCombination());
                }
                if (value.getToken() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getToken());
                }
                if (value.getRefreshToken() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getRefreshToken());
                }
                if (value.getLogin() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getLogin());
                }
                if (value.getPassword() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getPassword());
                }
                // saveTime is nullable and goes in as SQL NULL rather than 0. This matters because
                // the newest-row queries sort on this column.
                if (value.getSaveTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getSaveTime());
                }
            }
        };
        // Binds only userId, so the other fields of the passed AuthData do not affect which row is
        // removed. A userId with no matching row deletes nothing.
        this.__deletionAdapterOfAuthData = new EntityDeletionOrUpdateAdapter<AuthData>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `auth_data` WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AuthData value) {
                statement.bindLong(1, value.getUserId());
            }
        };
    }

    /**
     * First fails if a suspending transaction is open on this database, then runs the delete in a
     * transaction of its own.
     */
    @Override
    public void delete(final AuthData data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAuthData.handle(data);
            // Without this mark, endTransaction rolls the delete back. An exception from handle
            // skips the mark, so a failed delete leaves the table unchanged.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the newest row immediately on the calling thread, or null when the table is empty.
     */
    @Override
    public AuthData getLastData() {
        // SQLite sorts NULL below every number, so with DESC a row whose saveTime is NULL is
        // picked only when no row has a time. For example, rows with 100, 250 and NULL give the
        // 250 row.
        final String _sql = "SELECT * FROM auth_data  ORDER BY saveTime DESC LIMIT 1";
        // The 0 is the number of bound arguments. The pooled statement must be released in the
        // finally block below, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name before reading, so the mapping does not
            // depend on the column order that SELECT * returns.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
            final int _cursorIndexOfLoginPasswordCombination = CursorUtil.getColumnIndex(_cursor, "loginPasswordCombination");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, "token");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndex(_cursor, "refreshToken");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndex(_cursor, "login");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "password");
            final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndex(_cursor, "saveTime");
            final AuthData _result;
            // LIMIT 1 leaves at most one row. An empty table makes moveToFirst false, and the
            // method then returns null.
            if (_cursor.moveToFirst()) {
                _result = new AuthData();
                _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                if (_cursor.isNull(_cursorIndexOfLoginPasswordCombination)) {
                    _result.setLoginPasswordCombination(null);
                } else {
                    _result.setLoginPasswordCombination(_cursor.getString(_cursorIndexOfLoginPasswordCombination));
                }
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _result.setToken(null);
                } else {
                    _result.setToken(_cursor.getString(_cursorIndexOfToken));
                }
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _result.setRefreshToken(null);
                } else {
                    _result.setRefreshToken(_cursor.getString(_cursorIndexOfRefreshToken));
                }
                if (_cursor.isNull(_cursorIndexOfLogin)) {
                    _result.setLogin(null);
                } else {
                    _result.setLogin(_cursor.getString(_cursorIndexOfLogin));
                }
                if (_cursor.isNull(_cursorIndexOfPassword)) {
                    _result.setPassword(null);
                } else {
                    _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
                }
                // Read through a Long temporary so a NULL column stays null instead of becoming 0.
                final Long _tmpSaveTime;
                if (_cursor.isNull(_cursorIndexOfSaveTime)) {
                    _tmpSaveTime = null;
                } else {
                    _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
                }
                _result.setSaveTime(_tmpSaveTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both return and exception, so neither the cursor nor the pooled statement is
            // left open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The adapter binds the row with the bind method above and executes inside this transaction.
     * The insert commits only when setTransactionSuccessful is reached.
     */
    @Override
    public void insert(final AuthData data) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAuthData.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public AuthData loadAuthData(final String loginPasswordCombination) {
        // Exact match on the combination column. Because = NULL is never true in SQL, a null
        // argument always finds no row and the method returns null.
        final String _sql = "SELECT * FROM auth_data WHERE loginPasswordCombination =?";
        // Acquired with room for one argument, which is bound at index 1 just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (loginPasswordCombination == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, loginPasswordCombination);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
            final int _cursorIndexOfLoginPasswordCombination = CursorUtil.getColumnIndex(_cursor, "loginPasswordCombination");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, "token");
            final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndex(_cursor, "refreshToken");
            final int _cursorIndexOfLogin = CursorUtil.getColumnIndex(_cursor, "login");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "password");
            final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndex(_cursor, "saveTime");
            final AuthData _result;
            // If several rows share the combination, only the first row the cursor yields is
            // mapped, and with no ORDER BY SQLite decides which row that is.
            if (_cursor.moveToFirst()) {
                _result = new AuthData();
                _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                if (_cursor.isNull(_cursorIndexOfLoginPasswordCombination)) {
                    _result.setLoginPasswordCombination(null);
                } else {
                    _result.setLoginPasswordCombination(_cursor.getString(_cursorIndexOfLoginPasswordCombination));
                }
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _result.setToken(null);
                } else {
                    _result.setToken(_cursor.getString(_cursorIndexOfToken));
                }
                if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                    _result.setRefreshToken(null);
                } else {
                    _result.setRefreshToken(_cursor.getString(_cursorIndexOfRefreshToken));
                }
                if (_cursor.isNull(_cursorIndexOfLogin)) {
                    _result.setLogin(null);
                } else {
                    _result.setLogin(_cursor.getString(_cursorIndexOfLogin));
                }
                if (_cursor.isNull(_cursorIndexOfPassword)) {
                    _result.setPassword(null);
                } else {
                    _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
                }
                final Long _tmpSaveTime;
                if (_cursor.isNull(_cursorIndexOfSaveTime)) {
                    _tmpSaveTime = null;
                } else {
                    _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
                }
                _result.setSaveTime(_tmpSaveTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same newest-row query as getLastData, but deferred: nothing runs until the Maybe is
     * subscribed, and each subscription runs the query again on the subscriber's thread.
     */
    @Override
    public Maybe<AuthData> loadLastData() {
        final String _sql = "SELECT * FROM auth_data  ORDER BY saveTime DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Maybe.fromCallable(new Callable<AuthData>() {
            @Override
            public AuthData call() throws Exception {
                // No assertNotSuspendingTransaction check precedes the query here, unlike the
                // blocking methods.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
                    final int _cursorIndexOfLoginPasswordCombination = CursorUtil.getColumnIndex(_cursor, "loginPasswordCombination");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, "token");
                    final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndex(_cursor, "refreshToken");
                    final int _cursorIndexOfLogin = CursorUtil.getColumnIndex(_cursor, "login");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "password");
                    final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndex(_cursor, "saveTime");
                    final AuthData _result;
                    if (_cursor.moveToFirst()) {
                        _result = new AuthData();
                        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        if (_cursor.isNull(_cursorIndexOfLoginPasswordCombination)) {
                            _result.setLoginPasswordCombination(null);
                        } else {
                            _result.setLoginPasswordCombination(_cursor.getString(_cursorIndexOfLoginPasswordCombination));
                        }
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _result.setToken(null);
                        } else {
                            _result.setToken(_cursor.getString(_cursorIndexOfToken));
                        }
                        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                            _result.setRefreshToken(null);
                        } else {
                            _result.setRefreshToken(_cursor.getString(_cursorIndexOfRefreshToken));
                        }
                        if (_cursor.isNull(_cursorIndexOfLogin)) {
                            _result.setLogin(null);
                        } else {
                            _result.setLogin(_cursor.getString(_cursorIndexOfLogin));
                        }
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _result.setPassword(null);
                        } else {
                            _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
                        }
                        final Long _tmpSaveTime;
                        if (_cursor.isNull(_cursorIndexOfSaveTime)) {
                            _tmpSaveTime = null;
                        } else {
                            _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
                        }
                        _result.setSaveTime(_tmpSaveTime);
                    } else {
                        // Maybe.fromCallable treats a null return as completion without a value,
                        // so an empty table shows up as onComplete rather than an error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The statement stays acquired
                    // because the callable may run again for another subscription.
                    _cursor.close();
                }
            }

            // Releases the pooled statement only when this callable is garbage collected, which
            // ties the statement's lifetime to the returned Maybe.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Deferred like loadLastData, but a Single must carry a value, so an empty table is reported
     * as an error.
     */
    @Override
    public Single<AuthData> loadLastDataSingle() {
        final String _sql = "SELECT * FROM auth_data  ORDER BY saveTime DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // RxRoom.createSingle runs the callable on subscription, and an exception thrown from it
        // reaches the subscriber as an error signal.
        return RxRoom.createSingle(new Callable<AuthData>() {
            @Override
            public AuthData call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
                    final int _cursorIndexOfLoginPasswordCombination = CursorUtil.getColumnIndex(_cursor, "loginPasswordCombination");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, "token");
                    final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndex(_cursor, "refreshToken");
                    final int _cursorIndexOfLogin = CursorUtil.getColumnIndex(_cursor, "login");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndex(_cursor, "password");
                    final int _cursorIndexOfSaveTime = CursorUtil.getColumnIndex(_cursor, "saveTime");
                    final AuthData _result;
                    if (_cursor.moveToFirst()) {
                        _result = new AuthData();
                        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                        if (_cursor.isNull(_cursorIndexOfLoginPasswordCombination)) {
                            _result.setLoginPasswordCombination(null);
                        } else {
                            _result.setLoginPasswordCombination(_cursor.getString(_cursorIndexOfLoginPasswordCombination));
                        }
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _result.setToken(null);
                        } else {
                            _result.setToken(_cursor.getString(_cursorIndexOfToken));
                        }
                        if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
                            _result.setRefreshToken(null);
                        } else {
                            _result.setRefreshToken(_cursor.getString(_cursorIndexOfRefreshToken));
                        }
                        if (_cursor.isNull(_cursorIndexOfLogin)) {
                            _result.setLogin(null);
                        } else {
                            _result.setLogin(_cursor.getString(_cursorIndexOfLogin));
                        }
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _result.setPassword(null);
                        } else {
                            _result.setPassword(_cursor.getString(_cursorIndexOfPassword));
                        }
                        final Long _tmpSaveTime;
                        if (_cursor.isNull(_cursorIndexOfSaveTime)) {
                            _tmpSaveTime = null;
                        } else {
                            _tmpSaveTime = _cursor.getLong(_cursorIndexOfSaveTime);
                        }
                        _result.setSaveTime(_tmpSaveTime);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so no row becomes an EmptyResultSetException
                    // carrying the SQL text. loadLastData runs the same query without this
                    // failure.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As with the Maybe, the statement is released only when the callable is collected,
            // because it may be queried on each subscription.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Unlike insert and delete, this opens the transaction without first checking for a suspending
     * one.
     */
    @Override
    public void removeCombination() {
        // Any writes the delegated logic makes through this DAO commit together, or roll back
        // together if an exception skips setTransactionSuccessful.
        __db.beginTransaction();
        try {
            // runs the interface's default implementation inside the transaction
            AuthDataDaoDefaults.removeCombination(this);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same transaction wrapping as removeCombination, here around the removeLastData logic in
     * AuthDataDaoDefaults.
     */
    @Override
    public void removeLastData() {
        __db.beginTransaction();
        try {
            AuthDataDaoDefaults.removeLastData(this);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Empty because every column of auth_data is read and bound as a plain string or long, so this
     * DAO needs no type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
