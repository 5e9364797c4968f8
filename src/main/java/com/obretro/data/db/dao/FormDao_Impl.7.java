package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.n0;

import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.remote.dto.form.FormDto;
import com.obretro.data.remote.dto.form.FormEntity;
import com.obretro.data.remote.dto.form.relations.FormRelation;
import com.obretro.data.remote.dto.form.relations.FormSectionRelation;
import com.obretro.data.remote.dto.form.sections.FormSection;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;
import com.obretro.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.CursorHelper;
import unnamed.DbUtil;
import unnamed.QueryStream;
import unnamed.RoomQuery;

public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;

  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  @Override
  public QueryStream<FormEntity> getLastFormById(final long formId, final long userId) {
    // Picks the newest live row, meaning the highest next_version whose deletedAt is NULL, for one
    // form and user. call() returns null when no such row exists.
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND user_id = ? AND deletedAt IS NULL ORDER BY next_version DESC LIMIT 1";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Returns a stream that runs call() again whenever the "form" table changes. The statement is
    // shared by every run, which is why it is not released after each query.
    return n0.a(__db, false, new String[]{"form"}, new Callable<FormEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FormEntity call() throws Exception {
        // Only the cursor is closed after each run. The statement stays bound to formId and userId
        // for the next run.
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormCategoryId = CursorHelper.columnIndexOrThrow(_cursor, "form_category_id");
          final int _cursorIndexOfFormName = CursorHelper.columnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfSequenceOrder = CursorHelper.columnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfUserId = CursorHelper.columnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLocaleUpdatedAt = CursorHelper.columnIndexOrThrow(_cursor, "locale_updated_at");
          final int _cursorIndexOfFormId = CursorHelper.columnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfPages = CursorHelper.columnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfBlankPath = CursorHelper.columnIndexOrThrow(_cursor, "blankPath");
          final int _cursorIndexOfBlank = CursorHelper.columnIndexOrThrow(_cursor, "blank");
          final int _cursorIndexOfBlankHash = CursorHelper.columnIndexOrThrow(_cursor, "blank_hash");
          final int _cursorIndexOfProperties = CursorHelper.columnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorHelper.columnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfIsDownloaded = CursorHelper.columnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfCreatedAt = CursorHelper.columnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorHelper.columnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorHelper.columnIndexOrThrow(_cursor, "deletedAt");
          final FormEntity _result;
          // Because of LIMIT 1 there is at most one row here. A missing row gives null, not an
          // exception.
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
            // user_id is read without a null check, unlike the nullable columns above, so it is
            // treated as a required value.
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
            _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            _result.setFormId(_tmpFormId);
            final String _tmpPages;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmpPages = null;
            } else {
              _tmpPages = _cursor.getString(_cursorIndexOfPages);
            }
            // The pages column is stored as text and turned back into a map by the converter. A
            // null column value is passed through as null.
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
            // The properties column is stored as text and decoded by the converter. This must stay
            // in step with the way the column is written.
            _result.setProperties(__conv.convertProperties(_tmpProperties));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _result.setNextVersion(_tmpNextVersion);
            final boolean _tmpIsDownloaded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
            // SQLite has no boolean type. Any nonzero integer reads as true, for example 1 or 2
            // gives true and 0 gives false.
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

  @Override
  public List<FormEntity> getLastVersionsOfForms(final Long[] formIds, final long userId) {
    // Runs the inherited default method inside one transaction. The several queries it may issue
    // then all see the same data, and the transaction is marked successful only if no exception
    // escapes.
    __db.beginTransaction();
    try {
      List<FormEntity> _result = super.getLastVersionsOfForms(formIds, userId);
      // If super throws, this line is skipped, and endTransaction in the finally block rolls
      // everything back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FormDto getNewForm(final long userId, final int nextVersion, final long formId,
      final long localeUpdatedAt) {
    // Same pattern as above: the work of the inherited method either commits as a whole or rolls
    // back as a whole.
    __db.beginTransaction();
    try {
      // The result is returned only after the transaction has been marked successful. An exception
      // here leaves the transaction unmarked, so it is rolled back.
      FormDto _result = super.getNewForm(userId, nextVersion, formId, localeUpdatedAt);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FormRelation getNewFormRelation(final long formId, final int nextVersion,
      final long localeUpdatedAt, final long userId) {
    // Every bound value is bound as a long, including nextVersion, which is an int. The order of
    // the arguments must match the order of the placeholders: formId, nextVersion,
    // localeUpdatedAt, userId.
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND next_version = ? AND locale_updated_at >= ? AND user_id = ? AND deletedAt IS NULL";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, localeUpdatedAt);
    _argIndex = 4;
    _statement.bindLong(_argIndex, userId);
    // This is a blocking query on the calling thread. Room's check here rejects the call while a
    // suspending transaction is active on the same database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorHelper.columnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfFormName = CursorHelper.columnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorHelper.columnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorHelper.columnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorHelper.columnIndexOrThrow(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorHelper.columnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorHelper.columnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorHelper.columnIndexOrThrow(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorHelper.columnIndexOrThrow(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorHelper.columnIndexOrThrow(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorHelper.columnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorHelper.columnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfIsDownloaded = CursorHelper.columnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorHelper.columnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorHelper.columnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorHelper.columnIndexOrThrow(_cursor, "deletedAt");
      // Maps each form_id to its section relations. Using long keys avoids boxing each id.
      final LongSparseArray<ArrayList<FormSectionRelation>> _collectionFormSection = new LongSparseArray<ArrayList<FormSectionRelation>>();
      // First pass over every matching row. It only collects the distinct form_id keys, so the
      // related sections can be loaded in one batch before any row is turned into an object.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFormId);
        // Several rows can share one form_id. This check keeps one list per key, so a duplicate
        // key does not replace a list that is already there.
        if (_collectionFormSection.get(_tmpKey) == null) {
          _collectionFormSection.put(_tmpKey, new ArrayList<FormSectionRelation>());
        }
      }
      // Rewind to before the first row. The first pass above has already walked the whole cursor,
      // so without this the moveToFirst below would still work, but any later moveToNext loop
      // would find nothing.
      _cursor.moveToPosition(-1);
      // Loading must happen before the result is built. The lookup below reads from this map, so
      // it needs to be filled by then. Each key starts with an empty list, so a form with no
      // sections still maps to a list.
      __fetchRelationshipsectionAscomObretroDataRemoteDtoFormRelationsFormSectionRelation(_collectionFormSection);
      final FormRelation _result;
      // The query can match more than one row, for example several rows with locale_updated_at at
      // or above the bound. Only the first row becomes the result and any others are ignored. No
      // rows gives null.
      if(_cursor.moveToFirst()) {
        final FormEntity _tmpForm;
        // The embedded form is null only when every one of its columns is null. If even one column
        // has a value, the form is built, and null columns map to null fields or primitive
        // defaults.
        if (_cursor.isNull(_cursorIndexOfFormCategoryId) && _cursor.isNull(_cursorIndexOfFormName) && _cursor.isNull(_cursorIndexOfSequenceOrder) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfLocaleUpdatedAt) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfPages) && _cursor.isNull(_cursorIndexOfBlankPath) && _cursor.isNull(_cursorIndexOfBlank) && _cursor.isNull(_cursorIndexOfBlankHash) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfNextVersion) && _cursor.isNull(_cursorIndexOfIsDownloaded) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt)) {
          _tmpForm = null;
        } else {
          _tmpForm = new FormEntity();
          final Long _tmpFormCategoryId;
          if (_cursor.isNull(_cursorIndexOfFormCategoryId)) {
            _tmpFormCategoryId = null;
          } else {
            _tmpFormCategoryId = _cursor.getLong(_cursorIndexOfFormCategoryId);
          }
          _tmpForm.setFormCategoryId(_tmpFormCategoryId);
          final String _tmpFormName;
          if (_cursor.isNull(_cursorIndexOfFormName)) {
            _tmpFormName = null;
          } else {
            _tmpFormName = _cursor.getString(_cursorIndexOfFormName);
          }
          _tmpForm.setFormName(_tmpFormName);
          final Integer _tmpSequenceOrder;
          if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
            _tmpSequenceOrder = null;
          } else {
            _tmpSequenceOrder = _cursor.getInt(_cursorIndexOfSequenceOrder);
          }
          _tmpForm.setSequenceOrder(_tmpSequenceOrder);
          final long _tmpUserId;
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          _tmpForm.setUserId(_tmpUserId);
          final Long _tmpLocaleUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
            _tmpLocaleUpdatedAt = null;
          } else {
            _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
          }
          _tmpForm.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
          final long _tmpFormId;
          _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
          _tmpForm.setFormId(_tmpFormId);
          final String _tmpPages;
          if (_cursor.isNull(_cursorIndexOfPages)) {
            _tmpPages = null;
          } else {
            _tmpPages = _cursor.getString(_cursorIndexOfPages);
          }
          _tmpForm.setPages(__converter.toMap(_tmpPages));
          final String _tmpBlankPath;
          if (_cursor.isNull(_cursorIndexOfBlankPath)) {
            _tmpBlankPath = null;
          } else {
            _tmpBlankPath = _cursor.getString(_cursorIndexOfBlankPath);
          }
          _tmpForm.setBlankPath(_tmpBlankPath);
          final String _tmpBlank;
          if (_cursor.isNull(_cursorIndexOfBlank)) {
            _tmpBlank = null;
          } else {
            _tmpBlank = _cursor.getString(_cursorIndexOfBlank);
          }
          _tmpForm.setBlank(_tmpBlank);
          final String _tmpBlankHash;
          if (_cursor.isNull(_cursorIndexOfBlankHash)) {
            _tmpBlankHash = null;
          } else {
            _tmpBlankHash = _cursor.getString(_cursorIndexOfBlankHash);
          }
          _tmpForm.setBlankHash(_tmpBlankHash);
          final String _tmpProperties;
          if (_cursor.isNull(_cursorIndexOfProperties)) {
            _tmpProperties = null;
          } else {
            _tmpProperties = _cursor.getString(_cursorIndexOfProperties);
          }
          _tmpForm.setProperties(__conv.convertProperties(_tmpProperties));
          final int _tmpNextVersion;
          _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
          _tmpForm.setNextVersion(_tmpNextVersion);
          final boolean _tmpIsDownloaded;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
          _tmpIsDownloaded = _tmp != 0;
          _tmpForm.setDownloaded(_tmpIsDownloaded);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpForm.setCreatedAt(_tmpCreatedAt);
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          _tmpForm.setUpdatedAt(_tmpUpdatedAt);
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          _tmpForm.setDeletedAt(_tmpDeletedAt);
        }
        // Sections are looked up by the same form_id column used as the key in the first pass, so
        // the row and its sections always match up.
        final ArrayList<FormSectionRelation> _tmpSectionsCollection = _collectionFormSection.get(_cursor.getLong(_cursorIndexOfFormId));
        // This fallback makes sure FormRelation never receives a null section list. It only
        // matters if the key was missing from the map.
        final ArrayList<FormSectionRelation> _tmpSections = _tmpSectionsCollection != null ? _tmpSectionsCollection : new ArrayList<FormSectionRelation>();
        _result = new FormRelation(_tmpForm, _tmpSections);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormElement> getNonAutoloadNonIgnoreElementsByFormId(final long userId,
      final int nextVersion, final long formId) {
    // Wraps the inherited element lookup in one transaction so its reads see a consistent state.
    __db.beginTransaction();
    try {
      List<FormElement> _result = super.getNonAutoloadNonIgnoreElementsByFormId(userId, nextVersion, formId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrintlyFormElement> getNonAutoloadNonIgnorePrintElementsByFormId(final long userId,
      final int nextVersion, final long formId) {
    // Same transaction wrapper as above, this time for the print element lookup.
    __db.beginTransaction();
    try {
      List<PrintlyFormElement> _result = super.getNonAutoloadNonIgnorePrintElementsByFormId(userId, nextVersion, formId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FormSection> getNonAutoloadSectionDtos(final long userId, final int nextVersion,
      final long formId) {
    // Only sections with autoload = 0 are returned, ordered by sequenceOrder. No match gives an
    // empty list, never null.
    final String _sql = "SELECT * FROM section WHERE form_id = ? AND  next_version = ? AND autoload = 0 AND user_id = ? order by sequenceOrder";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorHelper.columnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormId = CursorHelper.columnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfAutoload = CursorHelper.columnIndexOrThrow(_cursor, "autoload");
      final int _cursorIndexOfSectionHeader = CursorHelper.columnIndexOrThrow(_cursor, "sectionHeader");
      final int _cursorIndexOfSectionLabel = CursorHelper.columnIndexOrThrow(_cursor, "sectionLabel");
      final int _cursorIndexOfSectionTitle = CursorHelper.columnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfSequenceOrder = CursorHelper.columnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorHelper.columnIndexOrThrow(_cursor, "formSectionId");
      final int _cursorIndexOfDataListGroupSectionId = CursorHelper.columnIndexOrThrow(_cursor, "data_list_group_section_id");
      final int _cursorIndexOfDataListGroupId = CursorHelper.columnIndexOrThrow(_cursor, "data_list_group_id");
      final int _cursorIndexOfProperties = CursorHelper.columnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorHelper.columnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfUserId = CursorHelper.columnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChildFormSections = CursorHelper.columnIndexOrThrow(_cursor, "childFormSections");
      final int _cursorIndexOfCreatedAt = CursorHelper.columnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorHelper.columnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorHelper.columnIndexOrThrow(_cursor, "deletedAt");
      // The list is presized to the row count, so adding rows never makes it grow.
      final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FormSection _item;
        _item = new FormSection();
        final long _tmpId;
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
        // Here sequenceOrder is read as a non-null long, while the form query reads it as a
        // nullable Integer.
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
        // Section properties use a different converter method from form properties. The two are
        // not interchangeable.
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
        // childFormSections is stored as text and turned back into section objects by the
        // converter.
        _item.setChildFormSections(__converter.toSections(_tmpChildFormSections));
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
      _statement.release();
    }
  }

  @Override
  public long[] getNonAutoloadSectionDtosIds(final long userId, final int nextVersion,
      final long formId) {
    // This is the same filter as the ordered id query below, but without ORDER BY, so the order of
    // the ids is not guaranteed.
    final String _sql = "SELECT id FROM section WHERE form_id = ?  AND next_version = ? AND autoload = 0 AND user_id = ?";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // The array is sized from the row count. Each id is written at the next index, so 3 rows
      // fill indices 0, 1 and 2.
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final long _item;
        // Column 0 is the only column selected, which is id.
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getNonAutoloadSectionIds(final long userId, final int nextVersion,
      final long formId) {
    // Returns the same ids as the array query above, but ordered by sequenceOrder and boxed.
    final String _sql = "SELECT id FROM section WHERE form_id = ? AND   next_version = ? AND autoload = 0 AND user_id = ? order by sequenceOrder";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item;
        // A null id becomes a null element instead of 0, so callers may get null entries in the
        // list.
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
}
