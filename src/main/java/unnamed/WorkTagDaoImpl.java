/*
 * Room data-access implementation for the WorkTag table. insert writes one (tag, work_spec_id) row
 * inside a transaction using INSERT OR IGNORE, so a row that breaks a constraint is skipped
 * without an error. getTagsBySpecId binds the spec id, runs a DISTINCT query and copies the first
 * column of every row into a list. The cursor is closed and the statement released in a finally
 * block.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WorkTagDaoImpl implements WorkTagDao {
  private final androidx.room.RoomDatabase __db;

  private final androidx.room.EntityInsertionAdapter<StringPair> __insertionAdapterOfWorkTag;

  public WorkTagDaoImpl(final androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkTag = new androidx.room.EntityInsertionAdapter<StringPair>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
      }

      @Override
      public void bind(final SqliteStatement stmt, final StringPair value) {
        // Null fields are bound as SQL NULL rather than as the text "null".
        if (value.first == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.first);
        }
        if (value.second == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.second);
        }
      }
    };
  }

  @Override
  public void insert(final StringPair workTag) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful ran; an exception from
    // insert rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkTag.insert(workTag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> getTagsBySpecId(final String workSpecId) {
    final String _sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 1);
    // A null id binds NULL, and work_spec_id=NULL matches no row, so the result is an empty list.
    if (workSpecId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, workSpecId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // The row count from the cursor sizes the list up front; DISTINCT means duplicate tags for
      // one spec appear once.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when reading throws, so the cursor is closed and the statement released on every
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}
