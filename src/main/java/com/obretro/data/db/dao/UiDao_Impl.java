/*
 * Stores and reads UiEntity rows of the `ui` table through Room on SQLite, always scoped by a user
 * id. Writes flatten each entity, its nested UiProperties and that object's Icon into one
 * twenty-column row, and the list-valued properties are turned into text by one shared Converter.
 * Reads reverse this column by column from a cursor, rebuilding the nested objects only when their
 * columns hold data. Deletion is soft: delete and deleteAllExcept only stamp deletedAt, and
 * getAllUisFlowable is the only read that hides such rows. The Rx-returning methods bind their
 * arguments when called but touch the database only when subscribed.
 */
package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.obretro.data.db.converters.Converter;
import com.obretro.data.remote.dto.ui_response.Icon;
import com.obretro.data.remote.dto.ui_response.UiEntity;
import com.obretro.data.remote.dto.ui_response.UiProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import io.reactivex.Single;
import io.reactivex.Maybe;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UiDao_Impl extends UiDao {
  /**
   * Every statement in this class runs against this database, and each write opens and ends its
   * own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT statement, which is reused for each entity in a batch passed to
   * insertUis.
   */
  private final EntityInsertionAdapter<UiEntity> __insertionAdapterOfUiEntity;

  /**
   * This single instance serves both write adapters and every reader, so a list written by one of
   * its from* methods is read back by the matching to* method. getRequiredConverters returns an
   * empty list because this converter is built here and not supplied by the database.
   */
  private final Converter __converter = new Converter();

  /**
   * Holds the compiled UPDATE statement used by updateUis. It matches rows on both ui_id and
   * user_id.
   */
  private final EntityDeletionOrUpdateAdapter<UiEntity> __updateAdapterOfUiEntity;

  /**
   * One compiled soft-delete statement shared by all calls to delete. Each call acquires it before
   * binding and releases it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public UiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUiEntity = new EntityInsertionAdapter<UiEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 20 below, so a column moved in this
        // string must be moved in bind too, or values land in the wrong columns. With OR REPLACE,
        // a row that clashes with a stored one on a unique or primary key replaces it instead of
        // failing. That means re-inserting a ui overwrites the stored row, and the stored
        // deletedAt is overwritten with the incoming value.
        return "INSERT OR REPLACE INTO `ui` (`ui_id`,`createdAt`,`deletedAt`,`name`,`sequenceOrder`,`updatedAt`,`server_updated_at`,`user_id`,`ceateButtonName`,`dataListGroupId`,`hidden`,`module`,`tabName`,`tabSlug`,`childLists`,`sections`,`addSections`,`subPages`,`code`,`icon_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UiEntity value) {
        // uiId and userId (index 8) are bound with no null check, while every other top-level
        // field is checked first. A null field becomes an explicit SQL NULL, so it never reaches
        // bindString or bindLong.
        statement.bindLong(1, value.getUiId());
        if (value.getCreatedAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCreatedAt());
        }
        if (value.getDeletedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDeletedAt());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        // sequenceOrder and serverUpdatedAt (index 7) are nullable numbers. They are stored as
        // INTEGER or NULL, and readers use isNull to keep NULL apart from 0.
        if (value.getSequenceOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getSequenceOrder());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUpdatedAt());
        }
        if (value.getServerUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getServerUpdatedAt());
        }
        statement.bindLong(8, value.getUserId());
        // The properties are embedded: their fields, plus the icon's, fill columns 9 to 20 of this
        // same row and do not live in a separate table.
        final UiProperties _tmpProperties = value.getProperties();
        if (_tmpProperties != null) {
          if (_tmpProperties.getCeateButtonName() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpProperties.getCeateButtonName());
          }
          // dataListGroupId is bound without a null check whenever properties exist. Any entity
          // with non-null properties therefore writes a non-null column 10, and that is why
          // readers rebuild a non-null UiProperties for it even when every other property is null.
          statement.bindLong(10, _tmpProperties.getDataListGroupId());
          // The hidden list is stored as the text the converter returns. If the converter returns
          // null, the column is set to SQL NULL.
          final String _tmp = __converter.fromStringArray(_tmpProperties.getHidden());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp);
          }
          if (_tmpProperties.getModule() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpProperties.getModule());
          }
          if (_tmpProperties.getTabName() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpProperties.getTabName());
          }
          if (_tmpProperties.getTabSlug() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpProperties.getTabSlug());
          }
          // childLists, sections, addSections and subPages follow the same path: the converter
          // turns each into text and a null result becomes SQL NULL.
          final String _tmp_1 = __converter.fromChildList(_tmpProperties.getChildLists());
          if (_tmp_1 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_1);
          }
          final String _tmp_2 = __converter.fromUiSections(_tmpProperties.getSections());
          if (_tmp_2 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_2);
          }
          // addSections goes through the same fromUiSections as sections, so both columns hold the
          // same text format and both are read back with toUiSections.
          final String _tmp_3 = __converter.fromUiSections(_tmpProperties.getAddSections());
          if (_tmp_3 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_3);
          }
          final String _tmp_4 = __converter.fromListSubPages(_tmpProperties.getSubPages());
          if (_tmp_4 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_4);
          }
          // The icon nests inside the properties, and its code and name go to the `code` and
          // `icon_name` columns. An icon whose code and name are both null is stored as two NULLs
          // and reads back as a null Icon, not an empty one.
          final Icon _tmpIcon = _tmpProperties.getIcon();
          if (_tmpIcon != null) {
            if (_tmpIcon.getCode() == null) {
              statement.bindNull(19);
            } else {
              statement.bindString(19, _tmpIcon.getCode());
            }
            if (_tmpIcon.getName() == null) {
              statement.bindNull(20);
            } else {
              statement.bindString(20, _tmpIcon.getName());
            }
          } else {
            // With no icon, both icon columns are set to NULL explicitly, so the statement never
            // carries stale values from an earlier entity in the same batch.
            statement.bindNull(19);
            statement.bindNull(20);
          }
        } else {
          // With no properties, all twelve embedded columns are set to NULL. Readers map that
          // all-NULL pattern back to null properties, so null properties survive a round trip.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
      }
    };
    // UPDATE OR ABORT: a constraint violation aborts this statement and throws. updateUis then
    // skips setTransactionSuccessful, so updates already applied earlier in the same batch roll
    // back too.
    this.__updateAdapterOfUiEntity = new EntityDeletionOrUpdateAdapter<UiEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause reuses the entity's own uiId and userId, so ui_id and user_id are set
        // to the very values they were matched by. An entity with no stored row changes nothing
        // and is not inserted.
        return "UPDATE OR ABORT `ui` SET `ui_id` = ?,`createdAt` = ?,`deletedAt` = ?,`name` = ?,`sequenceOrder` = ?,`updatedAt` = ?,`server_updated_at` = ?,`user_id` = ?,`ceateButtonName` = ?,`dataListGroupId` = ?,`hidden` = ?,`module` = ?,`tabName` = ?,`tabSlug` = ?,`childLists` = ?,`sections` = ?,`addSections` = ?,`subPages` = ?,`code` = ?,`icon_name` = ? WHERE `ui_id` = ? AND `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UiEntity value) {
        // Indices 1 to 20 are bound exactly as in the insertion adapter, including the embedded
        // null handling. A change to one bind method must be copied to the other, or the two paths
        // would store the same entity differently.
        statement.bindLong(1, value.getUiId());
        if (value.getCreatedAt() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCreatedAt());
        }
        if (value.getDeletedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDeletedAt());
        }
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getSequenceOrder() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getSequenceOrder());
        }
        if (value.getUpdatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getUpdatedAt());
        }
        if (value.getServerUpdatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getServerUpdatedAt());
        }
        statement.bindLong(8, value.getUserId());
        final UiProperties _tmpProperties = value.getProperties();
        if (_tmpProperties != null) {
          if (_tmpProperties.getCeateButtonName() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpProperties.getCeateButtonName());
          }
          statement.bindLong(10, _tmpProperties.getDataListGroupId());
          final String _tmp = __converter.fromStringArray(_tmpProperties.getHidden());
          if (_tmp == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmp);
          }
          if (_tmpProperties.getModule() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpProperties.getModule());
          }
          if (_tmpProperties.getTabName() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpProperties.getTabName());
          }
          if (_tmpProperties.getTabSlug() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpProperties.getTabSlug());
          }
          final String _tmp_1 = __converter.fromChildList(_tmpProperties.getChildLists());
          if (_tmp_1 == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmp_1);
          }
          final String _tmp_2 = __converter.fromUiSections(_tmpProperties.getSections());
          if (_tmp_2 == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmp_2);
          }
          final String _tmp_3 = __converter.fromUiSections(_tmpProperties.getAddSections());
          if (_tmp_3 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_3);
          }
          final String _tmp_4 = __converter.fromListSubPages(_tmpProperties.getSubPages());
          if (_tmp_4 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_4);
          }
          final Icon _tmpIcon = _tmpProperties.getIcon();
          if (_tmpIcon != null) {
            if (_tmpIcon.getCode() == null) {
              statement.bindNull(19);
            } else {
              statement.bindString(19, _tmpIcon.getCode());
            }
            if (_tmpIcon.getName() == null) {
              statement.bindNull(20);
            } else {
              statement.bindString(20, _tmpIcon.getName());
            }
          } else {
            statement.bindNull(19);
            statement.bindNull(20);
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
        }
        // Parameters 21 and 22 fill the WHERE clause. Without them the statement would run with
        // unbound key parameters and match no row.
        statement.bindLong(21, value.getUiId());
        statement.bindLong(22, value.getUserId());
      }
    };
    // Sets only deletedAt, so the row and all its other columns stay in place. The statement text
    // is fixed, which lets it be shared across calls.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ui SET deletedAt = ? WHERE ui_id = ? AND user_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the converter this class needs is the field it creates itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  void insertUis(final UiEntity... uiEntityList) {
    // Refuses to run inside a suspending Room transaction. The whole batch then runs in one
    // transaction: if any entity's insert throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back every row. For example, with three entities where the second
    // fails, none is stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity goes through bind and the INSERT OR REPLACE statement in array order. If two
      // entities in one array share a key, the later one wins.
      __insertionAdapterOfUiEntity.insert(uiEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void updateUis(final UiEntity... uiEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns a count of affected rows, which is dropped here. Entities that
      // match no row go unnoticed, while a thrown error rolls the whole batch back.
      __updateAdapterOfUiEntity.handleMultiple(uiEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Soft delete: the row is kept and only marked with the deletion time.
  @Override
  public void delete(final long id, final long userId, final String deleteTime) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The release in the finally block must
    // follow even on failure, or the statement stays locked and later calls have to compile their
    // own.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null deleteTime binds SQL NULL, which clears deletedAt. That makes the row visible again
    // to getAllUisFlowable instead of marking it deleted.
    if (deleteTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deleteTime);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // Only the row matching both id and userId changes. When none matches, nothing happens and
      // no error is raised, because the affected-row count is not checked.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAllExcept(final long[] ids, final String deleteTime, final long userId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE ui SET deletedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE ui_id not in (");
    final int _inputSize = ids.length;
    // Appends ids.length comma-separated placeholders. With an empty array the list is "()", which
    // SQLite accepts as an empty set, so every row of the user is stamped.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id = ?");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on every call because its text changes with the number of ids. The
    // shared prepared statement used by delete cannot serve here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (deleteTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deleteTime);
    }
    _argIndex = 2;
    // The ids take indices 2 through ids.length + 1. After the loop _argIndex equals ids.length +
    // 2, which is where userId belongs.
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // Rows outside ids that already carry a deletedAt are overwritten with the new deleteTime,
      // so their earlier deletion time is lost.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's insertUis(userId, uis) inside one transaction, so all of its writes
   * commit together. If it throws, setTransactionSuccessful is skipped and everything it wrote
   * rolls back.
   */
  @Override
  public void insertUis(final long userId, final UiEntity... uis) {
    __db.beginTransaction();
    try {
      // The explicit super call reaches the parent's own body and not this override, which would
      // otherwise call itself without end.
      UiDao_Impl.super.insertUis(userId,uis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the parent class's updateUis(userId, uis) in one transaction, so its writes commit
   * together or roll back if it throws.
   */
  @Override
  public void updateUis(final long userId, final UiEntity... uis) {
    __db.beginTransaction();
    try {
      UiDao_Impl.super.updateUis(userId,uis);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the parent class's getByModule(userId, module) inside a transaction and returns its
   * result. endTransaction runs in the finally block before the value reaches the caller.
   */
  @Override
  public UiEntity getByModule(final long userId, final String module) {
    __db.beginTransaction();
    try {
      final UiEntity _result = UiDao_Impl.super.getByModule(userId,module);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row of the user, soft-deleted ones included. The order is unspecified because
   * there is no ORDER BY, and the list is empty when the user has no rows. The query runs on the
   * caller's thread.
   */
  @Override
  public List<UiEntity> getAllUis(final long userId) {
    final String _sql = "SELECT * FROM ui WHERE user_id=?";
    // The 1 is the number of bound arguments. The pooled query is returned by the release in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A column missing from the table makes getColumnIndexOrThrow
      // throw before any row is read.
      final int _cursorIndexOfUiId = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCeateButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "ceateButtonName");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
      final int _cursorIndexOfTabName = CursorUtil.getColumnIndexOrThrow(_cursor, "tabName");
      final int _cursorIndexOfTabSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "tabSlug");
      final int _cursorIndexOfChildLists = CursorUtil.getColumnIndexOrThrow(_cursor, "childLists");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      final int _cursorIndexOfAddSections = CursorUtil.getColumnIndexOrThrow(_cursor, "addSections");
      final int _cursorIndexOfSubPages = CursorUtil.getColumnIndexOrThrow(_cursor, "subPages");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_name");
      // The list is sized to the cursor's row count up front, so adding rows never has to grow it.
      final List<UiEntity> _result_1 = new ArrayList<UiEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The embedded properties stay null only when all of their columns are null.
        final UiProperties _tmpProperties;
        if (!(_cursor.isNull(_cursorIndexOfCeateButtonName) && _cursor.isNull(_cursorIndexOfDataListGroupId) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfModule) && _cursor.isNull(_cursorIndexOfTabName) && _cursor.isNull(_cursorIndexOfTabSlug) && _cursor.isNull(_cursorIndexOfChildLists) && _cursor.isNull(_cursorIndexOfSections) && _cursor.isNull(_cursorIndexOfAddSections) && _cursor.isNull(_cursorIndexOfSubPages) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1))) {
          final Icon _tmpIcon;
          // An Icon is created when at least one of code and icon_name is non-null. A row with a
          // code but a NULL icon_name yields an Icon whose name is null.
          if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = new Icon();
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _tmpIcon.setCode(_tmpCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName_1);
            }
            _tmpIcon.setName(_tmpName);
          }
          _tmpProperties = new UiProperties();
          final String _tmpCeateButtonName;
          if (_cursor.isNull(_cursorIndexOfCeateButtonName)) {
            _tmpCeateButtonName = null;
          } else {
            _tmpCeateButtonName = _cursor.getString(_cursorIndexOfCeateButtonName);
          }
          _tmpProperties.setCeateButtonName(_tmpCeateButtonName);
          // dataListGroupId is read with getInt and no null check, unlike the other embedded
          // columns, which mirrors how it is always bound on write.
          _tmpProperties.setDataListGroupId(_cursor.getInt(_cursorIndexOfDataListGroupId));
          final String _tmpHidden;
          if (_cursor.isNull(_cursorIndexOfHidden)) {
            _tmpHidden = null;
          } else {
            _tmpHidden = _cursor.getString(_cursorIndexOfHidden);
          }
          // The stored text goes back through the converter, and a NULL column reaches the
          // converter as null. What comes back for null depends on the converter.
          _tmpProperties.setHidden(__converter.toStringArray(_tmpHidden));
          final String _tmpModule;
          if (_cursor.isNull(_cursorIndexOfModule)) {
            _tmpModule = null;
          } else {
            _tmpModule = _cursor.getString(_cursorIndexOfModule);
          }
          _tmpProperties.setModule(_tmpModule);
          final String _tmpTabName;
          if (_cursor.isNull(_cursorIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
          }
          _tmpProperties.setTabName(_tmpTabName);
          final String _tmpTabSlug;
          if (_cursor.isNull(_cursorIndexOfTabSlug)) {
            _tmpTabSlug = null;
          } else {
            _tmpTabSlug = _cursor.getString(_cursorIndexOfTabSlug);
          }
          _tmpProperties.setTabSlug(_tmpTabSlug);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfChildLists)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfChildLists);
          }
          _tmpProperties.setChildLists(__converter.toChildList(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSections)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSections);
          }
          _tmpProperties.setSections(__converter.toUiSections(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAddSections)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAddSections);
          }
          _tmpProperties.setAddSections(__converter.toUiSections(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSubPages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSubPages);
          }
          _tmpProperties.setSubPages(__converter.toListSubPages(_tmp_3));
          _tmpProperties.setIcon(_tmpIcon);
        } else {
          _tmpProperties = null;
        }
        final UiEntity _item;
        _item = new UiEntity();
        final long _tmpUiId;
        // ui_id and user_id are read with getLong and no null check, matching the write side,
        // which binds them unconditionally.
        _tmpUiId = _cursor.getLong(_cursorIndexOfUiId);
        _item.setUiId(_tmpUiId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item.setDeletedAt(_tmpDeletedAt);
        final String _tmpName_2;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_2 = null;
        } else {
          _tmpName_2 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName_2);
        // sequenceOrder is held as a boxed Long so that a NULL column stays null instead of
        // becoming 0.
        final Long _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        }
        _item.setSequenceOrder(_tmpSequenceOrder);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpServerUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmpServerUpdatedAt = null;
        } else {
          _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        _item.setServerUpdatedAt(_tmpServerUpdatedAt);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        // Properties were rebuilt before the entity was created and are attached last, so the
        // entity carries either a full UiProperties or null.
        _item.setProperties(_tmpProperties);
        _result_1.add(_item);
      }
      return _result_1;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or the
      // converter throws partway through.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<UiEntity>> getAllUisFlowable(final long userId) {
    final String _sql = "SELECT * FROM ui WHERE user_id=? AND deletedAt IS NULL order by sequenceOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // createSingle wraps the callable, so an exception thrown while reading reaches the subscriber
    // as onError. No scheduler is set here, so the query runs on whatever thread the subscription
    // runs on.
    return RxRoom.createSingle(new Callable<List<UiEntity>>() {
      @Override
      public List<UiEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUiId = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfCeateButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "ceateButtonName");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
          final int _cursorIndexOfTabName = CursorUtil.getColumnIndexOrThrow(_cursor, "tabName");
          final int _cursorIndexOfTabSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "tabSlug");
          final int _cursorIndexOfChildLists = CursorUtil.getColumnIndexOrThrow(_cursor, "childLists");
          final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
          final int _cursorIndexOfAddSections = CursorUtil.getColumnIndexOrThrow(_cursor, "addSections");
          final int _cursorIndexOfSubPages = CursorUtil.getColumnIndexOrThrow(_cursor, "subPages");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_name");
          final List<UiEntity> _result = new ArrayList<UiEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UiProperties _tmpProperties;
            // The embedded columns are checked with the same all-NULL test as the synchronous
            // reader, so a row reads the same way whichever method loads it.
            if (!(_cursor.isNull(_cursorIndexOfCeateButtonName) && _cursor.isNull(_cursorIndexOfDataListGroupId) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfModule) && _cursor.isNull(_cursorIndexOfTabName) && _cursor.isNull(_cursorIndexOfTabSlug) && _cursor.isNull(_cursorIndexOfChildLists) && _cursor.isNull(_cursorIndexOfSections) && _cursor.isNull(_cursorIndexOfAddSections) && _cursor.isNull(_cursorIndexOfSubPages) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1))) {
              final Icon _tmpIcon;
              if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1)) {
                _tmpIcon = null;
              } else {
                _tmpIcon = new Icon();
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                  _tmpCode = null;
                } else {
                  _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _tmpIcon.setCode(_tmpCode);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName_1)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfName_1);
                }
                _tmpIcon.setName(_tmpName);
              }
              _tmpProperties = new UiProperties();
              final String _tmpCeateButtonName;
              if (_cursor.isNull(_cursorIndexOfCeateButtonName)) {
                _tmpCeateButtonName = null;
              } else {
                _tmpCeateButtonName = _cursor.getString(_cursorIndexOfCeateButtonName);
              }
              _tmpProperties.setCeateButtonName(_tmpCeateButtonName);
              // As in getAllUis, dataListGroupId is read directly with getInt, since write paths
              // always store a value for it whenever properties exist.
              _tmpProperties.setDataListGroupId(_cursor.getInt(_cursorIndexOfDataListGroupId));
              final String _tmpHidden;
              if (_cursor.isNull(_cursorIndexOfHidden)) {
                _tmpHidden = null;
              } else {
                _tmpHidden = _cursor.getString(_cursorIndexOfHidden);
              }
              _tmpProperties.setHidden(__converter.toStringArray(_tmpHidden));
              final String _tmpModule;
              if (_cursor.isNull(_cursorIndexOfModule)) {
                _tmpModule = null;
              } else {
                _tmpModule = _cursor.getString(_cursorIndexOfModule);
              }
              _tmpProperties.setModule(_tmpModule);
              final String _tmpTabName;
              if (_cursor.isNull(_cursorIndexOfTabName)) {
                _tmpTabName = null;
              } else {
                _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
              }
              _tmpProperties.setTabName(_tmpTabName);
              final String _tmpTabSlug;
              if (_cursor.isNull(_cursorIndexOfTabSlug)) {
                _tmpTabSlug = null;
              } else {
                _tmpTabSlug = _cursor.getString(_cursorIndexOfTabSlug);
              }
              _tmpProperties.setTabSlug(_tmpTabSlug);
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfChildLists)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfChildLists);
              }
              _tmpProperties.setChildLists(__converter.toChildList(_tmp));
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfSections)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfSections);
              }
              _tmpProperties.setSections(__converter.toUiSections(_tmp_1));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfAddSections)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfAddSections);
              }
              _tmpProperties.setAddSections(__converter.toUiSections(_tmp_2));
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfSubPages)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfSubPages);
              }
              _tmpProperties.setSubPages(__converter.toListSubPages(_tmp_3));
              _tmpProperties.setIcon(_tmpIcon);
            } else {
              _tmpProperties = null;
            }
            final UiEntity _item;
            // The top-level fields are filled after the properties. A row with NULL timestamps or
            // a NULL name still produces an entity with those fields set to null.
            _item = new UiEntity();
            final long _tmpUiId;
            _tmpUiId = _cursor.getLong(_cursorIndexOfUiId);
            _item.setUiId(_tmpUiId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.setDeletedAt(_tmpDeletedAt);
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName_2);
            final Long _tmpSequenceOrder;
            if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
              _tmpSequenceOrder = null;
            } else {
              _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
            }
            _item.setSequenceOrder(_tmpSequenceOrder);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final Long _tmpServerUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
              _tmpServerUpdatedAt = null;
            } else {
              _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
            }
            _item.setServerUpdatedAt(_tmpServerUpdatedAt);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            _item.setProperties(_tmpProperties);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound query outlives the call, so subscribing
          // again reruns the same statement with the same userId.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UiEntity getUiById(final long uiId, final long userId) {
    final String _sql = "SELECT * FROM ui WHERE ui_id = ? AND user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uiId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUiId = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCeateButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "ceateButtonName");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
      final int _cursorIndexOfTabName = CursorUtil.getColumnIndexOrThrow(_cursor, "tabName");
      final int _cursorIndexOfTabSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "tabSlug");
      final int _cursorIndexOfChildLists = CursorUtil.getColumnIndexOrThrow(_cursor, "childLists");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      final int _cursorIndexOfAddSections = CursorUtil.getColumnIndexOrThrow(_cursor, "addSections");
      final int _cursorIndexOfSubPages = CursorUtil.getColumnIndexOrThrow(_cursor, "subPages");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_name");
      final UiEntity _result;
      // moveToFirst returns false on an empty result, and the method then returns null instead of
      // throwing. With more rows, only the first is mapped.
      if (_cursor.moveToFirst()) {
        final UiProperties _tmpProperties;
        // If all twelve embedded columns are NULL, the entity's properties stay null here as well.
        if (!(_cursor.isNull(_cursorIndexOfCeateButtonName) && _cursor.isNull(_cursorIndexOfDataListGroupId) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfModule) && _cursor.isNull(_cursorIndexOfTabName) && _cursor.isNull(_cursorIndexOfTabSlug) && _cursor.isNull(_cursorIndexOfChildLists) && _cursor.isNull(_cursorIndexOfSections) && _cursor.isNull(_cursorIndexOfAddSections) && _cursor.isNull(_cursorIndexOfSubPages) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1))) {
          final Icon _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = new Icon();
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _tmpIcon.setCode(_tmpCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName_1);
            }
            _tmpIcon.setName(_tmpName);
          }
          _tmpProperties = new UiProperties();
          final String _tmpCeateButtonName;
          if (_cursor.isNull(_cursorIndexOfCeateButtonName)) {
            _tmpCeateButtonName = null;
          } else {
            _tmpCeateButtonName = _cursor.getString(_cursorIndexOfCeateButtonName);
          }
          _tmpProperties.setCeateButtonName(_tmpCeateButtonName);
          _tmpProperties.setDataListGroupId(_cursor.getInt(_cursorIndexOfDataListGroupId));
          final String _tmpHidden;
          if (_cursor.isNull(_cursorIndexOfHidden)) {
            _tmpHidden = null;
          } else {
            _tmpHidden = _cursor.getString(_cursorIndexOfHidden);
          }
          _tmpProperties.setHidden(__converter.toStringArray(_tmpHidden));
          final String _tmpModule;
          if (_cursor.isNull(_cursorIndexOfModule)) {
            _tmpModule = null;
          } else {
            _tmpModule = _cursor.getString(_cursorIndexOfModule);
          }
          _tmpProperties.setModule(_tmpModule);
          final String _tmpTabName;
          if (_cursor.isNull(_cursorIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
          }
          _tmpProperties.setTabName(_tmpTabName);
          final String _tmpTabSlug;
          if (_cursor.isNull(_cursorIndexOfTabSlug)) {
            _tmpTabSlug = null;
          } else {
            _tmpTabSlug = _cursor.getString(_cursorIndexOfTabSlug);
          }
          _tmpProperties.setTabSlug(_tmpTabSlug);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfChildLists)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfChildLists);
          }
          _tmpProperties.setChildLists(__converter.toChildList(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSections)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSections);
          }
          _tmpProperties.setSections(__converter.toUiSections(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAddSections)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAddSections);
          }
          _tmpProperties.setAddSections(__converter.toUiSections(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSubPages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSubPages);
          }
          _tmpProperties.setSubPages(__converter.toListSubPages(_tmp_3));
          _tmpProperties.setIcon(_tmpIcon);
        } else {
          _tmpProperties = null;
        }
        // The entity is built only inside the branch that found a row, so _result is definitely
        // assigned on both paths before the return.
        _result = new UiEntity();
        final long _tmpUiId;
        _tmpUiId = _cursor.getLong(_cursorIndexOfUiId);
        _result.setUiId(_tmpUiId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final String _tmpName_2;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_2 = null;
        } else {
          _tmpName_2 = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName_2);
        final Long _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        }
        _result.setSequenceOrder(_tmpSequenceOrder);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpServerUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmpServerUpdatedAt = null;
        } else {
          _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        _result.setServerUpdatedAt(_tmpServerUpdatedAt);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        _result.setProperties(_tmpProperties);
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
  public UiEntity getNewUI(final long uiId, final long serverUpdatedAt, final long userId) {
    final String _sql = "SELECT * FROM ui WHERE ui_id = ? AND server_updated_at == ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uiId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, serverUpdatedAt);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // Reading happens synchronously on the caller's thread, and the call must not come from within
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUiId = CursorUtil.getColumnIndexOrThrow(_cursor, "ui_id");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCeateButtonName = CursorUtil.getColumnIndexOrThrow(_cursor, "ceateButtonName");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
      final int _cursorIndexOfModule = CursorUtil.getColumnIndexOrThrow(_cursor, "module");
      final int _cursorIndexOfTabName = CursorUtil.getColumnIndexOrThrow(_cursor, "tabName");
      final int _cursorIndexOfTabSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "tabSlug");
      final int _cursorIndexOfChildLists = CursorUtil.getColumnIndexOrThrow(_cursor, "childLists");
      final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
      final int _cursorIndexOfAddSections = CursorUtil.getColumnIndexOrThrow(_cursor, "addSections");
      final int _cursorIndexOfSubPages = CursorUtil.getColumnIndexOrThrow(_cursor, "subPages");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_name");
      final UiEntity _result;
      // No matching row, for instance because the timestamp differs, gives null.
      if (_cursor.moveToFirst()) {
        final UiProperties _tmpProperties;
        // The embedded properties are rebuilt under the same rule as the other readers, so this
        // row maps exactly as getUiById would map it.
        if (!(_cursor.isNull(_cursorIndexOfCeateButtonName) && _cursor.isNull(_cursorIndexOfDataListGroupId) && _cursor.isNull(_cursorIndexOfHidden) && _cursor.isNull(_cursorIndexOfModule) && _cursor.isNull(_cursorIndexOfTabName) && _cursor.isNull(_cursorIndexOfTabSlug) && _cursor.isNull(_cursorIndexOfChildLists) && _cursor.isNull(_cursorIndexOfSections) && _cursor.isNull(_cursorIndexOfAddSections) && _cursor.isNull(_cursorIndexOfSubPages) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1))) {
          final Icon _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = new Icon();
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            _tmpIcon.setCode(_tmpCode);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName_1);
            }
            _tmpIcon.setName(_tmpName);
          }
          _tmpProperties = new UiProperties();
          final String _tmpCeateButtonName;
          if (_cursor.isNull(_cursorIndexOfCeateButtonName)) {
            _tmpCeateButtonName = null;
          } else {
            _tmpCeateButtonName = _cursor.getString(_cursorIndexOfCeateButtonName);
          }
          _tmpProperties.setCeateButtonName(_tmpCeateButtonName);
          _tmpProperties.setDataListGroupId(_cursor.getInt(_cursorIndexOfDataListGroupId));
          final String _tmpHidden;
          if (_cursor.isNull(_cursorIndexOfHidden)) {
            _tmpHidden = null;
          } else {
            _tmpHidden = _cursor.getString(_cursorIndexOfHidden);
          }
          _tmpProperties.setHidden(__converter.toStringArray(_tmpHidden));
          final String _tmpModule;
          if (_cursor.isNull(_cursorIndexOfModule)) {
            _tmpModule = null;
          } else {
            _tmpModule = _cursor.getString(_cursorIndexOfModule);
          }
          _tmpProperties.setModule(_tmpModule);
          final String _tmpTabName;
          if (_cursor.isNull(_cursorIndexOfTabName)) {
            _tmpTabName = null;
          } else {
            _tmpTabName = _cursor.getString(_cursorIndexOfTabName);
          }
          _tmpProperties.setTabName(_tmpTabName);
          final String _tmpTabSlug;
          if (_cursor.isNull(_cursorIndexOfTabSlug)) {
            _tmpTabSlug = null;
          } else {
            _tmpTabSlug = _cursor.getString(_cursorIndexOfTabSlug);
          }
          _tmpProperties.setTabSlug(_tmpTabSlug);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfChildLists)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfChildLists);
          }
          _tmpProperties.setChildLists(__converter.toChildList(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfSections)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfSections);
          }
          _tmpProperties.setSections(__converter.toUiSections(_tmp_1));
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfAddSections)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfAddSections);
          }
          _tmpProperties.setAddSections(__converter.toUiSections(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfSubPages)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfSubPages);
          }
          _tmpProperties.setSubPages(__converter.toListSubPages(_tmp_3));
          _tmpProperties.setIcon(_tmpIcon);
        } else {
          _tmpProperties = null;
        }
        // The top-level fields are copied in the same order and with the same null handling as
        // getUiById.
        _result = new UiEntity();
        final long _tmpUiId;
        _tmpUiId = _cursor.getLong(_cursorIndexOfUiId);
        _result.setUiId(_tmpUiId);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final String _tmpName_2;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName_2 = null;
        } else {
          _tmpName_2 = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName_2);
        final Long _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        }
        _result.setSequenceOrder(_tmpSequenceOrder);
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final Long _tmpServerUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmpServerUpdatedAt = null;
        } else {
          _tmpServerUpdatedAt = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        _result.setServerUpdatedAt(_tmpServerUpdatedAt);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        _result.setProperties(_tmpProperties);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The pooled query is released at once, because this method returns a plain value and not a
      // deferred Rx result.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  Single<String> loadUiSections(final long userId, final String module) {
    final String _sql = "SELECT sections FROM ui WHERE module = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null module binds SQL NULL. Because "module = NULL" is never true, no row matches and the
    // Single fails with EmptyResultSetException.
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only column 0 is selected, so the value is read by position and not by name.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          // A row whose sections column is NULL and a query with no rows both end in the same
          // EmptyResultSetException, so a subscriber cannot tell the two apart.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when the callable is garbage-collected, so the bound statement
        // stays usable for repeated subscriptions.
        _statement.release();
      }
    });
  }

  @Override
  Single<String> loadUiAddSections(final long userId, final String module) {
    final String _sql = "SELECT addSections FROM ui WHERE module = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          // The error message carries the SQL text, which helps tell this failure apart from the
          // one raised by loadUiSections.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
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

  @Override
  public Maybe<String> loadTitle(final long userId, final String module) {
    final String _sql = "SELECT name FROM ui WHERE module = ? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (module == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, module);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          // null is returned and not thrown here; the Maybe turns it into an empty completion.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the callable is garbage-collected, the same lifetime rule
        // as in the Single loaders.
        _statement.release();
      }
    });
  }
}
