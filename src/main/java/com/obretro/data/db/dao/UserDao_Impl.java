/*
 * Maps the User object to and from its row in the user table. Each write binds the ten columns in
 * a fixed order, turns the properties and images maps into text through Conv, and runs in its own
 * transaction. Each read binds the id, finds column positions by name and rebuilds a User field by
 * field, turning the stored text back into maps with the same Conv. The three reads share one
 * query and one row mapping and differ only in delivery: a direct null when nothing matches, a
 * Single that fails on no row, or a Flowable that reruns whenever the user table changes.
 */
package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.JsonElement;
import com.obretro.data.db.converters.Conv;
import com.obretro.data.remote.dto.get_user_data.User;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room DAO for the `user` table, keyed by userId.
 */
public final class UserDao_Impl implements UserDao {
  /**
   * The database every statement runs against; it also owns the transactions that insert and
   * update open.
   */
  private final RoomDatabase __db;

  /**
   * Binds a User into the ten placeholders of the insert statement.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Binds the update statement, whose eleventh argument selects the row to change.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Both directions go through this one instance, so the text a write stores is the text a read
   * parses.
   */
  private final Conv __conv = new Conv();

  /**
   * Builds both adapters once per DAO; each carries its own SQL and binds from a User.
   */
  public UserDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, inserting a user whose userId is already stored replaces that row
        // instead of failing, so insert also works as an upsert by id.
        return "INSERT OR REPLACE INTO `user` (`userId`,`email`,`lastLogin`,`loginCount`,`properties`,`images`,`createdAt`,`updatedAt`,`localUpdatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final User entity) {
        // Every nullable field binds SQL NULL when absent. Positions 1 to 10 follow the column
        // list above in order, so adding a column means changing both the list and these indexes.
        if (entity.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getUserId());
        }
        if (entity.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getEmail());
        }
        if (entity.getLastLogin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getLastLogin());
        }
        if (entity.getLoginCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getLoginCount());
        }
        final String _tmp;
        if (entity.getProperties() == null) {
          _tmp = null;
        } else {
          // The properties map is stored as one text column; a null map stays NULL instead of
          // becoming empty text.
          _tmp = __conv.convertMap(entity.getProperties());
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        if (entity.getImages() == null) {
          _tmp_1 = null;
        } else {
          // Images use the string-to-string conversion, a different method from properties because
          // the map's value types differ.
          _tmp_1 = __conv.convertMapTypeStringString(entity.getImages());
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          // Timestamps are stored as the text they carry, without parsing.
          stmt.bindString(7, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getUpdatedAt());
        }
        // localUpdatedAt comes back as a primitive long, so this column never receives NULL.
        stmt.bindLong(9, entity.getLocalUpdatedAt());
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDeletedAt());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and undo its changes. The WHERE
        // clause matches on userId, so a user with no stored row changes nothing.
        return "UPDATE OR ABORT `user` SET `userId` = ?,`email` = ?,`lastLogin` = ?,`loginCount` = ?,`properties` = ?,`images` = ?,`createdAt` = ?,`updatedAt` = ?,`localUpdatedAt` = ?,`deletedAt` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final User entity) {
        // Positions 1 to 10 repeat the insert binding for the SET list.
        if (entity.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getUserId());
        }
        if (entity.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getEmail());
        }
        if (entity.getLastLogin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getLastLogin());
        }
        if (entity.getLoginCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getLoginCount());
        }
        final String _tmp;
        if (entity.getProperties() == null) {
          _tmp = null;
        } else {
          _tmp = __conv.convertMap(entity.getProperties());
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        if (entity.getImages() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __conv.convertMapTypeStringString(entity.getImages());
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getUpdatedAt());
        }
        stmt.bindLong(9, entity.getLocalUpdatedAt());
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDeletedAt());
        }
        // Position 11 feeds the WHERE clause with the same userId. When it is null, the comparison
        // userId = NULL is never true in SQL, so no row is updated.
        if (entity.getUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getUserId());
        }
      }
    };
  }

  @Override
  public void insert(final User user) {
    // Refuses this blocking write when called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert through the adapter built in the constructor.
      __insertionAdapterOfUser.insert(user);
      // Marks the work to be kept. If the insert throws, this line is skipped and endTransaction
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction never stays open.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User user) {
    // Same transaction pattern as insert: the change is committed only after handle returns
    // without throwing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but it is dropped here, so the caller cannot
      // tell whether any row matched.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public User getUserById(final long id) {
    // All three reads use this same query. userId is the key, so at most one row comes back.
    final String _sql = "SELECT * FROM user WHERE userId = ?";
    // Takes a pooled statement sized for one argument; it must be released once the read is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order SELECT * returns does not matter. A missing column
      // throws.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
      final int _cursorIndexOfLoginCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCount");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final User _result;
      // Only the first row is read.
      if (_cursor.moveToFirst()) {
        _result = new User();
        final Long _tmpUserId;
        // Each nullable column is checked with isNull first, because getLong would turn NULL into
        // 0 and lose the difference.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpLastLogin;
        if (_cursor.isNull(_cursorIndexOfLastLogin)) {
          _tmpLastLogin = null;
        } else {
          _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
        }
        _result.setLastLogin(_tmpLastLogin);
        final Integer _tmpLoginCount;
        if (_cursor.isNull(_cursorIndexOfLoginCount)) {
          _tmpLoginCount = null;
        } else {
          // loginCount is read as an int and boxed; thanks to the isNull check, NULL stays null
          // instead of 0.
          _tmpLoginCount = _cursor.getInt(_cursorIndexOfLoginCount);
        }
        _result.setLoginCount(_tmpLoginCount);
        final Map<String, JsonElement> _tmpProperties;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProperties)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProperties);
        }
        if (_tmp == null) {
          _tmpProperties = null;
        } else {
          // The stored text becomes the properties map again through the overload of the same Conv
          // method used for writing.
          _tmpProperties = __conv.convertMap(_tmp);
        }
        _result.setProperties(_tmpProperties);
        final Map<String, String> _tmpImages;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfImages);
        }
        if (_tmp_1 == null) {
          _tmpImages = null;
        } else {
          _tmpImages = __conv.convertMapTypeStringString(_tmp_1);
        }
        _result.setImages(_tmpImages);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final long _tmpLocalUpdatedAt;
        // There is no isNull check here, so a NULL in this column reads as 0, since Android
        // cursors return 0 for a null integer.
        _tmpLocalUpdatedAt = _cursor.getLong(_cursorIndexOfLocalUpdatedAt);
        _result.setLocalUpdatedAt(_tmpLocalUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
      } else {
        // With no row the result is null, not an exception, so callers of getUserById have to
        // handle null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the user once; with no row for the id the Single fails with EmptyResultSetException.
   */
  @Override
  public Single<User> getUserByIdSingle(final long id) {
    // The statement is acquired and bound now, but the query runs only when the Single is
    // subscribed.
    final String _sql = "SELECT * FROM user WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // createSingle calls this callable on each subscription, so subscribing twice reads the row
    // twice.
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      public User call() throws Exception {
        // Unlike getUserById there is no transaction assertion; the read runs on whatever thread
        // subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfLoginCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCount");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final User _result;
          // The row mapping is the same as in getUserById.
          if (_cursor.moveToFirst()) {
            _result = new User();
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpLastLogin;
            if (_cursor.isNull(_cursorIndexOfLastLogin)) {
              _tmpLastLogin = null;
            } else {
              _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
            }
            _result.setLastLogin(_tmpLastLogin);
            final Integer _tmpLoginCount;
            if (_cursor.isNull(_cursorIndexOfLoginCount)) {
              _tmpLoginCount = null;
            } else {
              _tmpLoginCount = _cursor.getInt(_cursorIndexOfLoginCount);
            }
            _result.setLoginCount(_tmpLoginCount);
            final Map<String, JsonElement> _tmpProperties;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProperties);
            }
            if (_tmp == null) {
              _tmpProperties = null;
            } else {
              _tmpProperties = __conv.convertMap(_tmp);
            }
            _result.setProperties(_tmpProperties);
            final Map<String, String> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            if (_tmp_1 == null) {
              _tmpImages = null;
            } else {
              _tmpImages = __conv.convertMapTypeStringString(_tmp_1);
            }
            _result.setImages(_tmpImages);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpLocalUpdatedAt;
            _tmpLocalUpdatedAt = _cursor.getLong(_cursorIndexOfLocalUpdatedAt);
            _result.setLocalUpdatedAt(_tmpLocalUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _result.setDeletedAt(_tmpDeletedAt);
          } else {
            _result = null;
          }
          // Turns a missing row into an error, because a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays bound so later subscriptions can run it
          // again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this callable is collected, since the Single
        // may run it any number of times before then.
        _statement.release();
      }
    });
  }

  /**
   * Emits the user again whenever the user table changes; emits nothing while no row has the id.
   */
  @Override
  public Flowable<User> getUserByIdFlowable(final long id) {
    final String _sql = "SELECT * FROM user WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The table list tells Room which writes trigger a rerun. Any write to user, including to
    // other users' rows, reruns the query and may emit the same user again.
    return RxRoom.createFlowable(__db, false, new String[] {"user"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
          final int _cursorIndexOfLoginCount = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCount");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final User _result;
          // The row mapping is the same as in getUserById.
          if (_cursor.moveToFirst()) {
            _result = new User();
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            _result.setEmail(_tmpEmail);
            final String _tmpLastLogin;
            if (_cursor.isNull(_cursorIndexOfLastLogin)) {
              _tmpLastLogin = null;
            } else {
              _tmpLastLogin = _cursor.getString(_cursorIndexOfLastLogin);
            }
            _result.setLastLogin(_tmpLastLogin);
            final Integer _tmpLoginCount;
            if (_cursor.isNull(_cursorIndexOfLoginCount)) {
              _tmpLoginCount = null;
            } else {
              _tmpLoginCount = _cursor.getInt(_cursorIndexOfLoginCount);
            }
            _result.setLoginCount(_tmpLoginCount);
            final Map<String, JsonElement> _tmpProperties;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProperties);
            }
            if (_tmp == null) {
              _tmpProperties = null;
            } else {
              _tmpProperties = __conv.convertMap(_tmp);
            }
            _result.setProperties(_tmpProperties);
            final Map<String, String> _tmpImages;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            }
            if (_tmp_1 == null) {
              _tmpImages = null;
            } else {
              _tmpImages = __conv.convertMapTypeStringString(_tmp_1);
            }
            _result.setImages(_tmpImages);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final long _tmpLocalUpdatedAt;
            _tmpLocalUpdatedAt = _cursor.getLong(_cursorIndexOfLocalUpdatedAt);
            _result.setLocalUpdatedAt(_tmpLocalUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _result.setDeletedAt(_tmpDeletedAt);
          } else {
            _result = null;
          }
          // Returning null instead of throwing keeps the stream alive, so a row inserted later is
          // emitted after the next change to the table.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No converter has to be supplied by the database; Conv is constructed directly in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
