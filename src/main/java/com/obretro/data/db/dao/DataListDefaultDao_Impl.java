/*
 * Stores, reads and deletes DataListDefault rows in the data_list_defaults table through Room,
 * with every lookup and delete scoped to a userId. The constructor builds two shared statements:
 * an INSERT OR REPLACE adapter that overwrites a row with the same primary key, and a DELETE
 * statement reused across calls. Each lookup binds its arguments into a pooled RoomSQLiteQuery,
 * reads at most the first matching row, and copies each column into a new DataListDefault, leaving
 * absent nullable columns as null. The public user-scoped batch insert runs the parent class's
 * implementation inside one transaction.
 */
package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;

import com.obretro.data.remote.dto.data_list_defaults.DataListDefault;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Flowable;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DataListDefaultDao_Impl extends DataListDefaultDao {
  /**
   * Every query, statement and transaction in this class runs against this database.
   */
  private final RoomDatabase __db;

  /**
   * Turns each DataListDefault into one execution of the INSERT OR REPLACE below, so inserting an
   * existing dataListDefaultId replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<DataListDefault> __insertionAdapterOfDataListDefault;

  /**
   * A single DELETE statement shared by all delete calls; each call must acquire it before binding
   * and release it afterwards so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DataListDefaultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataListDefault = new EntityInsertionAdapter<DataListDefault>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indices used in bind: 1 is
        // dataListDefaultId, 5 is linkedDataListDefaultId, 6 is localUpdateAt, 7 is userId and 8
        // is deletedAt, so reordering columns means changing bind to match.
        return "INSERT OR REPLACE INTO `data_list_defaults` (`dataListDefaultId`,`createdAt`,`name`,`updatedAt`,`linkedDataListDefaultId`,`localUpdateAt`,`userId`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataListDefault value) {
        // Each nullable field is bound as SQL NULL when absent, because bindLong and bindString
        // need a concrete value.
        if (value.getDataListDefaultId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDataListDefaultId());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdatedAt());
        }
        if (value.getLinkedDataListDefaultId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLinkedDataListDefaultId());
        }
        if (value.getLocalUpdateAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLocalUpdateAt());
        }
        // userId is bound with no null check, unlike the other fields, and the read methods
        // likewise read it without an isNull test.
        stmt.bindLong(7, value.getUserId());
        if (value.getDeletedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeletedAt());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when both the id and the user match, so another user's row with
        // the same id is left in place.
        final String _query = "DELETE  FROM data_list_defaults WHERE dataListDefaultId = ? AND userId = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column is bound and read directly as a long or a
   * String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  void insertDataListDefaults(DataListDefault... data) {
    // The whole varargs batch shares one transaction: if any row throws, endTransaction runs
    // without setTransactionSuccessful and every row in the batch is rolled back. An empty array
    // commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataListDefault.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(long dataListDefaultId, long userId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound in placeholder order: index 1 is the record id and index 2 is the user
    // id.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dataListDefaultId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The affected-row count is ignored, so deleting a row that does not exist completes
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the delete throws, which keeps
      // later delete calls from failing to acquire it.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public DataListDefault getById(long dataListDefaultId, long userId) {
    final String _sql = "SELECT * FROM data_list_defaults WHERE dataListDefaultId = ? AND userId = ?";
    // Acquires a pooled query sized for two arguments; it is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListDefaultId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter, but a
      // missing column makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLinkedDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedDataListDefaultId");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final DataListDefault _result;
      // Only the first row is mapped and any further rows are ignored; with no match the method
      // returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        _result = new DataListDefault();
        final Long _tmpDataListDefaultId;
        if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
          _tmpDataListDefaultId = null;
        } else {
          _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
        }
        _result.setDataListDefaultId(_tmpDataListDefaultId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpLinkedDataListDefaultId;
        if (_cursor.isNull(_cursorIndexOfLinkedDataListDefaultId)) {
          _tmpLinkedDataListDefaultId = null;
        } else {
          _tmpLinkedDataListDefaultId = _cursor.getLong(_cursorIndexOfLinkedDataListDefaultId);
        }
        _result.setLinkedDataListDefaultId(_tmpLinkedDataListDefaultId);
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _result.setLocalUpdateAt(_tmpLocalUpdateAt);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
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
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when mapping
      // a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataListDefault getByIdAndTimeDataListDefault(long id, long time, long userId) {
    // The row is returned only when localUpdateAt equals time exactly; a row whose localUpdateAt
    // is NULL never matches, because NULL = ? is not true in SQL. For example, a stored
    // localUpdateAt of 500 matches only when time is 500.
    final String _sql = "SELECT * FROM data_list_defaults WHERE dataListDefaultId = ? AND localUpdateAt = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLinkedDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedDataListDefaultId");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final DataListDefault _result;
      if(_cursor.moveToFirst()) {
        _result = new DataListDefault();
        final Long _tmpDataListDefaultId;
        if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
          _tmpDataListDefaultId = null;
        } else {
          _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
        }
        _result.setDataListDefaultId(_tmpDataListDefaultId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpLinkedDataListDefaultId;
        if (_cursor.isNull(_cursorIndexOfLinkedDataListDefaultId)) {
          _tmpLinkedDataListDefaultId = null;
        } else {
          _tmpLinkedDataListDefaultId = _cursor.getLong(_cursorIndexOfLinkedDataListDefaultId);
        }
        _result.setLinkedDataListDefaultId(_tmpLinkedDataListDefaultId);
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _result.setLocalUpdateAt(_tmpLocalUpdateAt);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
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
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<DataListDefault> loadDataDefaultById(long id, long userId) {
    final String _sql = "SELECT * FROM data_list_defaults WHERE dataListDefaultId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The query is bound once, outside the callable, and reused for every re-run. RxRoom runs the
    // callable again each time the data_list_defaults table is invalidated, so subscribers see the
    // row after each change to that table.
    return RxRoom.createFlowable(__db,false, new String[]{"data_list_defaults"}, new Callable<DataListDefault>() {
      @Override
      public DataListDefault call() throws Exception {
        // No assertNotSuspendingTransaction here, because the callable runs under RxRoom's control
        // rather than on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLinkedDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedDataListDefaultId");
          final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final DataListDefault _result;
          if(_cursor.moveToFirst()) {
            _result = new DataListDefault();
            final Long _tmpDataListDefaultId;
            if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
              _tmpDataListDefaultId = null;
            } else {
              _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
            }
            _result.setDataListDefaultId(_tmpDataListDefaultId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result.setName(_tmpName);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final Long _tmpLinkedDataListDefaultId;
            if (_cursor.isNull(_cursorIndexOfLinkedDataListDefaultId)) {
              _tmpLinkedDataListDefaultId = null;
            } else {
              _tmpLinkedDataListDefaultId = _cursor.getLong(_cursorIndexOfLinkedDataListDefaultId);
            }
            _result.setLinkedDataListDefaultId(_tmpLinkedDataListDefaultId);
            final Long _tmpLocalUpdateAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
              _tmpLocalUpdateAt = null;
            } else {
              _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
            }
            _result.setLocalUpdateAt(_tmpLocalUpdateAt);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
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
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays acquired because later
          // invalidations run it again.
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable object is finalized, since every
      // re-run needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  int countOfDataListDefaults(long userId) {
    // COUNT(*) yields one row even when the user has no rows, giving 0.
    final String _sql = "SELECT COUNT(*) FROM data_list_defaults WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The fallback to 0 covers a cursor that returns no row at all.
      if(_cursor.moveToFirst()) {
        // Index 0 is the only column, the COUNT(*) result.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertDataListDefaults(long userId, DataListDefault... data) {
    // The parent's user-scoped insert runs inside this transaction, so all of its reads and writes
    // commit or roll back together. Transactions begun inside it, such as the one in the raw batch
    // insert, nest in this one. Unlike the other methods, this one makes no
    // assertNotSuspendingTransaction check before starting.
    __db.beginTransaction();
    try {
      super.insertDataListDefaults(userId, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
