/*
 * Reads and writes rows of the `image` table through a Room database, mapping each row to an
 * ImageTable of id, hash and file path. The constructor builds two reusable statement adapters,
 * one for insert-or-replace and one for update-by-id. Each write method runs its adapter inside
 * its own transaction. Both read methods acquire a pooled query, bind their arguments, turn the
 * first row of the cursor into a new ImageTable or return null, and always close the cursor and
 * release the query.
 */
package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.obretro.data.db.tables.ImageTable;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ImageDao_Impl implements ImageDao {
  /**
   * Database that every method runs its statements and transactions on; both adapters are bound to
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Because the query uses INSERT OR REPLACE, a row that breaks a uniqueness constraint replaces
   * the existing row instead of raising an error.
   */
  private final EntityInsertionAdapter<ImageTable> __insertionAdapterOfImageTable;

  /**
   * Writes every column of a row, finding the row by the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<ImageTable> __updateAdapterOfImageTable;

  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageTable = new EntityInsertionAdapter<ImageTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `image` (`id`,`hash`,`file_path`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ImageTable entity) {
        // Each nullable field is bound as SQL NULL instead of being unboxed; parameter indexes 1
        // to 3 follow the column order in the INSERT text.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getHash() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHash());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilePath());
        }
      }
    };
    this.__updateAdapterOfImageTable = new EntityDeletionOrUpdateAdapter<ImageTable>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort the statement with an exception; the
        // fourth placeholder is the WHERE id.
        return "UPDATE OR ABORT `image` SET `id` = ?,`hash` = ?,`file_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ImageTable entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getHash() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHash());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFilePath());
        }
        // The id is bound a second time for the WHERE clause. Since it equals parameter 1, the row
        // keeps its id. A null id makes the clause compare with NULL, which matches no row.
        if (entity.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getId());
        }
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a Long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ImageTable imageTable) {
    // Fails fast if this blocking call runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageTable.insert(imageTable);
      // Marks success before endTransaction so the insert commits; if insert throws,
      // endTransaction runs without the mark and rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ImageTable imageTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows is discarded, so an id that matches nothing updates nothing and
      // raises no error.
      __updateAdapterOfImageTable.handle(imageTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ImageTable getById(final long id) {
    // The pooled statement is sized for one argument and must be released, which the finally block
    // does.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT * FROM image WHERE id = ?", 1);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The false argument leaves the cursor uncopied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Columns are found by name, so the mapping does not depend on the order of SELECT *
      // columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndex(_cursor, "hash");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(_cursor, "file_path");
      final ImageTable _result;
      // Only the first row is read and later matches are ignored; with no rows the method returns
      // null.
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result = new ImageTable(_tmpId,_tmpHash,_tmpFilePath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  @Override
  public ImageTable getByIdFilePathNotNull(final long id, final String hash) {
    // Returns a row only when id and hash both match and a file path is stored; for example, a row
    // (5, "abc", null) queried with id 5 and hash "abc" gives null.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT * FROM image WHERE id = ? AND hash = ? AND file_path IS NOT NULL", 2);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null hash binds as NULL, and `hash = NULL` is never true, so a null hash always yields
    // null.
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndex(_cursor, "hash");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndex(_cursor, "file_path");
      final ImageTable _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result = new ImageTable(_tmpId,_tmpHash,_tmpFilePath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }
}
