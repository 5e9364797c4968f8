/*
 * Stores and reads DataListGroup rows in the data_list_group table of a Room database, and every
 * query scopes a row by both its dataListGroupId and its userId. Writes go through three objects
 * built once in the constructor and then reused: an insert adapter that replaces rows on conflict,
 * an update adapter that matches on the id pair, and a shared delete statement. Each read binds
 * its arguments to a pooled RoomSQLiteQuery, walks the cursor and copies the eight columns into
 * new DataListGroup objects. The schema column is turned back into an object by the shared
 * Converter. In the blocking reads the cursor and the pooled query are released in finally blocks,
 * so a row that fails to map does not leave them open.
 */
package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.obretro.data.db.converters.Converter;
import com.obretro.data.remote.dto.data_list_groups.DataListGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;
import io.reactivex.Maybe;
import androidx.room.util.StringUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DataListGroupDao_Impl extends DataListGroupDao {
  // Turns the schema value into text when binding and back into an object when reading; this one
  // instance is shared by both write adapters and every reader in the class.
  private final Converter converter = new Converter();

  private final RoomDatabase database;

  // INSERT OR REPLACE means that inserting a row whose unique key already exists deletes the old
  // row and writes the new one, instead of failing.
  private final EntityInsertionAdapter<DataListGroup> insertionAdapterOfDataListGroup;

  private final EntityDeletionOrUpdateAdapter<DataListGroup> updateAdapterOfDataListGroup;

  // The statement is compiled once and reused; acquire hands it out and release gives it back, so
  // every use must pair the two.
  private final SharedSQLiteStatement preparedStmtOfDeleteById;

  public DataListGroupDao_Impl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapterOfDataListGroup = new EntityInsertionAdapter<DataListGroup>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 8 follow this column list, and bind below must fill them in
        // exactly this order.
        return "INSERT OR REPLACE INTO `data_list_group` (`dataListGroupId`,`createdAt`,`name`,`parentDataListGroupId`,`updatedAt`,`schema`,`deletedAt`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataListGroup value) {
        if (value.getDataListGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDataListGroupId());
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
        if (value.getParentDataListGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentDataListGroupId());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }
        // The schema object is converted to text first, and a null result from the converter is
        // stored as NULL.
        final String _tmp = converter.fromStringUIElement(value.getSchema());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeletedAt());
        }
        stmt.bindLong(8, value.getUserId());
      }
    };
    this.updateAdapterOfDataListGroup = new EntityDeletionOrUpdateAdapter<DataListGroup>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites all eight columns, while the WHERE pair at positions 9 and 10
        // comes from the same object. An update therefore finds a row only by its current id and
        // userId and cannot move it to another key. OR ABORT undoes just the failing statement on
        // a constraint error.
        return "UPDATE OR ABORT `data_list_group` SET `dataListGroupId` = ?,`createdAt` = ?,`name` = ?,`parentDataListGroupId` = ?,`updatedAt` = ?,`schema` = ?,`deletedAt` = ?,`userId` = ? WHERE `dataListGroupId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataListGroup value) {
        if (value.getDataListGroupId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getDataListGroupId());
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
        if (value.getParentDataListGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getParentDataListGroupId());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUpdatedAt());
        }
        final String _tmp = converter.fromStringUIElement(value.getSchema());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeletedAt());
        }
        stmt.bindLong(8, value.getUserId());
        // A null id binds NULL here, and '= NULL' is never true in SQL, so such an object updates
        // no row.
        if (value.getDataListGroupId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDataListGroupId());
        }
        stmt.bindLong(10, value.getUserId());
      }
    };
    this.preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is userId and parameter 2 is the group id, which is the reverse of the
        // argument order deleteById receives.
        final String _query = "DELETE FROM data_list_group WHERE userId = ? AND dataListGroupId = ?";
        return _query;
      }
    };
  }

  // Reports no converter classes that must be supplied from outside; the Converter is created by
  // this class itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteById(final long dataListGroupId, final long userId) {
    // Room's guard that this blocking call is not being made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Binding follows the SQL's order, userId first, even though the method receives the group id
    // first; swapping the two would delete the wrong row or nothing.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, dataListGroupId);
    // The delete runs in its own transaction, and if a transaction is already open on this thread
    // it nests inside that one.
    database.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting an id that has no row is a silent no-op.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // Ending without setTransactionSuccessful, as happens when the delete throws, rolls the work
      // back; the statement is returned to its holder in either case.
      database.endTransaction();
      preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public DataListGroup getById(final long dataListGroupId, final long userId) {
    final String _sql = "SELECT * FROM data_list_group WHERE dataListGroupId = ? AND userId = ?";
    // The pooled query is sized for exactly two arguments and is handed back with release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    database.assertNotSuspendingTransaction();
    // The false flag means the cursor is not copied into memory first, and null means no
    // cancellation signal, so the live cursor is read directly.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, and a missing column
      // throws rather than reading the wrong field.
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDataListGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final DataListGroup _result;
      // Only the first row is read and any further matches are ignored; an empty cursor yields
      // null.
      if(_cursor.moveToFirst()) {
        _result = new DataListGroup();
        final Long _tmpDataListGroupId;
        // Each nullable column is tested with isNull first, because getLong returns a primitive
        // and cannot report NULL as a null Long.
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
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
        final Long _tmpParentDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfParentDataListGroupId)) {
          _tmpParentDataListGroupId = null;
        } else {
          _tmpParentDataListGroupId = _cursor.getLong(_cursorIndexOfParentDataListGroupId);
        }
        _result.setParentDataListGroupId(_tmpParentDataListGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchema)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchema);
        }
        // The schema text, or null, goes through the converter back into the object form the
        // entity holds.
        _result.setSchema(converter.toStringUIElement(_tmp));
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        // userId is read straight as a primitive with no null test, which matches the write side,
        // where it is always bound as a number.
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // This runs whether the row was found, was missing, or mapping threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  void insertDataListGroups(final DataListGroup... dataListGroups) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapterOfDataListGroup.insert(dataListGroups);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public DataListGroup load(final long dataListGroupId, final long userId) {
    final String _sql = "SELECT * FROM data_list_group WHERE dataListGroupId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDataListGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final DataListGroup _result;
      if(_cursor.moveToFirst()) {
        _result = new DataListGroup();
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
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
        final Long _tmpParentDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfParentDataListGroupId)) {
          _tmpParentDataListGroupId = null;
        } else {
          _tmpParentDataListGroupId = _cursor.getLong(_cursorIndexOfParentDataListGroupId);
        }
        _result.setParentDataListGroupId(_tmpParentDataListGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchema)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchema);
        }
        _result.setSchema(converter.toStringUIElement(_tmp));
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The statement is bound right away, but the query runs only when the Maybe is subscribed. Each
  // subscription runs it again.
  @Override
  public Maybe<DataListGroup> loadById(final long dataListGroupId, final long userId) {
    // A missing row makes the callable return null, which Maybe.fromCallable turns into completion
    // without a value, not an error.
    final String _sql = "SELECT * FROM data_list_group WHERE dataListGroupId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Unlike the blocking reads, this makes no transaction assertion, because the query runs later
    // on whichever thread subscribes.
    return Maybe.fromCallable(new Callable<DataListGroup>() {
      @Override
      public DataListGroup call() throws Exception {
        // Each subscription opens a fresh cursor on the same bound query.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfParentDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDataListGroupId");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final DataListGroup _result;
          if(_cursor.moveToFirst()) {
            _result = new DataListGroup();
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _result.setDataListGroupId(_tmpDataListGroupId);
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
            final Long _tmpParentDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfParentDataListGroupId)) {
              _tmpParentDataListGroupId = null;
            } else {
              _tmpParentDataListGroupId = _cursor.getLong(_cursorIndexOfParentDataListGroupId);
            }
            _result.setParentDataListGroupId(_tmpParentDataListGroupId);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSchema)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSchema);
            }
            _result.setSchema(converter.toStringUIElement(_tmp));
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _result.setDeletedAt(_tmpDeletedAt);
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query stays bound until the callable is collected, so it can be run again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  void updateDataListGroups(final DataListGroup... dataListGroups) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapterOfDataListGroup.handleMultiple(dataListGroups);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertDataListGroups(final long userId, final DataListGroup... dataListGroups) {
    database.beginTransaction();
    try {
      super.insertDataListGroups(userId, dataListGroups);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateDataListGroups(final long userId, final DataListGroup... dataListGroups) {
    database.beginTransaction();
    try {
      super.updateDataListGroups(userId, dataListGroups);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<DataListGroup> load(final long userId, final long... dataListGroupIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM data_list_group WHERE dataListGroupId in (");
    // With no ids the list becomes 'in ()', which SQLite accepts and which matches nothing, so an
    // empty list comes back.
    final int _inputSize = dataListGroupIds.length;
    // Appends one '?' per id; for ids {4, 9} the SQL becomes '... dataListGroupId in (?,?) AND
    // userId = ?'.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND userId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // The argument count is the number of ids plus one for userId. For two ids that is three:
    // positions 1 and 2 take the ids and position 3 takes userId.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : dataListGroupIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // userId always takes the last position, right after the id list.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDataListGroupId");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "schema");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is presized from getCount, and the loop appends one object per row.
      final List<DataListGroup> _result = new ArrayList<DataListGroup>(_cursor.getCount());
      // moveToNext starts from the position before the first row, so it visits every row exactly
      // once.
      while(_cursor.moveToNext()) {
        final DataListGroup _item_1;
        _item_1 = new DataListGroup();
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item_1.setDataListGroupId(_tmpDataListGroupId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(_tmpCreatedAt);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final Long _tmpParentDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfParentDataListGroupId)) {
          _tmpParentDataListGroupId = null;
        } else {
          _tmpParentDataListGroupId = _cursor.getLong(_cursorIndexOfParentDataListGroupId);
        }
        _item_1.setParentDataListGroupId(_tmpParentDataListGroupId);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSchema)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSchema);
        }
        _item_1.setSchema(converter.toStringUIElement(_tmp));
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(_tmpDeletedAt);
        _item_1.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
