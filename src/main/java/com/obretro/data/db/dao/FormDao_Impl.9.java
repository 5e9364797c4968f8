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

import java.util.ArrayList;
import java.util.List;
import unnamed.ColumnUtil;
import unnamed.StringUtil;
import unnamed.DbUtil;
import unnamed.RoomQuery;

// Room DAO implementation: reads form elements, with their rules and limits,
// from the element table and maps them to objects.
public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;

  /**
   * Converters turn the text columns into arrays, maps and rule objects. One instance of each is
   * shared by all rows.
   */
  private final Converter __converter = new Converter();
  private final Conv __conv = new Conv();
  private final RulesConverter __rulesConverter = new RulesConverter();

  /**
   * Returns the non-ignored elements of the given sections for one user and nextVersion, ordered
   * by sequenceOrder. Each row is mapped to a FormElement along with its embedded rules and
   * limits.
   */
  @Override
  public List<FormElement> getNonIgnoreElementsBySectionsIds(final long userId,
      final int nextVersion, final long... sectionId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM element WHERE form_section_id in (");
    final int _inputSize = sectionId.length;
    // Writes one "?" per section id so the IN list has as many slots as the ids bound below. The
    // SQL text therefore changes with the number of ids passed.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // `ignore` is a SQLite keyword, so the column name must stay quoted in backticks. Only rows
    // with ignore equal to 0 are returned.
    _stringBuilder.append(") AND `ignore` = 0  AND next_version = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  user_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append("  order by sequenceOrder");
    final String _sql = _stringBuilder.toString();
    // One slot per section id plus one each for nextVersion and userId. For example, three section
    // ids give 5 arguments: ids at 1 to 3, nextVersion at 4 and userId at 5. With no ids the count
    // is 2.
    final int _argCount = 1 + _inputSize + 1;
    final RoomQuery _statement = RoomQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (long _item : sectionId) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The index is set again from _inputSize instead of carried on from the loop, so nextVersion
    // always lands on the slot after the last id, as the SQL text orders them.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, nextVersion);
    // userId is the last placeholder in the SQL, after nextVersion. Swapping these two binds would
    // filter on the wrong values without any error.
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, userId);
    // Blocking queries must not run inside a suspending transaction, and this check fails fast if
    // one is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = ColumnUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUserId = ColumnUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfMessage = ColumnUtil.getColumnIndex(_cursor, "message");
      final int _cursorIndexOfNextVersion = ColumnUtil.getColumnIndex(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = ColumnUtil.getColumnIndex(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = ColumnUtil.getColumnIndex(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = ColumnUtil.getColumnIndex(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = ColumnUtil.getColumnIndex(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = ColumnUtil.getColumnIndex(_cursor, "ignore");
      final int _cursorIndexOfIsSign = ColumnUtil.getColumnIndex(_cursor, "isSign");
      final int _cursorIndexOfSign = ColumnUtil.getColumnIndex(_cursor, "sign");
      final int _cursorIndexOfKey = ColumnUtil.getColumnIndex(_cursor, "key");
      final int _cursorIndexOfLocations = ColumnUtil.getColumnIndex(_cursor, "locations");
      final int _cursorIndexOfElementLabel = ColumnUtil.getColumnIndex(_cursor, "elementLabel");
      final int _cursorIndexOfDataListDefaultId = ColumnUtil.getColumnIndex(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = ColumnUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = ColumnUtil.getColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = ColumnUtil.getColumnIndex(_cursor, "deletedAt");
      final int _cursorIndexOfShowIn = ColumnUtil.getColumnIndex(_cursor, "show_in");
      final int _cursorIndexOfFieldType = ColumnUtil.getColumnIndex(_cursor, "fieldType");
      final int _cursorIndexOfFieldName = ColumnUtil.getColumnIndex(_cursor, "fieldName");
      final int _cursorIndexOfSelected = ColumnUtil.getColumnIndex(_cursor, "selected");
      final int _cursorIndexOfDefaultText = ColumnUtil.getColumnIndex(_cursor, "defaultText");
      final int _cursorIndexOfOptions = ColumnUtil.getColumnIndex(_cursor, "options");
      final int _cursorIndexOfRequired = ColumnUtil.getColumnIndex(_cursor, "required");
      final int _cursorIndexOfSymbol = ColumnUtil.getColumnIndex(_cursor, "symbol");
      final int _cursorIndexOfErrorMessage = ColumnUtil.getColumnIndex(_cursor, "errorMessage");
      final int _cursorIndexOfDescription = ColumnUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfKeyboard = ColumnUtil.getColumnIndex(_cursor, "keyboard");
      final int _cursorIndexOfValidate = ColumnUtil.getColumnIndex(_cursor, "validate");
      final int _cursorIndexOfDataListDefault = ColumnUtil.getColumnIndex(_cursor, "dataListDefault");
      final int _cursorIndexOfFromTo = ColumnUtil.getColumnIndex(_cursor, "fromTo");
      final int _cursorIndexOfTotal = ColumnUtil.getColumnIndex(_cursor, "total");
      final int _cursorIndexOfMargin = ColumnUtil.getColumnIndex(_cursor, "margin");
      final int _cursorIndexOfColumn = ColumnUtil.getColumnIndex(_cursor, "column");
      final int _cursorIndexOfBody = ColumnUtil.getColumnIndex(_cursor, "body");
      final int _cursorIndexOfHead = ColumnUtil.getColumnIndex(_cursor, "head");
      final int _cursorIndexOfTextFormat = ColumnUtil.getColumnIndex(_cursor, "textFormat");
      final int _cursorIndexOfDefaultOffset = ColumnUtil.getColumnIndex(_cursor, "defaultOffset");
      final int _cursorIndexOfAndroid = ColumnUtil.getColumnIndex(_cursor, "android");
      final int _cursorIndexOfWho = ColumnUtil.getColumnIndex(_cursor, "who");
      final int _cursorIndexOfField = ColumnUtil.getColumnIndex(_cursor, "field");
      final int _cursorIndexOfWhere = ColumnUtil.getColumnIndex(_cursor, "where");
      final int _cursorIndexOfPrefixWho = ColumnUtil.getColumnIndex(_cursor, "prefix_who");
      final int _cursorIndexOfPrefixField = ColumnUtil.getColumnIndex(_cursor, "prefix_field");
      final int _cursorIndexOfPrefixWhere = ColumnUtil.getColumnIndex(_cursor, "prefix_where");
      final int _cursorIndexOfMax = ColumnUtil.getColumnIndex(_cursor, "max");
      final int _cursorIndexOfMin = ColumnUtil.getColumnIndex(_cursor, "min");
      final int _cursorIndexOfMaxInvoiceItems = ColumnUtil.getColumnIndex(_cursor, "max_invoice_items");
      final int _cursorIndexOfMinInvoiceItems = ColumnUtil.getColumnIndex(_cursor, "min_invoice_items");
      final int _cursorIndexOfHeight = ColumnUtil.getColumnIndex(_cursor, "height");
      final int _cursorIndexOfWidth = ColumnUtil.getColumnIndex(_cursor, "width");
      // The list is sized from the row count up front. Rows come in sequenceOrder, as the query
      // asks.
      final List<FormElement> _result = new ArrayList<FormElement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Rules _tmpRules;
        // Rules is built from columns stored inline in the element row. It is null only when every
        // one of its columns is null. If even one is set, a Rules object is built and the unset
        // fields stay null or default.
        if (_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
          _tmpRules = null;
        } else {
          final Format _tmpFormats;
          // A Format is created only when the android column has a value. Otherwise formats is
          // null, even when other rule columns are set.
          if (!_cursor.isNull(_cursorIndexOfAndroid)) {
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAndroid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAndroid);
            }
            _tmpFormats = new Format(_tmp);
          } else {
            _tmpFormats = null;
          }
          final Holder _tmpHolder;
          // The holder is null only when who, field and where are all null. If any one is set, a
          // Holder is made and the missing parts are passed as null.
          if (_cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere)) {
            _tmpHolder = null;
          } else {
            final String _tmpWho;
            if (_cursor.isNull(_cursorIndexOfWho)) {
              _tmpWho = null;
            } else {
              _tmpWho = _cursor.getString(_cursorIndexOfWho);
            }
            final String[] _tmpField;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfField);
            }
            // field is stored as one string, and the converter turns it into an array. A null
            // column is passed to the converter as null.
            _tmpField = __converter.toStringArray(_tmp_1);
            final String _tmpWhere;
            if (_cursor.isNull(_cursorIndexOfWhere)) {
              _tmpWhere = null;
            } else {
              _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
            }
            _tmpHolder = new Holder(_tmpWho,_tmpField,_tmpWhere);
          }
          final Holder _tmpPrefix;
          // The prefix is a second Holder kept in its own prefix_ columns, and it follows the same
          // all-null rule as holder.
          if (_cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
            _tmpPrefix = null;
          } else {
            final String _tmpWho_1;
            if (_cursor.isNull(_cursorIndexOfPrefixWho)) {
              _tmpWho_1 = null;
            } else {
              _tmpWho_1 = _cursor.getString(_cursorIndexOfPrefixWho);
            }
            final String[] _tmpField_1;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPrefixField)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPrefixField);
            }
            _tmpField_1 = __converter.toStringArray(_tmp_2);
            final String _tmpWhere_1;
            if (_cursor.isNull(_cursorIndexOfPrefixWhere)) {
              _tmpWhere_1 = null;
            } else {
              _tmpWhere_1 = _cursor.getString(_cursorIndexOfPrefixWhere);
            }
            _tmpPrefix = new Holder(_tmpWho_1,_tmpField_1,_tmpWhere_1);
          }
          _tmpRules = new Rules();
          _tmpRules.setShowIn(_cursor.isNull(_cursorIndexOfShowIn) ? null : _cursor.getString(_cursorIndexOfShowIn));
          // fieldType is read with getInt even when it is null. A null column then reads as 0, so
          // the field never comes back as null.
          _tmpRules.setFieldType(_cursor.getInt(_cursorIndexOfFieldType));
          _tmpRules.setFieldName(_cursor.isNull(_cursorIndexOfFieldName) ? null : _cursor.getString(_cursorIndexOfFieldName));
          final boolean _tmpSelected;
          // selected is stored as an integer. Any nonzero value means true, and a null reads as
          // false.
          _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
          _tmpRules.setSelected(_tmpSelected);
          _tmpRules.setDefaultText(_cursor.isNull(_cursorIndexOfDefaultText) ? null : _cursor.getString(_cursorIndexOfDefaultText));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOptions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfOptions);
          }
          _tmpRules.setOptions(__rulesConverter.convertOptions(_tmp_3));
          // required is three-state. A null column gives null rather than false, so "not set"
          // stays separate from "not required".
          final Boolean _tmpRequired;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfRequired);
          }
          if (_tmp_4 == null) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _tmp_4 != 0;
          }
          _tmpRules.setRequired(_tmpRequired);
          _tmpRules.setSymbol(_cursor.isNull(_cursorIndexOfSymbol) ? null : _cursor.getString(_cursorIndexOfSymbol));
          _tmpRules.setErrorMessage(_cursor.isNull(_cursorIndexOfErrorMessage) ? null : _cursor.getString(_cursorIndexOfErrorMessage));
          _tmpRules.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
          _tmpRules.setKeyboard(_cursor.isNull(_cursorIndexOfKeyboard) ? null : _cursor.getString(_cursorIndexOfKeyboard));
          _tmpRules.setValidate(_cursor.isNull(_cursorIndexOfValidate) ? null : _cursor.getString(_cursorIndexOfValidate));
          // dataListDefault is read as a plain int, so a null column reads as 0.
          _tmpRules.setDataListDefault(_cursor.getInt(_cursorIndexOfDataListDefault));
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfFromTo)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfFromTo);
          }
          _tmpRules.setFromTo(__converter.toMap(_tmp_5));
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfTotal);
          }
          _tmpRules.setTotal(__conv.convertTotal(_tmp_6));
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfMargin);
          }
          _tmpRules.setMargin(__conv.convertMargin(_tmp_7));
          // column keeps null when unset, instead of reading as 0.
          _tmpRules.setColumn(_cursor.isNull(_cursorIndexOfColumn) ? null : _cursor.getInt(_cursorIndexOfColumn));
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfBody);
          }
          _tmpRules.setBody(__conv.convertBody(_tmp_8));
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfHead)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfHead);
          }
          // head is decoded with the same converter as body, so both columns must share one stored
          // format.
          _tmpRules.setHead(__conv.convertBody(_tmp_9));
          // textFormat is passed to its converter even when null, so the converter decides what a
          // null becomes.
          _tmpRules.setTextFormat(__conv.convertTextFormat(_cursor.isNull(_cursorIndexOfTextFormat) ? null : _cursor.getString(_cursorIndexOfTextFormat)));
          _tmpRules.setDefaultOffset(_cursor.isNull(_cursorIndexOfDefaultOffset) ? null : _cursor.getString(_cursorIndexOfDefaultOffset));
          _tmpRules.setFormats(_tmpFormats);
          _tmpRules.setHolder(_tmpHolder);
          _tmpRules.setPrefix(_tmpPrefix);
        }
        final Limits _tmpLimits;
        // Limits is null only when all six limit columns are null. Each part inside it (character
        // limits, item limits, size) is built on its own and is null when both of its columns are
        // null.
        if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
          _tmpLimits = null;
        } else {
          final CharForForm _tmpCharForForm;
          if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin)) {
            _tmpCharForForm = null;
          } else {
            _tmpCharForForm = new CharForForm();
            _tmpCharForForm.setMax(_cursor.isNull(_cursorIndexOfMax) ? null : _cursor.getLong(_cursorIndexOfMax));
            _tmpCharForForm.setMin(_cursor.isNull(_cursorIndexOfMin) ? null : _cursor.getLong(_cursorIndexOfMin));
          }
          final Items _tmpItems;
          if (_cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems)) {
            _tmpItems = null;
          } else {
            _tmpItems = new Items();
            _tmpItems.setMax(_cursor.isNull(_cursorIndexOfMaxInvoiceItems) ? null : _cursor.getLong(_cursorIndexOfMaxInvoiceItems));
            _tmpItems.setMin(_cursor.isNull(_cursorIndexOfMinInvoiceItems) ? null : _cursor.getLong(_cursorIndexOfMinInvoiceItems));
          }
          final ServerImage _tmpSize;
          if (_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
            _tmpSize = null;
          } else {
            _tmpSize = new ServerImage();
            // height and width are read as text, not numbers.
            _tmpSize.setHeight(_cursor.isNull(_cursorIndexOfHeight) ? null : _cursor.getString(_cursorIndexOfHeight));
            _tmpSize.setWidth(_cursor.isNull(_cursorIndexOfWidth) ? null : _cursor.getString(_cursorIndexOfWidth));
          }
          _tmpLimits = new Limits(_tmpCharForForm,_tmpItems,_tmpSize);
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
        final int _tmp_10;
        // ignore is stored as an integer. Any nonzero value means true.
        _tmp_10 = _cursor.getInt(_cursorIndexOfIgnore);
        _tmpIgnore = _tmp_10 != 0;
        _item_1.setIgnore(_tmpIgnore);
        final boolean _tmpIsSign;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsSign);
        _tmpIsSign = _tmp_11 != 0;
        // The boolean isSign and the string sign columns go through two separate setSign
        // overloads, one per type.
        _item_1.setSign(_tmpIsSign);
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        _item_1.setSign(_tmpSign);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item_1.setKey(_tmpKey);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLocations);
        }
        // locations is stored as a single string and decoded into a list by the converter. A null
        // column is passed through to the converter.
        _item_1.setLocations(__converter.toListLocation1(_tmp_12));
        final String _tmpElementLabel;
        _tmpElementLabel = _cursor.isNull(_cursorIndexOfElementLabel) ? null : _cursor.getString(_cursorIndexOfElementLabel);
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
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen in finally, so both are
      // returned even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the ids of non-ignored elements in one section for one user and nextVersion,
   * ordered by sequenceOrder.
   */
  @Override
  public List<Long> getNonIgnoreElementsIds(final long userId, final int nextVersion,
      final long sectionId) {
    final String _sql = "SELECT id FROM element WHERE form_section_id = ?  AND next_version =? AND user_id = ? AND `ignore` = 0 order by sequenceOrder";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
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
        // Column 0 is the only selected column. A null id is added as a null entry, so the list
        // can hold nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releases the cursor and statement in finally so they are freed even when reading fails.
      _cursor.close();
      _statement.release();
    }
  }
}
