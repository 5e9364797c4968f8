/*
 * Stores and queries lookup rows of the record_lookup table in one RoomDatabase. Each
 * RecordLookup, with its optional ParentLookup spread over three columns, is turned into SQL
 * bindings on the way in and rebuilt field by field from a cursor on the way out. Writes go
 * through an insert-or-replace adapter, an update-by-localId adapter and one shared delete
 * statement, each wrapped in a transaction. Five methods hand this DAO to
 * RecordLookupTransactions, and four of those open a transaction around the call. Methods
 * returning Flowable keep their bound statement and re-run it on table changes. Every read and the
 * delete filter by user id, and most reads skip rows flagged needToDelete.
 */
package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RxRoom;

import com.obretro.data.LookupType;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.remote.dto.records_lookups.ParentLookup;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Flowable;
import unnamed.RecordLookupTransactions;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import kotlin.Pair;

/**
 * Each instance is bound to the one database given to its constructor, and every statement,
 * adapter and transaction here uses that database. Readers build a new RecordLookup for each row
 * and keep no cache. Editing a returned object therefore changes nothing stored until the object
 * is passed back to insert or update.
 */
public final class RecordLookupsDao_Impl implements RecordLookupsDao {
    /**
     * Database handle used by every query, transaction and invalidation-tracked Flowable in this
     * class. It is final and set by the constructor before any adapter or shared statement is
     * built from it.
     */
    private final RoomDatabase __db;

    /**
     * Converts LookupType values to the integers kept in the type and parentType columns, and
     * back. Writers call fromEnum while binding and readers call toEnum on cursor ints. Any change
     * to that mapping changes how rows that are already stored read back.
     */
    private final Converter __converter=new Converter();

    /**
     * Binds all fifteen columns of a RecordLookup for INSERT OR REPLACE. insert() is its only
     * caller in this class and returns the row ids it produces.
     */
    private final EntityInsertionAdapter<RecordLookup> __insertionAdapterOfRecordLookup;

    /**
     * Binds a RecordLookup for an UPDATE keyed on localId, and update() is its only caller here.
     * An entity whose localId matches no row leaves the table unchanged and raises no error.
     */
    private final EntityDeletionOrUpdateAdapter<RecordLookup> __updateAdapterOfRecordLookup;

    /**
     * The single DELETE statement behind deleteByServerId. Each call acquires it, binds three
     * arguments and must release it in finally so that later calls can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

    /**
     * Builds both adapters and the shared delete statement but runs no SQL here. Each createQuery
     * string is prepared only when its statement is first acquired.
     */
    public RecordLookupsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Insertion adapter. Its createQuery column list and the positions used in bind must agree
        // column for column, or values land in the wrong columns.
        this.__insertionAdapterOfRecordLookup = new EntityInsertionAdapter<RecordLookup>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 15 follow this column list, and bind below must fill them in
                // the same order. With OR REPLACE, a new row that clashes with an existing row on
                // a unique or primary key replaces that row instead of failing the insert.
                return "INSERT OR REPLACE INTO `record_lookup` (`localId`,`serverId`,`type`,`dataListDefaultId`,`createdAt`,`updatedAt`,`deletedAt`,`data`,`title`,`userId`,`localUpdatedAt`,`needToDelete`,`localParentLookupId`,`serverParentLookupId`,`parentType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each nullable boxed field becomes either SQL NULL or a long or string. type and
            // needToDelete are bound without a null branch, and a ParentLookup is spread over the
            // last three positions.
            @Override
            public void bind(SupportSQLiteStatement stmt, RecordLookup value) {
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getLocalId());
                }
                // serverId is written as NULL while the entity has none. getLocalLookups finds
                // exactly such rows with serverId IS NULL.
                if (value.getServerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getServerId());
                }
                // The type column receives whatever integer __converter.fromEnum yields. There is
                // no NULL branch here, unlike the nullable fields around it.
                stmt.bindLong(3, __converter.fromEnum(value.getType()));
                if (value.getDataListDefaultId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getDataListDefaultId());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUpdatedAt());
                }
                if (value.getDeletedAt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeletedAt());
                }
                if (value.getData() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getData());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getUserId());
                }
                // localUpdatedAt may be NULL. Rows stored that way never satisfy the > and = tests
                // in getByServerIdWhereLocalTimeMore and getByIdAndLocalTime, and MAX in
                // getLastUpdatedByDataList skips them.
                if (value.getLocalUpdatedAt() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getLocalUpdatedAt());
                }
                // needToDelete is stored as 1 for true and 0 for false. Readers filter with
                // needToDelete = 0 or = 1 and map the value back with != 0, so any other encoding
                // would hide rows from both filters.
                final int _tmp = value.getNeedToDelete() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                // ParentLookup is flattened into columns 13 to 15. A missing parent writes three
                // NULLs, and readers rebuild a null parent only when all three columns are NULL,
                // so a null parent survives a write followed by a read.
                final ParentLookup _tmpParentLookup = value.getParentLookup();
                if (_tmpParentLookup != null) {
                    if (_tmpParentLookup.getLocalParentLookupId() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindLong(13, _tmpParentLookup.getLocalParentLookupId());
                    }
                    if (_tmpParentLookup.getServerParentLookupId() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindLong(14, _tmpParentLookup.getServerParentLookupId());
                    }
                    // parentType goes through the converter with no null branch. A present parent
                    // therefore always puts a number in column 15, which stops readers from taking
                    // it for an absent parent.
                    stmt.bindLong(15, __converter.fromEnum(_tmpParentLookup.getParentType()));
                } else {
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
            }
        };
        // Update adapter. It binds the same fifteen values in the same order as the insertion
        // adapter, then binds localId once more as the WHERE key.
        this.__updateAdapterOfRecordLookup = new EntityDeletionOrUpdateAdapter<RecordLookup>(__db) {
            @Override
            public String createQuery() {
                // There are sixteen placeholders: 1 to 15 for SET, in insert-column order, and 16
                // for WHERE localId. OR ABORT turns a constraint violation into an exception.
                // Inside update() that skips setTransactionSuccessful, so every entity in the
                // batch is rolled back.
                return "UPDATE OR ABORT `record_lookup` SET `localId` = ?,`serverId` = ?,`type` = ?,`dataListDefaultId` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ?,`data` = ?,`title` = ?,`userId` = ?,`localUpdatedAt` = ?,`needToDelete` = ?,`localParentLookupId` = ?,`serverParentLookupId` = ?,`parentType` = ? WHERE `localId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RecordLookup value) {
                if (value.getLocalId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getLocalId());
                }
                if (value.getServerId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getServerId());
                }
                stmt.bindLong(3, __converter.fromEnum(value.getType()));
                if (value.getDataListDefaultId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getDataListDefaultId());
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUpdatedAt());
                }
                if (value.getDeletedAt() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDeletedAt());
                }
                if (value.getData() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getData());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTitle());
                }
                if (value.getUserId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getUserId());
                }
                if (value.getLocalUpdatedAt() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getLocalUpdatedAt());
                }
                final int _tmp = value.getNeedToDelete() ? 1 : 0;
                stmt.bindLong(12, _tmp);
                // The ParentLookup is flattened the same way as in the insertion adapter. Updating
                // an entity whose parent is null writes NULL to columns 13 to 15, which clears any
                // parent the stored row had.
                final ParentLookup _tmpParentLookup = value.getParentLookup();
                if (_tmpParentLookup != null) {
                    if (_tmpParentLookup.getLocalParentLookupId() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindLong(13, _tmpParentLookup.getLocalParentLookupId());
                    }
                    if (_tmpParentLookup.getServerParentLookupId() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindLong(14, _tmpParentLookup.getServerParentLookupId());
                    }
                    stmt.bindLong(15, __converter.fromEnum(_tmpParentLookup.getParentType()));
                } else {
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
                // Parameter 16 repeats localId as the match key, so SET localId rewrites the row's
                // id to its current value. A null localId binds NULL, and localId = NULL is never
                // true in SQL, so such an entity updates no row.
                if (value.getLocalId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getLocalId());
                }
            }
        };
        // Shared DELETE used only by deleteByServerId. It removes matching rows outright,
        // including rows whose needToDelete flag is set.
        this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Placeholder order here is serverId, type, userId. deleteByServerId must bind in
                // this order, which differs from the order of its own parameters.
                final String _query = "DELETE FROM record_lookup WHERE serverId = ? AND  type = ? AND userId = ?";
                return _query;
            }
        };
    }

    /**
     * Always returns an empty immutable list. The only converter used here, __converter, is
     * created inside this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts every given entity in one transaction and returns their row ids in argument order.
     * If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
     * rows already written in this call. The first line checks that this thread is not inside a
     * suspending transaction.
     */
    @Override
    public long[] insert(final RecordLookup... recordLookup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnIdsArray yields one id per entity, in the same order as the
            // arguments. An empty varargs call writes nothing and yields an empty array.
            final long[] _result = __insertionAdapterOfRecordLookup.insertAndReturnIdsArray(recordLookup);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates every given entity by its localId inside one transaction. An exception from any of
     * them means setTransactionSuccessful is never reached, so all of them are rolled back.
     */
    @Override
    public void update(final RecordLookup... recordLookup) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once for each entity. The count of changed rows it
            // returns is dropped, so callers cannot tell whether a localId matched.
            __updateAdapterOfRecordLookup.handleMultiple(recordLookup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Hard-deletes this user's rows for one server id and type. The statement is bound before the
     * transaction opens, and it is released after the transaction ends.
     */
    @Override
    public void deleteByServerId(final long serverId, final long user, final LookupType type) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
        // Binding follows the SQL, not the parameter list: serverId to 1, the converted type to 2
        // and user to 3. For example, serverId 42 and user 7 run as serverId = 42 AND type =
        // fromEnum(type) AND userId = 7.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, serverId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, __converter.fromEnum(type));
        _argIndex = 3;
        _stmt.bindLong(_argIndex, user);
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows, which is dropped. Deleting a
            // server id that is not stored does nothing and is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // This release sits in finally after endTransaction. The shared statement is returned
            // whether the delete committed or threw and rolled back.
            __preparedStmtOfDeleteByServerId.release(_stmt);
        }
    }

    /**
     * Returns the first live row (needToDelete = 0) with this localId for this user, or null when
     * none matches. getLookupByLocalId selects the same rows and maps them the same way.
     */
    @Override
    public RecordLookup loadByLocalId(final long localId, final long user) {
        // The table name is upper case here and lower case elsewhere. SQLite matches table names
        // without regard to case, so both spellings name the same table.
        final String _sql = "SELECT * FROM RECORD_LOOKUP WHERE localId =? AND  needToDelete = 0 AND userId =?";
        // acquire hands out a pooled query sized for two arguments. The finally block below must
        // release it, or the query never returns to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, localId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, user);
        __db.assertNotSuspendingTransaction();
        // The query runs synchronously on the calling thread with no cancellation signal. The
        // assertNotSuspendingTransaction call just above runs before it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column position is looked up by name once, before any row is read, so the
            // mapping does not depend on the column order SELECT * returns. getColumnIndexOrThrow
            // throws if a column is missing from the result.
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
            final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
            final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final RecordLookup _result;
            // Only the first row is mapped. If several rows match, the rest are ignored, and with
            // no ORDER BY the one that comes first is not fixed. An empty result yields null.
            if (_cursor.moveToFirst()) {
                final RecordLookup _tmpRecordLookup;
                final ParentLookup _tmpParentLookupChild;
                // The parent is set to null only when all three parent columns are NULL. If any
                // one holds a value, a ParentLookup is created. For example, localParentLookupId 5
                // with serverParentLookupId NULL and parentType set gives a parent with local id 5
                // and a null server id.
                if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentLookupChild = null;
                } else {
                    _tmpParentLookupChild = new ParentLookup();
                    // Each parent id keeps its own NULL, so a rebuilt parent may carry only a
                    // local id, only a server id, or both.
                    _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                    _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                    final int _tmp;
                    // parentType is read with getInt without a NULL test and passed to
                    // __converter.toEnum. Both adapters bind a number here whenever a parent
                    // exists.
                    _tmp = _cursor.getInt(_cursorIndexOfParentType);
                    _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                }
                _tmpRecordLookup = new RecordLookup();
                // Each nullable numeric or text column is checked with isNull first, so SQL NULL
                // becomes a Java null on the entity.
                _tmpRecordLookup.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                _tmpRecordLookup.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                final int _tmp_1;
                // type is read with getInt without a NULL test, matching the writers, which always
                // bind a number for it.
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpRecordLookup.setType(__converter.toEnum(_tmp_1));
                _tmpRecordLookup.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                _tmpRecordLookup.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _tmpRecordLookup.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _tmpRecordLookup.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                _tmpRecordLookup.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _tmpRecordLookup.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _tmpRecordLookup.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                _tmpRecordLookup.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                // Any nonzero value reads as true. The writers in this class store only 1 or 0.
                _tmpRecordLookup.setNeedToDelete(_tmp_2 != 0);
                // The parent is attached after all scalar fields are set. It is null exactly when
                // the three parent columns were all NULL.
                _tmpRecordLookup.setParentLookup(_tmpParentLookupChild);
                _result = _tmpRecordLookup;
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
     * Returns the first live row for this server id, user and type, or null. Arguments bind in SQL
     * order: serverId to 1, user to 2 and the converted type to 3.
     */
    @Override
    public RecordLookup getByServerId(final long serverId, final long user, final LookupType type) {
        final String _sql = "SELECT * FROM record_lookup WHERE needToDelete = 0 AND serverId = ? AND userId=? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serverId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, user);
        _argIndex = 3;
        _statement.bindLong(_argIndex, __converter.fromEnum(type));
        __db.assertNotSuspendingTransaction();
        // The cursor mapping below matches loadByLocalId: column positions are found by name, only
        // the first row is used, and an empty result gives null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
            final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
            final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final RecordLookup _result;
            if (_cursor.moveToFirst()) {
                final RecordLookup _tmpRecordLookup;
                final ParentLookup _tmpParentLookupChild;
                if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentLookupChild = null;
                } else {
                    _tmpParentLookupChild = new ParentLookup();
                    _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                    _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfParentType);
                    _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                }
                _tmpRecordLookup = new RecordLookup();
                _tmpRecordLookup.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                _tmpRecordLookup.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpRecordLookup.setType(__converter.toEnum(_tmp_1));
                _tmpRecordLookup.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                _tmpRecordLookup.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _tmpRecordLookup.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _tmpRecordLookup.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                _tmpRecordLookup.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _tmpRecordLookup.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _tmpRecordLookup.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                _tmpRecordLookup.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                _tmpRecordLookup.setNeedToDelete(_tmp_2 != 0);
                _tmpRecordLookup.setParentLookup(_tmpParentLookupChild);
                _result = _tmpRecordLookup;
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
     * Finds a live row for this server id and user whose localUpdatedAt is strictly greater than
     * the argument, ignoring type. A stored 1500 is returned for an argument of 1000 but not for
     * 1500. A NULL localUpdatedAt never passes the test, and LIMIT 1 caps the result at one row.
     */
    @Override
    public RecordLookup getByServerIdWhereLocalTimeMore(final long serverId, final long localUpdatedAt,
            final long user) {
        final String _sql = "SELECT * FROM record_lookup WHERE serverId = ? AND localUpdatedAt > ? AND needToDelete = 0 AND userId=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serverId);
        _argIndex = 2;
        // The second placeholder is the threshold for the > test. Binding order matches the SQL:
        // serverId, then localUpdatedAt, then user.
        _statement.bindLong(_argIndex, localUpdatedAt);
        _argIndex = 3;
        _statement.bindLong(_argIndex, user);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
            final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
            final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final RecordLookup _result;
            if (_cursor.moveToFirst()) {
                final RecordLookup _tmpRecordLookup;
                final ParentLookup _tmpParentLookupChild;
                if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentLookupChild = null;
                } else {
                    _tmpParentLookupChild = new ParentLookup();
                    _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                    _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfParentType);
                    _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                }
                _tmpRecordLookup = new RecordLookup();
                _tmpRecordLookup.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                _tmpRecordLookup.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpRecordLookup.setType(__converter.toEnum(_tmp_1));
                _tmpRecordLookup.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                _tmpRecordLookup.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _tmpRecordLookup.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _tmpRecordLookup.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                _tmpRecordLookup.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _tmpRecordLookup.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _tmpRecordLookup.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                _tmpRecordLookup.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                _tmpRecordLookup.setNeedToDelete(_tmp_2 != 0);
                _tmpRecordLookup.setParentLookup(_tmpParentLookupChild);
                _result = _tmpRecordLookup;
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
     * Hands the whole decision to RecordLookupTransactions.isLocalTimeMore, passing this DAO and
     * the three arguments unchanged. Unlike the four delegating methods below, it opens no
     * transaction here.
     */
    @Override
    public boolean isLocalTimeMore(final long serverId, final long localUpdatedAt, final long user) {
        return RecordLookupTransactions.isLocalTimeMore(this, serverId, localUpdatedAt, user);
    }

    /**
     * Runs RecordLookupTransactions.updateAll inside one transaction opened here, passing this DAO
     * and key. If the helper throws, setTransactionSuccessful is skipped and all its writes are
     * rolled back. SQLite transactions on Android nest, so any insert, update or delete of this
     * DAO reached from the helper joins this outer transaction.
     */
    @Override
    public void updateRecordLookups(final long key, final RecordLookup... recordLookups) {
        __db.beginTransaction();
        try {
            RecordLookupTransactions.updateAll(this, key, recordLookups);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same transactional wrapper as updateRecordLookups, this time around
     * RecordLookupTransactions.insertAll. Nothing the helper writes through this DAO is kept
     * unless it returns normally.
     */
    @Override
    public void insertRecordLookups(final long key, final RecordLookup... recordLookups) {
        __db.beginTransaction();
        try {
            RecordLookupTransactions.insertAll(this, key, recordLookups);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps RecordLookupTransactions.insertOrUpdate for one entity and user id in a transaction.
     * Whatever the helper reads and writes through this DAO therefore commits together or not at
     * all.
     */
    @Override
    public void insertOrUpdateDataFromServer(final long userId, final RecordLookup newRecordLookup) {
        __db.beginTransaction();
        try {
            RecordLookupTransactions.insertOrUpdate(this, userId, newRecordLookup);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs RecordLookupTransactions.loadByLocalIdsAndDataListDefaults in a transaction, so other
     * writers cannot change the table between the helper's queries. The list is returned from
     * inside try, but endTransaction in finally still runs before the caller receives it.
     */
    @Override
    public List<Pair<Long, ArrayList<RecordLookup>>> loadByLocalIdsAndDataListDefaults(final long key,
            final Set<Long> dataListDefaultIds, final long[] localIds) {
        __db.beginTransaction();
        try {
            final List<Pair<Long, ArrayList<RecordLookup>>> _result = RecordLookupTransactions.loadByLocalIdsAndDataListDefaults(this, key, dataListDefaultIds, localIds);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns this user's live rows that have no server id and whose stored type column equals the
     * literal 1, which is written in the SQL rather than passed through __converter. IS NULL is
     * used because serverId = NULL is never true. Order is unspecified, and an empty result gives
     * an empty list.
     */
    @Override
    public List<RecordLookup> getLocalLookups(final long user) {
        final String _sql = "SELECT * FROM record_lookup WHERE serverId is NULL AND  needToDelete = 0 AND type = 1 AND userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, user);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
            final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
            final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            // getCount sizes the list up front, while the loop below decides how many items are
            // actually added.
            final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
            // moveToNext starts before the first row, so this loop visits every row and adds
            // nothing for an empty cursor.
            while (_cursor.moveToNext()) {
                final RecordLookup _item;
                final ParentLookup _tmpParentLookupChild;
                if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentLookupChild = null;
                } else {
                    _tmpParentLookupChild = new ParentLookup();
                    _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                    _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfParentType);
                    _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                }
                _item = new RecordLookup();
                _item.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                _item.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _item.setType(__converter.toEnum(_tmp_1));
                _item.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _item.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _item.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                _item.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                _item.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                _item.setNeedToDelete(_tmp_2 != 0);
                _item.setParentLookup(_tmpParentLookupChild);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same lookup as getLookupByLocalId plus the literal condition type = 1. A live row with this
     * localId but another stored type yields null.
     */
    @Override
    public RecordLookup getCustomLookupByLocalId(final long localId, final long userId) {
        final String _sql = "SELECT * FROM record_lookup WHERE localId = ? AND  needToDelete = 0 AND type = 1 AND userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, localId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
            final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
            final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final RecordLookup _result;
            if (_cursor.moveToFirst()) {
                final RecordLookup _tmpRecordLookup;
                final ParentLookup _tmpParentLookupChild;
                if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentLookupChild = null;
                } else {
                    _tmpParentLookupChild = new ParentLookup();
                    _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                    _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfParentType);
                    _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                }
                _tmpRecordLookup = new RecordLookup();
                _tmpRecordLookup.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                _tmpRecordLookup.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpRecordLookup.setType(__converter.toEnum(_tmp_1));
                _tmpRecordLookup.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                _tmpRecordLookup.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _tmpRecordLookup.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _tmpRecordLookup.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                _tmpRecordLookup.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _tmpRecordLookup.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _tmpRecordLookup.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                _tmpRecordLookup.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                _tmpRecordLookup.setNeedToDelete(_tmp_2 != 0);
                _tmpRecordLookup.setParentLookup(_tmpParentLookupChild);
                _result = _tmpRecordLookup;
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
     * Returns the first live row with this localId for this user, or null. The SQL selects the
     * same rows as loadByLocalId and differs only in letter case and spacing.
     */
    @Override
    public RecordLookup getLookupByLocalId(final long localId, final long userId) {
        final String _sql = "SELECT * FROM record_lookup WHERE localId = ? AND  needToDelete = 0 AND userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, localId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
            final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
            final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final RecordLookup _result;
            if (_cursor.moveToFirst()) {
                final RecordLookup _tmpRecordLookup;
                final ParentLookup _tmpParentLookupChild;
                if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentLookupChild = null;
                } else {
                    _tmpParentLookupChild = new ParentLookup();
                    _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                    _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfParentType);
                    _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                }
                _tmpRecordLookup = new RecordLookup();
                _tmpRecordLookup.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                _tmpRecordLookup.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpRecordLookup.setType(__converter.toEnum(_tmp_1));
                _tmpRecordLookup.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                _tmpRecordLookup.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _tmpRecordLookup.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _tmpRecordLookup.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                _tmpRecordLookup.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _tmpRecordLookup.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _tmpRecordLookup.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                _tmpRecordLookup.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                _tmpRecordLookup.setNeedToDelete(_tmp_2 != 0);
                _tmpRecordLookup.setParentLookup(_tmpParentLookupChild);
                _result = _tmpRecordLookup;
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
     * Uses the same filter and argument order as getByServerId and likewise returns one row or
     * null, not a list.
     */
    @Override
    public RecordLookup getRecordLookupsByServerId(final long serverId, final long userId, final LookupType type) {
        final String _sql = "SELECT * FROM record_lookup WHERE needToDelete = 0 AND serverId = ? AND userId=? AND type =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serverId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 3;
        _statement.bindLong(_argIndex, __converter.fromEnum(type));
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
            final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
            final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final RecordLookup _result;
            if (_cursor.moveToFirst()) {
                final RecordLookup _tmpRecordLookup;
                final ParentLookup _tmpParentLookupChild;
                if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentLookupChild = null;
                } else {
                    _tmpParentLookupChild = new ParentLookup();
                    _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                    _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfParentType);
                    _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                }
                _tmpRecordLookup = new RecordLookup();
                _tmpRecordLookup.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                _tmpRecordLookup.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpRecordLookup.setType(__converter.toEnum(_tmp_1));
                _tmpRecordLookup.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                _tmpRecordLookup.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _tmpRecordLookup.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _tmpRecordLookup.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                _tmpRecordLookup.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _tmpRecordLookup.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _tmpRecordLookup.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                _tmpRecordLookup.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                _tmpRecordLookup.setNeedToDelete(_tmp_2 != 0);
                _tmpRecordLookup.setParentLookup(_tmpParentLookupChild);
                _result = _tmpRecordLookup;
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
     * Matches server id, user and type plus an exact localUpdatedAt. For a row stored with 1700,
     * an argument of 1700 returns it and 1699 returns null. Unlike
     * getByServerIdWhereLocalTimeMore, this method also filters by type.
     */
    @Override
    public RecordLookup getByIdAndLocalTime(final long serverId, final long localUpdatedAt, final long user,
            final LookupType type) {
        final String _sql = "SELECT * FROM record_lookup WHERE needToDelete = 0 AND serverId = ? AND localUpdatedAt = ? AND userId=? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serverId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, localUpdatedAt);
        _argIndex = 3;
        _statement.bindLong(_argIndex, user);
        _argIndex = 4;
        // Four arguments bind in SQL order: serverId, localUpdatedAt, user, then the converted
        // type.
        _statement.bindLong(_argIndex, __converter.fromEnum(type));
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
            final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
            final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final RecordLookup _result;
            if (_cursor.moveToFirst()) {
                final RecordLookup _tmpRecordLookup;
                final ParentLookup _tmpParentLookupChild;
                if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentLookupChild = null;
                } else {
                    _tmpParentLookupChild = new ParentLookup();
                    _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                    _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfParentType);
                    _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                }
                _tmpRecordLookup = new RecordLookup();
                _tmpRecordLookup.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                _tmpRecordLookup.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _tmpRecordLookup.setType(__converter.toEnum(_tmp_1));
                _tmpRecordLookup.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                _tmpRecordLookup.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _tmpRecordLookup.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _tmpRecordLookup.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                _tmpRecordLookup.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _tmpRecordLookup.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _tmpRecordLookup.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                _tmpRecordLookup.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                _tmpRecordLookup.setNeedToDelete(_tmp_2 != 0);
                _tmpRecordLookup.setParentLookup(_tmpParentLookupChild);
                _result = _tmpRecordLookup;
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
     * Returns each distinct dataListDefaultId among this user's rows once, including rows flagged
     * needToDelete, in no fixed order. GROUP BY puts all NULL ids into one group, so the list can
     * hold a single null. A null key binds NULL, which matches nothing, so the list comes back
     * empty.
     */
    @Override
    public List<Long> getDefaultIdsWithMaxTimestamp(final Long key) {
        final String _sql = "SELECT dataListDefaultId FROM record_lookup WHERE userId = ? GROUP BY dataListDefaultId";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _item;
                // The query selects a single column, so position 0 is read directly rather than
                // looked up by name. A NULL id is added as a null Long.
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
     * Returns this user's live rows whose localParentLookupId equals the given id. Rows linked to
     * a parent only through serverParentLookupId are not matched. The list has no fixed order and
     * is empty when nothing matches.
     */
    @Override
    public List<RecordLookup> getChildes(final long parentLocalId, final long userId) {
        final String _sql = "SELECT * FROM record_lookup WHERE localParentLookupId = ? AND needToDelete = 0 AND userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, parentLocalId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
            final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
            final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecordLookup _item;
                final ParentLookup _tmpParentLookupChild;
                if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentLookupChild = null;
                } else {
                    _tmpParentLookupChild = new ParentLookup();
                    _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                    _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfParentType);
                    _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                }
                _item = new RecordLookup();
                _item.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                _item.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _item.setType(__converter.toEnum(_tmp_1));
                _item.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _item.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _item.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                _item.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                _item.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                _item.setNeedToDelete(_tmp_2 != 0);
                _item.setParentLookup(_tmpParentLookupChild);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits one user's live rows for a dataListDefaultId that have no serverParentLookupId, sorted
     * by data with NOCASE. As a result, apple and Apple sort together, and ties keep no fixed
     * order. Rows with a server parent are left out even when their localParentLookupId is NULL.
     */
    @Override
    public Flowable<List<RecordLookup>> getRecordLookupsByDataListDefaultId(final long dataListDefaultId,
            final long userId) {
        // SQLite sorts NULL before any value in ascending order, so rows with NULL data come first
        // in each emitted list.
        final String _sql = "SELECT * FROM RECORD_LOOKUP WHERE dataListDefaultId =? AND  needToDelete = 0 AND  serverParentLookupId is null AND userId =? order by data COLLATE NOCASE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dataListDefaultId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        // The query is bound once, here. The callable re-runs that same bound query each time
        // RECORD_LOOKUP changes while the Flowable is observed, so the arguments cannot change
        // afterwards.
        return RxRoom.createFlowable(__db, false, new String[]{"RECORD_LOOKUP"}, new Callable<List<RecordLookup>>() {
            @Override
            public List<RecordLookup> call() throws Exception {
                // Each run opens a new cursor on the same bound statement and maps every row, so
                // each emitted list is a fresh object.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
                    final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
                    final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
                    final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
                    final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
                    final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecordLookup _item;
                        final ParentLookup _tmpParentLookupChild;
                        // The parent is rebuilt by the same all-three-NULL rule as the single-row
                        // readers. Here serverParentLookupId is always NULL, so a parent appears
                        // only when localParentLookupId or parentType holds a value.
                        if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                            _tmpParentLookupChild = null;
                        } else {
                            _tmpParentLookupChild = new ParentLookup();
                            _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                            _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfParentType);
                            _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                        }
                        _item = new RecordLookup();
                        _item.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                        _item.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(__converter.toEnum(_tmp_1));
                        _item.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                        _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                        _item.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                        _item.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                        _item.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                        _item.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                        _item.setNeedToDelete(_tmp_2 != 0);
                        _item.setParentLookup(_tmpParentLookupChild);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run. The statement must stay bound for
                    // the next run, so it is not released here.
                    _cursor.close();
                }
            }

            // The pooled statement is released only when this callable is finalized by the garbage
            // collector. It has to stay bound for as long as the Flowable may run the query again.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Search overload: data is matched as a substring through LIKE with % on both sides of the
     * bound text. SQLite LIKE ignores case for ASCII letters by default, so an matches Banana and
     * ANT. A % or _ inside textToSearch acts as a wildcard. Results sort by data without NOCASE,
     * unlike the overload without text.
     */
    @Override
    public Flowable<List<RecordLookup>> getRecordLookupsByDataListDefaultId(final long dataListDefaultId,
            final long userId, final String textToSearch) {
        final String _sql = "SELECT * FROM RECORD_LOOKUP WHERE dataListDefaultId =? AND userId =? AND  needToDelete = 0 AND serverParentLookupId is null AND data  like '%' || ? || '%' ORDER by data";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dataListDefaultId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 3;
        // A null textToSearch binds NULL. Concatenating NULL gives NULL and LIKE NULL is never
        // true, so the Flowable emits empty lists.
        if (textToSearch == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, textToSearch);
        }
        // Subscribing to the returned Flowable, not calling this method, is what runs the search.
        // This method only builds the callable and binds the statement.
        return RxRoom.createFlowable(__db, false, new String[]{"RECORD_LOOKUP"}, new Callable<List<RecordLookup>>() {
            @Override
            public List<RecordLookup> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
                    final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
                    final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
                    final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
                    final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
                    final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecordLookup _item;
                        final ParentLookup _tmpParentLookupChild;
                        if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                            _tmpParentLookupChild = null;
                        } else {
                            _tmpParentLookupChild = new ParentLookup();
                            _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                            _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfParentType);
                            _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                        }
                        _item = new RecordLookup();
                        _item.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                        _item.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(__converter.toEnum(_tmp_1));
                        _item.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                        _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                        _item.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                        _item.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                        _item.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                        _item.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                        _item.setNeedToDelete(_tmp_2 != 0);
                        _item.setParentLookup(_tmpParentLookupChild);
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
     * Emits one user's live rows for a dataListDefaultId whose localParentLookupId is one of the
     * given ids, sorted by data ignoring case. The IN list gets one placeholder per element. For
     * ids 4, 9 and 12 it reads in (?,?,?), with dataListDefaultId at 1, the ids at 2 to 4 and user
     * at 5.
     */
    @Override
    public Flowable<List<RecordLookup>> loadByDataListDefaultIdAndParentId(final long dataListDefaultId,
            final long[] localParentLookupId, final long user) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM RECORD_LOOKUP WHERE dataListDefaultId =");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND  needToDelete = 0 AND localParentLookupId in (");
        // _inputSize fixes both the number of placeholders and the bind positions. The array
        // values are bound now, so changing the array after the call does not change the query.
        final int _inputSize = localParentLookupId.length;
        // An empty array appends no placeholder, and the SQL reads in (). SQLite accepts an empty
        // IN list and matches no row with it, so the Flowable then emits empty lists.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND userId =");
        _stringBuilder.append("?");
        _stringBuilder.append("  order by data COLLATE NOCASE");
        final String _sql = _stringBuilder.toString();
        // One slot for dataListDefaultId, one per id and one for user. acquire is sized with this
        // count so that every placeholder has a slot.
        final int _argCount = 1 + _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dataListDefaultId);
        _argIndex = 2;
        // The ids are primitive longs, so each binds as a number and none can be NULL. A duplicate
        // id only repeats a value inside IN and does not duplicate rows.
        for (long _item : localParentLookupId) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // After the loop, _argIndex already equals 2 + _inputSize. It is set again explicitly so
        // that the user position comes from the count rather than from the loop.
        _argIndex = 2 + _inputSize;
        _statement.bindLong(_argIndex, user);
        return RxRoom.createFlowable(__db, false, new String[]{"RECORD_LOOKUP"}, new Callable<List<RecordLookup>>() {
            @Override
            public List<RecordLookup> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
                    final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
                    final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
                    final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
                    final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
                    final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
                    // NULL never matches IN, so every row here has a non-NULL localParentLookupId,
                    // and each mapped item therefore gets a non-null ParentLookup.
                    while (_cursor.moveToNext()) {
                        final RecordLookup _item_1;
                        final ParentLookup _tmpParentLookupChild;
                        if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                            _tmpParentLookupChild = null;
                        } else {
                            _tmpParentLookupChild = new ParentLookup();
                            _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                            _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfParentType);
                            _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                        }
                        _item_1 = new RecordLookup();
                        _item_1.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                        _item_1.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                        _item_1.setType(__converter.toEnum(_tmp_1));
                        _item_1.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                        _item_1.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                        _item_1.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                        _item_1.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                        _item_1.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                        _item_1.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _item_1.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                        _item_1.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                        _item_1.setNeedToDelete(_tmp_2 != 0);
                        _item_1.setParentLookup(_tmpParentLookupChild);
                        _result.add(_item_1);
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
     * Counts exact matches of data among rows under the given local parents. count(*) always
     * yields one row, so the Flowable carries 0 rather than null when nothing matches. A null text
     * compares as NULL and counts nothing.
     */
    @Override
    public Flowable<Integer> countByFullText(final long dataListDefaultId, final long userId, final String text,
            final long[] localParentLookupId) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT count(*) FROM RECORD_LOOKUP WHERE dataListDefaultId =");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND userId =");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND  needToDelete = 0 AND localParentLookupId in (");
        // The parent-id placeholders sit between userId and data, so text binds at 3 + _inputSize.
        // With two ids there are five arguments: the ids at 3 and 4 and the text at 5.
        final int _inputSize = localParentLookupId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND data =");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // Two leading arguments, one per parent id, and one for the text.
        final int _argCount = 2 + _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dataListDefaultId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 3;
        for (long _item : localParentLookupId) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        _argIndex = 3 + _inputSize;
        if (text == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, text);
        }
        // Invalidation works per table. A write to any RECORD_LOOKUP row, even outside the given
        // parents, re-runs this count, so the same number can be emitted again.
        return RxRoom.createFlowable(__db, false, new String[]{"RECORD_LOOKUP"}, new Callable<Integer>() {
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
                            // getInt reads the count as an int, which is boxed into the Integer
                            // the Flowable emits.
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
     * Counts one user's live rows for a dataListDefaultId, without a server parent, whose data
     * equals text exactly. The match uses = rather than LIKE, so App does not count a stored
     * Apple. count(*) returns one row even with no match, so the value emitted is then 0. A null
     * text compares as NULL and counts nothing.
     */
    @Override
    public Flowable<Integer> countByFullText(final long dataListDefaultId, final long userId, final String text) {
        // serverParentLookupId IS NULL limits the count to the same rows the first
        // getRecordLookupsByDataListDefaultId overload lists.
        final String _sql = "SELECT count(*) FROM RECORD_LOOKUP WHERE dataListDefaultId =? AND userId =? AND  needToDelete = 0 AND serverParentLookupId is null AND data =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dataListDefaultId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        _argIndex = 3;
        if (text == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, text);
        }
        return RxRoom.createFlowable(__db, false, new String[]{"RECORD_LOOKUP"}, new Callable<Integer>() {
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
     * Combines the parent-id filter of the overload above with the substring search on data. The
     * bind positions are: dataListDefaultId at 1, ids at 2 to n + 1, user at n + 2 and text at n +
     * 3. With three ids there are six arguments, user at 5 and text at 6. Results sort by data
     * without NOCASE.
     */
    @Override
    public Flowable<List<RecordLookup>> loadByDataListDefaultIdAndParentId(final long dataListDefaultId,
            final long[] localParentLookupId, final long user, final String textToSearch) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM RECORD_LOOKUP WHERE dataListDefaultId =");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND localParentLookupId  in (");
        final int _inputSize = localParentLookupId.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND  needToDelete = 0 AND userId =");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND  data like '%' || ");
        _stringBuilder.append("?");
        _stringBuilder.append(" || '%'  order by data");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize + 1 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dataListDefaultId);
        _argIndex = 2;
        for (long _item : localParentLookupId) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        _argIndex = 2 + _inputSize;
        _statement.bindLong(_argIndex, user);
        _argIndex = 2 + _inputSize + 1;
        // A null textToSearch makes the whole pattern NULL, so no row matches. A % or _ in the
        // text still acts as a LIKE wildcard.
        if (textToSearch == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, textToSearch);
        }
        return RxRoom.createFlowable(__db, false, new String[]{"RECORD_LOOKUP"}, new Callable<List<RecordLookup>>() {
            @Override
            public List<RecordLookup> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
                    final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
                    final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
                    final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
                    final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
                    final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
                    // As in the overload without text, IN excludes NULL parent ids, so each mapped
                    // item gets a ParentLookup whose local parent id is set.
                    while (_cursor.moveToNext()) {
                        final RecordLookup _item_1;
                        final ParentLookup _tmpParentLookupChild;
                        if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                            _tmpParentLookupChild = null;
                        } else {
                            _tmpParentLookupChild = new ParentLookup();
                            _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                            _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfParentType);
                            _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                        }
                        _item_1 = new RecordLookup();
                        _item_1.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                        _item_1.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                        _item_1.setType(__converter.toEnum(_tmp_1));
                        _item_1.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                        _item_1.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                        _item_1.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                        _item_1.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                        _item_1.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                        _item_1.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _item_1.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                        _item_1.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                        _item_1.setNeedToDelete(_tmp_2 != 0);
                        _item_1.setParentLookup(_tmpParentLookupChild);
                        _result.add(_item_1);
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
     * Emits this user's live rows whose localId is in recordIds, sorted by data ignoring case. The
     * ids come first in the SQL, so they bind at 1 to n and user at n + 1. For ids 3 and 8, user
     * binds at 3. Ids with no live row are absent, so the list can be shorter than the array.
     */
    @Override
    public Flowable<List<RecordLookup>> getByLocalIds(final long[] recordIds, final long user) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM RECORD_LOOKUP WHERE localId in (");
        final int _inputSize = recordIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND userId =");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND needToDelete = 0 order by data COLLATE NOCASE");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSize + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : recordIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        _argIndex = _inputSize + 1;
        _statement.bindLong(_argIndex, user);
        // The ids are bound before the Flowable is built. A different set of ids needs a new call,
        // and changing the array later does nothing.
        return RxRoom.createFlowable(__db, false, new String[]{"RECORD_LOOKUP"}, new Callable<List<RecordLookup>>() {
            @Override
            public List<RecordLookup> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
                    final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
                    final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
                    final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
                    final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
                    final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecordLookup _item_1;
                        final ParentLookup _tmpParentLookupChild;
                        if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                            _tmpParentLookupChild = null;
                        } else {
                            _tmpParentLookupChild = new ParentLookup();
                            _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                            _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                            final int _tmp;
                            _tmp = _cursor.getInt(_cursorIndexOfParentType);
                            _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                        }
                        _item_1 = new RecordLookup();
                        _item_1.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                        _item_1.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                        _item_1.setType(__converter.toEnum(_tmp_1));
                        _item_1.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                        _item_1.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                        _item_1.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                        _item_1.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                        _item_1.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                        _item_1.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _item_1.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                        _item_1.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                        _item_1.setNeedToDelete(_tmp_2 != 0);
                        _item_1.setParentLookup(_tmpParentLookupChild);
                        _result.add(_item_1);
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
     * Unlike the Flowable overload, this runs once, additionally requires dataListDefaultId, and
     * returns rows in no defined order.
     */
    @Override
    public List<RecordLookup> getByLocalIds(final long[] recordIds, final long dataListDefaultId, final long user) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM RECORD_LOOKUP WHERE localId in (");
        final int _inputSize = recordIds.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND userId =");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND dataListDefaultId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND needToDelete = 0");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSize + 1 + 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (long _item : recordIds) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The bind positions are: ids 1 to n, user at n + 1 and dataListDefaultId at n + 2. With
        // four ids, user binds at 5 and dataListDefaultId at 6.
        _argIndex = _inputSize + 1;
        _statement.bindLong(_argIndex, user);
        _argIndex = _inputSize + 1 + 1;
        _statement.bindLong(_argIndex, dataListDefaultId);
        // This runs once on the calling thread. Unlike the Flowable overload, the statement is
        // released in finally as soon as the list is built.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
            final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
            final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecordLookup _item_1;
                final ParentLookup _tmpParentLookupChild;
                if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentLookupChild = null;
                } else {
                    _tmpParentLookupChild = new ParentLookup();
                    _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                    _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfParentType);
                    _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                }
                _item_1 = new RecordLookup();
                _item_1.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                _item_1.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _item_1.setType(__converter.toEnum(_tmp_1));
                _item_1.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                _item_1.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _item_1.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _item_1.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                _item_1.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _item_1.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _item_1.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                _item_1.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                _item_1.setNeedToDelete(_tmp_2 != 0);
                _item_1.setParentLookup(_tmpParentLookupChild);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all of this user's live rows in no fixed order, or an empty list when there are
     * none. The whole result is mapped into memory in one pass.
     */
    @Override
    public List<RecordLookup> getAllLookups(final long userId) {
        final String _sql = "SELECT * FROM record_lookup WHERE needToDelete = 0 AND userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
            final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
            final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecordLookup _item;
                final ParentLookup _tmpParentLookupChild;
                if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentLookupChild = null;
                } else {
                    _tmpParentLookupChild = new ParentLookup();
                    _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                    _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfParentType);
                    _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                }
                _item = new RecordLookup();
                _item.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                _item.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _item.setType(__converter.toEnum(_tmp_1));
                _item.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _item.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _item.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                _item.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                _item.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                _item.setNeedToDelete(_tmp_2 != 0);
                _item.setParentLookup(_tmpParentLookupChild);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The only reader that selects rows with needToDelete = 1 instead of skipping them, limited to
     * this user. The writers store the flag as exactly 1 or 0, so = 1 catches every flagged row
     * they wrote.
     */
    @Override
    public List<RecordLookup> getForDeleting(final long userId) {
        final String _sql = "SELECT * FROM record_lookup WHERE userId = ? AND needToDelete = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
            final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
            final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "needToDelete");
            final int _cursorIndexOfLocalParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "localParentLookupId");
            final int _cursorIndexOfServerParentLookupId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverParentLookupId");
            final int _cursorIndexOfParentType = CursorUtil.getColumnIndexOrThrow(_cursor, "parentType");
            final List<RecordLookup> _result = new ArrayList<RecordLookup>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RecordLookup _item;
                final ParentLookup _tmpParentLookupChild;
                if (_cursor.isNull(_cursorIndexOfLocalParentLookupId) && _cursor.isNull(_cursorIndexOfServerParentLookupId) && _cursor.isNull(_cursorIndexOfParentType)) {
                    _tmpParentLookupChild = null;
                } else {
                    _tmpParentLookupChild = new ParentLookup();
                    _tmpParentLookupChild.setLocalParentLookupId(_cursor.isNull(_cursorIndexOfLocalParentLookupId) ? null : _cursor.getLong(_cursorIndexOfLocalParentLookupId));
                    _tmpParentLookupChild.setServerParentLookupId(_cursor.isNull(_cursorIndexOfServerParentLookupId) ? null : _cursor.getLong(_cursorIndexOfServerParentLookupId));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfParentType);
                    _tmpParentLookupChild.setParentType(__converter.toEnum(_tmp));
                }
                _item = new RecordLookup();
                _item.setLocalId(_cursor.isNull(_cursorIndexOfLocalId) ? null : _cursor.getLong(_cursorIndexOfLocalId));
                _item.setServerId(_cursor.isNull(_cursorIndexOfServerId) ? null : _cursor.getLong(_cursorIndexOfServerId));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfType);
                _item.setType(__converter.toEnum(_tmp_1));
                _item.setDataListDefaultId(_cursor.isNull(_cursorIndexOfDataListDefaultId) ? null : _cursor.getLong(_cursorIndexOfDataListDefaultId));
                _item.setCreatedAt(_cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt));
                _item.setUpdatedAt(_cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt));
                _item.setDeletedAt(_cursor.isNull(_cursorIndexOfDeletedAt) ? null : _cursor.getString(_cursorIndexOfDeletedAt));
                _item.setData(_cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData));
                _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _item.setUserId(_cursor.isNull(_cursorIndexOfUserId) ? null : _cursor.getLong(_cursorIndexOfUserId));
                _item.setLocalUpdatedAt(_cursor.isNull(_cursorIndexOfLocalUpdatedAt) ? null : _cursor.getLong(_cursorIndexOfLocalUpdatedAt));
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfNeedToDelete);
                _item.setNeedToDelete(_tmp_2 != 0);
                _item.setParentLookup(_tmpParentLookupChild);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the largest localUpdatedAt among this user's rows for one dataListDefaultId, flagged
     * rows included. For stored values 100 and 250 it returns 250. The parameters come as userId
     * then dataListDefaultId, but the SQL binds dataListDefaultId first.
     */
    @Override
    public Long getLastUpdatedByDataList(final Long userId, final Long dataListDefaultId) {
        final String _sql = "SELECT MAX(localUpdatedAt) FROM record_lookup WHERE dataListDefaultId = ? AND userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds NULL, and = NULL is never true, so a null dataListDefaultId or
        // userId makes the method return null.
        if (dataListDefaultId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, dataListDefaultId);
        }
        _argIndex = 2;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            // An aggregate without GROUP BY returns exactly one row, so moveToFirst succeeds. That
            // row holds NULL when no row matched or every matching timestamp was NULL, and the
            // isNull test below turns it into null.
            if (_cursor.moveToFirst()) {
                final Long _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    // getLong reads the maximum as a long, which is boxed into the returned Long.
                    _tmp = _cursor.getLong(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
