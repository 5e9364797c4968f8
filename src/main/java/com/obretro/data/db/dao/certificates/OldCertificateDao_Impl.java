/*
 * Reads every row of the certificate table into CertificateDto objects and deletes all of its
 * rows. getAllOldCertificates maps each row column by column, turning the certificateData and
 * tickBoxStates JSON text into objects through one shared Converter. clearTable runs a reusable
 * DELETE statement inside a transaction. Both are blocking calls that refuse to run inside a
 * suspending Room transaction. Rows must be read before clearTable runs, since afterwards the read
 * returns an empty list.
 */
package com.obretro.data.db.dao.certificates;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obretro.data.db.converters.Converter;
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto;
import com.obretro.data.remote.dto.certificates.new_response.CertificateSection;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * Room DAO for the legacy `certificate` table, where each certificate row keeps its sections as
 * one JSON column (certificateData). WatDbCallback moves these rows into the current tables and
 * then clears this one.
 */
public final class OldCertificateDao_Impl implements OldCertificateDao {
  /**
   * Database that runs every query and transaction here; the constructor sets it and it never
   * changes.
   */
  private final RoomDatabase __db;

  /**
   * One Converter for the DAO, used for both JSON columns of every row read.
   */
  private final Converter __converter = new Converter();

  /**
   * Compiled DELETE kept for reuse: acquire hands out the statement and release returns it, so
   * every clearTable call has to pair the two.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public OldCertificateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, which is compiled the first time the statement is acquired.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, whatever its flags or ids.
        final String _query = "DELETE FROM certificate";
        return _query;
      }
    };
  }

  @Override
  public void clearTable() {
    // Fails fast when called from inside a suspending Room transaction, where this blocking call
    // may not run.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    // The transaction makes the delete all-or-nothing: it commits only if setTransactionSuccessful
    // ran before endTransaction, and if executeUpdateDelete throws, endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Both steps sit in finally, so the statement goes back to the pool even when the delete
      // fails; the count of deleted rows is dropped.
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public List<CertificateDto> getAllOldCertificates() {
    final String _sql = "SELECT * FROM certificate";
    // No bind arguments, hence 0; the query object is released in finally so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as is, not copied into memory first, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up once, by name, before the loop; getColumnIndexOrThrow throws if the
      // table lacks a column, so the whole read fails rather than returning rows with missing
      // fields.
      final int _cursorIndexOfCertificateData = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateData");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsAccept = CursorUtil.getColumnIndexOrThrow(_cursor, "isAccept");
      final int _cursorIndexOfCertificateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateDate");
      final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndexOrThrow(_cursor, "certificateName");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfTickBoxStates = CursorUtil.getColumnIndexOrThrow(_cursor, "tickBoxStates");
      final int _cursorIndexOfIssuedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "issuedAt");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsInstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_installed");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
      final int _cursorIndexOfCertificatePdfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "certificatePdfPath");
      final int _cursorIndexOfIsInvalidate = CursorUtil.getColumnIndexOrThrow(_cursor, "isInvalidate");
      final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "need_to_delete");
      final int _cursorIndexOfFormVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "form_version");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // Capacity taken from the row count, e.g. a table of 3 rows gives a list sized for 3.
      final List<CertificateDto> _result = new ArrayList<CertificateDto>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CertificateDto _item;
        _item = new CertificateDto();
        final Set<CertificateSection> _tmpCertificateData;
        final String _tmp;
        // A NULL JSON column reaches the converter as null rather than as an empty string.
        if (_cursor.isNull(_cursorIndexOfCertificateData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCertificateData);
        }
        _tmpCertificateData = __converter.toCertificateElements(_tmp);
        _item.setCertificateData(_tmpCertificateData);
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        _item.setLocalId(_tmpLocalId);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // The id column holds the server's id and goes to serverId; local_id goes to localId.
        _item.setServerId(_tmpId);
        final boolean _tmpIsAccept;
        // Stored as an integer and read with no null check: any non-zero value is true, e.g. 1 or
        // 2, and 0 is false.
        _tmpIsAccept = _cursor.getInt(_cursorIndexOfIsAccept) != 0;
        _item.setAccept(_tmpIsAccept);
        final String _tmpCertificateDate;
        if (_cursor.isNull(_cursorIndexOfCertificateDate)) {
          _tmpCertificateDate = null;
        } else {
          _tmpCertificateDate = _cursor.getString(_cursorIndexOfCertificateDate);
        }
        _item.setCertificateDate(_tmpCertificateDate);
        final String _tmpCertificateName;
        if (_cursor.isNull(_cursorIndexOfCertificateName)) {
          _tmpCertificateName = null;
        } else {
          _tmpCertificateName = _cursor.getString(_cursorIndexOfCertificateName);
        }
        _item.setCertificateName(_tmpCertificateName);
        final Long _tmpFormId;
        if (_cursor.isNull(_cursorIndexOfFormId)) {
          _tmpFormId = null;
        } else {
          _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
        }
        _item.setFormId(_tmpFormId);
        final HashMap<Long, Pair<FormElement, Boolean>> _tmpTickBoxStates;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTickBoxStates)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTickBoxStates);
        }
        // The tickBoxStates JSON becomes a map from a Long key to a pair of form element and
        // checked flag.
        _tmpTickBoxStates = __converter.convertTixBoxStates(_tmp_1);
        _item.setTickBoxStates(_tmpTickBoxStates);
        final String _tmpIssuedAt;
        if (_cursor.isNull(_cursorIndexOfIssuedAt)) {
          _tmpIssuedAt = null;
        } else {
          _tmpIssuedAt = _cursor.getString(_cursorIndexOfIssuedAt);
        }
        _item.setIssuedAt(_tmpIssuedAt);
        final Long _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        final boolean _tmpIsInstalled;
        _tmpIsInstalled = _cursor.getInt(_cursorIndexOfIsInstalled) != 0;
        _item.setInstalled(_tmpIsInstalled);
        final Long _tmpLocaleUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
          _tmpLocaleUpdatedAt = null;
        } else {
          _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
        }
        _item.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
        final String _tmpCertificatePdfPath;
        if (_cursor.isNull(_cursorIndexOfCertificatePdfPath)) {
          _tmpCertificatePdfPath = null;
        } else {
          _tmpCertificatePdfPath = _cursor.getString(_cursorIndexOfCertificatePdfPath);
        }
        _item.setCertificatePdfPath(_tmpCertificatePdfPath);
        final boolean _tmpIsInvalidate;
        _tmpIsInvalidate = _cursor.getInt(_cursorIndexOfIsInvalidate) != 0;
        _item.setInvalidate(_tmpIsInvalidate);
        final boolean _tmpNeedToDelete;
        _tmpNeedToDelete = _cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
        _item.setNeedToDelete(_tmpNeedToDelete);
        final int _tmpFormVersion;
        // formVersion is read as a plain int with no null check, unlike the nullable Long columns.
        _tmpFormVersion = _cursor.getInt(_cursorIndexOfFormVersion);
        _item.setFormVersion(_tmpFormVersion);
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
        // One DTO per row in cursor order; an empty table gives an empty list, never null.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, including an exception thrown by the converter partway through the
      // rows.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because the Converter used here is created by the field itself, so nothing has to be
   * provided from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
