package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import java.util.ArrayList;
import unnamed.CursorUtil;
import unnamed.StringUtil;
import unnamed.DbUtil;
import unnamed.RoomQuery;

public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;
  /**
   * These converter instances are created once per DAO and reused for every row this class
   * decodes.
   */
  private final Converter __converter = new Converter();
  private final Conv __conv = new Conv();
  private final RulesConverter __rulesConverter = new RulesConverter();

  // Loads the elements of the given form sections into the map, querying at most 999 section ids at a time.
  private void __fetchRelationshipelementAscomObretroDataRemoteDtoFormSectionsCommonElementsFormElement(
      final LongSparseArray<ArrayList<FormElement>> _map) {
    try {
      // An empty map returns at once. This avoids building a query with an empty IN list.
      if (_map.isEmpty()) {
        return;
      }
      // A single IN list holds one bound parameter per section id, so larger maps are split into
      // chunks of at most 999 ids and each chunk is handled by a recursive call. For example,
      // 2,500 ids become three calls with 999, 999 and 502 ids, and each of those takes the direct
      // query path below.
      if (_map.size() > 999) {
        LongSparseArray<ArrayList<FormElement>> _tmpInnerMap = new LongSparseArray<ArrayList<FormElement>>(999);
        int _tmpIndex = 0;
        int _mapIndex = 0;
        final int _limit = _map.size();
        while (_mapIndex < _limit) {
          // Chunk entries share their list objects with the caller's map, so rows added during a
          // recursive call land in the lists the caller already holds. Nothing has to be merged
          // back afterwards.
          _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
          _mapIndex++;
          _tmpIndex++;
          if (_tmpIndex == 999) {
            __fetchRelationshipelementAscomObretroDataRemoteDtoFormSectionsCommonElementsFormElement(_tmpInnerMap);
            _tmpInnerMap = new LongSparseArray<ArrayList<FormElement>>(999);
            _tmpIndex = 0;
          }
        }
        // This flushes the last partial chunk. When the size is an exact multiple of 999, the
        // counter is already back at zero and no empty chunk is queried.
        if (_tmpIndex > 0) {
          __fetchRelationshipelementAscomObretroDataRemoteDtoFormSectionsCommonElementsFormElement(_tmpInnerMap);
        }
        // Every id has been handled by the chunked calls, so falling through would run one
        // oversized query over the whole map.
        return;
      }
      final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      _stringBuilder.append("SELECT `id`,`user_id`,`message`,`next_version`,`sequenceOrder`,`form_section_id`,`form_section_element_id`,`dataListGroupId`,`ignore`,`isSign`,`sign`,`key`,`locations`,`elementLabel`,`dataListDefaultId`,`createdAt`,`updatedAt`,`deletedAt`,`show_in`,`fieldType`,`fieldName`,`selected`,`defaultText`,`options`,`required`,`symbol`,`errorMessage`,`description`,`keyboard`,`validate`,`dataListDefault`,`fromTo`,`total`,`margin`,`column`,`body`,`head`,`textFormat`,`defaultOffset`,`android`,`who`,`field`,`where`,`prefix_who`,`prefix_field`,`prefix_where`,`max`,`min`,`max_invoice_items`,`min_invoice_items`,`height`,`width` FROM `element` WHERE `form_section_id` IN (");
      final int _inputSize = _map.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomQuery _stmt = RoomQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // Placeholders are bound in key order starting at index 1, so there is one bound argument
      // per key, matching the placeholder count.
      for (int i = 0; i < _map.size(); i++) {
          final long _item = _map.keyAt(i);
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
      }
      // The two trailing arguments to DbUtil.query are false and null.
      final Cursor _cursor = DbUtil.query(__db, _stmt, false, null);
      try {
        // The key column is looked up without throwing. If it is absent, the method returns early
        // and the lists are left unfilled.
        final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "form_section_id");
        if (_itemKeyIndex == -1) {
          return;
        }
        // Every other column is required, and a missing one throws. This happens before any row is
        // read, so no list is left partly filled by this query.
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
        while (_cursor.moveToNext()) {
          // A row with a NULL form_section_id cannot be matched to any section, so it is skipped.
          if (_cursor.isNull(_itemKeyIndex)) {
            continue;
          }
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<FormElement> _tmpRelation = _map.get(_tmpKey);
          // Rows whose section id is not a key in the map are ignored. Only lists the caller
          // supplied are ever appended to.
          if (_tmpRelation != null) {
            final Rules _tmpRules;
            // A Rules object is created only when at least one of its embedded columns is
            // non-null. A row where every one of those columns is NULL leaves rules as null rather
            // than holding an empty Rules.
            if (!(_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
              final Format _tmpFormats;
              // The same all-null rule applies one level down, with a single column: a NULL
              // android value gives a null Format.
              if (!(_cursor.isNull(_cursorIndexOfAndroid))) {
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
              // A Holder is built when any of who, field or where is set. The fields that are
              // missing stay null inside it.
              if (!(_cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere))) {
                final String _tmpWho;
                if (_cursor.isNull(_cursorIndexOfWho)) {
                  _tmpWho = null;
                } else {
                  _tmpWho = _cursor.getString(_cursorIndexOfWho);
                }
                final String[] _tmpField;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfField)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfField);
                }
                // The field text is turned into a String[] by the converter. It is passed through
                // even when null, so the converter decides what a NULL column becomes.
                _tmpField = __converter.toStringArray(_tmp);
                final String _tmpWhere;
                if (_cursor.isNull(_cursorIndexOfWhere)) {
                  _tmpWhere = null;
                } else {
                  _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
                }
                _tmpHolder = new Holder(_tmpWho,_tmpField,_tmpWhere);
              } else {
                _tmpHolder = null;
              }
              final Holder _tmpHolder_1;
              // This mirrors the holder block for the prefix_* columns, which fill the separate
              // prefix Holder.
              if (!(_cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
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
                final String[] _tmp_1;
                _tmp_1 = __converter.toStringArray(_tmpPrefixField);
                final String _tmpPrefixWhere;
                if (_cursor.isNull(_cursorIndexOfPrefixWhere)) {
                  _tmpPrefixWhere = null;
                } else {
                  _tmpPrefixWhere = _cursor.getString(_cursorIndexOfPrefixWhere);
                }
                _tmpHolder_1 = new Holder(_tmpPrefixWho,_tmp_1,_tmpPrefixWhere);
              } else {
                _tmpHolder_1 = null;
              }
              _tmpRules = new Rules();
              _tmpRules.setShowIn(_cursor.isNull(_cursorIndexOfShowIn) ? null : _cursor.getString(_cursorIndexOfShowIn));
              _tmpRules.setFieldType(_cursor.getInt(_cursorIndexOfFieldType));
              _tmpRules.setFieldName(_cursor.isNull(_cursorIndexOfFieldName) ? null : _cursor.getString(_cursorIndexOfFieldName));
              // Selected is read as a plain int, so a NULL column comes back as false here.
              _tmpRules.setSelected(_cursor.getInt(_cursorIndexOfSelected) != 0);
              _tmpRules.setDefaultText(_cursor.isNull(_cursorIndexOfDefaultText) ? null : _cursor.getString(_cursorIndexOfDefaultText));
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfOptions)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfOptions);
              }
              _tmpRules.setOptions(__rulesConverter.convertOptions(_tmp_2));
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfRequired)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfRequired);
              }
              // Required keeps three states: NULL maps to null, 0 to false and any other value to
              // true.
              _tmpRules.setRequired(_tmp_3 == null ? null : _tmp_3 != 0);
              _tmpRules.setSymbol(_cursor.isNull(_cursorIndexOfSymbol) ? null : _cursor.getString(_cursorIndexOfSymbol));
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfErrorMessage)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfErrorMessage);
              }
              _tmpRules.setErrorMessage(_tmp_4);
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpRules.setDescription(_tmp_5);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfKeyboard)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfKeyboard);
              }
              _tmpRules.setKeyboard(_tmp_6);
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfValidate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfValidate);
              }
              _tmpRules.setValidate(_tmp_7);
              _tmpRules.setDataListDefault(_cursor.getInt(_cursorIndexOfDataListDefault));
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfFromTo)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfFromTo);
              }
              // fromTo is stored as text and parsed into a map by the converter.
              _tmpRules.setFromTo(__converter.toMap(_tmp_8));
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTotal)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfTotal);
              }
              // Total, margin, body, head and textFormat are each stored as text and decoded by
              // the Conv converter, with null passed through unchanged.
              _tmpRules.setTotal(__conv.convertTotal(_tmp_9));
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfMargin)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfMargin);
              }
              _tmpRules.setMargin(__conv.convertMargin(_tmp_10));
              final Integer _tmp_11;
              if (_cursor.isNull(_cursorIndexOfColumn)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfColumn);
              }
              _tmpRules.setColumn(_tmp_11);
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfBody)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfBody);
              }
              _tmpRules.setBody(__conv.convertBody(_tmp_12));
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfHead)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfHead);
              }
              _tmpRules.setHead(__conv.convertBody(_tmp_13));
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfTextFormat)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfTextFormat);
              }
              _tmpRules.setTextFormat(__conv.convertTextFormat(_tmp_14));
              _tmpRules.setDefaultOffset(_cursor.isNull(_cursorIndexOfDefaultOffset) ? null : _cursor.getString(_cursorIndexOfDefaultOffset));
              _tmpRules.setFormats(_tmpFormats);
              _tmpRules.setHolder(_tmpHolder);
              _tmpRules.setPrefix(_tmpHolder_1);
            }  else  {
              _tmpRules = null;
            }
            final Limits _tmpLimits;
            // A Limits object exists only when at least one of its six columns is non-null. Each
            // of its three parts is then built, or left null, on its own pair of columns.
            if (!(_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth))) {
              final CharForForm _tmpCharForForm;
              // A CharForForm is created when either max or min is present. The other bound stays
              // a null Long, not 0.
              if (!(_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin))) {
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
              } else {
                _tmpCharForForm = null;
              }
              final Items _tmpItems;
              // The invoice item bounds follow the same rule as max/min. A NULL bound stays null
              // instead of turning into 0.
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
              } else {
                _tmpItems = null;
              }
              final ServerImage _tmpServerImage;
              // Height and width are read as strings. A ServerImage exists only if at least one of
              // them is set.
              if (!(_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth))) {
                _tmpServerImage = new ServerImage();
                final String _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                  _tmpHeight = null;
                } else {
                  _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
                }
                _tmpServerImage.setHeight(_tmpHeight);
                _tmpServerImage.setWidth(_cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getString(_cursorIndexOfWidth));
              } else {
                _tmpServerImage = null;
              }
              _tmpLimits = new Limits(_tmpCharForForm,_tmpItems,_tmpServerImage);
            }  else  {
              _tmpLimits = null;
            }
            final FormElement _item_1;
            _item_1 = new FormElement();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item_1.setUserId(_tmpUserId);
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            _item_1.setMessage(_tmpMessage);
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _item_1.setNextVersion(_tmpNextVersion);
            final Long _tmpSequenceOrder;
            if (_cursor.isNull(_cursorIndexOfSequenceOrder)) {
              _tmpSequenceOrder = null;
            } else {
              _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
            }
            _item_1.setSequenceOrder(_tmpSequenceOrder);
            final Long _tmpFormSectionId;
            if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
              _tmpFormSectionId = null;
            } else {
              _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
            }
            _item_1.setFormSectionId(_tmpFormSectionId);
            final Long _tmpFormSectionElementId;
            if (_cursor.isNull(_cursorIndexOfFormSectionElementId)) {
              _tmpFormSectionElementId = null;
            } else {
              _tmpFormSectionElementId = _cursor.getLong(_cursorIndexOfFormSectionElementId);
            }
            _item_1.setFormSectionElementId(_tmpFormSectionElementId);
            final Long _tmpDataListGroupId;
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpDataListGroupId = null;
            } else {
              _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
            }
            _item_1.setDataListGroupId(_tmpDataListGroupId);
            final boolean _tmpIgnore;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIgnore);
            // Stored integers become booleans by the C rule: any non-zero value is true.
            _tmpIgnore = _tmp_15 != 0;
            _item_1.setIgnore(_tmpIgnore);
            final boolean _tmpIsSign;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsSign);
            _tmpIsSign = _tmp_16 != 0;
            _item_1.setSign(_tmpIsSign);
            final String _tmpSign;
            if (_cursor.isNull(_cursorIndexOfSign)) {
              _tmpSign = null;
            } else {
              _tmpSign = _cursor.getString(_cursorIndexOfSign);
            }
            _item_1.setSign(_tmpSign);
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            }
            _item_1.setKey(_tmpKey_1);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfLocations);
            }
            // Locations text is parsed by the converter into a list. A NULL column is handed to it
            // as null.
            _item_1.setLocations(__converter.toListLocation1(_tmp_17));
            final String _tmpElementLabel;
            if (_cursor.isNull(_cursorIndexOfElementLabel)) {
              _tmpElementLabel = null;
            } else {
              _tmpElementLabel = _cursor.getString(_cursorIndexOfElementLabel);
            }
            _item_1.setElementLabel(_tmpElementLabel);
            final Long _tmpDataListDefaultId;
            if (_cursor.isNull(_cursorIndexOfDataListDefaultId)) {
              _tmpDataListDefaultId = null;
            } else {
              _tmpDataListDefaultId = _cursor.getLong(_cursorIndexOfDataListDefaultId);
            }
            _item_1.setDataListDefaultId(_tmpDataListDefaultId);
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item_1.setCreatedAt(_tmpCreatedAt);
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _item_1.setUpdatedAt(_tmpUpdatedAt);
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _item_1.setDeletedAt(_tmpDeletedAt);
            _item_1.setRules(_tmpRules);
            _item_1.setLimits(_tmpLimits);
            // Elements are appended in cursor order. The query has no ORDER BY, so the order
            // within a section follows SQLite's row order.
            _tmpRelation.add(_item_1);
          }
        }
      } finally {
        // The cursor is closed in finally so it is released even when reading a row throws.
        _cursor.close();
      }
    } catch (Throwable thrown) {
      // Any Throwable, including a checked one, is rethrown through rethrow$, so callers do not
      // have to declare it.
      throw rethrow$(thrown);
    }
  }
}
