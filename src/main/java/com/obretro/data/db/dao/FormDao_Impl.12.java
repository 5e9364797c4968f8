package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.n0;

import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.remote.dto.form.FormEntity;
import com.obretro.data.remote.dto.form.Holder;
import com.obretro.data.remote.dto.form.relations.FormRelation;
import com.obretro.data.remote.dto.form.relations.FormSectionRelation;
import com.obretro.data.remote.dto.form.sections.common.CharForForm;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;
import com.obretro.data.remote.dto.form.sections.common.elements.Format;
import com.obretro.data.remote.dto.form.sections.common.elements.Rules;
import com.obretro.data.remote.dto.form.sections.details.Items;
import com.obretro.data.remote.dto.form.sections.details.Limits;
import com.obretro.data.remote.dto.form.sections.signature.ServerImage;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import unnamed.DbUtil;
import unnamed.RoomQuery;
import unnamed.ag0;
import unnamed.gv;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RoomDatabase __db;

  // Runs a single-row lookup of one element for a user and version through the returned wrapper.
  // Matching nothing yields null rather than an error.
  @Override
  public ag0<FormElement> loadFormElementById(final long userId, final int nextVersion,
      final long elementId) {
    // The placeholder order is user_id, id, next_version. This differs from the parameter order,
    // so the binds below must follow the SQL, not the signature.
    final String _sql = "SELECT * FROM ELEMENT WHERE user_id = ? AND id = ?   AND next_version =? LIMIT 1";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bind(_argIndex, userId);
    int _argIndex1 = 2;
    // elementId fills the second placeholder, which is id in the SQL.
    _statement.bind(_argIndex1, elementId);
    int _argIndex2 = 3;
    _statement.bind(_argIndex2, nextVersion);
    return n0.a(__db, false, new String[] {"ELEMENT"}, new Callable<FormElement>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FormElement call() throws Exception {
        // The query runs inside call(), so every invocation reads the current table contents
        // rather than a snapshot taken when this method was called.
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
          final int _cursorIndexOfSign = gv.e(_cursor, "isSign");
          final int _cursorIndexOfSign_1 = gv.e(_cursor, "sign");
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
          // The "android" column holds the formats string, and the "who" column holds the holder's
          // who value. The names differ from the fields on purpose, so keep them in step with the
          // entity mapping.
          final int _cursorIndexOfFormats = gv.e(_cursor, "android");
          final int _cursorIndexOfIsNamed = gv.e(_cursor, "who");
          final int _cursorIndexOfField = gv.e(_cursor, "field");
          final int _cursorIndexOfWhere = gv.e(_cursor, "where");
          final int _cursorIndexOfPrefixWho = gv.e(_cursor, "prefix_who");
          final int _cursorIndexOfPrefixField = gv.e(_cursor, "prefix_field");
          final int _cursorIndexOfPrefixWhere = gv.e(_cursor, "prefix_where");
          final int _cursorIndexOfMax = gv.e(_cursor, "max");
          final int _cursorIndexOfMin = gv.e(_cursor, "min");
          final int _cursorIndexOfMax_1 = gv.e(_cursor, "max_invoice_items");
          final int _cursorIndexOfMin_1 = gv.e(_cursor, "min_invoice_items");
          final int _cursorIndexOfHeight = gv.e(_cursor, "height");
          final int _cursorIndexOfWidth = gv.e(_cursor, "width");
          final FormElement _result;
          // LIMIT 1 means only the first row is read, and an empty cursor gives a null result.
          if (_cursor.moveToFirst()) {
            final Rules _tmpRules;
            // Rules is an embedded object spread over many columns. It becomes null only when
            // every one of its columns is NULL, so a row with at least one non-null rules column
            // always gets a Rules instance, even if most of its fields stay null.
            if (_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfFormats) && _cursor.isNull(_cursorIndexOfIsNamed) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
              _tmpRules = null;
            } else {
              final Format _tmpFormats;
              if (_cursor.isNull(_cursorIndexOfFormats) && _cursor.isNull(_cursorIndexOfFormats)) {
                _tmpFormats = null;
              } else {
                final String _tmpAndroid;
                if (_cursor.isNull(_cursorIndexOfFormats)) {
                  _tmpAndroid = null;
                } else {
                  _tmpAndroid = _cursor.getString(_cursorIndexOfFormats);
                }
                _tmpFormats = new Format(_tmpAndroid);
              }
              final Holder _tmpHolder;
              // Holder is null only when who, field and where are all NULL. A single non-null
              // column is enough to build a Holder with the other two left null.
              if (_cursor.isNull(_cursorIndexOfIsNamed) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere)) {
                _tmpHolder = null;
              } else {
                final String _tmpWho;
                if (_cursor.isNull(_cursorIndexOfIsNamed)) {
                  _tmpWho = null;
                } else {
                  _tmpWho = _cursor.getString(_cursorIndexOfIsNamed);
                }
                final String[] _tmpField;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfField)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfField);
                }
                // A NULL field column passes null into the converter, so the array value depends
                // on how the converter treats null.
                _tmpField = __converter.toStringArray(_tmp);
                final String _tmpWhere;
                if (_cursor.isNull(_cursorIndexOfWhere)) {
                  _tmpWhere = null;
                } else {
                  _tmpWhere = _cursor.getString(_cursorIndexOfWhere);
                }
                _tmpHolder = new Holder(_tmpWho,_tmpField,_tmpWhere);
              }
              final Holder _tmpPrefix;
              // The prefix Holder reads the prefix_* columns, not the holder columns. Holder and
              // prefix are filled independently, so either can be null while the other is set.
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
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPrefixField)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfPrefixField);
                }
                _tmpField_1 = __converter.toStringArray(_tmp_1);
                final String _tmpWhere_1;
                if (_cursor.isNull(_cursorIndexOfPrefixWhere)) {
                  _tmpWhere_1 = null;
                } else {
                  _tmpWhere_1 = _cursor.getString(_cursorIndexOfPrefixWhere);
                }
                _tmpPrefix = new Holder(_tmpWho_1,_tmpField_1,_tmpWhere_1);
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
              // fieldType is read without a null check, so a NULL column reads as 0 once Rules
              // exists.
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
              // selected is a primitive boolean; NULL and 0 both give false.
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
              final String _tmpOptions;
              if (_cursor.isNull(_cursorIndexOfOptions)) {
                _tmpOptions = null;
              } else {
                _tmpOptions = _cursor.getString(_cursorIndexOfOptions);
              }
              _tmpRules.setOptions(__rulesConverter.convertOptions(_tmpOptions));
              final Integer _tmpRequired;
              // required keeps three states. NULL stays null, 0 gives false and any other value
              // gives true, so a missing value is never treated as false.
              if (_cursor.isNull(_cursorIndexOfRequired)) {
                _tmpRequired = null;
              } else {
                _tmpRequired = _cursor.getInt(_cursorIndexOfRequired);
              }
              final Boolean _tmpRequired_1 = _tmpRequired == null ? null : Boolean.valueOf(_tmpRequired.intValue() != 0);
              _tmpRules.setRequired(_tmpRequired_1);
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
              // dataListDefault is read without a null check, so NULL reads as 0.
              _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
              _tmpRules.setDataListDefault(_tmpDataListDefault);
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfFromTo)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfFromTo);
              }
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
              // The body and head columns both go through the same body conversion, so they share
              // one stored format.
              _tmpRules.setBody(__conv.convertBody(_tmp_6));
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfHead)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfHead);
              }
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
              _tmpRules.setPrefix(_tmpPrefix);
            }
            final Limits _tmpLimits;
            // Limits follows the same rule as Rules: it is null only when all six of its columns
            // are NULL. Otherwise each nested part is built or left null on its own.
            if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMax_1) && _cursor.isNull(_cursorIndexOfMin_1) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
              _tmpLimits = null;
            } else {
              final CharForForm _tmpCharForForm;
              // CharForForm is built from the plain max/min pair. The invoice item bounds use the
              // separate max_invoice_items/min_invoice_items columns below, so the two pairs never
              // mix.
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
              // Items takes only the invoice item bounds. A row with just max set yields a
              // CharForForm and a null Items.
              if (_cursor.isNull(_cursorIndexOfMax_1) && _cursor.isNull(_cursorIndexOfMin_1)) {
                _tmpItems = null;
              } else {
                _tmpItems = new Items();
                final Long _tmpMax_1;
                if (_cursor.isNull(_cursorIndexOfMax_1)) {
                  _tmpMax_1 = null;
                } else {
                  _tmpMax_1 = _cursor.getLong(_cursorIndexOfMax_1);
                }
                _tmpItems.setMax(_tmpMax_1);
                final Long _tmpMin_1;
                if (_cursor.isNull(_cursorIndexOfMin_1)) {
                  _tmpMin_1 = null;
                } else {
                  _tmpMin_1 = _cursor.getLong(_cursorIndexOfMin_1);
                }
                _tmpItems.setMin(_tmpMin_1);
              }
              final ServerImage _tmpServerImage;
              // Height and width are kept as strings. A present ServerImage may still hold one
              // null side when only one of the two columns is set.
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
              _tmpLimits = new Limits(_tmpCharForForm,_tmpItems,_tmpServerImage);
            }
            _result = new FormElement();
            // id, userId and nextVersion are read as primitives, so a NULL in these columns reads
            // as 0.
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
            final int _tmp_9;
            // ignore and isSign are primitive booleans where NULL and 0 both mean false.
            _tmp_9 = _cursor.getInt(_cursorIndexOfIgnore);
            _tmpIgnore = _tmp_9 != 0;
            _result.setIgnore(_tmpIgnore);
            final boolean _tmpSign;
            final int _tmp_10;
            // isSign fills the boolean sign, while the separate "sign" column fills the string
            // overload of setSign. Both are set, and neither replaces the other.
            _tmp_10 = _cursor.getInt(_cursorIndexOfSign);
            _tmpSign = _tmp_10 != 0;
            _result.setSign(_tmpSign);
            final String _tmpSign_1;
            if (_cursor.isNull(_cursorIndexOfSign_1)) {
              _tmpSign_1 = null;
            } else {
              _tmpSign_1 = _cursor.getString(_cursorIndexOfSign_1);
            }
            _result.setSign(_tmpSign_1);
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _result.setKey(_tmpKey);
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLocations)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfLocations);
            }
            _result.setLocations(__converter.toListLocation1(_tmp_11));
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
          _cursor.close();
        }
      }
    });
  }

  // Loads one non-deleted form with its sections. This runs synchronously on the caller's thread
  // and returns null when no row matches.
  @Override
  public FormRelation loadFormRelationById(long formId, int nextVersion, long userId) {
    // deletedAt IS NULL excludes soft-deleted forms, so a deleted form looks the same as a missing
    // one.
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND next_version =? AND user_id = ? AND deletedAt IS NULL";
    final RoomQuery _statement = RoomQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bind(_argIndex, formId);
    int _argIndex1 = 2;
    // The binds follow the SQL placeholder order, which here matches the parameter order: form_id,
    // next_version, user_id.
    _statement.bind(_argIndex1, nextVersion);
    int _argIndex2 = 3;
    _statement.bind(_argIndex2, userId);
    // This blocking read must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement, true, null);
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
      final int _cursorIndexOfIsDownloaded = gv.e(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = gv.e(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = gv.e(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = gv.e(_cursor, "deletedAt");
      // Collect every form id first so the sections can be fetched in one pass
      final LongSparseArray<ArrayList<FormSectionRelation>> _collectionSections = new LongSparseArray<ArrayList<FormSectionRelation>>();
      // The first pass only registers an empty list per distinct form_id. Duplicate ids reuse the
      // same list, so each form's sections are fetched once.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFormId);
        ArrayList<FormSectionRelation> _tmpSectionsCollection = _collectionSections.get(_tmpKey);
        if (_tmpSectionsCollection == null) {
          _tmpSectionsCollection = new ArrayList<FormSectionRelation>();
          _collectionSections.p(_tmpKey, _tmpSectionsCollection);
        }
      }
      // The cursor is rewound to before the first row, so the mapping pass below can start again
      // with moveToFirst.
      _cursor.moveToPosition(-1);
      // Sections are filled into the registered lists before the form is mapped. The list picked
      // up below must therefore be the same instance that was filled here.
      __fetchRelationshipsectionAscomObretroDataRemoteDtoFormRelationsFormSectionRelation(_collectionSections);
      final FormRelation _result;
      if (_cursor.moveToFirst()) {
        final FormEntity _tmpForm;
        // FormEntity is null only when every form column is NULL. A matched row almost always has
        // form_id set, so the form is normally present.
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
          // userId, formId and nextVersion are primitives, so a NULL reads as 0.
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
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfPages)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfPages);
          }
          _tmpForm.setPages(__converter.toMap(_tmp));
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
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfProperties)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfProperties);
          }
          _tmpForm.setProperties(__conv.convertProperties(_tmp_1));
          final int _tmpNextVersion;
          _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
          _tmpForm.setNextVersion(_tmpNextVersion);
          final boolean _tmpIsDownloaded;
          final int _tmp_2;
          // is_downloaded is stored as an integer. Any non-zero value counts as downloaded, and
          // NULL counts as not downloaded.
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsDownloaded);
          _tmpIsDownloaded = _tmp_2 != 0;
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
        // The sections are looked up by the row's form_id. If the id is missing from the map, the
        // form gets a fresh empty list instead of null, so the returned relation never holds a
        // null section list.
        final ArrayList<FormSectionRelation> _tmpSectionsCollection_1 = _collectionSections.get(_cursor.getLong(_cursorIndexOfFormId));
        final ArrayList<FormSectionRelation> _tmpSections;
        if (_tmpSectionsCollection_1 == null) {
          _tmpSections = new ArrayList<FormSectionRelation>();
        } else {
          _tmpSections = _tmpSectionsCollection_1;
        }
        // Only the first matching row is returned, even if several rows share the same form,
        // version and user.
        _result = new FormRelation(_tmpForm,_tmpSections);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, since this query is not
      // reused after it returns.
      _cursor.close();
      _statement.release();
    }
  }
}
