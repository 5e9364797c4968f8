/*
 * Persists InvoiceItem rows in the `invoice_item` table through Room. The constructor builds an
 * insert-or-replace adapter over eleven columns and a delete adapter keyed on `local_id`. Direct
 * inserts and deletes each run in their own transaction, and the inserts return SQLite row ids.
 * create and insertInvoices delegate to default methods on InvoiceDao, wrapped in an outer
 * transaction so that the writes those defaults make commit or roll back together. get reads one
 * row by `local_id`. It fills the constructor fields first and then sets the three timestamp
 * strings through setters.
 */
package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obretro.data.remote.dto.certificates.InvoiceItem;

import java.util.Collections;
import java.util.List;

public final class InvoiceDao_Impl implements InvoiceDao {
  /**
   * Database shared by both adapters and by every transaction and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * Because the query is INSERT OR REPLACE, a row that breaks a uniqueness constraint overwrites
   * the stored one instead of failing.
   */
  private final EntityInsertionAdapter<InvoiceItem> __insertionAdapterOfInvoiceItem;

  /**
   * Deletes by `local_id` alone; every other field of the passed item is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<InvoiceItem> __deletionAdapterOfInvoiceItem;

  public InvoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceItem = new EntityInsertionAdapter<InvoiceItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `invoice_item` (`local_id`,`id`,`certificate_element_local_id`,`vat`,`amount`,`price`,`units`,`description`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, InvoiceItem entity) {
        // Nullable ids and strings are bound as SQL NULL; parameter indexes 1 to 11 follow the
        // column list in the INSERT text.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getCertificateElementLocalId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCertificateElementLocalId());
        }
        // vat, amount, price and units are bound as doubles with no null branch, so these columns
        // always receive a number.
        statement.bindDouble(4, entity.getVat());
        statement.bindDouble(5, entity.getAmount());
        statement.bindDouble(6, entity.getPrice());
        statement.bindDouble(7, entity.getUnits());
        if (entity.getDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDescription());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDeletedAt());
        }
      }
    };
    this.__deletionAdapterOfInvoiceItem = new EntityDeletionOrUpdateAdapter<InvoiceItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `invoice_item` WHERE `local_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, InvoiceItem entity) {
        // A null local id makes the WHERE clause compare with NULL, so that item deletes nothing.
        if (entity.getLocalId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocalId());
        }
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a Long, double or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public InvoiceItem create(final InvoiceItem item) {
    InvoiceItem _result;
    // The transaction is marked successful only after the default create returns. If that body
    // throws, endTransaction rolls back any writes it made.
    __db.beginTransaction();
    try {
      _result = InvoiceDao.DefaultImpls.create(this, item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final InvoiceItem... invoiceItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per item in argument order; an empty argument list gives an empty list.
      final List<Long> _result = __insertionAdapterOfInvoiceItem.insertAndReturnIdsList(invoiceItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InvoiceItem> insertInvoices(final InvoiceItem... invoiceItem) {
    List<InvoiceItem> _result;
    // Same wrapping as create: the default insertInvoices body and any writes it performs share
    // this one transaction.
    __db.beginTransaction();
    try {
      _result = InvoiceDao.DefaultImpls.insertInvoices(this, invoiceItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final InvoiceItem invoiceItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigns to the written row, including when a conflicting row was
      // replaced.
      final long _result = __insertionAdapterOfInvoiceItem.insertAndReturnId(invoiceItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InvoiceItem... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each item in turn inside one transaction, so either all deletes commit or none do.
      __deletionAdapterOfInvoiceItem.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public InvoiceItem get(final long localIdInvoice) {
    // Looks up a single item by its local key with one bound argument; the query is released in
    // the finally block.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT * FROM invoice_item WHERE local_id = ?", 1);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, localIdInvoice);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Columns are resolved by name so the mapping does not depend on the order of SELECT *
      // columns.
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(_cursor, "local_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfCertificateElementLocalId = CursorUtil.getColumnIndex(_cursor, "certificate_element_local_id");
      final int _cursorIndexOfVat = CursorUtil.getColumnIndex(_cursor, "vat");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(_cursor, "amount");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndex(_cursor, "units");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
      final InvoiceItem _result;
      // Only the first matching row is mapped; when no row matches, the method returns null.
      if (_cursor.moveToFirst()) {
        final Long _tmpLocalId;
        if (_cursor.isNull(_cursorIndexOfLocalId)) {
          _tmpLocalId = null;
        } else {
          _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
        }
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final Long _tmpCertificateElementLocalId;
        if (_cursor.isNull(_cursorIndexOfCertificateElementLocalId)) {
          _tmpCertificateElementLocalId = null;
        } else {
          _tmpCertificateElementLocalId = _cursor.getLong(_cursorIndexOfCertificateElementLocalId);
        }
        // The four numeric fields are read as primitive doubles with no null check.
        final double _tmpVat;
        _tmpVat = _cursor.getDouble(_cursorIndexOfVat);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final double _tmpUnits;
        _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        // The constructor takes the first eight fields. The timestamps are not constructor
        // parameters, so each one is read and applied through its setter once the object exists.
        _result = new InvoiceItem(_tmpLocalId,_tmpId,_tmpCertificateElementLocalId,_tmpVat,_tmpAmount,_tmpPrice,_tmpUnits,_tmpDescription);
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
      // The cursor is closed before the pooled query is released, on both the normal path and the
      // exception path.
      _cursor.close();
      _stmt.release();
    }
  }
}
