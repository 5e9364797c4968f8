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
import unnamed.CursorColumns;
import unnamed.DbQueries;
import unnamed.RoomQuery;

/**
 * Maps rows of the element table to FormElement objects and routes the by-form lookup through a
 * transaction. Each instance holds its own converter objects.
 */
public final class FormDao_Impl extends FormDao {
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  private final RoomDatabase __db;

  @Override
  public List<FormElement> getNonIgnoreElements(final long user_id, final int count,
      final long s_id) {
    // `ignore` is backquoted because IGNORE is an SQLite keyword. Rows with a deletedAt value are
    // left out, and the ORDER BY alone fixes the order of the returned list.
    final String _sql = "SELECT * FROM element WHERE form_section_id = ? AND deletedAt is null AND next_version =? AND user_id = ? AND `ignore` = 0 order by sequenceOrder";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);

    // Placeholders are bound in SQL order, not argument order: section id first, then count for
    // next_version, then user_id. Reordering either side silently matches the wrong rows.
    _statement.bindLong(1, s_id);
    _statement.bindLong(2, count);
    _statement.bindLong(3, user_id);
    // This check runs before the blocking query starts on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbQueries.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once before the loop. A missing column throws here, before
      // any row is read.
      final int _cursorIndexOfId = CursorColumns.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorColumns.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfMessage = CursorColumns.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfNextVersion = CursorColumns.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = CursorColumns.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorColumns.getColumnIndexOrThrow(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = CursorColumns.getColumnIndexOrThrow(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = CursorColumns.getColumnIndexOrThrow(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = CursorColumns.getColumnIndexOrThrow(_cursor, "ignore");
      final int _cursorIndexOfIsSign = CursorColumns.getColumnIndexOrThrow(_cursor, "isSign");
      final int _cursorIndexOfSign = CursorColumns.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfKey = CursorColumns.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfLocations = CursorColumns.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfElementLabel = CursorColumns.getColumnIndexOrThrow(_cursor, "elementLabel");
      final int _cursorIndexOfDataListDefaultId = CursorColumns.getColumnIndexOrThrow(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = CursorColumns.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorColumns.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorColumns.getColumnIndexOrThrow(_cursor, "deletedAt");
      final int _cursorIndexOfShowIn = CursorColumns.getColumnIndexOrThrow(_cursor, "show_in");
      final int _cursorIndexOfFieldType = CursorColumns.getColumnIndexOrThrow(_cursor, "fieldType");
      final int _cursorIndexOfFieldName = CursorColumns.getColumnIndexOrThrow(_cursor, "fieldName");
      final int _cursorIndexOfSelected = CursorColumns.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfDefaultText = CursorColumns.getColumnIndexOrThrow(_cursor, "defaultText");
      final int _cursorIndexOfOptions = CursorColumns.getColumnIndexOrThrow(_cursor, "options");
      final int _cursorIndexOfRequired = CursorColumns.getColumnIndexOrThrow(_cursor, "required");
      final int _cursorIndexOfSymbol = CursorColumns.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfErrorMessage = CursorColumns.getColumnIndexOrThrow(_cursor, "errorMessage");
      final int _cursorIndexOfDescription = CursorColumns.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfKeyboard = CursorColumns.getColumnIndexOrThrow(_cursor, "keyboard");
      final int _cursorIndexOfValidate = CursorColumns.getColumnIndexOrThrow(_cursor, "validate");
      final int _cursorIndexOfDataListDefault = CursorColumns.getColumnIndexOrThrow(_cursor, "dataListDefault");
      final int _cursorIndexOfFromTo = CursorColumns.getColumnIndexOrThrow(_cursor, "fromTo");
      final int _cursorIndexOfTotal = CursorColumns.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfMargin = CursorColumns.getColumnIndexOrThrow(_cursor, "margin");
      final int _cursorIndexOfColumn = CursorColumns.getColumnIndexOrThrow(_cursor, "column");
      final int _cursorIndexOfBody = CursorColumns.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfHead = CursorColumns.getColumnIndexOrThrow(_cursor, "head");
      final int _cursorIndexOfTextFormat = CursorColumns.getColumnIndexOrThrow(_cursor, "textFormat");
      final int _cursorIndexOfDefaultOffset = CursorColumns.getColumnIndexOrThrow(_cursor, "defaultOffset");
      final int _cursorIndexOfAndroid = CursorColumns.getColumnIndexOrThrow(_cursor, "android");
      final int _cursorIndexOfWho = CursorColumns.getColumnIndexOrThrow(_cursor, "who");
      final int _cursorIndexOfField = CursorColumns.getColumnIndexOrThrow(_cursor, "field");
      final int _cursorIndexOfWhere = CursorColumns.getColumnIndexOrThrow(_cursor, "where");
      final int _cursorIndexOfPrefixWho = CursorColumns.getColumnIndexOrThrow(_cursor, "prefix_who");
      final int _cursorIndexOfPrefixField = CursorColumns.getColumnIndexOrThrow(_cursor, "prefix_field");
      final int _cursorIndexOfPrefixWhere = CursorColumns.getColumnIndexOrThrow(_cursor, "prefix_where");
      final int _cursorIndexOfMax = CursorColumns.getColumnIndexOrThrow(_cursor, "max");
      final int _cursorIndexOfMin = CursorColumns.getColumnIndexOrThrow(_cursor, "min");
      final int _cursorIndexOfMaxInvoiceItems = CursorColumns.getColumnIndexOrThrow(_cursor, "max_invoice_items");
      final int _cursorIndexOfMinInvoiceItems = CursorColumns.getColumnIndexOrThrow(_cursor, "min_invoice_items");
      final int _cursorIndexOfHeight = CursorColumns.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWidth = CursorColumns.getColumnIndexOrThrow(_cursor, "width");
      // The list is presized to the cursor's row count, so its length equals the number of
      // matching rows.
      final List<FormElement> _result = new ArrayList<FormElement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The embedded rules are only built when at least one of their columns holds a value
        final Rules _tmpRules;
        if (_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType)
            && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected)
            && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions)
            && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol)
            && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription)
            && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate)
            && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo)
            && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin)
            && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody)
            && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat)
            && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfAndroid)
            && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField)
            && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho)
            && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
          _tmpRules = null;
        } else {
          final Format _tmpFormats;
          // Format exists only when the android column holds a value, so rules built from other
          // columns can carry a null format.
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
          // Holder is null only when who, field and where are all NULL. If any one is set, the
          // others are passed in as null.
          if (_cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField)
              && _cursor.isNull(_cursorIndexOfWhere)) {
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
            // The field column holds one string that the converter turns into an array. A NULL
            // column reaches the converter as null.
            final String[] _tmpFields = __converter.toStringArray(_tmpField);
            final String _tmpWhere;
            if (_cursor.isNull(_cursorIndexOfWhere)) {
              _tmpWhere = null;
            } else {
              _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
            }
            _tmpHolder = new Holder(_tmpWho, _tmpFields, _tmpWhere);
          }
          final Holder _tmpHolder_1;
          // The prefix holder follows the same all-NULL rule over its own three prefix_ columns,
          // independent of the first holder.
          if (_cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField)
              && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
            _tmpHolder_1 = null;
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
            final String[] _tmpPrefixFields = __converter.toStringArray(_tmpPrefixField);
            final String _tmpPrefixWhere;
            if (_cursor.isNull(_cursorIndexOfPrefixWhere)) {
              _tmpPrefixWhere = null;
            } else {
              _tmpPrefixWhere = _cursor.getString(_cursorIndexOfPrefixWhere);
            }
            _tmpHolder_1 = new Holder(_tmpPrefixWho, _tmpPrefixFields, _tmpPrefixWhere);
          }
          // Rules is filled through setters, and the nested format and holders built above are
          // attached last.
          _tmpRules = new Rules();
          final String _tmpShowIn;
          if (_cursor.isNull(_cursorIndexOfShowIn)) {
            _tmpShowIn = null;
          } else {
            _tmpShowIn = _cursor.getString(_cursorIndexOfShowIn);
          }
          _tmpRules.setShowIn(_tmpShowIn);
          _tmpRules.setFieldType(_cursor.getInt(_cursorIndexOfFieldType));
          final String _tmpFieldName;
          if (_cursor.isNull(_cursorIndexOfFieldName)) {
            _tmpFieldName = null;
          } else {
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
          }
          _tmpRules.setFieldName(_tmpFieldName);
          _tmpRules.setSelected(_cursor.getInt(_cursorIndexOfSelected) != 0);
          final String _tmpDefaultText;
          if (_cursor.isNull(_cursorIndexOfDefaultText)) {
            _tmpDefaultText = null;
          } else {
            _tmpDefaultText = _cursor.getString(_cursorIndexOfDefaultText);
          }
          _tmpRules.setDefaultText(_tmpDefaultText);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfOptions)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfOptions);
          }
          // options is stored as text and decoded by the rules converter; a NULL column is passed
          // in as null.
          _tmpRules.setOptions(__rulesConverter.convertOptions(_tmp_2));
          final Integer _tmpRequired;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmpRequired = null;
          } else {
            _tmpRequired = _cursor.getInt(_cursorIndexOfRequired);
          }
          // required is three-valued: NULL stays null, 0 becomes false, and any other integer
          // becomes true.
          _tmpRules.setRequired(_tmpRequired == null ? null : _tmpRequired != 0);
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
          _tmpRules.setDataListDefault(_cursor.getInt(_cursorIndexOfDataListDefault));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfFromTo)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfFromTo);
          }
          // fromTo is stored as a single string and decoded into a map by the converter.
          _tmpRules.setFromTo(__converter.toMap(_tmp_3));
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfTotal);
          }
          _tmpRules.setTotal(__conv.convertTotal(_tmp_4));
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfMargin);
          }
          _tmpRules.setMargin(__conv.convertMargin(_tmp_5));
          final Integer _tmpColumn;
          if (_cursor.isNull(_cursorIndexOfColumn)) {
            _tmpColumn = null;
          } else {
            _tmpColumn = _cursor.getInt(_cursorIndexOfColumn);
          }
          _tmpRules.setColumn(_tmpColumn);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfBody)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfBody);
          }
          _tmpRules.setBody(__conv.convertBody(_tmp_6));
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfHead)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfHead);
          }
          // head is decoded with the same converter as body, so both columns share one stored
          // format.
          _tmpRules.setHead(__conv.convertBody(_tmp_7));
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfTextFormat)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfTextFormat);
          }
          _tmpRules.setTextFormat(__conv.convertTextFormat(_tmp_8));
          final String _tmpDefaultOffset;
          if (_cursor.isNull(_cursorIndexOfDefaultOffset)) {
            _tmpDefaultOffset = null;
          } else {
            _tmpDefaultOffset = _cursor.getString(_cursorIndexOfDefaultOffset);
          }
          _tmpRules.setDefaultOffset(_tmpDefaultOffset);
          _tmpRules.setFormats(_tmpFormats);
          _tmpRules.setHolder(_tmpHolder);
          _tmpRules.setPrefix(_tmpHolder_1);
        }
        final Limits _tmpLimits;
        // Limits is null only when all six of its columns are NULL. Each part inside is built on
        // its own. For example, a row with only width set gives Limits(null, null, image) where
        // the image height is null.
        if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin)
            && _cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems)
            && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
          _tmpLimits = null;
        } else {
          final CharForForm _tmpChars;
          // The character limits come only from max and min, and are null when both are NULL.
          // Either bound alone may be null inside.
          if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin)) {
            _tmpChars = null;
          } else {
            _tmpChars = new CharForForm();
            final Long _tmpMax;
            if (_cursor.isNull(_cursorIndexOfMax)) {
              _tmpMax = null;
            } else {
              _tmpMax = _cursor.getLong(_cursorIndexOfMax);
            }
            _tmpChars.setMax(_tmpMax);
            final Long _tmpMin;
            if (_cursor.isNull(_cursorIndexOfMin)) {
              _tmpMin = null;
            } else {
              _tmpMin = _cursor.getLong(_cursorIndexOfMin);
            }
            _tmpChars.setMin(_tmpMin);
          }
          final Items _tmpItems;
          // Invoice item limits use their own max_invoice_items and min_invoice_items columns,
          // with the same rule: null only when both are NULL.
          if (_cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems)) {
            _tmpItems = null;
          } else {
            _tmpItems = new Items();
            final Long _tmpMaxInvoiceItems;
            if (_cursor.isNull(_cursorIndexOfMaxInvoiceItems)) {
              _tmpMaxInvoiceItems = null;
            } else {
              _tmpMaxInvoiceItems = _cursor.getLong(_cursorIndexOfMaxInvoiceItems);
            }
            _tmpItems.setMax(_tmpMaxInvoiceItems);
            final Long _tmpMinInvoiceItems;
            if (_cursor.isNull(_cursorIndexOfMinInvoiceItems)) {
              _tmpMinInvoiceItems = null;
            } else {
              _tmpMinInvoiceItems = _cursor.getLong(_cursorIndexOfMinInvoiceItems);
            }
            _tmpItems.setMin(_tmpMinInvoiceItems);
          }
          final ServerImage _tmpImage;
          // Image size is read as strings, not numbers, and the object is null only when both
          // height and width are NULL.
          if (_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
            _tmpImage = null;
          } else {
            _tmpImage = new ServerImage();
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _tmpImage.setHeight(_tmpHeight);
            final String _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getString(_cursorIndexOfWidth);
            }
            _tmpImage.setWidth(_tmpWidth);
          }
          _tmpLimits = new Limits(_tmpChars, _tmpItems, _tmpImage);
        }
        final FormElement _item = new FormElement();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        _item.setMessage(_tmpMessage);
        // next_version is read as a plain int; the query already restricts it to the bound count.
        _item.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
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
        final boolean _tmp;
        // The query keeps only rows whose ignore is 0, so this is false for every element returned
        // by this method.
        _tmp = _cursor.getInt(_cursorIndexOfIgnore) != 0;
        _item.setIgnore(_tmp);
        final boolean _tmpIsSign;
        _tmpIsSign = _cursor.getInt(_cursorIndexOfIsSign) != 0;
        // isSign goes through the boolean overload and the sign column through the String
        // overload; they are separate values.
        _item.setSign(_tmpIsSign);
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        _item.setSign(_tmpSign);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
        }
        // locations is stored as one string and decoded into a list by the converter.
        _item.setLocations(__converter.toListLocation1(_tmp_1));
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
        _item.setLimits(_tmpLimits);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement happen even when mapping throws, so neither
      // is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<FormElement> getNonIgnoreElementsByFormId(final long user_id, final int count,
      final long f_id) {
    // The inherited query runs inside one transaction so every read it makes sees the same
    // database state. If it throws, setTransactionSuccessful is skipped and endTransaction rolls
    // back.
    __db.beginTransaction();
    try {
      // Only the outer transaction is handled here; the row filtering and mapping happen in the
      // inherited method.
      final List<FormElement> _result = super.getNonIgnoreElementsByFormId(user_id, count, f_id);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always reached, so the transaction is closed on success and on exception; the result is
      // returned only after this commit.
      __db.endTransaction();
    }
  }

}
