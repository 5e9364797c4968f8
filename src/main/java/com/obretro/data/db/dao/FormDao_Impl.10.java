package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DbUtil;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.db.converters.RulesConverter;
import com.obretro.data.remote.dto.form.Holder;
import com.obretro.data.remote.dto.form.sections.common.CharForForm;
import com.obretro.data.remote.dto.form.sections.common.Location;
import com.obretro.data.remote.dto.form.sections.common.Option;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;
import com.obretro.data.remote.dto.form.sections.common.elements.Format;
import com.obretro.data.remote.dto.form.sections.common.elements.Rules;
import com.obretro.data.remote.dto.form.sections.common.elements.print.PrintRules;
import com.obretro.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement;
import com.obretro.data.remote.dto.form.sections.details.Items;
import com.obretro.data.remote.dto.form.sections.details.Limits;
import com.obretro.data.remote.dto.form.sections.signature.ServerImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.ag0;

@SuppressWarnings("unchecked")
public final class FormDao_Impl extends FormDao {
  private final Converter __converter = new Converter();

  private final RulesConverter __rulesConverter = new RulesConverter();

  private final RoomDatabase __db;

  @Override
  public ag0<List<FormElement>> getNonIgnoreElementsRx(final long userId, final int nextVersion,
      final long formSectionId) {
    // The placeholders run section, version, user, which is the reverse of the parameter order, so
    // each bind below must follow the SQL and not the method signature.
    final String _sql = "SELECT * FROM element WHERE form_section_id = ? AND next_version =? AND user_id = ? AND `ignore` = 0 order by sequenceOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formSectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    // Only the "element" table is watched, so the list is queried again after any write to that
    // table, including rows for other users or sections.
    return RxRoom.a(__db, false, new String[]{"element"}, new Callable<List<FormElement>>() {
      // The query is released once the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FormElement> call() throws Exception {
        // The same pooled statement is run on every re-query, which is why it is released in
        // finalize rather than after the cursor closes.
        final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_section_id");
          final int _cursorIndexOfFormSectionElementId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_section_element_id");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListGroupId");
          final int _cursorIndexOfIgnore = CursorUtil.getColumnIndexOrThrow(_cursor, "ignore");
          final int _cursorIndexOfIsSign = CursorUtil.getColumnIndexOrThrow(_cursor, "isSign");
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
          final int _cursorIndexOfElementLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "elementLabel");
          final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final int _cursorIndexOfShowIn = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in");
          final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final int _cursorIndexOfDefaultText = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultText");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "errorMessage");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfKeyboard = CursorUtil.getColumnIndexOrThrow(_cursor, "keyboard");
          final int _cursorIndexOfValidate = CursorUtil.getColumnIndexOrThrow(_cursor, "validate");
          final int _cursorIndexOfDataListDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "dataListDefault");
          final int _cursorIndexOfFromTo = CursorUtil.getColumnIndexOrThrow(_cursor, "fromTo");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfMargin = CursorUtil.getColumnIndexOrThrow(_cursor, "margin");
          final int _cursorIndexOfColumn = CursorUtil.getColumnIndexOrThrow(_cursor, "column");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfHead = CursorUtil.getColumnIndexOrThrow(_cursor, "head");
          final int _cursorIndexOfTextFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "textFormat");
          final int _cursorIndexOfDefaultOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultOffset");
          final int _cursorIndexOfAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "android");
          final int _cursorIndexOfWho = CursorUtil.getColumnIndexOrThrow(_cursor, "who");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "where");
          final int _cursorIndexOfPrefixWho = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_who");
          final int _cursorIndexOfPrefixField = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_field");
          final int _cursorIndexOfPrefixWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_where");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMaxInvoiceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "max_invoice_items");
          final int _cursorIndexOfMinInvoiceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "min_invoice_items");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final List<FormElement> _result = new ArrayList<FormElement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Rules _tmpRules;
            // A Rules object is built if any one of its columns is non-null, and it is null only
            // when every Rules column, including the format, holder and prefix columns, is null. A
            // new column added to Rules must also be added to this check, or a row holding only
            // that column would come back with null rules.
            if (! (_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
              final Format _tmpFormats;
              // Format depends on the "android" column alone, so a row with other rules columns
              // but no android value gets rules with a null format.
              if (!_cursor.isNull(_cursorIndexOfAndroid)) {
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAndroid)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfAndroid);
                }
                _tmpFormats = new Format(_tmp);
              }  else  {
                _tmpFormats = null;
              }
              final Holder _tmpHolder;
              // The Holder is null only when who, field and where are all null. If any one of them
              // is set, the object is built and the missing parts stay null.
              if (! (_cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere))) {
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
                // The converter is called even when field is null, so what the array holds for a
                // missing column depends on Converter.toStringArray.
                _tmpField_1 = __converter.toStringArray(_tmpField);
                final String _tmpWhere;
                if (_cursor.isNull(_cursorIndexOfWhere)) {
                  _tmpWhere = null;
                } else {
                  _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
                }
                _tmpHolder = new Holder(_tmpWho,_tmpField_1,_tmpWhere);
              }  else  {
                _tmpHolder = null;
              }
              final Holder _tmpPrefix;
              // The prefix Holder follows the same all-null rule as the main holder, but it uses
              // the prefix_ columns.
              if (! (_cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
                final String _tmpPrefix_who;
                if (_cursor.isNull(_cursorIndexOfPrefixWho)) {
                  _tmpPrefix_who = null;
                } else {
                  _tmpPrefix_who = _cursor.getString(_cursorIndexOfPrefixWho);
                }
                final String _tmpPrefix_field;
                if (_cursor.isNull(_cursorIndexOfPrefixField)) {
                  _tmpPrefix_field = null;
                } else {
                  _tmpPrefix_field = _cursor.getString(_cursorIndexOfPrefixField);
                }
                final String[] _tmpPrefix_field_1;
                _tmpPrefix_field_1 = __converter.toStringArray(_tmpPrefix_field);
                final String _tmpPrefix_where;
                if (_cursor.isNull(_cursorIndexOfPrefixWhere)) {
                  _tmpPrefix_where = null;
                } else {
                  _tmpPrefix_where = _cursor.getString(_cursorIndexOfPrefixWhere);
                }
                _tmpPrefix = new Holder(_tmpPrefix_who,_tmpPrefix_field_1,_tmpPrefix_where);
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
              // fieldType goes into a primitive int, so a null cell cannot be told apart from a
              // stored value. This can happen when the rules exist only because another column is
              // set.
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
              final int _tmp_1;
              // selected is a primitive boolean, and any non-zero stored value counts as true.
              _tmp_1 = _cursor.getInt(_cursorIndexOfSelected);
              _tmpSelected = _tmp_1 != 0;
              _tmpRules.setSelected(_tmpSelected);
              final String _tmpDefaultText;
              if (_cursor.isNull(_cursorIndexOfDefaultText)) {
                _tmpDefaultText = null;
              } else {
                _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
              }
              _tmpRules.setDefaultText(_tmpDefaultText);
              final List<Option> _tmpOptions;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfOptions)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfOptions);
              }
              _tmpOptions = __rulesConverter.convertOptions(_tmp_2);
              _tmpRules.setOptions(_tmpOptions);
              final Boolean _tmpRequired;
              final Integer _tmp_3;
              // required keeps three states: null stays null, 0 is false and any other number is
              // true.
              if (_cursor.isNull(_cursorIndexOfRequired)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfRequired);
              }
              if (_tmp_3 == null) {
                _tmpRequired = null;
              } else {
                _tmpRequired = _tmp_3 != 0;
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
              // dataListDefault is a primitive int, like fieldType, so a null cell is not kept as
              // null.
              _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
              _tmpRules.setDataListDefault(_tmpDataListDefault);
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfFromTo)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfFromTo);
              }
              _tmpRules.setFromTo(__converter.toMap(_tmp_4));
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfTotal)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfTotal);
              }
              _tmpRules.setTotal(__conv.convertTotal(_tmp_5));
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfMargin)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfMargin);
              }
              _tmpRules.setMargin(__conv.convertMargin(_tmp_6));
              final Integer _tmpColumn;
              if (_cursor.isNull(_cursorIndexOfColumn)) {
                _tmpColumn = null;
              } else {
                _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
              }
              _tmpRules.setColumn(_tmpColumn);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfBody);
              }
              _tmpRules.setBody(__conv.convertBody(_tmp_7));
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfHead)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfHead);
              }
              // head goes through the same body converter as body, so both columns share one
              // stored format.
              _tmpRules.setHead(__conv.convertBody(_tmp_8));
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTextFormat)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfTextFormat);
              }
              _tmpRules.setTextFormat(__conv.convertTextFormat(_tmp_9));
              final String _tmpDefaultOffset;
              if (_cursor.isNull(_cursorIndexOfDefaultOffset)) {
                _tmpDefaultOffset = null;
              } else {
                _tmpDefaultOffset = _cursor.getString(_cursorIndexOfDefaultOffset);
              }
              _tmpRules.setDefaultOffset(_tmpDefaultOffset);
              // Formats, holder and prefix are attached last because they were built before the
              // Rules object existed.
              _tmpRules.setFormats(_tmpFormats);
              _tmpRules.setHolder(_tmpHolder);
              _tmpRules.setPrefix(_tmpPrefix);
            }  else  {
              _tmpRules = null;
            }
            final Limits _tmpLimits;
            // Limits is null only when all six limit columns are null. Each part inside it is
            // likewise null only when both of its own columns are null.
            if (! (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth))) {
              final CharForForm _tmpCharForForm;
              // If max is set but min is not, a CharForForm is still built and its min stays null.
              if (! (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin))) {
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
              }  else  {
                _tmpCharForForm = null;
              }
              final Items _tmpItems;
              // This uses the same pair rule as CharForForm, applied to the invoice item columns.
              if (! (_cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems))) {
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
              final ServerImage _tmpServerImage;
              // Height and width are read as strings, not numbers, so any unit text stored with
              // them passes through unchanged.
              if (! (_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth))) {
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
              }  else  {
                _tmpServerImage = null;
              }
              _tmpLimits = new Limits(_tmpCharForForm,_tmpItems,_tmpServerImage);
            }  else  {
              _tmpLimits = null;
            }
            final FormElement _item = new FormElement();
            final long _tmpId;
            // id and user_id are read into primitive longs; sequenceOrder and the other id columns
            // are boxed so they can stay null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item.setMessage(_tmpMessage);
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _item.setNextVersion(_tmpNextVersion);
            final Long _tmpSequenceOrder;
            if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
              _tmpSequenceOrder = null;
            } else {
              _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
            }
            _item.setSequenceOrder(_tmpSequenceOrder);
            final Long _tmpFormSectionId;
            if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
              _tmpFormSectionId = null;
            } else {
              _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
            }
            _item.setFormSectionId(_tmpFormSectionId);
            final Long _tmpFormSectionElementId;
            if (_cursor.isNull(_cursorIndexOfFormSectionElementId)) {
              _tmpFormSectionElementId = null;
            } else {
              _tmpFormSectionElementId = _cursor.getLong(_cursorIndexOfFormSectionElementId);
            }
            _item.setFormSectionElementId(_tmpFormSectionElementId);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _item.setDataListGroupId(_tmpDataListGroupId);
            final boolean _tmpIgnore;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIgnore);
            // ignore is mapped even though the query only returns rows where it is 0, so here it
            // is always false.
            _tmpIgnore = _tmp_10 != 0;
            _item.setIgnore(_tmpIgnore);
            final boolean _tmpSign;
            final int _tmp_11;
            // isSign is a boolean column and sign is a string column. They are passed to two
            // different setSign overloads.
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsSign);
            _tmpSign = _tmp_11 != 0;
            _item.setSign(_tmpSign);
            final String _tmpSign_1;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmpSign_1 = null;
            } else {
              _tmpSign_1 = _cursor.getString(_cursorIndexOfSign);
            }
            _item.setSign(_tmpSign_1);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.setKey(_tmpKey);
            final List<Location> _tmpLocations;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLocations);
            }
            // Locations are kept as one serialized string per row and are expanded by the
            // converter.
            _tmpLocations = __converter.toListLocation1(_tmp_12);
            _item.setLocations(_tmpLocations);
            final String _tmpElementLabel;
            if (_cursor.isNull(_cursorIndexOfElementLabel)) {
              _tmpElementLabel = null;
            } else {
              _tmpElementLabel = _cursor.getString(_cursorIndexOfElementLabel);
            }
            _item.setElementLabel(_tmpElementLabel);
            final Long _tmpDataListDefaultId;
            if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
              _tmpDataListDefaultId = null;
            } else {
              _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
            }
            _item.setDataListDefaultId(_tmpDataListDefaultId);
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
            _item.setRules(_tmpRules);
            // Rules and limits are set even when they are null, so callers must handle a null for
            // either one.
            _item.setLimits(_tmpLimits);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to survive for later re-queries.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<PrintlyFormElement> getNonIgnorePrintElementsByFormId(final long formId,
      final int nextVersion, final long userId) {
    // The super call runs inside one transaction, so every query it makes reads the same database
    // state. The transaction is committed only if the call returns normally.
    __db.beginTransaction();
    try {
      List<PrintlyFormElement> _result = super.getNonIgnorePrintElementsByFormId(formId, nextVersion, userId);
      __db.setTransactionSuccessful();
      return _result;
    }
 finally {
      // endTransaction runs even when an exception is thrown. In that case the transaction is
      // rolled back, because setTransactionSuccessful was never reached.
      __db.endTransaction();
    }
  }

  @Override
  public List<PrintlyFormElement> getNonIgnorePrintElementsBySectionsIds(final long userId,
      final int nextVersion, final long... formSectionsIds) {
    // The IN list is built with one placeholder per section id, so the SQL text changes with the
    // number of ids passed.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id, form_section_id, fieldType, options, symbol, description, who, field, locations, elementLabel, show_in FROM element WHERE form_section_id in (");
    final int _inputSize = formSectionsIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND `ignore` = 0 ");
    _stringBuilder.append(" AND next_version = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    _stringBuilder.append(" AND user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by sequenceOrder");
    final String _sql = _stringBuilder.toString();
    // Section ids come first, then the version, then the user. For example, three ids give 5
    // arguments: positions 1 to 3 hold the ids, 4 holds nextVersion and 5 holds userId.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : formSectionsIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, userId);
    // This is a blocking read, so it must not run while a suspending transaction is open on this
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_section_id");
      final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfWho = CursorUtil.getColumnIndexOrThrow(_cursor, "who");
      final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfElementLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "elementLabel");
      final int _cursorIndexOfShowIn = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in");
      // Only eleven columns are selected, so every name looked up above must also appear in the
      // SELECT list, or getColumnIndexOrThrow throws.
      final List<PrintlyFormElement> _result = new ArrayList<PrintlyFormElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpFormSectionId;
        // form_section_id is read into a primitive long, but rows cannot have a null here, because
        // the IN filter never matches null.
        _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
        final List<Location> _tmpLocations;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLocations);
        }
        _tmpLocations = __converter.toListLocation1(_tmp);
        final String _tmpElementLabel;
        if (_cursor.isNull(_cursorIndexOfElementLabel)) {
          _tmpElementLabel = null;
        } else {
          _tmpElementLabel = _cursor.getString(_cursorIndexOfElementLabel);
        }
        final PrintRules _tmpRules;
        // PrintRules is null only when all seven of its columns are null, and the checks include
        // who and field.
        if (! (_cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField))) {
          final int _tmpFieldType;
          // fieldType can be read from a null cell here when the rules exist only because of
          // another column.
          _tmpFieldType = _cursor.getInt(_cursorIndexOfFieldType);
          final List<Option> _tmpOptions;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOptions)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfOptions);
          }
          _tmpOptions = __rulesConverter.convertOptions(_tmp_1);
          final String _tmpSymbol;
          if (_cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpShow_in;
          if (_cursor.isNull(_cursorIndexOfShowIn)) {
            _tmpShow_in = null;
          } else {
            _tmpShow_in = _cursor.getString(_cursorIndexOfShowIn);
          }
          final Holder _tmpWho_field_are_empty_too;
          // The print holder uses only who and field. Its third argument is always null, because
          // "where" is not selected.
          if (! (_cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField))) {
            final String _tmpWho;
            if (_cursor.isNull(_cursorIndexOfWho)) {
              _tmpWho = null;
            } else {
              _tmpWho = _cursor.getString(_cursorIndexOfWho);
            }
            final String[] _tmpField;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfField);
            }
            _tmpField = __converter.toStringArray(_tmp_2);
            _tmpWho_field_are_empty_too = new Holder(_tmpWho,_tmpField,null);
          }  else  {
            _tmpWho_field_are_empty_too = null;
          }
          _tmpRules = new PrintRules(_tmpFieldType,_tmpDescription,_tmpSymbol,_tmpOptions,_tmpWho_field_are_empty_too,_tmpShow_in);
        }  else  {
          _tmpRules = null;
        }
        // The fifth constructor argument is always null in this mapping.
        _result.add(new PrintlyFormElement(_tmpId,_tmpFormSectionId,_tmpLocations,_tmpRules,null,_tmpElementLabel));
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, because this one-shot query does not
      // reuse it.
      _statement.release();
    }
  }

  @Override
  public List<Long> getOrderedFormsIdsByIdsLastVersions(final Long[] ids, final long userId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT form_id FROM form WHERE form_id IN(");
    final int _inputSize = ids.length;
    // The IN list has one placeholder per id, in the same order as the array.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" AND user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND deletedAt IS NULL");
    _stringBuilder.append(" order by sequenceOrder");
    final String _sql = _stringBuilder.toString();
    // The user placeholder is the last one, so its index equals the argument count. For example,
    // two ids give 3 arguments and userId is bound at position 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _stringIndex = 1;
    for (Long _item : ids) {
      // A null id is bound as SQL NULL. In an IN list that never matches a row, so it adds no
      // result.
      if (_item == null) {
        _statement.bindNull(_stringIndex);
      } else {
        _statement.bindLong(_stringIndex, _item);
      }
      _stringIndex ++;
    }
    _statement.bindLong(_argCount, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // Results follow sequenceOrder, not the order of the ids passed in. Ids that are not found,
      // or that belong to deleted forms, are left out.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _item_1;
        // Column 0 is form_id, the only column selected, and a null value is kept as a null entry
        // in the list.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getLong(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
