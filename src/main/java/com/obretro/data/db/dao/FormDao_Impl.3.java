package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.remote.dto.form.FormEntity;
import com.obretro.data.remote.dto.form.relations.FormSectionRelation;
import com.obretro.data.remote.dto.form.sections.FormSection;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;
import com.obretro.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.BoundQuery;
import unnamed.ChangeFeed;
import unnamed.CursorColumns;
import unnamed.QueryRunner;
import unnamed.SqlBuilder;
import unnamed.SqlStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;

  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // This fills the lists already stored in _map, keyed by form_id, with one FormSectionRelation
  // per matching section row. It adds nothing for keys with no rows and returns nothing. Callers
  // must put an empty ArrayList in for every form id they want loaded.
  private void __fetchRelationshipsectionAscomObretroDataRemoteDtoFormRelationsFormSectionRelation(
      final LongSparseArray<ArrayList<FormSectionRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches of at most MAX_BIND_PARAMETER_CNT keys keep each IN (...) list under SQLite's
    // bind-parameter limit. For example, with a limit of 999 and 2100 keys, this makes three
    // recursive calls of 999, 999 and 102 keys. Every batch holds the same ArrayList objects as
    // _map, so results added inside a batch land in the caller's lists.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FormSectionRelation>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectionAscomObretroDataRemoteDtoFormRelationsFormSectionRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FormSectionRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial batch. The check on _tmpIndex skips an empty call when the
      // key count is an exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipsectionAscomObretroDataRemoteDtoFormRelationsFormSectionRelation(_tmpInnerMap);
      }
      // Every key has been handled by the recursive calls, so the single-query path below must not
      // run again on the full map.
      return;
    }
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder();
    _stringBuilder.append("SELECT `id`,`form_id`,`autoload`,`sectionHeader`,`sectionLabel`,`sectionTitle`,`sequenceOrder`,`formSectionId`,`data_list_group_section_id`,`data_list_group_id`,`properties`,`next_version`,`user_id`,`childFormSections`,`createdAt`,`updatedAt`,`deletedAt` FROM `section` WHERE `form_id` IN (");
    final int _inputSize = _map.size();
    SqlBuilder.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument is needed per map key, and the IN list has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final BoundQuery _stmt = BoundQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read twice, first to gather section ids and then to build the relations, so
    // the query result must support moving back to the start.
    final Cursor _cursor = QueryRunner.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorColumns.columnIndex(_cursor, "form_id");
      // If the form_id column is missing there is nothing to group rows by, so the lists in _map
      // stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorColumns.requireColumnIndex(_cursor, "id");
      final int _cursorIndexOfFormId = CursorColumns.requireColumnIndex(_cursor, "form_id");
      final int _cursorIndexOfAutoload = CursorColumns.requireColumnIndex(_cursor, "autoload");
      final int _cursorIndexOfSectionHeader = CursorColumns.requireColumnIndex(_cursor, "sectionHeader");
      final int _cursorIndexOfSectionLabel = CursorColumns.requireColumnIndex(_cursor, "sectionLabel");
      final int _cursorIndexOfSectionTitle = CursorColumns.requireColumnIndex(_cursor, "sectionTitle");
      final int _cursorIndexOfSequenceOrder = CursorColumns.requireColumnIndex(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorColumns.requireColumnIndex(_cursor, "formSectionId");
      final int _cursorIndexOfDataListGroupSectionId = CursorColumns.requireColumnIndex(_cursor, "data_list_group_section_id");
      final int _cursorIndexOfDataListGroupId = CursorColumns.requireColumnIndex(_cursor, "data_list_group_id");
      final int _cursorIndexOfProperties = CursorColumns.requireColumnIndex(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorColumns.requireColumnIndex(_cursor, "next_version");
      final int _cursorIndexOfUserId = CursorColumns.requireColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfChildFormSections = CursorColumns.requireColumnIndex(_cursor, "childFormSections");
      final int _cursorIndexOfCreatedAt = CursorColumns.requireColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorColumns.requireColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorColumns.requireColumnIndex(_cursor, "deletedAt");
      // Pass 1 only registers an empty list for each non-null section id. The nested element fetch
      // fills all of them in one batched query, instead of running one query per section.
      final LongSparseArray<ArrayList<FormElement>> _collectionElement = new LongSparseArray<ArrayList<FormElement>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<FormElement> _item_1 = _collectionElement.get(_tmpKey);
          if (_item_1 == null) {
            _item_1 = new ArrayList<FormElement>();
            _collectionElement.put(_tmpKey, _item_1);
          }
        }
      }
      // This rewinds the cursor to before the first row so the second loop visits every row again.
      _cursor.moveToPosition(-1);
      // This must run before pass 2 reads _collectionElement. Otherwise every section would get an
      // empty element list.
      __fetchRelationshipelementAscomObretroDataRemoteDtoFormSectionsCommonElementsFormElement(_collectionElement);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // A null here means the row's form_id was not asked for. Such a row is skipped rather than
        // added to a new list.
        ArrayList<FormSectionRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final FormSection _tmpSection;
          // A section counts as null only when every column is null. A row with any value set
          // becomes a FormSection, and columns it does not guard with isNull are read as 0 or
          // false.
          final boolean _isNull_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfAutoload) && _cursor.isNull(_cursorIndexOfSectionHeader) && _cursor.isNull(_cursorIndexOfSectionLabel) && _cursor.isNull(_cursorIndexOfSectionTitle) && _cursor.isNull(_cursorIndexOfSequenceOrder) && _cursor.isNull(_cursorIndexOfFormSectionId) && _cursor.isNull(_cursorIndexOfDataListGroupSectionId) && _cursor.isNull(_cursorIndexOfDataListGroupId) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfNextVersion) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChildFormSections) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt);
          if (_isNull_1) {
            _tmpSection = null;
          } else {
            _tmpSection = new FormSection();
            _tmpSection.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpSection.setFormId(null);
            } else {
              _tmpSection.setFormId(_cursor.getLong(_cursorIndexOfFormId));
            }
            final int _tmp_6;
            // A stored 0 maps to false; any other integer maps to true.
            _tmp_6 = _cursor.getInt(_cursorIndexOfAutoload);
            _tmpSection.setAutoload(_tmp_6 != 0);
            if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
              _tmpSection.setSectionHeader(null);
            } else {
              _tmpSection.setSectionHeader(_cursor.getString(_cursorIndexOfSectionHeader));
            }
            if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
              _tmpSection.setSectionLabel(null);
            } else {
              _tmpSection.setSectionLabel(_cursor.getString(_cursorIndexOfSectionLabel));
            }
            if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
              _tmpSection.setSectionTitle(null);
            } else {
              _tmpSection.setSectionTitle(_cursor.getString(_cursorIndexOfSectionTitle));
            }
            _tmpSection.setSequenceOrder(_cursor.getLong(_cursorIndexOfSequenceOrder));
            if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
              _tmpSection.setFormSectionId(null);
            } else {
              _tmpSection.setFormSectionId(_cursor.getLong(_cursorIndexOfFormSectionId));
            }
            if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
              _tmpSection.setDataListGroupSectionId(null);
            } else {
              _tmpSection.setDataListGroupSectionId(_cursor.getLong(_cursorIndexOfDataListGroupSectionId));
            }
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpSection.setDataListGroupId(null);
            } else {
              _tmpSection.setDataListGroupId(_cursor.getLong(_cursorIndexOfDataListGroupId));
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpSection.setProperties(__conv.convertSectionProperties(_tmp_7));
            _tmpSection.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
            _tmpSection.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfChildFormSections);
            }
            _tmpSection.setChildFormSections(__converter.toSections(_tmp_8));
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpSection.setCreatedAt(null);
            } else {
              _tmpSection.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpSection.setUpdatedAt(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpSection.setDeletedAt(_tmp_10);
          }
          final ArrayList<FormElement> _tmpRelationElement;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpRelationElement = _collectionElement.get(_tmpKey_2);
          } else {
            _tmpRelationElement = null;
          }
          // A missing or null-id element list is replaced with a new empty list, so every
          // FormSectionRelation carries a non-null list.
          ArrayList<FormElement> _tmpRelationElement_1;
          if(_tmpRelationElement != null) {
            _tmpRelationElement_1 = _tmpRelationElement;
          }else {
            _tmpRelationElement_1 = new ArrayList<FormElement>();
          }
          _tmpRelation.add(new FormSectionRelation(_tmpSection,_tmpRelationElement_1));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This returns an empty list, so no converters are registered through this hook. Converter and
  // Conv are built directly as fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAllExcept(final long[] formIds, final String deletedAt) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = SqlBuilder.newBuilder();
    _stringBuilder.append("UPDATE form SET deletedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE form_id not in (");
    // With an empty formIds array the list becomes "not in ()". The statement is then built with
    // zero id placeholders.
    final int _inputSize = formIds.length;
    SqlBuilder.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SqlStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null deletedAt binds SQL NULL, which clears the mark instead of setting one.
    if (deletedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deletedAt);
    }
    // Index 1 is taken by deletedAt, so form ids bind from index 2 upward, in array order.
    _argIndex = 2;
    for (long _item : formIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The single UPDATE runs in its own transaction. If an exception stops it, endTransaction runs
    // without setTransactionSuccessful and rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdate();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long formId, final int nextVersion, final long userId,
      final String deletedAt) {
    // This blocks calls from inside a coroutine-suspending transaction before the shared statement
    // is acquired.
    __db.assertNotSuspendingTransaction();
    final SqlStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (deletedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deletedAt);
    }
    // These indices must match the placeholder order of the prepared statement behind
    // __preparedStmtOfDeleteById: deletedAt, formId, nextVersion, userId.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, formId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, nextVersion);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdate();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back to the pool only after the transaction ends, including on
      // failure, so later calls can acquire it again.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<FormElement> getAutoloadNonIgnoreElementsByFormId(final long formId,
      final int nextVersion, final long userId) {
    // This wraps the superclass query in one transaction so its reads share a single database
    // state. Any exception skips setTransactionSuccessful, which rolls the transaction back.
    __db.beginTransaction();
    try {
      List<FormElement> _result = super.getAutoloadNonIgnoreElementsByFormId(formId, nextVersion, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrintlyFormElement> getAutoloadNonIgnorePrintElementsByFormId(final long formId,
      final int nextVersion, final long userId) {
    // This is the same transaction wrapper as for the form elements, applied to the print-element
    // variant.
    __db.beginTransaction();
    try {
      List<PrintlyFormElement> _result = super.getAutoloadNonIgnorePrintElementsByFormId(formId, nextVersion, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This returns ids of autoload sections for one form, version and user. The array is sized by
  // the row count, and with no match it is empty rather than null.
  @Override
  public long[] getAutoloadSectionDtosIds(final long userId, final int nextVersion,
      final long formId) {
    final String _sql = "SELECT id FROM section WHERE form_id = ? AND next_version = ? AND autoload = 1 AND user_id = ?";
    // Binding order follows the SQL: form_id, then next_version, then user_id. The parameter order
    // of the method itself differs.
    final BoundQuery _statement = BoundQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
    try {
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final long _item;
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is used once here, so it is released right after the cursor closes.
      _statement.release();
    }
  }

  // This emits the non-autoload children of one parent section, ordered by sequenceOrder. It emits
  // again whenever the section table changes.
  @Override
  public ChangeFeed<List<FormSection>> getChildSectionsByParentId(final long formSectionId,
      final int nextVersion, final long userId) {
    final String _sql = "SELECT * FROM section WHERE formSectionId = ? AND user_id = ? AND autoload = 0  AND next_version =?  order by sequenceOrder";
    final BoundQuery _statement = BoundQuery.acquire(_sql, 3);
    // The SQL lists user_id before next_version, so userId binds at 2 and nextVersion at 3.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formSectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nextVersion);
    // The bound query is reused on every re-run of call(), so it is released only when the
    // callable is finalized, not after each query.
    return RxRoom.createFlowable(__db, false, new String[]{"section"}, new Callable<List<FormSection>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FormSection> call() throws Exception {
        final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorColumns.requireColumnIndex(_cursor, "id");
          final int _cursorIndexOfFormId = CursorColumns.requireColumnIndex(_cursor, "form_id");
          final int _cursorIndexOfAutoload = CursorColumns.requireColumnIndex(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = CursorColumns.requireColumnIndex(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = CursorColumns.requireColumnIndex(_cursor, "sectionLabel");
          final int _cursorIndexOfSectionTitle = CursorColumns.requireColumnIndex(_cursor, "sectionTitle");
          final int _cursorIndexOfSequenceOrder = CursorColumns.requireColumnIndex(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = CursorColumns.requireColumnIndex(_cursor, "formSectionId");
          final int _cursorIndexOfDataListGroupSectionId = CursorColumns.requireColumnIndex(_cursor, "data_list_group_section_id");
          final int _cursorIndexOfDataListGroupId = CursorColumns.requireColumnIndex(_cursor, "data_list_group_id");
          final int _cursorIndexOfProperties = CursorColumns.requireColumnIndex(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorColumns.requireColumnIndex(_cursor, "next_version");
          final int _cursorIndexOfUserId = CursorColumns.requireColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfChildFormSections = CursorColumns.requireColumnIndex(_cursor, "childFormSections");
          final int _cursorIndexOfCreatedAt = CursorColumns.requireColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorColumns.requireColumnIndex(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorColumns.requireColumnIndex(_cursor, "deletedAt");
          final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormSection _item;
            _item = new FormSection();
            final long _tmpId;
            // A null id would be read as 0 here, because this column is not guarded with isNull.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpFormId;
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            }
            _item.setFormId(_tmpFormId);
            final boolean _tmpAutoload;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoload);
            _tmpAutoload = _tmp != 0;
            _item.setAutoload(_tmpAutoload);
            final String _tmpSectionHeader;
            if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
              _tmpSectionHeader = null;
            } else {
              _tmpSectionHeader = _cursor.getString(_cursorIndexOfSectionHeader);
            }
            _item.setSectionHeader(_tmpSectionHeader);
            final String _tmpSectionLabel;
            if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
              _tmpSectionLabel = null;
            } else {
              _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
            }
            _item.setSectionLabel(_tmpSectionLabel);
            final String _tmpSectionTitle;
            if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
              _tmpSectionTitle = null;
            } else {
              _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            }
            _item.setSectionTitle(_tmpSectionTitle);
            final long _tmpSequenceOrder;
            _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
            _item.setSequenceOrder(_tmpSequenceOrder);
            final Long _tmpFormSectionId;
            if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
              _tmpFormSectionId = null;
            } else {
              _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
            }
            _item.setFormSectionId(_tmpFormSectionId);
            final Long _tmpDataListGroupSectionId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
              _tmpDataListGroupSectionId = null;
            } else {
              _tmpDataListGroupSectionId = _cursor.getLong(_cursorIndexOfDataListGroupSectionId);
            }
            _item.setDataListGroupSectionId(_tmpDataListGroupSectionId);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _item.setDataListGroupId(_tmpDataListGroupId);
            final String _tmpProperties;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmpProperties = null;
            } else {
              _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
            }
            _item.setProperties(__conv.convertSectionProperties(_tmpProperties));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _item.setNextVersion(_tmpNextVersion);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpChildFormSections;
            if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
              _tmpChildFormSections = null;
            } else {
              _tmpChildFormSections = _cursor.getString(_cursorIndexOfChildFormSections);
            }
            final List<FormSection> _tmpChildFormSectionsConverted = __converter.toSections(_tmpChildFormSections);
            _item.setChildFormSections(_tmpChildFormSectionsConverted);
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
    });
  }


  // This emits the single form for the given id, version and user, or null when no row matches. It
  // re-runs whenever the form table changes.
  @Override
  public ChangeFeed<FormEntity> getFormByIdFlowable(final long formId, final int nextVersion,
      final long userId) {
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND next_version =? AND user_id = ?";
    final BoundQuery _statement = BoundQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createFlowable(__db, false, new String[]{"form"}, new Callable<FormEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FormEntity call() throws Exception {
        final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormCategoryId = CursorColumns.requireColumnIndex(_cursor, "form_category_id");
          final int _cursorIndexOfFormName = CursorColumns.requireColumnIndex(_cursor, "formName");
          final int _cursorIndexOfSequenceOrder = CursorColumns.requireColumnIndex(_cursor, "sequenceOrder");
          final int _cursorIndexOfUserId = CursorColumns.requireColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfLocaleUpdatedAt = CursorColumns.requireColumnIndex(_cursor, "locale_updated_at");
          final int _cursorIndexOfFormId = CursorColumns.requireColumnIndex(_cursor, "form_id");
          final int _cursorIndexOfPages = CursorColumns.requireColumnIndex(_cursor, "pages");
          final int _cursorIndexOfBlankPath = CursorColumns.requireColumnIndex(_cursor, "blankPath");
          final int _cursorIndexOfBlank = CursorColumns.requireColumnIndex(_cursor, "blank");
          final int _cursorIndexOfBlankHash = CursorColumns.requireColumnIndex(_cursor, "blank_hash");
          final int _cursorIndexOfProperties = CursorColumns.requireColumnIndex(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorColumns.requireColumnIndex(_cursor, "next_version");
          final int _cursorIndexOfIsDownloaded = CursorColumns.requireColumnIndex(_cursor, "is_downloaded");
          final int _cursorIndexOfCreatedAt = CursorColumns.requireColumnIndex(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorColumns.requireColumnIndex(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorColumns.requireColumnIndex(_cursor, "deletedAt");
          final FormEntity _result;
          // Only the first row is mapped; any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new FormEntity();
            final Long _tmpFormCategoryId;
            if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
              _tmpFormCategoryId = null;
            } else {
              _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
            }
            _result.setFormCategoryId(_tmpFormCategoryId);
            final String _tmpFormName;
            if (_cursor.isNull(_cursorIndexOfFormName)) {
              _tmpFormName = null;
            } else {
              _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
            }
            _result.setFormName(_tmpFormName);
            final Integer _tmpSequenceOrder;
            if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
              _tmpSequenceOrder = null;
            } else {
              _tmpSequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
            }
            _result.setSequenceOrder(_tmpSequenceOrder);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final Long _tmpLocaleUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
              _tmpLocaleUpdatedAt = null;
            } else {
              _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
            }
            _result.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
            final long _tmpFormId;
            // form_id is read as a primitive long without an isNull check, so a NULL value becomes
            // 0.
            _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            _result.setFormId(_tmpFormId);
            final String _tmpPages;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmpPages = null;
            } else {
              _tmpPages = _cursor.getString(_cursorIndexOfPages);
            }
            _result.setPages(__converter.toMap(_tmpPages));
            final String _tmpBlankPath;
            if (_cursor.isNull(_cursorIndexOfBlankPath)) {
              _tmpBlankPath = null;
            } else {
              _tmpBlankPath = _cursor.getString(_cursorIndexOfBlankPath);
            }
            _result.setBlankPath(_tmpBlankPath);
            final String _tmpBlank;
            if (_cursor.isNull(_cursorIndexOfBlank)) {
              _tmpBlank = null;
            } else {
              _tmpBlank = _cursor.getString(_cursorIndexOfBlank);
            }
            _result.setBlank(_tmpBlank);
            final String _tmpBlankHash;
            if (_cursor.isNull(_cursorIndexOfBlankHash)) {
              _tmpBlankHash = null;
            } else {
              _tmpBlankHash = _cursor.getString(_cursorIndexOfBlankHash);
            }
            _result.setBlankHash(_tmpBlankHash);
            final String _tmpProperties;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmpProperties = null;
            } else {
              _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
            }
            _result.setProperties(__conv.convertProperties(_tmpProperties));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _result.setNextVersion(_tmpNextVersion);
            final boolean _tmpIsDownloaded;
            final int _tmp;
            // A stored 0 maps to false; any non-zero value maps to true.
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp != 0;
            _result.setDownloaded(_tmpIsDownloaded);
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
          _cursor.close();
        }
      }
    });
  }

}
