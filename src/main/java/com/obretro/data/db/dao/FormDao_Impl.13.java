package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.n0;

import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.db.converters.RulesConverter;
import com.obretro.data.remote.dto.form.FormDto;
import com.obretro.data.remote.dto.form.FormEntity;
import com.obretro.data.remote.dto.form.sections.FormSection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ColumnLookup;
import unnamed.QueryRunner;
import unnamed.QueryStream;
import unnamed.RoomQuery;
import unnamed.SqlPlaceholders;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<FormEntity> __updateAdapterOfFormEntity;

  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  @Override
  public QueryStream<FormSection> loadSectionById(final long sectionId, final int currentVersion,
      final long userId) {
    // Parameters bind by position, not by name. The order in the SQL is id, user_id, next_version,
    // while the method takes sectionId, currentVersion, userId. The binds below must follow the
    // SQL order.
    final String _sql = "SELECT * FROM section WHERE id = ? AND user_id = ?  AND next_version =? LIMIT 1";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    // currentVersion is an int widened to long, and it is matched against next_version, not
    // against any column called version.
    _statement.bindLong(_argIndex, currentVersion);
    // The table list tells n0.a which tables to watch, so the query reruns when "section" changes.
    // If the query gains a join, the new table must be added here or its changes will not trigger
    // a reload.
    return n0.a(__db,false,new String[]{"section"},new Callable<FormSection>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FormSection call() throws Exception {
        final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = ColumnLookup.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormId = ColumnLookup.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfAutoload = ColumnLookup.getColumnIndexOrThrow(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = ColumnLookup.getColumnIndexOrThrow(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = ColumnLookup.getColumnIndexOrThrow(_cursor, "sectionLabel");
          final int _cursorIndexOfSectionTitle = ColumnLookup.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfSequenceOrder = ColumnLookup.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = ColumnLookup.getColumnIndexOrThrow(_cursor, "formSectionId");
          final int _cursorIndexOfDataListGroupSectionId = ColumnLookup.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
          final int _cursorIndexOfDataListGroupId = ColumnLookup.getColumnIndexOrThrow(_cursor, "data_list_group_id");
          final int _cursorIndexOfProperties = ColumnLookup.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = ColumnLookup.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfUserId = ColumnLookup.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfChildFormSections = ColumnLookup.getColumnIndexOrThrow(_cursor, "childFormSections");
          final int _cursorIndexOfCreatedAt = ColumnLookup.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = ColumnLookup.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = ColumnLookup.getColumnIndexOrThrow(_cursor, "deletedAt");
          final FormSection _result;
          // At most one row comes back because of LIMIT 1. If nothing matches, the stream emits
          // null rather than throwing, so callers must check for null.
          if(_cursor.moveToFirst()) {
            _result = new FormSection();
            _result.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpFormId;
            // Nullable columns are checked before they are read, because getLong returns 0 for
            // NULL and a missing id would otherwise look like id 0.
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            }
            _result.setFormId(_tmpFormId);
            final boolean _tmpAutoload;
            // SQLite has no boolean type, so autoload is stored as an integer. Any non-zero value
            // reads as true.
            _tmpAutoload = _cursor.getInt(_cursorIndexOfAutoload) != 0;
            _result.setAutoload(_tmpAutoload);
            final String _tmpSectionHeader;
            if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
              _tmpSectionHeader = null;
            } else {
              _tmpSectionHeader = _cursor.getString(_cursorIndexOfSectionHeader);
            }
            _result.setSectionHeader(_tmpSectionHeader);
            final String _tmpSectionLabel;
            if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
              _tmpSectionLabel = null;
            } else {
              _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
            }
            _result.setSectionLabel(_tmpSectionLabel);
            final String _tmpSectionTitle;
            if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
              _tmpSectionTitle = null;
            } else {
              _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
            }
            _result.setSectionTitle(_tmpSectionTitle);
            final long _tmpSequenceOrder;
            // sequenceOrder, next_version and user_id are read without a null check, so a NULL in
            // any of them silently becomes 0.
            _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
            _result.setSequenceOrder(_tmpSequenceOrder);
            final Long _tmpFormSectionId;
            if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
              _tmpFormSectionId = null;
            } else {
              _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
            }
            _result.setFormSectionId(_tmpFormSectionId);
            final Long _tmpDataListGroupSectionId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
              _tmpDataListGroupSectionId = null;
            } else {
              _tmpDataListGroupSectionId = _cursor.getLong(_cursorIndexOfDataListGroupSectionId);
            }
            _result.setDataListGroupSectionId(_tmpDataListGroupSectionId);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _result.setDataListGroupId(_tmpDataListGroupId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProperties);
            }
            // The properties column holds serialized text, and the null check above ensures the
            // converter is always called, even with null. What it returns for null depends on
            // Conv.
            _result.setProperties(__conv.convertSectionProperties(_tmp));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _result.setNextVersion(_tmpNextVersion);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChildFormSections);
            }
            // childFormSections is stored as a single text value and expanded by
            // Converter.toSections, so nested sections are not separate rows in this query.
            _result.setChildFormSections(__converter.toSections(_tmp_1));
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
          // The cursor is closed in finally, so it is released even when a column lookup or
          // converter throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void update(final FormEntity... form) {
    // This blocking call must not run inside a coroutine-suspending transaction, and the assert
    // fails fast if it does.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are updated inside one transaction, so either every row changes or none do.
      __updateAdapterOfFormEntity.handleMultiple(form);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public QueryStream<List<FormSection>> getSectionsWithoutAutoload(final int version, final long userId,
      final long... parentIds) {
    // The IN list is built at call time because SQL cannot bind an array. There is one "?" per
    // parent id.
    final StringBuilder _stringBuilder = SqlPlaceholders.newStringBuilder();
    _stringBuilder.append("SELECT * FROM section WHERE id in (");
    // An empty parentIds produces "id in ()". In SQLite this matches no rows, so the result is an
    // empty list.
    final int _inputSize = parentIds.length;
    SqlPlaceholders.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id = ");
    _stringBuilder.append("?");
    // Only sections whose autoload is 0 are returned. The results are sorted by sequenceOrder in
    // SQL, so the list order is sequenceOrder order.
    _stringBuilder.append(" AND autoload = 0   AND next_version =");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by sequenceOrder");
    final String _sql = _stringBuilder.toString();
    // The total is the ids plus user_id plus version. For example, 3 parent ids give 5 arguments:
    // ids at positions 1 to 3, userId at 4, version at 5.
    final int _argCount = 1 + _inputSize + 1;
    final RoomQuery _statement = RoomQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : parentIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // After the loop the index is already 1 + _inputSize. It is set explicitly so the userId
    // position does not depend on the loop having run.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, version);
    return n0.a(__db,false,new String[]{"section"},new Callable<List<FormSection>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FormSection> call() throws Exception {
        final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, not once per row. getColumnIndexOrThrow
          // fails if the table loses one of these columns.
          final int _cursorIndexOfId = ColumnLookup.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormId = ColumnLookup.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfAutoload = ColumnLookup.getColumnIndexOrThrow(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = ColumnLookup.getColumnIndexOrThrow(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = ColumnLookup.getColumnIndexOrThrow(_cursor, "sectionLabel");
          final int _cursorIndexOfSectionTitle = ColumnLookup.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfSequenceOrder = ColumnLookup.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = ColumnLookup.getColumnIndexOrThrow(_cursor, "formSectionId");
          final int _cursorIndexOfDataListGroupSectionId = ColumnLookup.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
          final int _cursorIndexOfDataListGroupId = ColumnLookup.getColumnIndexOrThrow(_cursor, "data_list_group_id");
          final int _cursorIndexOfProperties = ColumnLookup.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = ColumnLookup.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfUserId = ColumnLookup.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfChildFormSections = ColumnLookup.getColumnIndexOrThrow(_cursor, "childFormSections");
          final int _cursorIndexOfCreatedAt = ColumnLookup.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = ColumnLookup.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = ColumnLookup.getColumnIndexOrThrow(_cursor, "deletedAt");
          // getCount is only used as the starting capacity. Rows are appended in cursor order.
          final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormSection _item;
            _item = new FormSection();
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            final Long _tmpFormId;
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            }
            _item.setFormId(_tmpFormId);
            final boolean _tmpAutoload;
            _tmpAutoload = _cursor.getInt(_cursorIndexOfAutoload) != 0;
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProperties);
            }
            _item.setProperties(__conv.convertSectionProperties(_tmp));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _item.setNextVersion(_tmpNextVersion);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfChildFormSections);
            }
            _item.setChildFormSections(__converter.toSections(_tmp_1));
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

  @Override
  public void update(final long userId, final FormDto... forms) {
    __db.beginTransaction();
    try {
      // The inherited multi-step update runs inside one transaction, so all its writes commit
      // together or roll back together. Unlike update(FormEntity...), there is no
      // suspending-transaction assert here.
      FormDao_Impl.super.update(userId, forms);
      // The transaction is marked successful only if super.update returned normally. An exception
      // skips this line, and endTransaction then rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sneaky-throw helper: the unchecked cast to T lets a checked exception leave a method that does
  // not declare it, because generics are erased at run time. Nothing in this file calls it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable ex) throws T {
    throw (T) ex;
  }
}
