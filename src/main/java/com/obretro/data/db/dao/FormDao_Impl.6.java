package com.obretro.data.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;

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
import unnamed.CursorUtil;
import unnamed.DbUtil;
import unnamed.RoomQuery;

public final class FormDao_Impl extends FormDao {
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  private final RoomDatabase __db;

  @Override
  public List<FormElement> getFormElements(long formSectionId, int nextVersion, long userId) {
    // The placeholders are bound by position in this text, so the binding order below must follow
    // it: section id first, then user id, then version. This differs from the order of the
    // method's parameters.
    final String _sql = "SELECT * FROM element WHERE form_section_id =?  AND user_id = ? AND next_version =? order by sequenceOrder";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formSectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    // nextVersion is an int but is bound as a long. An int always widens exactly, so equality
    // against the column still holds.
    _statement.bindLong(_argIndex, nextVersion);
    // Blocking reads must not run inside a suspending transaction; this check fails fast instead
    // of risking a deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    // The cursor and the acquired statement are both released in the finally block below, so every
    // exit path after this line, including a converter throwing mid-row, frees them.
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name because of SELECT *. A missing column yields -1, and any
      // isNull or get call on -1 would fail, so these names must match the element table's columns
      // exactly.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = CursorUtil.getColumnIndex(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = CursorUtil.getColumnIndex(_cursor, "ignore");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndex(_cursor, "isSign");
      // "isSign" and "sign" are distinct columns. The first feeds the boolean setSign overload and
      // the second the String overload, so both reads are kept.
      final int _cursorIndexOfSign_1 = CursorUtil.getColumnIndex(_cursor, "sign");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "key");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndex(_cursor, "locations");
      final int _cursorIndexOfElementLabel = CursorUtil.getColumnIndex(_cursor, "elementLabel");
      final int _cursorIndexOfDataListDefaultId = CursorUtil.getColumnIndex(_cursor, "dataListDefaultId");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
      final int _cursorIndexOfShowIn = CursorUtil.getColumnIndex(_cursor, "show_in");
      final int _cursorIndexOfFieldType = CursorUtil.getColumnIndex(_cursor, "fieldType");
      final int _cursorIndexOfFieldName = CursorUtil.getColumnIndex(_cursor, "fieldName");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndex(_cursor, "selected");
      final int _cursorIndexOfDefaultText = CursorUtil.getColumnIndex(_cursor, "defaultText");
      final int _cursorIndexOfOptions = CursorUtil.getColumnIndex(_cursor, "options");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndex(_cursor, "required");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
      final int _cursorIndexOfErrorMessage = CursorUtil.getColumnIndex(_cursor, "errorMessage");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfKeyboard = CursorUtil.getColumnIndex(_cursor, "keyboard");
      final int _cursorIndexOfValidate = CursorUtil.getColumnIndex(_cursor, "validate");
      final int _cursorIndexOfDataListDefault = CursorUtil.getColumnIndex(_cursor, "dataListDefault");
      final int _cursorIndexOfFromTo = CursorUtil.getColumnIndex(_cursor, "fromTo");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndex(_cursor, "total");
      final int _cursorIndexOfMargin = CursorUtil.getColumnIndex(_cursor, "margin");
      final int _cursorIndexOfColumn = CursorUtil.getColumnIndex(_cursor, "column");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndex(_cursor, "body");
      final int _cursorIndexOfHead = CursorUtil.getColumnIndex(_cursor, "head");
      final int _cursorIndexOfTextFormat = CursorUtil.getColumnIndex(_cursor, "textFormat");
      final int _cursorIndexOfDefaultOffset = CursorUtil.getColumnIndex(_cursor, "defaultOffset");
      final int _cursorIndexOfAndroid = CursorUtil.getColumnIndex(_cursor, "android");
      final int _cursorIndexOfWho = CursorUtil.getColumnIndex(_cursor, "who");
      final int _cursorIndexOfField = CursorUtil.getColumnIndex(_cursor, "field");
      final int _cursorIndexOfWhere = CursorUtil.getColumnIndex(_cursor, "where");
      final int _cursorIndexOfPrefixWho = CursorUtil.getColumnIndex(_cursor, "prefix_who");
      final int _cursorIndexOfPrefixField = CursorUtil.getColumnIndex(_cursor, "prefix_field");
      final int _cursorIndexOfPrefixWhere = CursorUtil.getColumnIndex(_cursor, "prefix_where");
      final int _cursorIndexOfMax = CursorUtil.getColumnIndex(_cursor, "max");
      final int _cursorIndexOfMin = CursorUtil.getColumnIndex(_cursor, "min");
      final int _cursorIndexOfMaxInvoiceItems = CursorUtil.getColumnIndex(_cursor, "max_invoice_items");
      final int _cursorIndexOfMinInvoiceItems = CursorUtil.getColumnIndex(_cursor, "min_invoice_items");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndex(_cursor, "width");
      // Pre-sizing to the row count avoids regrowth. With no matching rows the loop never runs and
      // an empty list, never null, is returned.
      final List<FormElement> _result = new ArrayList<FormElement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // the embedded rules stay null when every one of their columns is null
        final Rules _tmpRules;
        // Rules is built unless all of its own and its nested columns are null. One non-null
        // column, for example only prefix_where, is enough to create a Rules object whose other
        // fields read as null or default values.
        if (! (_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
          final Format _tmpFormats;
          // Format has a single column, so it exists exactly when android is non-null.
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
          // A Holder is created when any of who, field or where is set. Columns left null inside
          // it stay null rather than becoming empty strings.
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
            final String[] _tmpField;
            // The field column holds one serialized string that the converter turns into an array.
            // A null column is passed through to the converter as null.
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
          final Holder _tmpPrefix;
          // The prefix uses the same Holder shape as the holder above but reads the prefix_*
          // columns. The two must not be swapped when columns are added.
          if (!(_cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere))) {
            final String _tmpWho_1;
            if (_cursor.isNull(_cursorIndexOfPrefixWho)) {
              _tmpWho_1 = null;
            } else {
              _tmpWho_1 = _cursor.getString(_cursorIndexOfPrefixWho);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPrefixField)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPrefixField);
            }
            final String[] _tmpField_1;
            _tmpField_1 = __converter.toStringArray(_tmp_1);
            final String _tmpWhere_1;
            if (_cursor.isNull(_cursorIndexOfPrefixWhere)) {
              _tmpWhere_1 = null;
            } else {
              _tmpWhere_1 = _cursor.getString(_cursorIndexOfPrefixWhere);
            }
            _tmpPrefix = new Holder(_tmpWho_1,_tmpField_1,_tmpWhere_1);
          } else {
            _tmpPrefix = null;
          }
          // Rules is filled through setters after the nested pieces are built. The nested objects
          // are attached last, at the end of this block.
          _tmpRules = new Rules();
          final String _tmpShowIn;
          if (_cursor.isNull(_cursorIndexOfShowIn)) {
            _tmpShowIn = null;
          } else {
            _tmpShowIn = _cursor.getString(_cursorIndexOfShowIn);
          }
          _tmpRules.setShowIn(_tmpShowIn);
          final int _tmpFieldType;
          // fieldType is read as a primitive without a null check, so a null column cannot be told
          // apart from the value the cursor returns for null.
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
          // Booleans are stored as integers, and any non-zero value reads as true. For example, 1
          // and 2 both give true and 0 gives false.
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
          // options is stored as text and decoded by the rules converter. Any parse failure there
          // propagates out of this read.
          _tmpRules.setOptions(__rulesConverter.convertOptions(_tmp_3));
          final Boolean _tmpRequired;
          final Integer _tmp_4;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(_cursorIndexOfRequired);
          }
          // required is a nullable Boolean, so three states survive the round trip: null stays
          // null, 0 becomes false, and anything else becomes true.
          _tmpRequired = _tmp_4 == null ? null : _tmp_4 != 0;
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
          // dataListDefault is a primitive int with no null check, unlike the nullable column
          // value read further below.
          _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
          _tmpRules.setDataListDefault(_tmpDataListDefault);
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
          // total, margin, body, head and textFormat are stored as serialized text and rebuilt by
          // the conv converter. head reuses the body conversion, so both columns must keep the
          // same stored format.
          _tmpRules.setTotal(__conv.convertTotal(_tmp_6));
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfMargin);
          }
          _tmpRules.setMargin(__conv.convertMargin(_tmp_7));
          // column is nullable, so the null check keeps "unset" distinct from 0.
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
          _tmpRules.setBody(__conv.convertBody(_tmp_8));
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfHead)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfHead);
          }
          _tmpRules.setHead(__conv.convertBody(_tmp_9));
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfTextFormat)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfTextFormat);
          }
          _tmpRules.setTextFormat(__conv.convertTextFormat(_tmp_10));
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
        }  else  {
          _tmpRules = null;
        }
        // the embedded limits stay null when every one of their columns is null
        final Limits _tmpLimits;
        // Limits is built only if at least one of its six columns is non-null. Each sub-object
        // below follows the same rule for its own pair of columns.
        if (!(_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth))) {
          final CharForForm _tmpCharForForm;
          // CharForForm exists when max or min is set. For example, max 10 with min null gives a
          // CharForForm with min left null.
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
          // Items reads the invoice columns into the same max and min setters used by CharForForm,
          // so the column names and the setters differ.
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
          // Image height and width are kept as strings, exactly as stored.
          if (!(_cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth))) {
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
          } else {
            _tmpServerImage = null;
          }
          _tmpLimits = new Limits(_tmpCharForForm,_tmpItems,_tmpServerImage);
        }  else  {
          _tmpLimits = null;
        }
        final FormElement _item;
        _item = new FormElement();
        final long _tmpId;
        // id, user_id and next_version are read as primitives with no null check, which relies on
        // these columns always holding values.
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
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIgnore);
        _tmpIgnore = _tmp_11 != 0;
        _item.setIgnore(_tmpIgnore);
        final boolean _tmpSign;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSign);
        _tmpSign = _tmp_12 != 0;
        _item.setSign(_tmpSign);
        final String _tmpSign_1;
        if (_cursor.isNull(_cursorIndexOfSign_1)) {
          _tmpSign_1 = null;
        } else {
          _tmpSign_1 = _cursor.getString(_cursorIndexOfSign_1);
        }
        _item.setSign(_tmpSign_1);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item.setKey(_tmpKey);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfLocations);
        }
        // locations is a serialized list decoded by the converter for each row, which adds per-row
        // parsing cost on large sections.
        _item.setLocations(__converter.toListLocation1(_tmp_13));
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
      _cursor.close();
      // Releasing returns the query object to its shared pool, so it must not be used after this
      // line.
      _statement.release();
    }
  }

  @Override
  public FormEntity getFormOfLatestVersionById(long form_id, long user_id) {
    // Returns the single highest sequenceOrder row that is not soft-deleted for this form and
    // user. Ties in sequenceOrder are broken by whatever order the database chooses.
    final String _sql = "SELECT * FROM form WHERE form_id =? AND user_id = ? AND deletedAt IS NULL order by sequenceOrder desc limit 1";
    // Two placeholders are bound in SQL order: form id, then user id.
    final RoomQuery _statement = RoomQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, form_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndex(_cursor, "form_category_id");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndex(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndex(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndex(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndex(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorUtil.getColumnIndex(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndex(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndex(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(_cursor, "next_version");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndex(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
      final FormEntity _result;
      // Only the first row is read, which the limit of 1 already guarantees. With no match the
      // method returns null rather than throwing, so callers must check for it.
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
          // sequenceOrder is a Long on elements but an Integer here. Form values above the int
          // range would not read back intact.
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
        // form_id is read as a primitive. It always matches the bound id because of the WHERE
        // clause.
        _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
        _result.setFormId(_tmpFormId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPages);
        }
        // pages uses the same toMap converter as the element fromTo column, so both are stored in
        // one shared text format.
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
        // properties goes through the conv converter, so its stored format is tied to that
        // converter.
        _result.setProperties(__conv.convertProperties(_tmp_1));
        final int _tmpNextVersion;
        _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
        _result.setNextVersion(_tmpNextVersion);
        final boolean _tmpIsDownloaded;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        // is_downloaded is stored as an integer: 0 reads as false and any other value reads as
        // true.
        _tmpIsDownloaded = _tmp_2 != 0;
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
        // The WHERE clause requires deletedAt to be null, so this field always reads as null in a
        // returned entity.
        _result.setDeletedAt(_tmpDeletedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
