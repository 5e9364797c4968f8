package com.obretro.data.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.db.converters.RulesConverter;
import com.obretro.data.remote.dto.form.Holder;
import com.obretro.data.remote.dto.form.sections.common.CharForForm;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;
import com.obretro.data.remote.dto.form.sections.common.elements.Format;
import com.obretro.data.remote.dto.form.sections.common.elements.Rules;
import com.obretro.data.remote.dto.form.sections.details.Items;
import com.obretro.data.remote.dto.form.sections.details.Limits;
import com.obretro.data.remote.dto.form.sections.signature.ServerImage;
import java.util.List;
import java.util.Map;
import unnamed.CursorUtil;
import unnamed.DbUtil;
import unnamed.RoomQuery;

/**
 * Room DAO implementation that reads ELEMENT rows and rebuilds FormElement together with its
 * embedded Rules and Limits objects from flat columns. It holds one instance of each type
 * converter, created with the DAO, and no other state.
 */
public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;

  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  @Override
  public FormElement getFormElementById(long userId, int nextVersion, long elementId) {
    // Placeholder order in the SQL is user_id, id, next_version. This differs from the parameter
    // order, so the bind indexes below follow the SQL and not the method signature.
    final String _sql = "SELECT * FROM ELEMENT WHERE user_id = ? AND id = ?   AND next_version =? LIMIT 1";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // Index 2 takes elementId, not nextVersion, because id is the second placeholder in the SQL.
    // Swapping these two binds would silently match the wrong rows.
    _statement.bindLong(_argIndex, elementId);
    _argIndex = 3;
    // nextVersion is an int that is widened to long for binding. No value of an int can overflow
    // here.
    _statement.bindLong(_argIndex, nextVersion);
    // Blocking reads are not allowed while a suspending transaction is open on this database, and
    // this check enforces that before the query runs.
    __db.assertNotSuspendingTransaction();
    // The third argument is false, so the read is not wrapped in its own transaction. The null
    // means no cancellation signal is passed.
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the order of SELECT * does not matter. Each
      // column name must exactly match its entity column for the value to land in the right field.
      final int _cursorIndexOfId = CursorUtil.columnIndexOf(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.columnIndexOf(_cursor, "user_id");
      final int _cursorIndexOfMessage = CursorUtil.columnIndexOf(_cursor, "message");
      final int _cursorIndexOfNextVersion = CursorUtil.columnIndexOf(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = CursorUtil.columnIndexOf(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.columnIndexOf(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = CursorUtil.columnIndexOf(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.columnIndexOf(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = CursorUtil.columnIndexOf(_cursor, "ignore");
      final int _cursorIndexOfIsSign = CursorUtil.columnIndexOf(_cursor, "isSign");
      final int _cursorIndexOfSign = CursorUtil.columnIndexOf(_cursor, "sign");
      final int _cursorIndexOfKey = CursorUtil.columnIndexOf(_cursor, "key");
      final int _cursorIndexOfLocations = CursorUtil.columnIndexOf(_cursor, "locations");
      final int _cursorIndexOfElementLabel = CursorUtil.columnIndexOf(_cursor, "elementLabel");
      final int _cursorIndexOfDataListDefaultId = CursorUtil.columnIndexOf(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = CursorUtil.columnIndexOf(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.columnIndexOf(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.columnIndexOf(_cursor, "deletedAt");
      final int _cursorIndexOfShowIn = CursorUtil.columnIndexOf(_cursor, "show_in");
      final int _cursorIndexOfFieldType = CursorUtil.columnIndexOf(_cursor, "fieldType");
      final int _cursorIndexOfFieldName = CursorUtil.columnIndexOf(_cursor, "fieldName");
      final int _cursorIndexOfSelected = CursorUtil.columnIndexOf(_cursor, "selected");
      final int _cursorIndexOfDefaultText = CursorUtil.columnIndexOf(_cursor, "defaultText");
      final int _cursorIndexOfOptions = CursorUtil.columnIndexOf(_cursor, "options");
      final int _cursorIndexOfRequired = CursorUtil.columnIndexOf(_cursor, "required");
      final int _cursorIndexOfSymbol = CursorUtil.columnIndexOf(_cursor, "symbol");
      final int _cursorIndexOfErrorMessage = CursorUtil.columnIndexOf(_cursor, "errorMessage");
      final int _cursorIndexOfDescription = CursorUtil.columnIndexOf(_cursor, "description");
      final int _cursorIndexOfKeyboard = CursorUtil.columnIndexOf(_cursor, "keyboard");
      final int _cursorIndexOfValidate = CursorUtil.columnIndexOf(_cursor, "validate");
      final int _cursorIndexOfDataListDefault = CursorUtil.columnIndexOf(_cursor, "dataListDefault");
      final int _cursorIndexOfFromTo = CursorUtil.columnIndexOf(_cursor, "fromTo");
      final int _cursorIndexOfTotal = CursorUtil.columnIndexOf(_cursor, "total");
      final int _cursorIndexOfMargin = CursorUtil.columnIndexOf(_cursor, "margin");
      final int _cursorIndexOfColumn = CursorUtil.columnIndexOf(_cursor, "column");
      final int _cursorIndexOfBody = CursorUtil.columnIndexOf(_cursor, "body");
      final int _cursorIndexOfHead = CursorUtil.columnIndexOf(_cursor, "head");
      final int _cursorIndexOfTextFormat = CursorUtil.columnIndexOf(_cursor, "textFormat");
      final int _cursorIndexOfDefaultOffset = CursorUtil.columnIndexOf(_cursor, "defaultOffset");
      final int _cursorIndexOfAndroid = CursorUtil.columnIndexOf(_cursor, "android");
      final int _cursorIndexOfWho = CursorUtil.columnIndexOf(_cursor, "who");
      final int _cursorIndexOfField = CursorUtil.columnIndexOf(_cursor, "field");
      final int _cursorIndexOfWhere = CursorUtil.columnIndexOf(_cursor, "where");
      final int _cursorIndexOfPrefixWho = CursorUtil.columnIndexOf(_cursor, "prefix_who");
      final int _cursorIndexOfPrefixField = CursorUtil.columnIndexOf(_cursor, "prefix_field");
      final int _cursorIndexOfPrefixWhere = CursorUtil.columnIndexOf(_cursor, "prefix_where");
      final int _cursorIndexOfMax = CursorUtil.columnIndexOf(_cursor, "max");
      final int _cursorIndexOfMin = CursorUtil.columnIndexOf(_cursor, "min");
      final int _cursorIndexOfMaxInvoiceItems = CursorUtil.columnIndexOf(_cursor, "max_invoice_items");
      final int _cursorIndexOfMinInvoiceItems = CursorUtil.columnIndexOf(_cursor, "min_invoice_items");
      final int _cursorIndexOfHeight = CursorUtil.columnIndexOf(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.columnIndexOf(_cursor, "width");
      final FormElement _result;
      // LIMIT 1 plus moveToFirst means only the first matching row is ever read. If no row
      // matches, the method returns null.
      if(_cursor.moveToFirst()) {
        final Rules _tmpRules;
        // Rules is treated as absent, and set to null, only when every one of its 28 flattened
        // columns is null. If even one column has a value, the whole Rules object is built and its
        // other fields default as read below.
        if (!(_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
          Format _tmpFormat_1;
          // Format is built only when the android column is non-null. The null check inside this
          // branch therefore always takes the getString path.
          if (!_cursor.isNull(_cursorIndexOfAndroid)) {
            final String _tmpAndroid;
            if (_cursor.isNull(_cursorIndexOfAndroid)) {
              _tmpAndroid = null;
            } else {
              _tmpAndroid = _cursor.getString(_cursorIndexOfAndroid);
            }
            _tmpFormat_1 = new Format(_tmpAndroid);
          }  else  {
            _tmpFormat_1 = null;
          }
          Holder _tmpHolder;
          // Holder is null only when who, field and where are all null. Otherwise it is built, and
          // any of its three parts may still be null.
          if (!(_cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere))) {
            final String _tmpWho;
            if (_cursor.isNull(_cursorIndexOfWho)) {
              _tmpWho = null;
            } else {
              _tmpWho = _cursor.getString(_cursorIndexOfWho);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfField);
            }
            // The field column is stored as one string and split back into an array by Converter.
            // What it returns for a null input depends on that converter.
            final String[] _tmpField = __converter.toStringArray(_tmp);
            final String _tmpWhere;
            if (_cursor.isNull(_cursorIndexOfWhere)) {
              _tmpWhere = null;
            } else {
              _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
            }
            _tmpHolder = new Holder(_tmpWho,_tmpField,_tmpWhere);
          }  else  {
            _tmpHolder = null;
          }
          Holder _tmpPrefix;
          // The prefix Holder uses the same all-null rule as the Holder above, but reads the
          // prefix_ columns instead.
          if (!(_cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
            final String _tmpPrefixWho;
            if (_cursor.isNull(_cursorIndexOfPrefixWho)) {
              _tmpPrefixWho = null;
            } else {
              _tmpPrefixWho = _cursor.getString(_cursorIndexOfPrefixWho);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPrefixField)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPrefixField);
            }
            final String[] _tmpPrefixField = __converter.toStringArray(_tmp_1);
            final String _tmpPrefixWhere;
            if (_cursor.isNull(_cursorIndexOfPrefixWhere)) {
              _tmpPrefixWhere = null;
            } else {
              _tmpPrefixWhere = _cursor.getString(_cursorIndexOfPrefixWhere);
            }
            _tmpPrefix = new Holder(_tmpPrefixWho,_tmpPrefixField,_tmpPrefixWhere);
          }  else  {
            _tmpPrefix = null;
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
          // fieldType is read without a null check. A null column yields 0 from getInt, so a Rules
          // built from other columns always gets fieldType 0 when this column is unset.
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
          final int _tmp_2;
          // selected is stored as an integer and any non-zero value maps to true. A null column
          // also reads as 0, which becomes false.
          _tmp_2 = _cursor.getInt(_cursorIndexOfSelected);
          _tmpSelected = _tmp_2 != 0;
          _tmpRules.setSelected(_tmpSelected);
          final String _tmpDefaultText;
          if (_cursor.isNull(_cursorIndexOfDefaultText)) {
            _tmpDefaultText = null;
          } else {
            _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
          }
          _tmpRules.setDefaultText(_tmpDefaultText);
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOptions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfOptions);
          }
          final List<String> _tmpOptions = __rulesConverter.convertOptions(_tmp_3);
          _tmpRules.setOptions(_tmpOptions);
          final Integer _tmp_4;
          // required keeps three states. A null column gives a null Boolean, 0 gives false, and
          // any other value gives true.
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfRequired);
          }
          final Boolean _tmpRequired;
          if(_tmp_4 == null) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _tmp_4 != 0;
          }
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
          // dataListDefault has no null check, so a null column becomes 0, the same way fieldType
          // does.
          _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
          _tmpRules.setDataListDefault(_tmpDataListDefault);
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfFromTo)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfFromTo);
          }
          // fromTo is decoded into a String-to-Double map by Converter, while total and margin are
          // decoded by Conv. Each column must be written with the matching encoder for the read to
          // succeed.
          final Map<String, Double> _tmpFromTo = __converter.toMap(_tmp_5);
          _tmpRules.setFromTo(_tmpFromTo);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfTotal);
          }
          final Map<String, Object> _tmpTotal = __conv.convertTotal(_tmp_6);
          _tmpRules.setTotal(_tmpTotal);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfMargin);
          }
          final Map<String, Integer> _tmpMargin = __conv.convertMargin(_tmp_7);
          _tmpRules.setMargin(_tmpMargin);
          final Integer _tmpColumn;
          if (_cursor.isNull(_cursorIndexOfColumn)) {
            _tmpColumn = null;
          } else {
            _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
          }
          _tmpRules.setColumn(_tmpColumn);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfBody);
          }
          final List<String> _tmpBody = __conv.convertBody(_tmp_8);
          _tmpRules.setBody(_tmpBody);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfHead)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfHead);
          }
          // head is decoded with convertBody, the same decoder used for body, so both columns
          // share one stored format.
          final List<String> _tmpHead = __conv.convertBody(_tmp_9);
          _tmpRules.setHead(_tmpHead);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfTextFormat)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfTextFormat);
          }
          final List<Boolean> _tmpTextFormat = __conv.convertTextFormat(_tmp_10);
          _tmpRules.setTextFormat(_tmpTextFormat);
          final String _tmpDefaultOffset;
          if (_cursor.isNull(_cursorIndexOfDefaultOffset)) {
            _tmpDefaultOffset = null;
          } else {
            _tmpDefaultOffset = _cursor.getString(_cursorIndexOfDefaultOffset);
          }
          _tmpRules.setDefaultOffset(_tmpDefaultOffset);
          // Format, holder and prefix are attached last, after the scalar fields are set. They
          // were built before the Rules object existed.
          _tmpRules.setFormats(_tmpFormat_1);
          _tmpRules.setHolder(_tmpHolder);
          _tmpRules.setPrefix(_tmpPrefix);
        }  else  {
          _tmpRules = null;
        }
        final Limits _tmpLimits;
        // Limits is null only when all six of its columns are null. Inside it, each of its three
        // parts is in turn null only when both of its own columns are null.
        if (!(_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth))) {
          CharForForm _tmpCharForForm_1;
          // max and min fill CharForForm, while max_invoice_items and min_invoice_items fill
          // Items. Both classes use setMax and setMin, so mixing up the column pairs would not
          // fail at compile time.
          if (!(_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin))) {
            _tmpCharForForm_1 = new CharForForm();
            final Long _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getLong(_cursorIndexOfMax);
            }
            _tmpCharForForm_1.setMax(_tmpMax);
            final Long _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getLong(_cursorIndexOfMin);
            }
            _tmpCharForForm_1.setMin(_tmpMin);
          }  else  {
            _tmpCharForForm_1 = null;
          }
          Items _tmpItems;
          if (!(_cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems))) {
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
          }  else  {
            _tmpItems = null;
          }
          ServerImage _tmpServerImage;
          if (!(_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth))) {
            _tmpServerImage = new ServerImage();
            // height and width are read as strings, not numbers, and are passed to ServerImage
            // unchanged.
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
          }  else  {
            _tmpServerImage = null;
          }
          _tmpLimits = new Limits(_tmpCharForForm_1,_tmpItems,_tmpServerImage);
        }  else  {
          _tmpLimits = null;
        }
        _result = new FormElement();
        final long _tmpId;
        // id, user_id and next_version are read without null checks, so a null in any of them
        // would read as 0.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _result.setMessage(_tmpMessage);
        final int _tmpNextVersion;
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
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIgnore);
        _tmpIgnore = _tmp_11 != 0;
        _result.setIgnore(_tmpIgnore);
        final boolean _tmpIsSign;
        final int _tmp_12;
        // The isSign column sets the boolean overload of setSign, and the sign column below sets
        // the String overload. The two calls are kept apart by their argument types.
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSign);
        _tmpIsSign = _tmp_12 != 0;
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
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfLocations);
        }
        // Unlike the other converted columns, locations is decoded directly into the setter call
        // through toListLocation1.
        _result.setLocations(__converter.toListLocation1(_tmp_13));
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
        // Rules and Limits are attached last. Either may be null, following the all-columns-null
        // rules described above.
        _result.setRules(_tmpRules);
        _result.setLimits(_tmpLimits);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. This also runs when a converter
      // throws partway through the row.
      _cursor.close();
      _statement.release();
    }
  }

}
