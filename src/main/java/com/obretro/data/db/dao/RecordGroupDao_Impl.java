/*
 * Stores and reads RecordGroup objects in the record_group table through Room. Writes go through
 * one 16-column INSERT OR REPLACE adapter. Reads rebuild each object column by column, using
 * converters to turn the lookup lists and the data map to and from text. Every SQL statement
 * except the insert filters by userId, so rows from different users never mix in one result.
 * Single-shot reads return a list, or the first row or null. The Flowable methods re-run their
 * query whenever record_group changes, and the multi-step superclass methods run inside one
 * transaction that commits only if they return normally.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obretro.data.db.converters.CertificateElementConverter;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.remote.dto.certificates.response.RecordGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;

/**
 * Implements the abstract queries of RecordGroupDao directly. It overrides the superclass's
 * concrete multi-step methods only to wrap them in a database transaction. Shared state is limited
 * to the database handle, two converter instances, one insertion adapter and one reusable delete
 * statement. All of these are created when the object is built and are never replaced.
 */
public final class RecordGroupDao_Impl extends RecordGroupDao {
  /**
   * Database handle used by every method here for queries, compiled statements and transaction
   * control. The insertion adapter and the shared delete statement are also bound to this same
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE statement and the bind logic that maps a RecordGroup onto
   * its 16 placeholders. It is built once in the constructor and reused by insertRecordGroups.
   */
  private final EntityInsertionAdapter<RecordGroup> __insertionAdapterOfRecordGroup;

  /**
   * Used in both directions for the data map (fromMap when writing, toMap when reading). It is
   * used only on the write side for the two lookup lists.
   */
  private final Converter __converter = new Converter();

  /**
   * Used only when reading the two lookup-list columns back into objects. Writing those columns
   * goes through __converter instead. The text produced by fromListLookupsSystem and
   * fromListLookupsCustom must therefore be accepted by convertListRecordSystemLookupType and
   * convertListRecordCustomLookupType, or a stored row will not read back the same.
   */
  private final CertificateElementConverter __certificateElementConverter = new CertificateElementConverter();

  /**
   * Reusable compiled DELETE statement for deleteByLocalId. Callers acquire it, bind both
   * arguments, and release it when done so the next call can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocalId;

  /**
   * Wires the adapter and the shared statement to the given database. Neither compiles any SQL
   * here; each compiles its statement on first use.
   */
  public RecordGroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordGroup = new EntityInsertionAdapter<RecordGroup>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict, SQLite removes the existing row and inserts this one instead
        // of failing. Re-inserting an object with the same key therefore overwrites every column,
        // not just the changed ones. The column list order fixes the bind indexes 1 to 16 used
        // below, so adding a column means changing both places together.
        return "INSERT OR REPLACE INTO `record_group` (`localId`,`recordGroupId`,`accept`,`archive`,`createdAt`,`dataListGroupId`,`linkedRecordGroupId`,`localLinkedRecordGroupId`,`recordLookupsSystem`,`recordLookupsCustom`,`updatedAt`,`deletedAt`,`data`,`localUpdateAt`,`needToDelete`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final RecordGroup entity) {
        // A null localId is stored as NULL rather than 0, which keeps it distinct from a real id
        // in later localId lookups.
        if (entity.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getLocalId());
        }
        if (entity.getRecordGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getRecordGroupId());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. Every reader below
        // turns the column back into a boolean by testing getInt != 0.
        _tmp = entity.getAccept() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.getArchive() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getCreatedAt());
        }
        if (entity.getDataListGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getDataListGroupId());
        }
        if (entity.getLinkedRecordGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getLinkedRecordGroupId());
        }
        if (entity.getLocalLinkedRecordGroupId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, entity.getLocalLinkedRecordGroupId());
        }
        final String _tmp_2;
        // The lookup list is turned into a single text value. If the converter returns null, the
        // column is set to NULL, and on read that NULL is passed back to the other converter.
        _tmp_2 = __converter.fromListLookupsSystem(entity.getRecordLookupsSystem());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        final String _tmp_3;
        // Same scheme as the system lookups, but using the converter method for custom lookups, so
        // the two columns keep separate formats.
        _tmp_3 = __converter.fromListLookupsCustom(entity.getRecordLookupsCustom());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getDeletedAt());
        }
        final String _tmp_4;
        // The map is stored as one text column. This serialized text is what both search methods
        // scan with LIKE, so matches can hit keys or any formatting characters, not only values.
        _tmp_4 = __converter.fromMap(entity.getData());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        if (entity.getLocalUpdateAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, entity.getLocalUpdateAt());
        }
        final int _tmp_5;
        // needToDelete is stored as 1 or 0. getRecordsForDeleting selects rows where it equals 1,
        // while getAllDataGroupIdFromLocalRecords and getRecordsNotInIds keep rows where it equals
        // 0.
        _tmp_5 = entity.getNeedToDelete() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        // userId is bound with bindLong and has no null branch, so every inserted row carries a
        // concrete user id, which the userId filter in each query depends on.
        stmt.bindLong(16, entity.getUserId());
      }
    };
    // Built here but compiled only when first acquired. It is shared, so concurrent callers each
    // get a usable statement from acquire without recompiling on every delete.
    this.__preparedStmtOfDeleteByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two positional parameters: localId at index 1 and userId at index 2, matching the binds
        // in deleteByLocalId.
        final String _query = "DELETE FROM record_group WHERE localId = ? AND userId =?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because both converters are created directly as fields above and need no
   * converter instances from the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces every given object in one transaction and returns their row ids in input
   * order. For example, three objects give an array of three ids. If any row fails, the exception
   * skips setTransactionSuccessful, so none of the rows are kept.
   */
  @Override
  long[] insertRecordGroups(final RecordGroup... recordGroups) {
    // Fails fast if the calling thread is inside a suspending transaction, where blocking calls
    // are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnIdsArray binds and runs the shared statement once per object and collects
      // each new row id. An empty varargs call returns an empty array and writes nothing.
      final long[] _result = __insertionAdapterOfRecordGroup.insertAndReturnIdsArray(recordGroups);
      // Marks the transaction as successful only after all inserts have finished. endTransaction
      // in the finally block then commits, or rolls back if this line was never reached.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes at most the rows matching both localId and userId. Rows of other users with the same
   * localId are left alone.
   */
  @Override
  public void deleteByLocalId(final long localId, final long userId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be handed back with release in the finally
    // block below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocalId.acquire();
    int _argIndex = 1;
    // Binds localId at index 1 and userId at index 2, the same order as the placeholders in the
    // shared DELETE text.
    _stmt.bindLong(_argIndex, localId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    // The delete runs in its own transaction. If the caller already holds one, it nests inside it,
    // and a failure here marks the outer transaction for rollback as well.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the statement only after the transaction has ended, so another caller cannot
      // rebind it while it is still running.
      __preparedStmtOfDeleteByLocalId.release(_stmt);
    }
  }

  /**
   * Deletes every row of this user whose recordGroupId is in the given list. With userId 7 and ids
   * 10 and 11, the SQL becomes DELETE FROM record_group WHERE userId = ? AND recordGroupId in
   * (?,?), with 7, 10 and 11 bound at indexes 1, 2 and 3.
   */
  @Override
  public void deleteByServerId(final long userId, final Long... recordGroupId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("DELETE FROM record_group WHERE userId = ");
    _sb.append("?");
    _sb.append(" AND recordGroupId in (");
    // The number of placeholders follows the varargs length. With no ids, the list is empty,
    // SQLite's IN () matches nothing, and no row is deleted.
    final int _inputSize = recordGroupId.length;
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // A fresh statement is compiled on each call, because the SQL text changes with the number of
    // ids and cannot come from one shared statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    for (Long _item : recordGroupId) {
      // A null id is bound as NULL. recordGroupId IN (NULL) is never true, so a null in the list
      // never deletes a row, including rows whose recordGroupId is NULL.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Arguments are bound before the transaction starts. Only the execution itself runs inside the
    // transaction, which commits when setTransactionSuccessful is reached.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns all of this user's rows, sorted by dataListGroupId. It reads every column into a new
   * RecordGroup per row and returns an empty list when the user has none.
   */
  @Override
  public List<RecordGroup> getRecords(final long userId) {
    // In ascending order, SQLite puts rows with NULL dataListGroupId first. The order of rows that
    // share the same dataListGroupId is not fixed.
    final String _sql = "SELECT * FROM record_group WHERE  userId=? order by dataListGroupId";
    // Takes a pooled query object sized for one argument. The finally block hands it back with
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // The false flag asks for the live cursor rather than an in-memory copy. The null argument
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a table without one of these 16 columns fails here rather than
      // returning half-filled objects.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfRecordLookupsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsSystem");
      final int _cursorIndexOfRecordLookupsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsCustom");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is pre-sized to the row count, so it does not grow while rows are added.
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordGroup _item;
        _item = new RecordGroup();
        final Long _tmpLocalId;
        // Each nullable numeric column is checked with isNull first, so a stored NULL becomes a
        // null Long instead of 0. The same pattern repeats for every nullable field below.
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _item.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        // Any nonzero stored value reads as true. For example, a stored 2 would come back as true
        // and be written back as 1.
        _tmpAccept = _cursor.getInt(_cursorIndexOfAccept) != 0;
        _item.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
        _item.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _item.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _item.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpRecordLookupsSystem;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsSystem)) {
          _tmpRecordLookupsSystem = null;
        } else {
          _tmpRecordLookupsSystem = _cursor.getString(_cursorIndexOfRecordLookupsSystem);
        }
        // Lookup text is decoded by the certificate element converter, not by the __converter used
        // when writing. A NULL column is passed to it as null.
        _item.setRecordLookupsSystem(__certificateElementConverter.convertListRecordSystemLookupType(_tmpRecordLookupsSystem));
        final String _tmpRecordLookupsCustom;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsCustom)) {
          _tmpRecordLookupsCustom = null;
        } else {
          _tmpRecordLookupsCustom = _cursor.getString(_cursorIndexOfRecordLookupsCustom);
        }
        _item.setRecordLookupsCustom(__certificateElementConverter.convertListRecordCustomLookupType(_tmpRecordLookupsCustom));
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        // The data text, or null, is turned back into a map by the same converter that serialized
        // it in bind.
        _item.setData(__converter.toMap(_tmp));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _item.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
        _item.setNeedToDelete(_tmpNeedToDelete);
        final long _tmpUserId;
        // userId is read straight into a primitive long without a null check. This matches the
        // write side, which never stores NULL in this column.
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released, even when mapping throws. Skipping
      // release would keep the pooled object from being reused.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by localId within a user. It returns null when no row matches, and only the
   * first row when several do.
   */
  @Override
  public RecordGroup getByLocalId(final long localId, final long userId) {
    final String _sql = "SELECT * FROM record_group WHERE localId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfRecordLookupsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsSystem");
      final int _cursorIndexOfRecordLookupsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsCustom");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final RecordGroup _result;
      // moveToFirst returns false for an empty result, which leads to the null branch. When it
      // succeeds, only that one row is mapped, with the same per-column rules as getRecords.
      if (_cursor.moveToFirst()) {
        _result = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _result.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        _tmpAccept = _cursor.getInt(_cursorIndexOfAccept) != 0;
        _result.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
        _result.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _result.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _result.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpRecordLookupsSystem;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsSystem)) {
          _tmpRecordLookupsSystem = null;
        } else {
          _tmpRecordLookupsSystem = _cursor.getString(_cursorIndexOfRecordLookupsSystem);
        }
        _result.setRecordLookupsSystem(__certificateElementConverter.convertListRecordSystemLookupType(_tmpRecordLookupsSystem));
        final String _tmpRecordLookupsCustom;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsCustom)) {
          _tmpRecordLookupsCustom = null;
        } else {
          _tmpRecordLookupsCustom = _cursor.getString(_cursorIndexOfRecordLookupsCustom);
        }
        _result.setRecordLookupsCustom(__certificateElementConverter.convertListRecordCustomLookupType(_tmpRecordLookupsCustom));
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(__converter.toMap(_tmp));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _result.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
        _result.setNeedToDelete(_tmpNeedToDelete);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
      } else {
        // No matching row yields null, not an empty object, so callers must check for null before
        // using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row of this user whose recordGroupId is recordId and whose localUpdateAt equals
   * localTime exactly, or null. A row whose localUpdateAt is NULL never matches, since NULL =
   * value is not true in SQL.
   */
  @Override
  public RecordGroup getByIdAndLocalTime(final long recordId, final long localTime,
      final long userId) {
    // Three positional arguments: recordId at index 1, localTime at index 2 and userId at index 3.
    final String _sql = "SELECT * FROM record_group WHERE recordGroupId = ? AND localUpdateAt = ? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, localTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfRecordLookupsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsSystem");
      final int _cursorIndexOfRecordLookupsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsCustom");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final RecordGroup _result;
      // Only the first matching row is turned into an object; any further matches are ignored.
      if (_cursor.moveToFirst()) {
        _result = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _result.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        _tmpAccept = _cursor.getInt(_cursorIndexOfAccept) != 0;
        _result.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
        _result.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _result.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _result.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpRecordLookupsSystem;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsSystem)) {
          _tmpRecordLookupsSystem = null;
        } else {
          _tmpRecordLookupsSystem = _cursor.getString(_cursorIndexOfRecordLookupsSystem);
        }
        _result.setRecordLookupsSystem(__certificateElementConverter.convertListRecordSystemLookupType(_tmpRecordLookupsSystem));
        final String _tmpRecordLookupsCustom;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsCustom)) {
          _tmpRecordLookupsCustom = null;
        } else {
          _tmpRecordLookupsCustom = _cursor.getString(_cursorIndexOfRecordLookupsCustom);
        }
        _result.setRecordLookupsCustom(__certificateElementConverter.convertListRecordCustomLookupType(_tmpRecordLookupsCustom));
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(__converter.toMap(_tmp));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _result.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
        _result.setNeedToDelete(_tmpNeedToDelete);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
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
   * Finds one row with this recordGroupId whose localUpdateAt is strictly later than localTime.
   * With localTime 1000, a row stamped 1001 matches but a row stamped 1000 does not. Returns null
   * when there is no such row.
   */
  @Override
  RecordGroup getByServerIdWhereLocalTimeMore(final long recordId, final long localTime,
      final long userId) {
    // LIMIT 1 stops after one row. With no ORDER BY, which row comes back is not fixed when
    // several rows are newer than localTime.
    final String _sql = "SELECT * FROM record_group WHERE recordGroupId = ? AND localUpdateAt > ? AND userId=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, localTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfRecordLookupsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsSystem");
      final int _cursorIndexOfRecordLookupsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsCustom");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final RecordGroup _result;
      // At most one row comes back because of LIMIT 1, so moveToFirst decides between a mapped
      // object and null.
      if (_cursor.moveToFirst()) {
        _result = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _result.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        _tmpAccept = _cursor.getInt(_cursorIndexOfAccept) != 0;
        _result.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
        _result.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _result.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _result.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpRecordLookupsSystem;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsSystem)) {
          _tmpRecordLookupsSystem = null;
        } else {
          _tmpRecordLookupsSystem = _cursor.getString(_cursorIndexOfRecordLookupsSystem);
        }
        _result.setRecordLookupsSystem(__certificateElementConverter.convertListRecordSystemLookupType(_tmpRecordLookupsSystem));
        final String _tmpRecordLookupsCustom;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsCustom)) {
          _tmpRecordLookupsCustom = null;
        } else {
          _tmpRecordLookupsCustom = _cursor.getString(_cursorIndexOfRecordLookupsCustom);
        }
        _result.setRecordLookupsCustom(__certificateElementConverter.convertListRecordCustomLookupType(_tmpRecordLookupsCustom));
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(__converter.toMap(_tmp));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _result.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
        _result.setNeedToDelete(_tmpNeedToDelete);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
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
   * Returns only the localId column for the row of this user with the given recordGroupId.
   */
  @Override
  Long getLocalIdByServerId(final long recordId, final long userId) {
    // Only one column is selected, so the result is read by position 0 rather than by a looked-up
    // column name.
    final String _sql = "SELECT localId FROM record_group WHERE recordGroupId = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        // Both a missing row and a row whose localId is NULL give null, and callers cannot tell
        // these two cases apart from the return value.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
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
   * Fetches this user's row by recordGroupId, or null. With no LIMIT, only the first of several
   * matching rows is mapped and the rest are dropped.
   */
  @Override
  public RecordGroup getRecordGroupByServerId(final long recordId, final long userId) {
    final String _sql = "SELECT * FROM record_group WHERE recordGroupId = ? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfRecordLookupsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsSystem");
      final int _cursorIndexOfRecordLookupsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsCustom");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final RecordGroup _result;
      // The cursor is positioned on its first row. Any rows after it are never visited before the
      // cursor is closed.
      if (_cursor.moveToFirst()) {
        _result = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _result.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _result.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        _tmpAccept = _cursor.getInt(_cursorIndexOfAccept) != 0;
        _result.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
        _result.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _result.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _result.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpRecordLookupsSystem;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsSystem)) {
          _tmpRecordLookupsSystem = null;
        } else {
          _tmpRecordLookupsSystem = _cursor.getString(_cursorIndexOfRecordLookupsSystem);
        }
        _result.setRecordLookupsSystem(__certificateElementConverter.convertListRecordSystemLookupType(_tmpRecordLookupsSystem));
        final String _tmpRecordLookupsCustom;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsCustom)) {
          _tmpRecordLookupsCustom = null;
        } else {
          _tmpRecordLookupsCustom = _cursor.getString(_cursorIndexOfRecordLookupsCustom);
        }
        _result.setRecordLookupsCustom(__certificateElementConverter.convertListRecordCustomLookupType(_tmpRecordLookupsCustom));
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _result.setDeletedAt(_tmpDeletedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _result.setData(__converter.toMap(_tmp));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _result.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
        _result.setNeedToDelete(_tmpNeedToDelete);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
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
   * Returns a stream of this user's row with the given localId. It emits the current state on
   * subscription and again after changes to the record_group table.
   */
  @Override
  public Flowable<RecordGroup> getByLocalIdFLowable(final long localId, final long userId) {
    final String _sql = "SELECT * FROM record_group WHERE localId = ? AND userId = ?";
    // Arguments are bound once, here, at call time. Every later emission re-runs the same bound
    // query, so the localId and userId cannot change for the life of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Room watches the tables listed here and runs the callable again when any of them is
    // invalidated. The false flag means each run is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"record_group"}, new Callable<RecordGroup>() {
      @Override
      public RecordGroup call() throws Exception {
        // There is no suspending-transaction check here, because this body runs later on the query
        // executor rather than on the calling thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
          final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
          final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
          final int _cursorIndexOfRecordLookupsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsSystem");
          final int _cursorIndexOfRecordLookupsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsCustom");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
          final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final RecordGroup _result;
          if (_cursor.moveToFirst()) {
            _result = new RecordGroup();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _result.setLocalId(_tmpLocalId);
            final Long _tmpRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
              _tmpRecordGroupId = null;
            } else {
              _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
            }
            _result.setRecordGroupId(_tmpRecordGroupId);
            final boolean _tmpAccept;
            _tmpAccept = _cursor.getInt(_cursorIndexOfAccept) != 0;
            _result.setAccept(_tmpAccept);
            final boolean _tmpArchive;
            _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
            _result.setArchive(_tmpArchive);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _result.setCreatedAt(_tmpCreatedAt);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _result.setDataListGroupId(_tmpDataListGroupId);
            final Long _tmpLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
              _tmpLinkedRecordGroupId = null;
            } else {
              _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
            }
            _result.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
            final Long _tmpLocalLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
              _tmpLocalLinkedRecordGroupId = null;
            } else {
              _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
            }
            _result.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
            final String _tmpRecordLookupsSystem;
            if (_cursor.isNull(_cursorIndexOfRecordLookupsSystem)) {
              _tmpRecordLookupsSystem = null;
            } else {
              _tmpRecordLookupsSystem = _cursor.getString(_cursorIndexOfRecordLookupsSystem);
            }
            _result.setRecordLookupsSystem(__certificateElementConverter.convertListRecordSystemLookupType(_tmpRecordLookupsSystem));
            final String _tmpRecordLookupsCustom;
            if (_cursor.isNull(_cursorIndexOfRecordLookupsCustom)) {
              _tmpRecordLookupsCustom = null;
            } else {
              _tmpRecordLookupsCustom = _cursor.getString(_cursorIndexOfRecordLookupsCustom);
            }
            _result.setRecordLookupsCustom(__certificateElementConverter.convertListRecordCustomLookupType(_tmpRecordLookupsCustom));
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _result.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _result.setDeletedAt(_tmpDeletedAt);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _result.setData(__converter.toMap(_tmp));
            final Long _tmpLocalUpdateAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
              _tmpLocalUpdateAt = null;
            } else {
              _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
            }
            _result.setLocalUpdateAt(_tmpLocalUpdateAt);
            final boolean _tmpNeedToDelete;
            _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
            _result.setNeedToDelete(_tmpNeedToDelete);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
          } else {
            _result = null;
          }
          // A null result cannot be emitted by an Rx Flowable, so a missing row produces no item
          // rather than a null one. Subscribers see nothing until a matching row appears.
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement has to stay alive because the
          // next invalidation will run it again.
          _cursor.close();
        }
      }

      // The pooled query is released when the callable itself is finalized, which ties its
      // lifetime to the Flowable rather than to any single run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists all rows of the user that are flagged for deletion, in no fixed order. Returns an empty
   * list when none are flagged.
   */
  @Override
  public List<RecordGroup> getRecordsForDeleting(final long userId) {
    // Matches the 1 written by bind for a true needToDelete flag.
    final String _sql = "SELECT * FROM record_group WHERE userId=? AND needToDelete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfRecordLookupsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsSystem");
      final int _cursorIndexOfRecordLookupsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsCustom");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordGroup _item;
        _item = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _item.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        _tmpAccept = _cursor.getInt(_cursorIndexOfAccept) != 0;
        _item.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
        _item.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _item.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _item.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpRecordLookupsSystem;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsSystem)) {
          _tmpRecordLookupsSystem = null;
        } else {
          _tmpRecordLookupsSystem = _cursor.getString(_cursorIndexOfRecordLookupsSystem);
        }
        _item.setRecordLookupsSystem(__certificateElementConverter.convertListRecordSystemLookupType(_tmpRecordLookupsSystem));
        final String _tmpRecordLookupsCustom;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsCustom)) {
          _tmpRecordLookupsCustom = null;
        } else {
          _tmpRecordLookupsCustom = _cursor.getString(_cursorIndexOfRecordLookupsCustom);
        }
        _item.setRecordLookupsCustom(__certificateElementConverter.convertListRecordCustomLookupType(_tmpRecordLookupsCustom));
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(__converter.toMap(_tmp));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _item.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
        _item.setNeedToDelete(_tmpNeedToDelete);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the dataListGroupId of each of this user's rows that has no recordGroupId and is not
   * flagged for deletion. There is one entry per row, so duplicates stay, and a NULL column gives
   * a null element.
   */
  @Override
  List<Long> getAllDataGroupIdFromLocalRecords(final long userId) {
    // In ascending order, NULL dataListGroupId values come first. For example, rows holding 5,
    // NULL and 2 give the list null, 2, 5.
    final String _sql = "SELECT dataListGroupId FROM record_group WHERE recordGroupId IS NULL AND userId=? AND needToDelete = 0 ORDER BY dataListGroupId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // The single selected column is read by position. isNull keeps a stored NULL as null
        // rather than 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns this user's rows that have no recordGroupId and whose dataListGroupId is 0 or NULL.
   * Both values are treated alike by the OR.
   */
  @Override
  List<RecordGroup> getLocalParents(final long userId) {
    // The explicit IS NULL test is needed because NULL = 0 is not true in SQL. Without it, rows
    // with no dataListGroupId would be left out.
    final String _sql = "SELECT * FROM record_group WHERE recordGroupId IS NULL AND userId=? AND (dataListGroupId = 0 OR dataListGroupId IS NULL)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfRecordLookupsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsSystem");
      final int _cursorIndexOfRecordLookupsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsCustom");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordGroup _item;
        _item = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _item.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        _tmpAccept = _cursor.getInt(_cursorIndexOfAccept) != 0;
        _item.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
        _item.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _item.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _item.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpRecordLookupsSystem;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsSystem)) {
          _tmpRecordLookupsSystem = null;
        } else {
          _tmpRecordLookupsSystem = _cursor.getString(_cursorIndexOfRecordLookupsSystem);
        }
        _item.setRecordLookupsSystem(__certificateElementConverter.convertListRecordSystemLookupType(_tmpRecordLookupsSystem));
        final String _tmpRecordLookupsCustom;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsCustom)) {
          _tmpRecordLookupsCustom = null;
        } else {
          _tmpRecordLookupsCustom = _cursor.getString(_cursorIndexOfRecordLookupsCustom);
        }
        _item.setRecordLookupsCustom(__certificateElementConverter.convertListRecordCustomLookupType(_tmpRecordLookupsCustom));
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(__converter.toMap(_tmp));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _item.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
        _item.setNeedToDelete(_tmpNeedToDelete);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns this user's rows without a recordGroupId that belong to the given dataListGroupId.
   */
  @Override
  List<RecordGroup> getLocalRecords(final long userId, final Long dataListGroupId) {
    final String _sql = "SELECT * FROM record_group WHERE recordGroupId IS NULL AND userId=? AND dataListGroupId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // A null dataListGroupId is bound as NULL. dataListGroupId = NULL is never true, so that call
    // returns an empty list; getLocalParents is the query that reaches rows with a NULL
    // dataListGroupId.
    if (dataListGroupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, dataListGroupId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfRecordLookupsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsSystem");
      final int _cursorIndexOfRecordLookupsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsCustom");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordGroup _item;
        _item = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _item.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        _tmpAccept = _cursor.getInt(_cursorIndexOfAccept) != 0;
        _item.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
        _item.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _item.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _item.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpRecordLookupsSystem;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsSystem)) {
          _tmpRecordLookupsSystem = null;
        } else {
          _tmpRecordLookupsSystem = _cursor.getString(_cursorIndexOfRecordLookupsSystem);
        }
        _item.setRecordLookupsSystem(__certificateElementConverter.convertListRecordSystemLookupType(_tmpRecordLookupsSystem));
        final String _tmpRecordLookupsCustom;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsCustom)) {
          _tmpRecordLookupsCustom = null;
        } else {
          _tmpRecordLookupsCustom = _cursor.getString(_cursorIndexOfRecordLookupsCustom);
        }
        _item.setRecordLookupsCustom(__certificateElementConverter.convertListRecordCustomLookupType(_tmpRecordLookupsCustom));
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
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(__converter.toMap(_tmp));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _item.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
        _item.setNeedToDelete(_tmpNeedToDelete);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Streams this user's non-archived rows in one dataListGroupId whose serialized data contains
   * searchText. Rows whose localId is in excludedIds are left out, and results are ordered by
   * localUpdateAt with NULLs first.
   */
  @Override
  Flowable<List<RecordGroup>> searchByDataListGroupId(final long dataListGroupId, final long userId,
      final String searchText, final long[] excludedIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM record_group WHERE dataListGroupId = ");
    _stringBuilder.append("?");
    // The pattern is built in SQL as '%' || ? || '%', so searchText is matched anywhere in the
    // data text. Any % or _ inside searchText also act as LIKE wildcards.
    _stringBuilder.append(" AND data LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND localId NOT IN (");
    // One placeholder is added per excluded id. An empty array yields NOT IN (), which is true for
    // every row, so nothing is excluded.
    final int _inputSize = excludedIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND archive = 0 ORDER BY localUpdateAt");
    final String _sql = _stringBuilder.toString();
    // Three fixed arguments plus one per excluded id. With excludedIds {5, 9}, the count is 5 and
    // the ids are bound at indexes 4 and 5.
    final int _argCount = 2 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dataListGroupId);
    _argIndex = 2;
    // A null searchText makes the pattern NULL, and LIKE NULL is never true, so the Flowable then
    // emits empty lists.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    // Excluded ids start at index 4, right after dataListGroupId, searchText and userId, in the
    // same order as the placeholders in the SQL text.
    for (long _item : excludedIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The bound statement is reused for every re-run after a record_group change. The arguments
    // stay fixed for the life of this Flowable.
    return RxRoom.createFlowable(__db, false, new String[] {"record_group"}, new Callable<List<RecordGroup>>() {
      @Override
      public List<RecordGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
          final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
          final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
          final int _cursorIndexOfRecordLookupsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsSystem");
          final int _cursorIndexOfRecordLookupsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsCustom");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
          final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordGroup _item_1;
            _item_1 = new RecordGroup();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item_1.setLocalId(_tmpLocalId);
            final Long _tmpRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
              _tmpRecordGroupId = null;
            } else {
              _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
            }
            _item_1.setRecordGroupId(_tmpRecordGroupId);
            final boolean _tmpAccept;
            _tmpAccept = _cursor.getInt(_cursorIndexOfAccept) != 0;
            _item_1.setAccept(_tmpAccept);
            final boolean _tmpArchive;
            _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
            _item_1.setArchive(_tmpArchive);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(_tmpCreatedAt);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _item_1.setDataListGroupId(_tmpDataListGroupId);
            final Long _tmpLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
              _tmpLinkedRecordGroupId = null;
            } else {
              _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
            }
            _item_1.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
            final Long _tmpLocalLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
              _tmpLocalLinkedRecordGroupId = null;
            } else {
              _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
            }
            _item_1.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
            final String _tmpRecordLookupsSystem;
            if (_cursor.isNull(_cursorIndexOfRecordLookupsSystem)) {
              _tmpRecordLookupsSystem = null;
            } else {
              _tmpRecordLookupsSystem = _cursor.getString(_cursorIndexOfRecordLookupsSystem);
            }
            _item_1.setRecordLookupsSystem(__certificateElementConverter.convertListRecordSystemLookupType(_tmpRecordLookupsSystem));
            final String _tmpRecordLookupsCustom;
            if (_cursor.isNull(_cursorIndexOfRecordLookupsCustom)) {
              _tmpRecordLookupsCustom = null;
            } else {
              _tmpRecordLookupsCustom = _cursor.getString(_cursorIndexOfRecordLookupsCustom);
            }
            _item_1.setRecordLookupsCustom(__certificateElementConverter.convertListRecordCustomLookupType(_tmpRecordLookupsCustom));
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item_1.setDeletedAt(_tmpDeletedAt);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _item_1.setData(__converter.toMap(_tmp));
            final Long _tmpLocalUpdateAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
              _tmpLocalUpdateAt = null;
            } else {
              _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
            }
            _item_1.setLocalUpdateAt(_tmpLocalUpdateAt);
            final boolean _tmpNeedToDelete;
            _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
            _item_1.setNeedToDelete(_tmpNeedToDelete);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item_1.setUserId(_tmpUserId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing happens only when the callable is finalized, because the query has to stay bound
      // for as long as the Flowable may run again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Streams this user's non-archived rows that link to a parent and whose data contains
   * searchText. Rows whose localId is in excludedIds are left out, and results are ordered by
   * localUpdateAt.
   */
  @Override
  Flowable<List<RecordGroup>> searchByParentRecordGroupId(final long recordGroupId,
      final long userId, final String searchText, final long[] excludedIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM record_group WHERE data LIKE '%' || ");
    _stringBuilder.append("?");
    // The recordGroupId argument is compared with the localLinkedRecordGroupId column, not with
    // recordGroupId. Callers must therefore pass the parent's local id here.
    _stringBuilder.append(" || '%' AND localLinkedRecordGroupId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND localId NOT IN(");
    final int _inputSize = excludedIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND archive = 0 ORDER BY localUpdateAt");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // The placeholder order differs from searchByDataListGroupId: searchText is at index 1, the
    // parent id at 2, userId at 3, and excluded ids from 4 onward.
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, recordGroupId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    for (long _item : excludedIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Each record_group invalidation runs the mapping below again and emits a fresh list. An empty
    // list is emitted when nothing matches.
    return RxRoom.createFlowable(__db, false, new String[] {"record_group"}, new Callable<List<RecordGroup>>() {
      @Override
      public List<RecordGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
          final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
          final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
          final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
          final int _cursorIndexOfRecordLookupsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsSystem");
          final int _cursorIndexOfRecordLookupsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsCustom");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
          final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordGroup _item_1;
            _item_1 = new RecordGroup();
            final Long _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            }
            _item_1.setLocalId(_tmpLocalId);
            final Long _tmpRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
              _tmpRecordGroupId = null;
            } else {
              _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
            }
            _item_1.setRecordGroupId(_tmpRecordGroupId);
            final boolean _tmpAccept;
            _tmpAccept = _cursor.getInt(_cursorIndexOfAccept) != 0;
            _item_1.setAccept(_tmpAccept);
            final boolean _tmpArchive;
            _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
            _item_1.setArchive(_tmpArchive);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(_tmpCreatedAt);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _item_1.setDataListGroupId(_tmpDataListGroupId);
            final Long _tmpLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
              _tmpLinkedRecordGroupId = null;
            } else {
              _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
            }
            _item_1.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
            final Long _tmpLocalLinkedRecordGroupId;
            if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
              _tmpLocalLinkedRecordGroupId = null;
            } else {
              _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
            }
            _item_1.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
            final String _tmpRecordLookupsSystem;
            if (_cursor.isNull(_cursorIndexOfRecordLookupsSystem)) {
              _tmpRecordLookupsSystem = null;
            } else {
              _tmpRecordLookupsSystem = _cursor.getString(_cursorIndexOfRecordLookupsSystem);
            }
            _item_1.setRecordLookupsSystem(__certificateElementConverter.convertListRecordSystemLookupType(_tmpRecordLookupsSystem));
            final String _tmpRecordLookupsCustom;
            if (_cursor.isNull(_cursorIndexOfRecordLookupsCustom)) {
              _tmpRecordLookupsCustom = null;
            } else {
              _tmpRecordLookupsCustom = _cursor.getString(_cursorIndexOfRecordLookupsCustom);
            }
            _item_1.setRecordLookupsCustom(__certificateElementConverter.convertListRecordCustomLookupType(_tmpRecordLookupsCustom));
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item_1.setDeletedAt(_tmpDeletedAt);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfData);
            }
            _item_1.setData(__converter.toMap(_tmp));
            final Long _tmpLocalUpdateAt;
            if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
              _tmpLocalUpdateAt = null;
            } else {
              _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
            }
            _item_1.setLocalUpdateAt(_tmpLocalUpdateAt);
            final boolean _tmpNeedToDelete;
            _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
            _item_1.setNeedToDelete(_tmpNeedToDelete);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item_1.setUserId(_tmpUserId);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the pooled query together with the callable, since each emission needs it to stay
      // bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns this user's rows that have a recordGroupId, are not flagged for deletion, and whose
   * recordGroupId is absent from the given list. With no ids, it returns every such row.
   */
  @Override
  List<RecordGroup> getRecordsNotInIds(final long userId, final Long... recordGroupId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // SQLite reads the postfix "not null" as IS NOT NULL, so rows without a recordGroupId are
    // never returned.
    _stringBuilder.append("SELECT * FROM record_group WHERE recordGroupId not null AND recordGroupId not in (");
    final int _inputSize = recordGroupId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND needToDelete = 0");
    _stringBuilder.append(" AND userId=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // One argument per id plus userId. With ids 3 and 4 and userId 7, the count is 3, with 3 and 4
    // bound at indexes 1 and 2 and 7 at index 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : recordGroupId) {
      // A null element is bound as NULL. In SQL, x NOT IN (..., NULL) is never true, so any null
      // in the list makes the query return no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // userId takes the last index, 1 + the number of ids, because its placeholder is appended
    // after the IN list in the SQL text.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordGroupId");
      final int _cursorIndexOfAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "accept");
      final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedRecordGroupId");
      final int _cursorIndexOfLocalLinkedRecordGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localLinkedRecordGroupId");
      final int _cursorIndexOfRecordLookupsSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsSystem");
      final int _cursorIndexOfRecordLookupsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "recordLookupsCustom");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLocalUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdateAt");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<RecordGroup> _result = new ArrayList<RecordGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecordGroup _item_1;
        _item_1 = new RecordGroup();
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item_1.setLocalId(_tmpLocalId);
        final Long _tmpRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfRecordGroupId)) {
          _tmpRecordGroupId = null;
        } else {
          _tmpRecordGroupId = _cursor.getLong(_cursorIndexOfRecordGroupId);
        }
        _item_1.setRecordGroupId(_tmpRecordGroupId);
        final boolean _tmpAccept;
        _tmpAccept = _cursor.getInt(_cursorIndexOfAccept) != 0;
        _item_1.setAccept(_tmpAccept);
        final boolean _tmpArchive;
        _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
        _item_1.setArchive(_tmpArchive);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item_1.setCreatedAt(_tmpCreatedAt);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _item_1.setDataListGroupId(_tmpDataListGroupId);
        final Long _tmpLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLinkedRecordGroupId)) {
          _tmpLinkedRecordGroupId = null;
        } else {
          _tmpLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLinkedRecordGroupId);
        }
        _item_1.setLinkedRecordGroupId(_tmpLinkedRecordGroupId);
        final Long _tmpLocalLinkedRecordGroupId;
        if (_cursor.isNull(_cursorIndexOfLocalLinkedRecordGroupId)) {
          _tmpLocalLinkedRecordGroupId = null;
        } else {
          _tmpLocalLinkedRecordGroupId = _cursor.getLong(_cursorIndexOfLocalLinkedRecordGroupId);
        }
        _item_1.setLocalLinkedRecordGroupId(_tmpLocalLinkedRecordGroupId);
        final String _tmpRecordLookupsSystem;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsSystem)) {
          _tmpRecordLookupsSystem = null;
        } else {
          _tmpRecordLookupsSystem = _cursor.getString(_cursorIndexOfRecordLookupsSystem);
        }
        _item_1.setRecordLookupsSystem(__certificateElementConverter.convertListRecordSystemLookupType(_tmpRecordLookupsSystem));
        final String _tmpRecordLookupsCustom;
        if (_cursor.isNull(_cursorIndexOfRecordLookupsCustom)) {
          _tmpRecordLookupsCustom = null;
        } else {
          _tmpRecordLookupsCustom = _cursor.getString(_cursorIndexOfRecordLookupsCustom);
        }
        _item_1.setRecordLookupsCustom(__certificateElementConverter.convertListRecordCustomLookupType(_tmpRecordLookupsCustom));
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpDeletedAt;
        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
        }
        _item_1.setDeletedAt(_tmpDeletedAt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfData);
        }
        _item_1.setData(__converter.toMap(_tmp));
        final Long _tmpLocalUpdateAt;
        if (_cursor.isNull(_cursorIndexOfLocalUpdateAt)) {
          _tmpLocalUpdateAt = null;
        } else {
          _tmpLocalUpdateAt = _cursor.getLong(_cursorIndexOfLocalUpdateAt);
        }
        _item_1.setLocalUpdateAt(_tmpLocalUpdateAt);
        final boolean _tmpNeedToDelete;
        _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
        _item_1.setNeedToDelete(_tmpNeedToDelete);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item_1.setUserId(_tmpUserId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the superclass's findAndAddLocalIds inside one transaction. Every query and write it
   * makes commits together, or is rolled back if it throws.
   */
  @Override
  public void findAndAddLocalIds(final long userId, final RecordGroup... recordGroups) {
    __db.beginTransaction();
    try {
      super.findAndAddLocalIds(userId, recordGroups);
      // Success is marked only after the superclass call returns. An exception skips this line,
      // and endTransaction then rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's getLocalRecordByOrder inside a transaction, so all the reads it makes
   * see one consistent state of the table.
   */
  @Override
  public List<RecordGroup> getLocalRecordByOrder(final long userId,
      final RecordGroupDao.Interaction interaction) {
    __db.beginTransaction();
    try {
      // The superclass result is kept and returned only after success is marked. An exception from
      // the call rolls back and propagates to the caller.
      final List<RecordGroup> _result = super.getLocalRecordByOrder(userId, interaction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's getUpdatedRecords inside one transaction and returns its list unchanged.
   */
  @Override
  public List<RecordGroup> getUpdatedRecords(final long userId, final Long... recordGroupId) {
    __db.beginTransaction();
    try {
      final List<RecordGroup> _result = super.getUpdatedRecords(userId, recordGroupId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's insertOrUpdateDataFromServer in one transaction. A failure part way
   * through leaves none of its changes in the table.
   */
  @Override
  public void insertOrUpdateDataFromServer(final long userId, final RecordGroup... recordGroups) {
    __db.beginTransaction();
    try {
      // Nested transactions opened by inner DAO calls join this one. If any of them ends without
      // success, the whole transaction rolls back.
      super.insertOrUpdateDataFromServer(userId, recordGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's insertRecordGroup inside a transaction and returns its id array
   * unchanged.
   */
  @Override
  public long[] insertRecordGroup(final long userId, final RecordGroup... recordGroups) {
    __db.beginTransaction();
    try {
      final long[] _result = super.insertRecordGroup(userId, recordGroups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's safetyInsertRecordGroup inside a transaction and returns its id array.
   */
  @Override
  public long[] safetyInsertRecordGroup(final long userId, final RecordGroup... recordGroups) {
    __db.beginTransaction();
    try {
      // If the superclass throws, the array is never returned and every write it made is rolled
      // back.
      final long[] _result = super.safetyInsertRecordGroup(userId, recordGroups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's updateRecordGroups inside one transaction, passing updateLocalTime
   * through unchanged, so all given objects are updated together or not at all.
   */
  @Override
  public void updateRecordGroups(final long userId, final boolean updateLocalTime,
      final RecordGroup... recordGroups) {
    __db.beginTransaction();
    try {
      super.updateRecordGroups(userId, updateLocalTime, recordGroups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
