package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;

import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.db.converters.RulesConverter;
import com.obretro.data.remote.dto.form.FormEntity;
import com.obretro.data.remote.dto.form.Holder;
import com.obretro.data.remote.dto.form.sections.common.CharForForm;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;
import com.obretro.data.remote.dto.form.sections.common.elements.Format;
import com.obretro.data.remote.dto.form.sections.common.elements.Rules;
import com.obretro.data.remote.dto.form.sections.details.Items;
import com.obretro.data.remote.dto.form.sections.details.Limits;
import com.obretro.data.remote.dto.form.sections.signature.ServerImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import unnamed.DbUtil;
import unnamed.ReactiveSingle;
import unnamed.RoomQuery;
import unnamed.gv;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, which covers the raw
 * generic and deprecated calls in the mapping code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {
  // One instance of each converter is shared by every query in this DAO and reused across calls.
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  // Every query goes through this database; the blocking methods assert on it before they open a
  // cursor.
  private final RoomDatabase __db;

  @Override
  public ReactiveSingle<FormEntity> getFormByIdSingle(long formId, int nextVersion, long userId) {
    // Soft-deleted forms, meaning those with deletedAt set, are excluded. A form that exists but
    // is marked deleted therefore reaches the error path below.
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND next_version =? AND user_id = ? AND deletedAt IS NULL";
    // The 3 must equal the number of placeholders in the SQL. Arguments are bound by 1-based
    // position in the order the placeholders appear.
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding order follows the placeholders, not the parameter list: form_id, then next_version,
    // then user_id.
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createSingle(new Callable<FormEntity>() {
      @Override
      public FormEntity call() throws Exception {
        // The query runs each time the Single is subscribed, not when the method is called, so
        // later database changes are visible to later subscribers.
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormCategoryId = gv.e(_cursor, "form_category_id");
          final int _cursorIndexOfFormName = gv.e(_cursor, "formName");
          final int _cursorIndexOfSequenceOrder = gv.e(_cursor, "sequenceOrder");
          final int _cursorIndexOfUserId = gv.e(_cursor, "user_id");
          final int _cursorIndexOfLocaleUpdatedAt = gv.e(_cursor, "locale_updated_at");
          final int _cursorIndexOfFormId = gv.e(_cursor, "form_id");
          final int _cursorIndexOfPages = gv.e(_cursor, "pages");
          final int _cursorIndexOfBlankPath = gv.e(_cursor, "blankPath");
          final int _cursorIndexOfBlank = gv.e(_cursor, "blank");
          final int _cursorIndexOfBlankHash = gv.e(_cursor, "blank_hash");
          final int _cursorIndexOfProperties = gv.e(_cursor, "properties");
          final int _cursorIndexOfNextVersion = gv.e(_cursor, "next_version");
          final int _cursorIndexOfDownloaded = gv.e(_cursor, "is_downloaded");
          final int _cursorIndexOfCreatedAt = gv.e(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = gv.e(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = gv.e(_cursor, "deletedAt");
          final FormEntity _result;
          // Only the first row is used. The filter on id, version and user is expected to match at
          // most one live form.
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
            // user_id is read with no null check, so a null column would read as 0.
            _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final Long _tmpLocaleUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
              _tmpLocaleUpdatedAt = null;
            } else {
              _tmpLocaleUpdatedAt = _cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
            }
            _result.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
            // form_id is also read directly; the WHERE clause already guarantees it equals formId.
            _result.setFormId(_cursor.getLong(_cursorIndexOfFormId));
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPages);
            }
            // pages is stored as text and turned into a map by the converter, which receives null
            // when the column is null.
            _result.setPages(__converter.toMap(_tmp));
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
            }
            // properties is a serialized text column, and null is handed to the converter
            // unchanged.
            _result.setProperties(__conv.convertProperties(_tmp_1));
            _result.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
            final boolean _tmpDownloaded;
            // is_downloaded is stored as an integer; any non-zero value means downloaded, and null
            // reads as false.
            _tmpDownloaded = _cursor.getInt(_cursorIndexOfDownloaded) != 0;
            _result.setDownloaded(_tmpDownloaded);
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
          if(_result == null) {
            // An empty result set becomes an error rather than null, because a Single cannot emit
            // null. Subscribers see EmptyResultSetException when no live row matches the form,
            // version and user.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor closes on both success and the empty-result exception. The statement stays
          // alive for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when this callable is garbage collected, not after
        // call(), because the Single may be subscribed more than once and each run reuses the same
        // bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<Long> getFormDefaultIds(long formId, int nextVersion, long userId) {
    // DISTINCT collapses repeated default ids across elements. A null dataListDefaultId can still
    // appear once in the list, because SQL DISTINCT treats all nulls as one value.
    final String _sql = "SELECT DISTINCT element.dataListDefaultId FROM element, section WHERE element.user_id = ? AND section.form_id = ? AND element.form_section_id = section.id AND element.next_version =?";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Here the first placeholder is element.user_id, so userId is bound first and formId second,
    // unlike the order of the method parameters.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nextVersion);
    // This blocking query must not run inside a suspending transaction, so the assertion rejects
    // that case before the cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. An empty match gives an empty list, never null.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is the only selected column. Null is kept as a null Long instead of being
        // turned into 0.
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
      // The statement is released right after the cursor closes, because this synchronous call
      // never runs the same query again.
      _statement.release();
    }
  }

  @Override
  public FormElement getFormElement(long userId, int nextVersion, long id) {
    // LIMIT 1 with an id match returns at most one row. No row gives a null result rather than an
    // exception, unlike the Single-based form lookup.
    final String _sql = "SELECT * FROM ELEMENT WHERE user_id = ? AND id = ?   AND next_version =? LIMIT 1";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // id is bound second and nextVersion third to match the placeholder order in the SQL, not the
    // parameter order.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nextVersion);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = gv.e(_cursor, "id");
      final int _cursorIndexOfUserId = gv.e(_cursor, "user_id");
      final int _cursorIndexOfMessage = gv.e(_cursor, "message");
      final int _cursorIndexOfNextVersion = gv.e(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = gv.e(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = gv.e(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = gv.e(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = gv.e(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = gv.e(_cursor, "ignore");
      final int _cursorIndexOfIsSign = gv.e(_cursor, "isSign");
      final int _cursorIndexOfSign = gv.e(_cursor, "sign");
      final int _cursorIndexOfKey = gv.e(_cursor, "key");
      final int _cursorIndexOfLocations = gv.e(_cursor, "locations");
      final int _cursorIndexOfElementLabel = gv.e(_cursor, "elementLabel");
      final int _cursorIndexOfDataListDefaultId = gv.e(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = gv.e(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = gv.e(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = gv.e(_cursor, "deletedAt");
      final int _cursorIndexOfShowIn = gv.e(_cursor, "show_in");
      final int _cursorIndexOfFieldType = gv.e(_cursor, "fieldType");
      final int _cursorIndexOfFieldName = gv.e(_cursor, "fieldName");
      final int _cursorIndexOfSelected = gv.e(_cursor, "selected");
      final int _cursorIndexOfDefaultText = gv.e(_cursor, "defaultText");
      final int _cursorIndexOfOptions = gv.e(_cursor, "options");
      final int _cursorIndexOfRequired = gv.e(_cursor, "required");
      final int _cursorIndexOfSymbol = gv.e(_cursor, "symbol");
      final int _cursorIndexOfErrorMessage = gv.e(_cursor, "errorMessage");
      final int _cursorIndexOfDescription = gv.e(_cursor, "description");
      final int _cursorIndexOfKeyboard = gv.e(_cursor, "keyboard");
      final int _cursorIndexOfValidate = gv.e(_cursor, "validate");
      final int _cursorIndexOfDataListDefault = gv.e(_cursor, "dataListDefault");
      final int _cursorIndexOfFromTo = gv.e(_cursor, "fromTo");
      final int _cursorIndexOfTotal = gv.e(_cursor, "total");
      final int _cursorIndexOfMargin = gv.e(_cursor, "margin");
      final int _cursorIndexOfColumn = gv.e(_cursor, "column");
      final int _cursorIndexOfBody = gv.e(_cursor, "body");
      final int _cursorIndexOfHead = gv.e(_cursor, "head");
      final int _cursorIndexOfTextFormat = gv.e(_cursor, "textFormat");
      final int _cursorIndexOfDefaultOffset = gv.e(_cursor, "defaultOffset");
      final int _cursorIndexOfAndroid = gv.e(_cursor, "android");
      final int _cursorIndexOfWho = gv.e(_cursor, "who");
      final int _cursorIndexOfField = gv.e(_cursor, "field");
      final int _cursorIndexOfWhere = gv.e(_cursor, "where");
      final int _cursorIndexOfPrefixWho = gv.e(_cursor, "prefix_who");
      final int _cursorIndexOfPrefixField = gv.e(_cursor, "prefix_field");
      final int _cursorIndexOfPrefixWhere = gv.e(_cursor, "prefix_where");
      final int _cursorIndexOfMax = gv.e(_cursor, "max");
      final int _cursorIndexOfMin = gv.e(_cursor, "min");
      final int _cursorIndexOfMaxInvoiceItems = gv.e(_cursor, "max_invoice_items");
      final int _cursorIndexOfMinInvoiceItems = gv.e(_cursor, "min_invoice_items");
      final int _cursorIndexOfHeight = gv.e(_cursor, "height");
      final int _cursorIndexOfWidth = gv.e(_cursor, "width");
      final FormElement _result;
      // Only the first row is mapped. If no row matched, the method returns null.
      if(_cursor.moveToFirst()) {
        final Rules _tmpRules;
        // The whole Rules object is left null only when every one of these columns is null. If
        // even one is set, a Rules is built, and its primitive fields then read 0 or false from
        // their null columns.
        if (_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
          _tmpRules = null;
        } else {
          final Format _tmpFormats;
          // Format wraps only the android column, so formats is null exactly when that column is
          // null.
          if (!_cursor.isNull(_cursorIndexOfAndroid)) {
            final String _tmpAndroid;
            if (_cursor.isNull(_cursorIndexOfAndroid)) {
              _tmpAndroid = null;
            } else {
              _tmpAndroid = _cursor.getString(_cursorIndexOfAndroid);
            }
            _tmpFormats = new Format(_tmpAndroid);
          } else {
            _tmpFormats = null;
          }
          final Holder _tmpHolder;
          // Holder is built only if at least one of who, field or where is set; otherwise
          // rules.holder stays null. Any of its three parts may still be null inside a built
          // Holder.
          if (_cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere)) {
            _tmpHolder = null;
          } else {
            final String _tmpWho;
            if (_cursor.isNull(_cursorIndexOfWho)) {
              _tmpWho = null;
            } else {
              _tmpWho = _cursor.getString(_cursorIndexOfWho);
            }
            final String _tmpField;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmpField = null;
            } else {
              _tmpField = _cursor.getString(_cursorIndexOfField);
            }
            final String[] _tmpField_1;
            // The field column holds a serialized string array. The converter receives null
            // whenever the column is null, so it has to accept null input.
            _tmpField_1 = __converter.toStringArray(_tmpField);
            final String _tmpWhere;
            if (_cursor.isNull(_cursorIndexOfWhere)) {
              _tmpWhere = null;
            } else {
              _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
            }
            _tmpHolder = new Holder(_tmpWho,_tmpField_1,_tmpWhere);
          }
          final Holder _tmpPrefix;
          // The prefix Holder follows the same rule as holder but reads the prefix_ columns. The
          // two can be null independently of each other.
          if (_cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
            _tmpPrefix = null;
          } else {
            final String _tmpPrefixWho;
            if (_cursor.isNull(_cursorIndexOfPrefixWho)) {
              _tmpPrefixWho = null;
            } else {
              _tmpPrefixWho = _cursor.getString(_cursorIndexOfPrefixWho);
            }
            final String _tmpPrefixField;
            if (_cursor.isNull(_cursorIndexOfPrefixField)) {
              _tmpPrefixField = null;
            } else {
              _tmpPrefixField = _cursor.getString(_cursorIndexOfPrefixField);
            }
            final String[] _tmpField_2;
            _tmpField_2 = __converter.toStringArray(_tmpPrefixField);
            final String _tmpPrefixWhere;
            if (_cursor.isNull(_cursorIndexOfPrefixWhere)) {
              _tmpPrefixWhere = null;
            } else {
              _tmpPrefixWhere = _cursor.getString(_cursorIndexOfPrefixWhere);
            }
            _tmpPrefix = new Holder(_tmpPrefixWho,_tmpField_2,_tmpPrefixWhere);
          }
          _tmpRules = new Rules();
          final String _tmpShowIn;
          if (_cursor.isNull(_cursorIndexOfShowIn)) {
            _tmpShowIn = null;
          } else {
            _tmpShowIn = _cursor.getString(_cursorIndexOfShowIn);
          }
          _tmpRules.setShowIn(_tmpShowIn);
          final int _tmpFieldType;
          // fieldType is read as a primitive int with no null check, so a null column gives 0 here
          // whenever some other rules column caused Rules to be built.
          _tmpFieldType = _cursor.getInt(_cursorIndexOfFieldType);
          _tmpRules.setFieldType(_tmpFieldType);
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
          }
          _tmpRules.setFieldName(_tmpFieldName);
          final boolean _tmpSelected;
          // selected has no null check either; a null column reads as 0 and becomes false.
          _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
          _tmpRules.setSelected(_tmpSelected);
          final String _tmpDefaultText;
          if (_cursor.isNull(_cursorIndexOfDefaultText)) {
            _tmpDefaultText = null;
          } else {
            _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
          }
          _tmpRules.setDefaultText(_tmpDefaultText);
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfOptions)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfOptions);
          }
          _tmpRules.setOptions(__rulesConverter.convertOptions(_tmp));
          final Boolean _tmpRequired;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
          }
          // required keeps three states. Null stays null, 0 becomes false, and any other integer
          // becomes true, so 2 also reads as true.
          _tmpRequired = _tmp_1 == null ? null : _tmp_1 != 0;
          _tmpRules.setRequired(_tmpRequired);
          final String _tmpSymbol;
          if (_cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          }
          _tmpRules.setSymbol(_tmpSymbol);
          final String _tmpErrorMessage;
          if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _cursor.getString(_cursorIndexOfErrorMessage);
          }
          _tmpRules.setErrorMessage(_tmpErrorMessage);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          _tmpRules.setDescription(_tmpDescription);
          final String _tmpKeyboard;
          if (_cursor.isNull(_cursorIndexOfKeyboard)) {
            _tmpKeyboard = null;
          } else {
            _tmpKeyboard = _cursor.getString(_cursorIndexOfKeyboard);
          }
          _tmpRules.setKeyboard(_tmpKeyboard);
          final String _tmpValidate;
          if (_cursor.isNull(_cursorIndexOfValidate)) {
            _tmpValidate = null;
          } else {
            _tmpValidate = _cursor.getString(_cursorIndexOfValidate);
          }
          _tmpRules.setValidate(_tmpValidate);
          final int _tmpDataListDefault;
          // dataListDefault is a primitive int with no null check, so a null column reads as 0.
          _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
          _tmpRules.setDataListDefault(_tmpDataListDefault);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfFromTo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfFromTo);
          }
          // fromTo uses the same text-to-map converter as the form's pages column.
          _tmpRules.setFromTo(__converter.toMap(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
          }
          // total, margin, body and textFormat each use their own converter method. Each one
          // receives null when its column is null.
          _tmpRules.setTotal(__conv.convertTotal(_tmp_3));
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfMargin);
          }
          _tmpRules.setMargin(__conv.convertMargin(_tmp_4));
          final Integer _tmpColumn;
          if (_cursor.isNull(_cursorIndexOfColumn)) {
            _tmpColumn = null;
          } else {
            _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
          }
          _tmpRules.setColumn(_tmpColumn);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfBody);
          }
          _tmpRules.setBody(__conv.convertBody(_tmp_5));
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfHead)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfHead);
          }
          // head is decoded with the same body converter as the body column, so both columns share
          // one stored format.
          _tmpRules.setHead(__conv.convertBody(_tmp_6));
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfTextFormat)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfTextFormat);
          }
          _tmpRules.setTextFormat(__conv.convertTextFormat(_tmp_7));
          final String _tmpDefaultOffset;
          if (_cursor.isNull(_cursorIndexOfDefaultOffset)) {
            _tmpDefaultOffset = null;
          } else {
            _tmpDefaultOffset = _cursor.getString(_cursorIndexOfDefaultOffset);
          }
          _tmpRules.setDefaultOffset(_tmpDefaultOffset);
          _tmpRules.setFormats(_tmpFormats);
          _tmpRules.setHolder(_tmpHolder);
          _tmpRules.setPrefix(_tmpPrefix);
        }
        final Limits _tmpLimits;
        // Limits is null only when all six limit columns are null. Inside it, each of the three
        // parts is built only when one of its own pair of columns is set.
        if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
          _tmpLimits = null;
        } else {
          final CharForForm _tmpCharForForm;
          // CharForForm comes from max and min. With only one of them set, the object exists and
          // the other bound is null.
          if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin)) {
            _tmpCharForForm = null;
          } else {
            _tmpCharForForm = new CharForForm();
            final Long _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getLong(_cursorIndexOfMax);
            }
            _tmpCharForForm.setMax(_tmpMax);
            final Long _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getLong(_cursorIndexOfMin);
            }
            _tmpCharForForm.setMin(_tmpMin);
          }
          final Items _tmpItems;
          // Items uses the max_invoice_items and min_invoice_items columns. As with CharForForm,
          // one set column is enough to create it.
          if (_cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems)) {
            _tmpItems = null;
          } else {
            _tmpItems = new Items();
            final Long _tmpMax_1;
            if (_cursor.isNull(_cursorIndexOfMaxInvoiceItems)) {
              _tmpMax_1 = null;
            } else {
              _tmpMax_1 = _cursor.getLong(_cursorIndexOfMaxInvoiceItems);
            }
            _tmpItems.setMax(_tmpMax_1);
            final Long _tmpMin_1;
            if (_cursor.isNull(_cursorIndexOfMinInvoiceItems)) {
              _tmpMin_1 = null;
            } else {
              _tmpMin_1 = _cursor.getLong(_cursorIndexOfMinInvoiceItems);
            }
            _tmpItems.setMin(_tmpMin_1);
          }
          final ServerImage _tmpServerImage;
          // height and width are read as strings, not numbers. ServerImage exists when either one
          // is present.
          if (_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
            _tmpServerImage = null;
          } else {
            _tmpServerImage = new ServerImage();
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpServerImage.setHeight(_tmpHeight);
            final String _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            }
            _tmpServerImage.setWidth(_tmpWidth);
          }
          // Any of the three Limits parts passed here may be null even though Limits itself is
          // not.
          _tmpLimits = new Limits(_tmpCharForForm,_tmpItems,_tmpServerImage);
        }
        // The FormElement is created only after Rules and Limits are fully built from the same
        // row, and both are attached at the end.
        _result = new FormElement();
        // id and user_id are read without null checks; the WHERE clause already pins both to the
        // bound arguments.
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final int _tmpNextVersion;
        // next_version is a primitive int and already equals the nextVersion argument through the
        // WHERE clause.
        _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
        _result.setNextVersion(_tmpNextVersion);
        final Long _tmpSequenceOrder;
        if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
          _tmpSequenceOrder = null;
        } else {
          _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
        }
        _result.setSequenceOrder(_tmpSequenceOrder);
        final Long _tmpFormSectionId;
        if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
          _tmpFormSectionId = null;
        } else {
          _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
        }
        _result.setFormSectionId(_tmpFormSectionId);
        final Long _tmpFormSectionElementId;
        if (_cursor.isNull(_cursorIndexOfFormSectionElementId)) {
          _tmpFormSectionElementId = null;
        } else {
          _tmpFormSectionElementId = _cursor.getLong(_cursorIndexOfFormSectionElementId);
        }
        _result.setFormSectionElementId(_tmpFormSectionElementId);
        final Long _tmpDataListGroupId;
        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
          _tmpDataListGroupId = null;
        } else {
          _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
        }
        _result.setDataListGroupId(_tmpDataListGroupId);
        final boolean _tmpIgnore;
        // ignore and isSign are stored as integers, so non-zero means true and null reads as
        // false.
        _tmpIgnore = _cursor.getInt(_cursorIndexOfIgnore) != 0;
        _result.setIgnore(_tmpIgnore);
        final boolean _tmpIsSign;
        _tmpIsSign = _cursor.getInt(_cursorIndexOfIsSign) != 0;
        // The boolean isSign and the string sign are separate columns, and each is set through its
        // own setSign overload.
        _result.setSign(_tmpIsSign);
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        _result.setSign(_tmpSign);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLocations);
        }
        // locations is one text column that the converter turns into a list of locations. A null
        // column is passed to it as null.
        _result.setLocations(__converter.toListLocation1(_tmp_8));
        final String _tmpElementLabel;
        if (_cursor.isNull(_cursorIndexOfElementLabel)) {
          _tmpElementLabel = null;
        } else {
          _tmpElementLabel = _cursor.getString(_cursorIndexOfElementLabel);
        }
        _result.setElementLabel(_tmpElementLabel);
        final Long _tmpDataListDefaultId;
        if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
          _tmpDataListDefaultId = null;
        } else {
          _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
        }
        _result.setDataListDefaultId(_tmpDataListDefaultId);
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
        _result.setRules(_tmpRules);
        _result.setLimits(_tmpLimits);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a converter throws partway
      // through mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
