/*
 * Stores and reads company records and their form properties through Room on an Android SQLite
 * database. Writes go through adapters built in the constructor. Each write runs in a transaction
 * that is marked successful only if the statement returns normally. The two company lookups first
 * query the company table and collect its company ids into a LongSparseArray. They then load the
 * matching company_form_properties rows with a second, batched IN query and pair the first company
 * row with its properties in a CompanyRelation. The DTO-level methods run the superclass logic
 * inside one transaction, so its several calls commit or roll back together.
 */
package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.remote.dto.company.Company;
import com.obretro.data.remote.dto.company.CompanyDto;
import com.obretro.data.remote.dto.company.CompanyFormProperty;
import com.obretro.data.remote.dto.company.CompanyRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class CompanyDao_Impl extends CompanyDao {
  /**
   * Database used by every adapter and query; all transactions here begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Company> __insertionAdapterOfCompany;

  private final EntityInsertionAdapter<CompanyFormProperty> __insertionAdapterOfCompanyFormProperty;

  private final EntityDeletionOrUpdateAdapter<Company> __updateAdapterOfCompany;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCompany;

  /**
   * Converts the company's properties and images maps to and from the strings stored in their
   * columns.
   */
  private final Conv __conv = new Conv();

  /**
   * Converts a form property's properties value to and from the string stored in
   * company_form_properties.
   */
  private final Converter __converter = new Converter();

  public CompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A conflicting row is replaced instead of raising an error. Converted maps or timestamp
    // strings that are null are bound as SQL NULL.
    this.__insertionAdapterOfCompany = new EntityInsertionAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `company` (`companyId`,`userId`,`properties`,`images`,`createdAt`,`updatedAt`,`localUpdatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        stmt.bindLong(1, value.getCompanyId());
        stmt.bindLong(2, value.getUserId());
        final String _tmp = __conv.convertMap(value.getProperties());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __conv.convertMapTypeStringString(value.getImages());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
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
        stmt.bindLong(7, value.getLocalUpdatedAt());
        if (value.getDeletedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeletedAt());
        }
      }
    };
    // Uses the same replace-on-conflict insert for company_form_properties. A null companyId or
    // formId is stored as NULL, and the converted properties string is stored as NULL when it is
    // null.
    this.__insertionAdapterOfCompanyFormProperty = new EntityInsertionAdapter<CompanyFormProperty>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `company_form_properties` (`id`,`companyId`,`formId`,`properties`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyFormProperty value) {
        stmt.bindLong(1, value.getId());
        if (value.getCompanyId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCompanyId());
        }
        if (value.getFormId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getFormId());
        }
        final String _tmp = __converter.fromStringUIElement(value.getProperties());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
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
      }
    };
    // Parameters one to eight rewrite every column, including the keys. Parameters nine and ten
    // pick the row by companyId and userId together. If the statement aborts on a constraint
    // conflict, the exception skips the success mark and the surrounding transaction is rolled
    // back.
    this.__updateAdapterOfCompany = new EntityDeletionOrUpdateAdapter<Company>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `company` SET `companyId` = ?,`userId` = ?,`properties` = ?,`images` = ?,`createdAt` = ?,`updatedAt` = ?,`localUpdatedAt` = ?,`deletedAt` = ? WHERE `companyId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Company value) {
        stmt.bindLong(1, value.getCompanyId());
        stmt.bindLong(2, value.getUserId());
        final String _tmp = __conv.convertMap(value.getProperties());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = __conv.convertMapTypeStringString(value.getImages());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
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
        stmt.bindLong(7, value.getLocalUpdatedAt());
        if (value.getDeletedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDeletedAt());
        }
        stmt.bindLong(9, value.getCompanyId());
        stmt.bindLong(10, value.getUserId());
      }
    };
    // A single compiled statement reused across deleteCompany calls. Each use must acquire it,
    // bind both parameters and release it again.
    this.__preparedStmtOfDeleteCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM COMPANY WHERE companyId = ? AND userId=?";
        return _query;
      }
    };
  }

  /**
   * No converters are required from outside, because Conv and Converter are created directly as
   * fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertCompany(final Company company) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back. The same pattern guards the other writes below.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompany.insert(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CompanyFormProperty formProperties) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompanyFormProperty.insert(formProperties);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCompany(final Company company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCompany.handle(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCompany(final long user_id, final long companyId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after it
    // ends, so it goes back to the pool even when the delete throws. The affected row count is
    // discarded.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCompany.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, companyId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCompany.release(_stmt);
    }
  }

  @Override
  public CompanyRelation getCompanyByUser(final long userId) {
    // Selects every company row of this user but builds the result from the first row only. Any
    // further rows just add their companyId keys to the relation fetch.
    final String _sql = "SELECT * FROM COMPANY WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // Maps each distinct companyId to an empty list, which the relation fetch then fills in
      // place.
      final LongSparseArray<ArrayList<CompanyFormProperty>> _collectionCompanyFormProperties = new LongSparseArray<ArrayList<CompanyFormProperty>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfCompanyId);
        ArrayList<CompanyFormProperty> _tmpRelation = _collectionCompanyFormProperties.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<CompanyFormProperty>();
          _collectionCompanyFormProperties.put(_tmpKey, _tmpRelation);
        }
      }
      // Resets the cursor after the key-gathering pass so the same rows can be read again.
      _cursor.moveToPosition(-1);
      __fetchRelationshipcompanyFormPropertiesAscomObretroDataRemoteDtoCompanyCompanyFormProperty(_collectionCompanyFormProperties);
      final CompanyRelation _result;
      if(_cursor.moveToFirst()) {
        final Company _tmpCompany;
        // A Company is built only if at least one column is non-null. When every column is null,
        // the relation carries a null company.
        if (! (_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfLocalUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt))) {
          _tmpCompany = new Company();
          _tmpCompany.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
          _tmpCompany.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfProperties)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfProperties);
          }
          _tmpCompany.setProperties(__conv.convertMap(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpCompany.setImages(__conv.convertMapTypeStringString(_tmp_1));
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCompany.setCreatedAt(null);
          } else {
            _tmpCompany.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpCompany.setUpdatedAt(null);
          } else {
            _tmpCompany.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
          }
          _tmpCompany.setLocalUpdatedAt(_cursor.getLong(_cursorIndexOfLocalUpdatedAt));
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpCompany.setDeletedAt(null);
          } else {
            _tmpCompany.setDeletedAt(_cursor.getString(_cursorIndexOfDeletedAt));
          }
        }  else  {
          _tmpCompany = null;
        }
        // A missing entry becomes an empty list, so the relation never holds a null property list.
        ArrayList<CompanyFormProperty> _tmpCompanyFormPropertiesCollection = _collectionCompanyFormProperties.get(_cursor.getLong(_cursorIndexOfCompanyId));
        if (_tmpCompanyFormPropertiesCollection == null) {
          _tmpCompanyFormPropertiesCollection = new ArrayList<CompanyFormProperty>();
        }
        _result = new CompanyRelation(_tmpCompany,_tmpCompanyFormPropertiesCollection);
      }  else  {
        // No matching row gives null rather than an empty relation.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CompanyRelation getCompanyById(final long user_id, final long companyId) {
    final String _sql = "SELECT * FROM COMPANY WHERE companyId = ? AND userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, user_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, companyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "localUpdatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      final LongSparseArray<ArrayList<CompanyFormProperty>> _collectionCompanyFormProperties = new LongSparseArray<ArrayList<CompanyFormProperty>>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfCompanyId);
        ArrayList<CompanyFormProperty> _tmpRelation = _collectionCompanyFormProperties.get(_tmpKey);
        if (_tmpRelation == null) {
          _tmpRelation = new ArrayList<CompanyFormProperty>();
          _collectionCompanyFormProperties.put(_tmpKey, _tmpRelation);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipcompanyFormPropertiesAscomObretroDataRemoteDtoCompanyCompanyFormProperty(_collectionCompanyFormProperties);
      final CompanyRelation _result;
      if(_cursor.moveToFirst()) {
        final Company _tmpCompany;
        if (! (_cursor.isNull(_cursorIndexOfCompanyId) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfImages) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfLocalUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt))) {
          _tmpCompany = new Company();
          _tmpCompany.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
          _tmpCompany.setUserId(_cursor.getLong(_cursorIndexOfUserId));
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfProperties)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfProperties);
          }
          _tmpCompany.setProperties(__conv.convertMap(_tmp));
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfImages)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfImages);
          }
          _tmpCompany.setImages(__conv.convertMapTypeStringString(_tmp_1));
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCompany.setCreatedAt(null);
          } else {
            _tmpCompany.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpCompany.setUpdatedAt(null);
          } else {
            _tmpCompany.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
          }
          _tmpCompany.setLocalUpdatedAt(_cursor.getLong(_cursorIndexOfLocalUpdatedAt));
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpCompany.setDeletedAt(null);
          } else {
            _tmpCompany.setDeletedAt(_cursor.getString(_cursorIndexOfDeletedAt));
          }
        }  else  {
          _tmpCompany = null;
        }
        ArrayList<CompanyFormProperty> _tmpCompanyFormPropertiesCollection = _collectionCompanyFormProperties.get(_cursor.getLong(_cursorIndexOfCompanyId));
        if (_tmpCompanyFormPropertiesCollection == null) {
          _tmpCompanyFormPropertiesCollection = new ArrayList<CompanyFormProperty>();
        }
        _result = new CompanyRelation(_tmpCompany,_tmpCompanyFormPropertiesCollection);
      }  else  {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CompanyDto getCompanyDtoById(final long user_id, final long companyId) {
    // Runs the superclass's DTO assembly so that every read it makes happens inside the same
    // transaction. The result is taken before endTransaction runs in the finally block.
    __db.beginTransaction();
    try {
      final CompanyDto _result = super.getCompanyDtoById(user_id, companyId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CompanyDto getCompanyDtoByUser(final long userId) {
    __db.beginTransaction();
    try {
      final CompanyDto _result = super.getCompanyDtoByUser(userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCompany(final CompanyDto companyDto, final long userId) {
    // If any step of the superclass update throws, the success mark is skipped and all of its
    // writes roll back together.
    __db.beginTransaction();
    try {
      super.updateCompany(companyDto, userId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills the lists in _map with company_form_properties rows whose companyId is a key of the map.
   * Keys are sent in batches of at most 999, the usual SQLite limit on bound parameters per
   * statement. Example: 2500 keys give recursive calls with 999, 999 and 502 keys. Each batch
   * holds the same list objects as the caller's map, so the rows land there. An empty map returns
   * without a query.
   */
  private void __fetchRelationshipcompanyFormPropertiesAscomObretroDataRemoteDtoCompanyCompanyFormProperty(
      final LongSparseArray<ArrayList<CompanyFormProperty>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<CompanyFormProperty>> _tmpInnerMap = new LongSparseArray<ArrayList<CompanyFormProperty>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full batch is sent and a fresh map is started. The last partial batch is sent after
        // the loop.
        if (_tmpIndex == 999) {
          __fetchRelationshipcompanyFormPropertiesAscomObretroDataRemoteDtoCompanyCompanyFormProperty(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CompanyFormProperty>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcompanyFormPropertiesAscomObretroDataRemoteDtoCompanyCompanyFormProperty(_tmpInnerMap);
      }
      return;
    }
    // One placeholder per key, so three keys give IN (?,?,?), bound below in key order.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`companyId`,`formId`,`properties`,`createdAt`,`updatedAt`,`deletedAt` FROM `company_form_properties` WHERE `companyId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses the non-throwing column lookup for this one column. If companyId is absent from the
      // result, the method returns without adding anything.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "companyId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "formId");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose companyId is not a key of this batch are skipped. A matching row is decoded
        // into a new CompanyFormProperty and appended to the shared list.
        final ArrayList<CompanyFormProperty> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CompanyFormProperty _item_1;
          _item_1 = new CompanyFormProperty();
          _item_1.setId(_cursor.getLong(_cursorIndexOfId));
          if (_cursor.isNull(_cursorIndexOfCompanyId)) {
            _item_1.setCompanyId(null);
          } else {
            _item_1.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
          }
          if (_cursor.isNull(_cursorIndexOfFormId)) {
            _item_1.setFormId(null);
          } else {
            _item_1.setFormId(_cursor.getLong(_cursorIndexOfFormId));
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfProperties)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfProperties);
          }
          _item_1.setProperties(__converter.toStringUIElement(_tmp));
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _item_1.setCreatedAt(null);
          } else {
            _item_1.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
          }
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _item_1.setUpdatedAt(null);
          } else {
            _item_1.setUpdatedAt(_cursor.getString(_cursorIndexOfUpdatedAt));
          }
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _item_1.setDeletedAt(null);
          } else {
            _item_1.setDeletedAt(_cursor.getString(_cursorIndexOfDeletedAt));
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
