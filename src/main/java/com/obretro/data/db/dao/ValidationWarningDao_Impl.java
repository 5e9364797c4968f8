/*
 * Stores and reads validation warnings. insert writes one warning with OR REPLACE and returns its
 * row id, and deleteByCertificateId clears every warning of one certificate through a reusable
 * prepared statement. getAll reads every row once, and two Flowables report how many distinct
 * certificates have warnings and rerun after changes to the table. The warning type is stored as
 * an integer through Conv and turned back into ValidationWarning.Type when read. Each write runs
 * in its own transaction.
 */
package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.tables.ValidationWarning;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room DAO for the `validation_warning` table: the warnings the server returned for certificates,
 * keyed by the certificate's local id.
 */
public final class ValidationWarningDao_Impl implements ValidationWarningDao {
  /**
   * The database that runs the queries, opens write transactions and triggers the counting
   * Flowables.
   */
  private final RoomDatabase __db;

  /**
   * Binds a ValidationWarning into the nine-column insert.
   */
  private final EntityInsertionAdapter<ValidationWarning> __insertionAdapterOfValidationWarning;

  /**
   * Converts the warning type to the stored integer and back.
   */
  private final Conv __conv = new Conv();

  /**
   * Holds one compiled delete statement shared across calls; acquire and release must pair so the
   * next call can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCertificateId;

  public ValidationWarningDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValidationWarning = new EntityInsertionAdapter<ValidationWarning>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `validation_warning` (`id`,`local_certificate_id`,`form_element_id`,`user_id`,`message`,`type`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ValidationWarning entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        // The certificate, form element and user ids are primitive longs, so they are always bound
        // and never NULL.
        stmt.bindLong(2, entity.getLocalCertificateId());
        stmt.bindLong(3, entity.getFormElementId());
        stmt.bindLong(4, entity.getUserId());
        if (entity.getMessage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getMessage());
        }
        // The enum is stored as the integer Conv maps it to, and reading relies on the inverse
        // mapping in getAll.
        stmt.bindLong(6, __conv.convertWarningType(entity.getType()));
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
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getDeletedAt());
        }
      }
    };
    this.__preparedStmtOfDeleteByCertificateId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every warning of one local certificate, whatever its form element or type.
        final String _query = "DELETE FROM validation_warning WHERE local_certificate_id = ?";
        return _query;
      }
    };
  }

  /**
   * Written with OR REPLACE, so a warning with the same certificate, form element and message as a
   * stored one replaces it (the unique index on those three columns).
   */
  @Override
  public long insert(final ValidationWarning warning) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row. With OR REPLACE a conflicting row
      // is removed first, so the id belongs to the newly written row.
      final long _result = __insertionAdapterOfValidationWarning.insertAndReturnId(warning);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCertificateId(final long certificateId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before the transaction and binds the certificate id at position
    // 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCertificateId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, certificateId);
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped; an id with no warnings deletes nothing and is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the statement even on failure so it can be acquired again.
      __preparedStmtOfDeleteByCertificateId.release(_stmt);
    }
  }

  @Override
  public Single<List<ValidationWarning>> getAll() {
    final String _sql = "SELECT * FROM validation_warning";
    // The query has no arguments, so the statement is acquired with zero slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ValidationWarning>>() {
      @Override
      public List<ValidationWarning> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLocalCertificateId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_certificate_id");
          final int _cursorIndexOfFormElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_element_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          // Sized to the row count. An empty table gives an empty list, which the Single emits
          // instead of failing.
          final List<ValidationWarning> _result = new ArrayList<ValidationWarning>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ValidationWarning _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final long _tmpLocalCertificateId;
            _tmpLocalCertificateId = _cursor.getLong(_cursorIndexOfLocalCertificateId);
            final long _tmpFormElementId;
            _tmpFormElementId = _cursor.getLong(_cursorIndexOfFormElementId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final ValidationWarning.Type _tmpType;
            final int _tmp;
            // The type column is read without an isNull check, so a NULL reads as 0 before
            // conversion.
            _tmp = _cursor.getInt(_cursorIndexOfType);
            _tmpType = __conv.convertWarningType(_tmp);
            // The constructor takes the six identifying fields; the three timestamps are set
            // afterwards through setters.
            _item = new ValidationWarning(_tmpId,_tmpLocalCertificateId,_tmpFormElementId,_tmpUserId,_tmpMessage,_tmpType);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item.setDeletedAt(_tmpDeletedAt);
            _result.add(_item);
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

  /**
   * The number of certificates that have warnings, emitted again whenever the table changes.
   */
  @Override
  public Flowable<Integer> getWarningsCount() {
    // Counts certificates, not warnings. For example, two warnings on certificate 5 and one on
    // certificate 9 give 2.
    final String _sql = "SELECT COUNT(DISTINCT local_certificate_id) FROM validation_warning";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming validation_warning here ties reruns to that table alone; writes to other tables do
    // not rerun this count.
    return RxRoom.createFlowable(__db, false, new String[] {"validation_warning"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always returns one row, so an empty table yields 0 here.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  /**
   * Same count as getWarningsCount.
   */
  @Override
  public Flowable<Integer> listenWarningsCount() {
    final String _sql = "SELECT COUNT(DISTINCT local_certificate_id) FROM validation_warning";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Has its own statement and its own subscription; nothing is shared with the stream from
    // getWarningsCount.
    return RxRoom.createFlowable(__db, false, new String[] {"validation_warning"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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

  /**
   * Returns an empty list, because Conv is constructed in this class rather than supplied by the
   * database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
