package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.db.converters.RulesConverter;
import com.obretro.data.remote.dto.form.FormDto;
import com.obretro.data.remote.dto.form.FormEntity;
import com.obretro.data.remote.dto.form.Holder;
import com.obretro.data.remote.dto.form.relations.FormRelation;
import com.obretro.data.remote.dto.form.relations.FormSectionRelation;
import com.obretro.data.remote.dto.form.sections.FormSection;
import com.obretro.data.remote.dto.form.sections.common.CharForForm;
import com.obretro.data.remote.dto.form.sections.common.Location;
import com.obretro.data.remote.dto.form.sections.common.Option;
import com.obretro.data.remote.dto.form.sections.common.TextFormat;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;
import com.obretro.data.remote.dto.form.sections.common.elements.Format;
import com.obretro.data.remote.dto.form.sections.common.elements.Rules;
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin;
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.body.Body;
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.Total;
import com.obretro.data.remote.dto.form.sections.common.elements.print.PrintRules;
import com.obretro.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement;
import com.obretro.data.remote.dto.form.sections.details.Items;
import com.obretro.data.remote.dto.form.sections.details.Limits;
import com.obretro.data.remote.dto.form.sections.signature.ServerImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Room DAO implementation for the `form`, `section` and `element` tables. Each adapter's bind()
 * must fill placeholders in exactly the column order of its SQL string, because SQLite binds by
 * 1-based position, not by name.
 *
 * Unchecked and deprecation warnings are suppressed for the whole class, which covers the raw
 * generic and deprecated calls in the mapping code.
 *
 * Room DAO implementation that reads ELEMENT rows and rebuilds FormElement together with its
 * embedded Rules and Limits objects from flat columns. It holds one instance of each type
 * converter, created with the DAO, and no other state.
 *
 * Maps rows of the element table to FormElement objects and routes the by-form lookup through a
 * transaction. Each instance holds its own converter objects.
 *
 * Room DAO implementation: reads form elements, with their rules and limits,
 * from the element table and maps them to objects.
 *
 * Room-style data access implementation for forms, sections and elements. Each read builds its
 * query from a pooled statement, maps cursor columns by name onto entity setters, and always
 * closes the cursor and releases the statement. Each write runs inside a database transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FormDao_Impl extends FormDao {
  // Every query goes through this database; the blocking methods assert on it before they open a
  // cursor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FormEntity> __insertionAdapterOfFormEntity;

  /**
   * These converter instances are created once per DAO and reused for every row this class
   * decodes.
   *
   * One instance of each converter is shared by every query in this DAO and reused across calls.
   *
   * Converters turn the text columns into arrays, maps and rule objects. One instance of each is
   * shared by all rows.
   *
   * Converter instances are created per DAO and are used only for the properties and
   * childFormSections text columns.
   */
  private final Converter __converter = new Converter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  private final EntityInsertionAdapter<FormSection> __insertionAdapterOfFormSection;

  private final EntityInsertionAdapter<FormElement> __insertionAdapterOfFormElement;

  private final EntityDeletionOrUpdateAdapter<FormEntity> __updateAdapterOfFormEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * All adapters and the shared statement are built once here against the given database and
   * reused for every call. This DAO owns its own converter instances, created with the fields
   * above.
   */
  public FormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormEntity = new EntityInsertionAdapter<FormEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row whose key already exists is deleted and re-inserted rather
        // than rejected. There are 16 columns and 16 placeholders, so adding a column needs a
        // matching `?` and bind call.
        return "INSERT OR REPLACE INTO `form` (`form_category_id`,`formName`,`sequenceOrder`,`user_id`,`locale_updated_at`,`form_id`,`pages`,`blankPath`,`blank`,`blank_hash`,`properties`,`next_version`,`is_downloaded`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement st, final FormEntity entity) {
        // Nullable boxed fields become SQL NULL. Calling bindLong on a null Long would throw on
        // unboxing.
        if (entity.getFormCategoryId() == null) {
          st.bindNull(1);
        } else {
          st.bindLong(1, entity.getFormCategoryId());
        }
        if (entity.getFormName() == null) {
          st.bindNull(2);
        } else {
          st.bindString(2, entity.getFormName());
        }
        if (entity.getSequenceOrder() == null) {
          st.bindNull(3);
        } else {
          st.bindLong(3, entity.getSequenceOrder());
        }
        // userId and formId are bound without a null check, so their getters return primitives and
        // these columns are never NULL from this adapter.
        st.bindLong(4, entity.getUserId());
        if (entity.getLocaleUpdatedAt() == null) {
          st.bindNull(5);
        } else {
          st.bindLong(5, entity.getLocaleUpdatedAt());
        }
        st.bindLong(6, entity.getFormId());
        // The pages map is stored as one serialized string. If the converter returns null, the
        // column is NULL.
        final String _tmp = __converter.fromMap(entity.getPages());
        if (_tmp == null) {
          st.bindNull(7);
        } else {
          st.bindString(7, _tmp);
        }
        if (entity.getBlankPath() == null) {
          st.bindNull(8);
        } else {
          st.bindString(8, entity.getBlankPath());
        }
        if (entity.getBlank() == null) {
          st.bindNull(9);
        } else {
          st.bindString(9, entity.getBlank());
        }
        if (entity.getBlankHash() == null) {
          st.bindNull(10);
        } else {
          st.bindString(10, entity.getBlankHash());
        }
        // Properties are serialized to text by the converter. A null result is stored as NULL.
        final String _tmp_1 = __conv.convertProperties(entity.getProperties());
        if (_tmp_1 == null) {
          st.bindNull(11);
        } else {
          st.bindString(11, _tmp_1);
        }
        st.bindLong(12, entity.getNextVersion());
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        final int _tmp_2 = entity.isDownloaded() ? 1 : 0;
        st.bindLong(13, _tmp_2);
        if (entity.getCreatedAt() == null) {
          st.bindNull(14);
        } else {
          st.bindString(14, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          st.bindNull(15);
        } else {
          st.bindString(15, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          st.bindNull(16);
        } else {
          st.bindString(16, entity.getDeletedAt());
        }
      }
    };
    this.__insertionAdapterOfFormSection = new EntityInsertionAdapter<FormSection>(__db) {
      @Override
      public String createQuery() {
        // There are 17 columns and 17 placeholders. As with `form`, an existing key is replaced
        // rather than rejected.
        return "INSERT OR REPLACE INTO `section` (`id`,`form_id`,`autoload`,`sectionHeader`,`sectionLabel`,`sectionTitle`,`sequenceOrder`,`formSectionId`,`data_list_group_section_id`,`data_list_group_id`,`properties`,`next_version`,`user_id`,`childFormSections`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement st, final FormSection entity) {
        st.bindLong(1, entity.getId());
        if (entity.getFormId() == null) {
          st.bindNull(2);
        } else {
          st.bindLong(2, entity.getFormId());
        }
        // autoload is a primitive boolean, stored as 1 or 0 and never NULL.
        final int _tmp = entity.getAutoload() ? 1 : 0;
        st.bindLong(3, _tmp);
        if (entity.getSectionHeader() == null) {
          st.bindNull(4);
        } else {
          st.bindString(4, entity.getSectionHeader());
        }
        if (entity.getSectionLabel() == null) {
          st.bindNull(5);
        } else {
          st.bindString(5, entity.getSectionLabel());
        }
        if (entity.getSectionTitle() == null) {
          st.bindNull(6);
        } else {
          st.bindString(6, entity.getSectionTitle());
        }
        st.bindLong(7, entity.getSequenceOrder());
        if (entity.getFormSectionId() == null) {
          st.bindNull(8);
        } else {
          st.bindLong(8, entity.getFormSectionId());
        }
        if (entity.getDataListGroupSectionId() == null) {
          st.bindNull(9);
        } else {
          st.bindLong(9, entity.getDataListGroupSectionId());
        }
        if (entity.getDataListGroupId() == null) {
          st.bindNull(10);
        } else {
          st.bindLong(10, entity.getDataListGroupId());
        }
        final String _tmp_1 = __conv.convertSectionProperties(entity.getProperties());
        if (_tmp_1 == null) {
          st.bindNull(11);
        } else {
          st.bindString(11, _tmp_1);
        }
        st.bindLong(12, entity.getNextVersion());
        st.bindLong(13, entity.getUserId());
        // Child sections are flattened into one serialized string column and are not stored as
        // separate rows here.
        final String _tmp_2 = __converter.fromSections(entity.getChildFormSections());
        if (_tmp_2 == null) {
          st.bindNull(14);
        } else {
          st.bindString(14, _tmp_2);
        }
        if (entity.getCreatedAt() == null) {
          st.bindNull(15);
        } else {
          st.bindString(15, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          st.bindNull(16);
        } else {
          st.bindString(16, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          st.bindNull(17);
        } else {
          st.bindString(17, entity.getDeletedAt());
        }
      }
    };
    this.__insertionAdapterOfFormElement = new EntityInsertionAdapter<FormElement>(__db) {
      @Override
      public String createQuery() {
        // There are 52 placeholders. Columns 19 to 46 come from the embedded Rules object,
        // including its nested Format, Holder and prefix Holder. Columns 47 to 52 come from the
        // embedded Limits object.
        return "INSERT OR REPLACE INTO `element` (`id`,`user_id`,`message`,`next_version`,`sequenceOrder`,`form_section_id`,`form_section_element_id`,`dataListGroupId`,`ignore`,`isSign`,`sign`,`key`,`locations`,`elementLabel`,`dataListDefaultId`,`createdAt`,`updatedAt`,`deletedAt`,`show_in`,`fieldType`,`fieldName`,`selected`,`defaultText`,`options`,`required`,`symbol`,`errorMessage`,`description`,`keyboard`,`validate`,`dataListDefault`,`fromTo`,`total`,`margin`,`column`,`body`,`head`,`textFormat`,`defaultOffset`,`android`,`who`,`field`,`where`,`prefix_who`,`prefix_field`,`prefix_where`,`max`,`min`,`max_invoice_items`,`min_invoice_items`,`height`,`width`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement st, final FormElement entity) {
        st.bindLong(1, entity.getId());
        st.bindLong(2, entity.getUserId());
        if (entity.getMessage() == null) {
          st.bindNull(3);
        } else {
          st.bindString(3, entity.getMessage());
        }
        st.bindLong(4, entity.getNextVersion());
        if (entity.getSequenceOrder() == null) {
          st.bindNull(5);
        } else {
          st.bindLong(5, entity.getSequenceOrder());
        }
        if (entity.getFormSectionId() == null) {
          st.bindNull(6);
        } else {
          st.bindLong(6, entity.getFormSectionId());
        }
        if (entity.getFormSectionElementId() == null) {
          st.bindNull(7);
        } else {
          st.bindLong(7, entity.getFormSectionElementId());
        }
        if (entity.getDataListGroupId() == null) {
          st.bindNull(8);
        } else {
          st.bindLong(8, entity.getDataListGroupId());
        }
        // The ignore and isSign flags are stored as 1 or 0.
        final int _tmp = entity.getIgnore() ? 1 : 0;
        st.bindLong(9, _tmp);
        final int _tmp_1 = entity.isSign() ? 1 : 0;
        st.bindLong(10, _tmp_1);
        if (entity.getSign() == null) {
          st.bindNull(11);
        } else {
          st.bindString(11, entity.getSign());
        }
        if (entity.getKey() == null) {
          st.bindNull(12);
        } else {
          st.bindString(12, entity.getKey());
        }
        // Locations are serialized to a single string column.
        final String _tmp_2 = __converter.fromListLocation1(entity.getLocations());
        if (_tmp_2 == null) {
          st.bindNull(13);
        } else {
          st.bindString(13, _tmp_2);
        }
        if (entity.getElementLabel() == null) {
          st.bindNull(14);
        } else {
          st.bindString(14, entity.getElementLabel());
        }
        if (entity.getDataListDefaultId() == null) {
          st.bindNull(15);
        } else {
          st.bindLong(15, entity.getDataListDefaultId());
        }
        if (entity.getCreatedAt() == null) {
          st.bindNull(16);
        } else {
          st.bindString(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          st.bindNull(17);
        } else {
          st.bindString(17, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          st.bindNull(18);
        } else {
          st.bindString(18, entity.getDeletedAt());
        }
        // Rules is embedded, so its fields sit in this table's own columns. When Rules is null,
        // all 28 of its columns (19 to 46) are bound NULL in the else branch below, so every
        // placeholder is always filled.
        final Rules _tmpRules = entity.getRules();
        if (_tmpRules != null) {
          if (_tmpRules.getShowIn() == null) {
            st.bindNull(19);
          } else {
            st.bindString(19, _tmpRules.getShowIn());
          }
          // fieldType and dataListDefault are primitives. When Rules is present they are always
          // non-NULL, but they become NULL when Rules itself is absent.
          st.bindLong(20, _tmpRules.getFieldType());
          if (_tmpRules.getFieldName() == null) {
            st.bindNull(21);
          } else {
            st.bindString(21, _tmpRules.getFieldName());
          }
          final int _tmp_3 = _tmpRules.getSelected() ? 1 : 0;
          st.bindLong(22, _tmp_3);
          if (_tmpRules.getDefaultText() == null) {
            st.bindNull(23);
          } else {
            st.bindString(23, _tmpRules.getDefaultText());
          }
          final String _tmp_4 = __rulesConverter.convertOptions(_tmpRules.getOptions());
          if (_tmp_4 == null) {
            st.bindNull(24);
          } else {
            st.bindString(24, _tmp_4);
          }
          // required is a nullable Boolean, so it is stored in three states: NULL when unset, 1
          // for true and 0 for false.
          final Integer _tmp_5;
          if (_tmpRules.getRequired() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpRules.getRequired() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            st.bindNull(25);
          } else {
            st.bindLong(25, _tmp_5);
          }
          if (_tmpRules.getSymbol() == null) {
            st.bindNull(26);
          } else {
            st.bindString(26, _tmpRules.getSymbol());
          }
          if (_tmpRules.getErrorMessage() == null) {
            st.bindNull(27);
          } else {
            st.bindString(27, _tmpRules.getErrorMessage());
          }
          if (_tmpRules.getDescription() == null) {
            st.bindNull(28);
          } else {
            st.bindString(28, _tmpRules.getDescription());
          }
          if (_tmpRules.getKeyboard() == null) {
            st.bindNull(29);
          } else {
            st.bindString(29, _tmpRules.getKeyboard());
          }
          if (_tmpRules.getValidate() == null) {
            st.bindNull(30);
          } else {
            st.bindString(30, _tmpRules.getValidate());
          }
          st.bindLong(31, _tmpRules.getDataListDefault());
          final String _tmp_6 = __converter.fromMap(_tmpRules.getFromTo());
          if (_tmp_6 == null) {
            st.bindNull(32);
          } else {
            st.bindString(32, _tmp_6);
          }
          final String _tmp_7 = __conv.convertTotal(_tmpRules.getTotal());
          if (_tmp_7 == null) {
            st.bindNull(33);
          } else {
            st.bindString(33, _tmp_7);
          }
          final String _tmp_8 = __conv.convertMargin(_tmpRules.getMargin());
          if (_tmp_8 == null) {
            st.bindNull(34);
          } else {
            st.bindString(34, _tmp_8);
          }
          if (_tmpRules.getColumn() == null) {
            st.bindNull(35);
          } else {
            st.bindLong(35, _tmpRules.getColumn());
          }
          final String _tmp_9 = __conv.convertBody(_tmpRules.getBody());
          if (_tmp_9 == null) {
            st.bindNull(36);
          } else {
            st.bindString(36, _tmp_9);
          }
          // head is serialized with the same convertBody converter as body, so both columns share
          // one text format.
          final String _tmp_10 = __conv.convertBody(_tmpRules.getHead());
          if (_tmp_10 == null) {
            st.bindNull(37);
          } else {
            st.bindString(37, _tmp_10);
          }
          final String _tmp_11 = __conv.convertTextFormat(_tmpRules.getTextFormat());
          if (_tmp_11 == null) {
            st.bindNull(38);
          } else {
            st.bindString(38, _tmp_11);
          }
          if (_tmpRules.getDefaultOffset() == null) {
            st.bindNull(39);
          } else {
            st.bindString(39, _tmpRules.getDefaultOffset());
          }
          // Format contributes only the android column (40). A missing Format and a missing
          // android value both store NULL.
          final Format _tmpFormats = _tmpRules.getFormats();
          if (_tmpFormats != null) {
            if (_tmpFormats.getAndroid() == null) {
              st.bindNull(40);
            } else {
              st.bindString(40, _tmpFormats.getAndroid());
            }
          } else {
            st.bindNull(40);
          }
          // Holder fills who, field and where (41 to 43). When Holder is null, all three are bound
          // NULL so the later positions stay aligned.
          final Holder _tmpHolder = _tmpRules.getHolder();
          if (_tmpHolder != null) {
            if (_tmpHolder.getWho() == null) {
              st.bindNull(41);
            } else {
              st.bindString(41, _tmpHolder.getWho());
            }
            // The field array is serialized to one string column.
            final String _tmp_12 = __converter.fromStringArray(_tmpHolder.getField());
            if (_tmp_12 == null) {
              st.bindNull(42);
            } else {
              st.bindString(42, _tmp_12);
            }
            if (_tmpHolder.getWhere() == null) {
              st.bindNull(43);
            } else {
              st.bindString(43, _tmpHolder.getWhere());
            }
          } else {
            st.bindNull(41);
            st.bindNull(42);
            st.bindNull(43);
          }
          // The prefix Holder uses the same shape as the holder above, in columns 44 to 46.
          final Holder _tmpPrefix = _tmpRules.getPrefix();
          if (_tmpPrefix != null) {
            if (_tmpPrefix.getWho() == null) {
              st.bindNull(44);
            } else {
              st.bindString(44, _tmpPrefix.getWho());
            }
            final String _tmp_13 = __converter.fromStringArray(_tmpPrefix.getField());
            if (_tmp_13 == null) {
              st.bindNull(45);
            } else {
              st.bindString(45, _tmp_13);
            }
            if (_tmpPrefix.getWhere() == null) {
              st.bindNull(46);
            } else {
              st.bindString(46, _tmpPrefix.getWhere());
            }
          } else {
            st.bindNull(44);
            st.bindNull(45);
            st.bindNull(46);
          }
        } else {
          // This branch runs when Rules is null. It must cover exactly positions 19 to 46. Missing
          // one leaves a placeholder unbound, and the statement is reused across rows.
          st.bindNull(19);
          st.bindNull(20);
          st.bindNull(21);
          st.bindNull(22);
          st.bindNull(23);
          st.bindNull(24);
          st.bindNull(25);
          st.bindNull(26);
          st.bindNull(27);
          st.bindNull(28);
          st.bindNull(29);
          st.bindNull(30);
          st.bindNull(31);
          st.bindNull(32);
          st.bindNull(33);
          st.bindNull(34);
          st.bindNull(35);
          st.bindNull(36);
          st.bindNull(37);
          st.bindNull(38);
          st.bindNull(39);
          st.bindNull(40);
          st.bindNull(41);
          st.bindNull(42);
          st.bindNull(43);
          st.bindNull(44);
          st.bindNull(45);
          st.bindNull(46);
        }
        // Limits fills columns 47 to 52 from three optional parts: character limits (47, 48), item
        // limits (49, 50) and image size (51, 52). Each absent part binds NULL for its own pair.
        final Limits _tmpLimits = entity.getLimits();
        if (_tmpLimits != null) {
          final CharForForm _tmpCharEl = _tmpLimits.getCharEl();
          if (_tmpCharEl != null) {
            if (_tmpCharEl.getMax() == null) {
              st.bindNull(47);
            } else {
              st.bindLong(47, _tmpCharEl.getMax());
            }
            if (_tmpCharEl.getMin() == null) {
              st.bindNull(48);
            } else {
              st.bindLong(48, _tmpCharEl.getMin());
            }
          } else {
            st.bindNull(47);
            st.bindNull(48);
          }
          final Items _tmpItems = _tmpLimits.getItems();
          if (_tmpItems != null) {
            if (_tmpItems.getMax() == null) {
              st.bindNull(49);
            } else {
              st.bindLong(49, _tmpItems.getMax());
            }
            if (_tmpItems.getMin() == null) {
              st.bindNull(50);
            } else {
              st.bindLong(50, _tmpItems.getMin());
            }
          } else {
            st.bindNull(49);
            st.bindNull(50);
          }
          // Image height and width are bound as strings, not numbers.
          final ServerImage _tmpImage = _tmpLimits.getImage();
          if (_tmpImage != null) {
            if (_tmpImage.getHeight() == null) {
              st.bindNull(51);
            } else {
              st.bindString(51, _tmpImage.getHeight());
            }
            if (_tmpImage.getWidth() == null) {
              st.bindNull(52);
            } else {
              st.bindString(52, _tmpImage.getWidth());
            }
          } else {
            st.bindNull(51);
            st.bindNull(52);
          }
        } else {
          // When Limits is null, all six of its columns are bound NULL.
          st.bindNull(47);
          st.bindNull(48);
          st.bindNull(49);
          st.bindNull(50);
          st.bindNull(51);
          st.bindNull(52);
        }
      }
    };
    this.__updateAdapterOfFormEntity = new EntityDeletionOrUpdateAdapter<FormEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops and rolls back this statement on a constraint conflict. The row is
        // matched on form_id, user_id and next_version together. The SET list writes those same
        // columns, but positions 6, 4 and 12 are bound from the same getters as the WHERE values,
        // so the key is rewritten unchanged.
        return "UPDATE OR ABORT `form` SET `form_category_id` = ?,`formName` = ?,`sequenceOrder` = ?,`user_id` = ?,`locale_updated_at` = ?,`form_id` = ?,`pages` = ?,`blankPath` = ?,`blank` = ?,`blank_hash` = ?,`properties` = ?,`next_version` = ?,`is_downloaded` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `form_id` = ? AND `user_id` = ? AND `next_version` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement st, final FormEntity entity) {
        if (entity.getFormCategoryId() == null) {
          st.bindNull(1);
        } else {
          st.bindLong(1, entity.getFormCategoryId());
        }
        if (entity.getFormName() == null) {
          st.bindNull(2);
        } else {
          st.bindString(2, entity.getFormName());
        }
        if (entity.getSequenceOrder() == null) {
          st.bindNull(3);
        } else {
          st.bindLong(3, entity.getSequenceOrder());
        }
        st.bindLong(4, entity.getUserId());
        if (entity.getLocaleUpdatedAt() == null) {
          st.bindNull(5);
        } else {
          st.bindLong(5, entity.getLocaleUpdatedAt());
        }
        st.bindLong(6, entity.getFormId());
        final String _tmp = __converter.fromMap(entity.getPages());
        if (_tmp == null) {
          st.bindNull(7);
        } else {
          st.bindString(7, _tmp);
        }
        if (entity.getBlankPath() == null) {
          st.bindNull(8);
        } else {
          st.bindString(8, entity.getBlankPath());
        }
        if (entity.getBlank() == null) {
          st.bindNull(9);
        } else {
          st.bindString(9, entity.getBlank());
        }
        if (entity.getBlankHash() == null) {
          st.bindNull(10);
        } else {
          st.bindString(10, entity.getBlankHash());
        }
        final String _tmp_1 = __conv.convertProperties(entity.getProperties());
        if (_tmp_1 == null) {
          st.bindNull(11);
        } else {
          st.bindString(11, _tmp_1);
        }
        // next_version is part of the match key. A FormEntity whose nextVersion differs from the
        // stored row updates nothing, not the other version.
        st.bindLong(12, entity.getNextVersion());
        final int _tmp_2 = entity.isDownloaded() ? 1 : 0;
        st.bindLong(13, _tmp_2);
        if (entity.getCreatedAt() == null) {
          st.bindNull(14);
        } else {
          st.bindString(14, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          st.bindNull(15);
        } else {
          st.bindString(15, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          st.bindNull(16);
        } else {
          st.bindString(16, entity.getDeletedAt());
        }
        // Key columns of the WHERE clause
        st.bindLong(17, entity.getFormId());
        // The WHERE binds follow the clause order: form_id, then user_id, then next_version.
        st.bindLong(18, entity.getUserId());
        st.bindLong(19, entity.getNextVersion());
      }
    };
    // This statement is shared and reused for each call, so all four parameters must be rebound on
    // every use.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Despite the name, nothing is removed: the matching row stays and only deletedAt is set.
        // The parameter order differs from the update adapter. Position 1 is deletedAt, 2 is
        // form_id, 3 is next_version and 4 is user_id, so callers must bind next_version before
        // user_id. With no matching row, the statement changes nothing.
        final String _query = "UPDATE form SET deletedAt = ? WHERE form_id = ? AND next_version =? AND user_id = ?";
        return _query;
      }
    };
  }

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
      final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
      int _argIndex = 1;
      // Placeholders are bound in key order starting at index 1, so there is one bound argument
      // per key, matching the placeholder count.
      for (int i = 0; i < _map.size(); i++) {
          final long _item = _map.keyAt(i);
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
      }
      // The two trailing arguments to DBUtil.query are false and null.
      final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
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

  // This fills the lists already stored in _map, keyed by form_id, with one FormSectionRelation
  // per matching section row. It adds nothing for keys with no rows and returns nothing. Callers
  // must put an empty ArrayList in for every form id they want loaded.
  private void __fetchRelationshipsectionAscomObretroDataRemoteDtoFormRelationsFormSectionRelation(
      final LongSparseArray<ArrayList<FormSectionRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Batches of at most MAX_BIND_PARAMETER_CNT keys keep each IN (...) list under SQLite's
    // bind-parameter limit. For example, with a limit of 999 and 2100 keys, this makes three
    // recursive calls of 999, 999 and 102 keys. Every batch holds the same ArrayList objects as
    // _map, so results added inside a batch land in the caller's lists.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<FormSectionRelation>> _tmpInnerMap = new LongSparseArray<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipsectionAscomObretroDataRemoteDtoFormRelationsFormSectionRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FormSectionRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // This flushes the last partial batch. The check on _tmpIndex skips an empty call when the
      // key count is an exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipsectionAscomObretroDataRemoteDtoFormRelationsFormSectionRelation(_tmpInnerMap);
      }
      // Every key has been handled by the recursive calls, so the single-query path below must not
      // run again on the full map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`form_id`,`autoload`,`sectionHeader`,`sectionLabel`,`sectionTitle`,`sequenceOrder`,`formSectionId`,`data_list_group_section_id`,`data_list_group_id`,`properties`,`next_version`,`user_id`,`childFormSections`,`createdAt`,`updatedAt`,`deletedAt` FROM `section` WHERE `form_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument is needed per map key, and the IN list has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read twice, first to gather section ids and then to build the relations, so
    // the query result must support moving back to the start.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "form_id");
      // If the form_id column is missing there is nothing to group rows by, so the lists in _map
      // stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
      final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
      final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
      final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // Pass 1 only registers an empty list for each non-null section id. The nested element fetch
      // fills all of them in one batched query, instead of running one query per section.
      final LongSparseArray<ArrayList<FormElement>> _collectionElement = new LongSparseArray<ArrayList<FormElement>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<FormElement> _item_1 = _collectionElement.get(_tmpKey);
          if (_item_1 == null) {
            _item_1 = new ArrayList<FormElement>();
            _collectionElement.put(_tmpKey, _item_1);
          }
        }
      }
      // This rewinds the cursor to before the first row so the second loop visits every row again.
      _cursor.moveToPosition(-1);
      // This must run before pass 2 reads _collectionElement. Otherwise every section would get an
      // empty element list.
      __fetchRelationshipelementAscomObretroDataRemoteDtoFormSectionsCommonElementsFormElement(_collectionElement);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // A null here means the row's form_id was not asked for. Such a row is skipped rather than
        // added to a new list.
        ArrayList<FormSectionRelation> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final FormSection _tmpSection;
          // A section counts as null only when every column is null. A row with any value set
          // becomes a FormSection, and columns it does not guard with isNull are read as 0 or
          // false.
          final boolean _isNull_1 = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFormId) && _cursor.isNull(_cursorIndexOfAutoload) && _cursor.isNull(_cursorIndexOfSectionHeader) && _cursor.isNull(_cursorIndexOfSectionLabel) && _cursor.isNull(_cursorIndexOfSectionTitle) && _cursor.isNull(_cursorIndexOfSequenceOrder) && _cursor.isNull(_cursorIndexOfFormSectionId) && _cursor.isNull(_cursorIndexOfDataListGroupSectionId) && _cursor.isNull(_cursorIndexOfDataListGroupId) && _cursor.isNull(_cursorIndexOfProperties) && _cursor.isNull(_cursorIndexOfNextVersion) && _cursor.isNull(_cursorIndexOfUserId) && _cursor.isNull(_cursorIndexOfChildFormSections) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfDeletedAt);
          if (_isNull_1) {
            _tmpSection = null;
          } else {
            _tmpSection = new FormSection();
            _tmpSection.setId(_cursor.getLong(_cursorIndexOfId));
            if (_cursor.isNull(_cursorIndexOfFormId)) {
              _tmpSection.setFormId(null);
            } else {
              _tmpSection.setFormId(_cursor.getLong(_cursorIndexOfFormId));
            }
            final int _tmp_6;
            // A stored 0 maps to false; any other integer maps to true.
            _tmp_6 = _cursor.getInt(_cursorIndexOfAutoload);
            _tmpSection.setAutoload(_tmp_6 != 0);
            if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
              _tmpSection.setSectionHeader(null);
            } else {
              _tmpSection.setSectionHeader(_cursor.getString(_cursorIndexOfSectionHeader));
            }
            if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
              _tmpSection.setSectionLabel(null);
            } else {
              _tmpSection.setSectionLabel(_cursor.getString(_cursorIndexOfSectionLabel));
            }
            if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
              _tmpSection.setSectionTitle(null);
            } else {
              _tmpSection.setSectionTitle(_cursor.getString(_cursorIndexOfSectionTitle));
            }
            _tmpSection.setSequenceOrder(_cursor.getLong(_cursorIndexOfSequenceOrder));
            if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
              _tmpSection.setFormSectionId(null);
            } else {
              _tmpSection.setFormSectionId(_cursor.getLong(_cursorIndexOfFormSectionId));
            }
            if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
              _tmpSection.setDataListGroupSectionId(null);
            } else {
              _tmpSection.setDataListGroupSectionId(_cursor.getLong(_cursorIndexOfDataListGroupSectionId));
            }
            if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
              _tmpSection.setDataListGroupId(null);
            } else {
              _tmpSection.setDataListGroupId(_cursor.getLong(_cursorIndexOfDataListGroupId));
            }
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfProperties)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfProperties);
            }
            _tmpSection.setProperties(__conv.convertSectionProperties(_tmp_7));
            _tmpSection.setNextVersion(_cursor.getInt(_cursorIndexOfNextVersion));
            _tmpSection.setUserId(_cursor.getLong(_cursorIndexOfUserId));
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfChildFormSections);
            }
            _tmpSection.setChildFormSections(__converter.toSections(_tmp_8));
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpSection.setCreatedAt(null);
            } else {
              _tmpSection.setCreatedAt(_cursor.getString(_cursorIndexOfCreatedAt));
            }
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpSection.setUpdatedAt(_tmp_9);
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            _tmpSection.setDeletedAt(_tmp_10);
          }
          final ArrayList<FormElement> _tmpRelationElement;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            _tmpRelationElement = _collectionElement.get(_tmpKey_2);
          } else {
            _tmpRelationElement = null;
          }
          // A missing or null-id element list is replaced with a new empty list, so every
          // FormSectionRelation carries a non-null list.
          ArrayList<FormElement> _tmpRelationElement_1;
          if(_tmpRelationElement != null) {
            _tmpRelationElement_1 = _tmpRelationElement;
          }else {
            _tmpRelationElement_1 = new ArrayList<FormElement>();
          }
          _tmpRelation.add(new FormSectionRelation(_tmpSection,_tmpRelationElement_1));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // This returns an empty list, so no converters are registered through this hook. Converter and
  // Conv are built directly as fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAllExcept(final long[] formIds, final String deletedAt, final long userId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE form SET deletedAt = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE form_id not in (");
    // With an empty formIds array the list becomes "not in ()". The statement is then built with
    // zero id placeholders.
    final int _inputSize = formIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND user_id = ?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null deletedAt binds SQL NULL, which clears the mark instead of setting one.
    if (deletedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deletedAt);
    }
    // Index 1 is taken by deletedAt, so form ids bind from index 2 upward, in array order.
    _argIndex = 2;
    for (long _item : formIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    _stmt.bindLong(_argIndex, userId);
    // The single UPDATE runs in its own transaction. If an exception stops it, endTransaction runs
    // without setTransactionSuccessful and rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long formId, final int nextVersion, final long userId,
      final String deletedAt) {
    // This blocks calls from inside a coroutine-suspending transaction before the shared statement
    // is acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (deletedAt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deletedAt);
    }
    // These indices must match the placeholder order of the prepared statement behind
    // __preparedStmtOfDeleteById: deletedAt, formId, nextVersion, userId.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, formId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, nextVersion);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement goes back to the pool only after the transaction ends, including on
      // failure, so later calls can acquire it again.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<FormElement> getAutoloadNonIgnoreElementsByFormId(final long formId,
      final int nextVersion, final long userId) {
    // This wraps the superclass query in one transaction so its reads share a single database
    // state. Any exception skips setTransactionSuccessful, which rolls the transaction back.
    __db.beginTransaction();
    try {
      List<FormElement> _result = super.getAutoloadNonIgnoreElementsByFormId(formId, nextVersion, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrintlyFormElement> getAutoloadNonIgnorePrintElementsByFormId(final long formId,
      final int nextVersion, final long userId) {
    // This is the same transaction wrapper as for the form elements, applied to the print-element
    // variant.
    __db.beginTransaction();
    try {
      List<PrintlyFormElement> _result = super.getAutoloadNonIgnorePrintElementsByFormId(formId, nextVersion, userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This returns ids of autoload sections for one form, version and user. The array is sized by
  // the row count, and with no match it is empty rather than null.
  @Override
  public long[] getAutoloadSectionDtosIds(final long userId, final int nextVersion,
      final long formId) {
    final String _sql = "SELECT id FROM section WHERE form_id = ? AND next_version = ? AND autoload = 1 AND user_id = ?";
    // Binding order follows the SQL: form_id, then next_version, then user_id. The parameter order
    // of the method itself differs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long[] _result = new long[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final long _item;
        _item = _cursor.getLong(0);
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is used once here, so it is released right after the cursor closes.
      _statement.release();
    }
  }

  // This emits the non-autoload children of one parent section, ordered by sequenceOrder. It emits
  // again whenever the section table changes.
  @Override
  public Flowable<List<FormSection>> getChildSectionsByParentId(final long formSectionId,
      final int nextVersion, final long userId) {
    final String _sql = "SELECT * FROM section WHERE formSectionId = ? AND user_id = ? AND autoload = 0  AND next_version =?  order by sequenceOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // The SQL lists user_id before next_version, so userId binds at 2 and nextVersion at 3.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formSectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nextVersion);
    // The bound query is reused on every re-run of call(), so it is released only when the
    // callable is finalized, not after each query.
    return RxRoom.createFlowable(__db, false, new String[]{"section"}, new Callable<List<FormSection>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FormSection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
          final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
          final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FormSection _item;
            _item = new FormSection();
            final long _tmpId;
            // A null id would be read as 0 here, because this column is not guarded with isNull.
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
            final List<FormSection> _tmpChildFormSectionsConverted = __converter.toSections(_tmpChildFormSections);
            _item.setChildFormSections(_tmpChildFormSectionsConverted);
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


  // This emits the single form for the given id, version and user, or null when no row matches. It
  // re-runs whenever the form table changes.
  @Override
  public Flowable<FormEntity> getFormByIdFlowable(final long formId, final int nextVersion,
      final long userId) {
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND next_version =? AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    return RxRoom.createFlowable(__db, false, new String[]{"form"}, new Callable<FormEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FormEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
          final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
          final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
          final FormEntity _result;
          // Only the first row is mapped; any further matching rows are ignored.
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
            // form_id is read as a primitive long without an isNull check, so a NULL value becomes
            // 0.
            _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
            _result.setFormId(_tmpFormId);
            final String _tmpPages;
            if (_cursor.isNull(_cursorIndexOfPages)) {
              _tmpPages = null;
            } else {
              _tmpPages = _cursor.getString(_cursorIndexOfPages);
            }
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
            _result.setProperties(__conv.convertProperties(_tmpProperties));
            final int _tmpNextVersion;
            _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
            _result.setNextVersion(_tmpNextVersion);
            final boolean _tmpIsDownloaded;
            final int _tmp;
            // A stored 0 maps to false; any non-zero value maps to true.
            _tmp = _cursor.getInt(_cursorIndexOfIsDownloaded);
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
  public Single<FormEntity> getFormByIdSingle(long formId, int nextVersion, long userId) {
    // Soft-deleted forms, meaning those with deletedAt set, are excluded. A form that exists but
    // is marked deleted therefore reaches the error path below.
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND next_version =? AND user_id = ? AND deletedAt IS NULL";
    // The 3 must equal the number of placeholders in the SQL. Arguments are bound by 1-based
    // position in the order the placeholders appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
          final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
          final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // id is bound second and nextVersion third to match the placeholder order in the SQL, not the
    // parameter order.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    _argIndex = 3;
    _statement.bindLong(_argIndex, nextVersion);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public FormElement getFormElementById(long userId, int nextVersion, long elementId) {
    // Placeholder order in the SQL is user_id, id, next_version. This differs from the parameter
    // order, so the bind indexes below follow the SQL and not the method signature.
    final String _sql = "SELECT * FROM ELEMENT WHERE user_id = ? AND id = ?   AND next_version =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the order of SELECT * does not matter. Each
      // column name must exactly match its entity column for the value to land in the right field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = CursorUtil.getColumnIndex(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = CursorUtil.getColumnIndex(_cursor, "ignore");
      final int _cursorIndexOfIsSign = CursorUtil.getColumnIndex(_cursor, "isSign");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndex(_cursor, "sign");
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
          final List<Option> _tmpOptions = __rulesConverter.convertOptions(_tmp_3);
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
          final HashMap<String, String> _tmpFromTo = __converter.toMap(_tmp_5);
          _tmpRules.setFromTo(_tmpFromTo);
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfTotal);
          }
          final Total _tmpTotal = __conv.convertTotal(_tmp_6);
          _tmpRules.setTotal(_tmpTotal);
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfMargin);
          }
          final Margin _tmpMargin = __conv.convertMargin(_tmp_7);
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
          final Body _tmpBody = __conv.convertBody(_tmp_8);
          _tmpRules.setBody(_tmpBody);
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfHead)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfHead);
          }
          // head is decoded with convertBody, the same decoder used for body, so both columns
          // share one stored format.
          final Body _tmpHead = __conv.convertBody(_tmp_9);
          _tmpRules.setHead(_tmpHead);
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfTextFormat)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfTextFormat);
          }
          final TextFormat _tmpTextFormat = __conv.convertTextFormat(_tmp_10);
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

  @Override
  public List<FormElement> getFormElements(long formSectionId, int nextVersion, long userId) {
    // The placeholders are bound by position in this text, so the binding order below must follow
    // it: section id first, then user id, then version. This differs from the order of the
    // method's parameters.
    final String _sql = "SELECT * FROM element WHERE form_section_id =?  AND user_id = ? AND next_version =? order by sequenceOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    // Returns the row of the highest version that is not soft-deleted for this form and user.
    final String _sql = "SELECT * FROM form WHERE form_id =? AND user_id = ? AND deletedAt IS NULL order by next_version desc limit 1";
    // Two placeholders are bound in SQL order: form id, then user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, form_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, user_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public Flowable<FormEntity> getLastFormById(final long formId, final long userId) {
    // Picks the newest live row, meaning the highest next_version whose deletedAt is NULL, for one
    // form and user. call() returns null when no such row exists.
    final String _sql = "SELECT * FROM form WHERE form_id = ? AND user_id = ? AND deletedAt IS NULL ORDER BY next_version DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Returns a stream that runs call() again whenever the "form" table changes. The statement is
    // shared by every run, which is why it is not released after each query.
    return RxRoom.createFlowable(__db, false, new String[]{"form"}, new Callable<FormEntity>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FormEntity call() throws Exception {
        // Only the cursor is closed after each run. The statement stays bound to formId and userId
        // for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
          final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
          final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
          final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
          final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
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
  public FormDto getNewForm(final long formId, final int nextVersion, final long localeUpdatedAt,
      final long userId) {
    // Same pattern as above: the work of the inherited method either commits as a whole or rolls
    // back as a whole.
    __db.beginTransaction();
    try {
      // The result is returned only after the transaction has been marked successful. An exception
      // here leaves the transaction unmarked, so it is rolled back.
      FormDto _result = super.getNewForm(formId, nextVersion, localeUpdatedAt, userId);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
      final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
      final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
      final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
      final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public List<FormElement> getNonIgnoreElements(final long user_id, final int count,
      final long s_id) {
    // `ignore` is backquoted because IGNORE is an SQLite keyword. Rows with a deletedAt value are
    // left out, and the ORDER BY alone fixes the order of the returned list.
    final String _sql = "SELECT * FROM element WHERE form_section_id = ? AND deletedAt is null AND next_version =? AND user_id = ? AND `ignore` = 0 order by sequenceOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);

    // Placeholders are bound in SQL order, not argument order: section id first, then count for
    // next_version, then user_id. Reordering either side silently matches the wrong rows.
    _statement.bindLong(1, s_id);
    _statement.bindLong(2, count);
    _statement.bindLong(3, user_id);
    // This check runs before the blocking query starts on this thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once before the loop. A missing column throws here, before
      // any row is read.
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(_cursor, "next_version");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
      final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(_cursor, "form_section_id");
      final int _cursorIndexOfFormSectionElementId = CursorUtil.getColumnIndex(_cursor, "form_section_element_id");
      final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "dataListGroupId");
      final int _cursorIndexOfIgnore = CursorUtil.getColumnIndex(_cursor, "ignore");
      final int _cursorIndexOfIsSign = CursorUtil.getColumnIndex(_cursor, "isSign");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndex(_cursor, "sign");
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, nextVersion);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

  @Override
  public Flowable<List<FormElement>> getNonIgnoreElementsRx(final long userId, final int nextVersion,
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
    return RxRoom.createFlowable(__db, false, new String[]{"element"}, new Callable<List<FormElement>>() {
      // The query is released once the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FormElement> call() throws Exception {
        // The same pooled statement is run on every re-query, which is why it is released in
        // finalize rather than after the cursor closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public List<PrintlyFormElement> getNonIgnorePrintElementsByFormId(final long userId,
      final int nextVersion, final long formId) {
    // The super call runs inside one transaction, so every query it makes reads the same database
    // state. The transaction is committed only if the call returns normally.
    __db.beginTransaction();
    try {
      List<PrintlyFormElement> _result = super.getNonIgnorePrintElementsByFormId(userId, nextVersion, formId);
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
    _stringBuilder.append(" group by form_id order by sequenceOrder");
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
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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

    /**
     * Looks up one section by id, owner and version. Returns null when no row matches. LIMIT 1
     * means that if duplicates exist, only an unspecified one of them is returned.
     */
    @Override
    public FormSection getSectionById(long sectionId, int nextVersion, long user_id) {
        final String _sql = "SELECT * FROM section WHERE id = ? AND user_id = ? " +
                "  AND next_version =? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Placeholder order is id, user_id, next_version, which differs from the parameter order
        // (sectionId, nextVersion, user_id). Each index below is chosen to match the SQL, not the
        // signature.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, user_id);
        _argIndex = 3;
        _statement.bindLong(_argIndex, nextVersion);
        // Runs on the calling thread, so it must not be called while a suspending transaction is
        // open; the assertion fails fast in that case.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are resolved by name, so reordering columns in the table does not affect
            // mapping. Renaming a column does, and every query block here repeats the same list.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "form_id");
            final int _cursorIndexOfAutoload = CursorUtil.getColumnIndex(_cursor, "autoload");
            final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndex(_cursor, "sectionHeader");
            final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "sectionLabel");
            final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndex(_cursor, "sectionTitle");
            final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
            final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(_cursor, "formSectionId");
            final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndex(_cursor, "data_list_group_section_id");
            final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "data_list_group_id");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndex(_cursor, "properties");
            final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(_cursor, "next_version");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
            final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndex(_cursor, "childFormSections");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
            final FormSection _result;
            // An empty result yields null rather than an empty section.
            if (_cursor.moveToFirst()) {
                _result = new FormSection();
                final long _tmpId;
                // id, sequenceOrder, next_version and user_id are read as primitives with no null
                // check. A NULL in those columns would come back as 0.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final Long _tmpFormId;
                // Nullable columns are null-checked first so that a NULL stays null in the boxed
                // Long or String, instead of turning into 0 or an empty value.
                if (_cursor.isNull(_cursorIndexOfFormId)) {
                    _tmpFormId = null;
                }
                else {
                    _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
                }
                _result.setFormId(_tmpFormId);
                final boolean _tmpAutoload;
                final int _tmp;
                // autoload is stored as an integer. Any nonzero value counts as true, for example
                // 1 maps to true and 0 maps to false.
                _tmp = _cursor.getInt(_cursorIndexOfAutoload);
                _tmpAutoload = _tmp != 0;
                _result.setAutoload(_tmpAutoload);
                final String _tmpSectionHeader;
                if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
                    _tmpSectionHeader = null;
                }
                else {
                    _tmpSectionHeader = _cursor.getString(_cursorIndexOfSectionHeader);
                }
                _result.setSectionHeader(_tmpSectionHeader);
                final String _tmpSectionLabel;
                if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
                    _tmpSectionLabel = null;
                }
                else {
                    _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
                }
                _result.setSectionLabel(_tmpSectionLabel);
                final String _tmpSectionTitle;
                if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
                    _tmpSectionTitle = null;
                }
                else {
                    _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
                }
                _result.setSectionTitle(_tmpSectionTitle);
                final long _tmpSequenceOrder;
                _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
                _result.setSequenceOrder(_tmpSequenceOrder);
                final Long _tmpFormSectionId;
                if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
                    _tmpFormSectionId = null;
                }
                else {
                    _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
                }
                _result.setFormSectionId(_tmpFormSectionId);
                final Long _tmpDataListGroupSectionId;
                if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
                    _tmpDataListGroupSectionId = null;
                }
                else {
                    _tmpDataListGroupSectionId = _cursor.getLong(_cursorIndexOfDataListGroupSectionId);
                }
                _result.setDataListGroupSectionId(_tmpDataListGroupSectionId);
                final Long _tmpDataListGroupId;
                if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
                    _tmpDataListGroupId = null;
                }
                else {
                    _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
                }
                _result.setDataListGroupId(_tmpDataListGroupId);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfProperties)) {
                    _tmp_2 = null;
                }
                else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfProperties);
                }
                // The raw text, possibly null, is handed to the converter as-is, so the converter
                // decides what a missing properties value becomes.
                _result.setProperties(__conv.convertSectionProperties(_tmp_2));
                final int _tmpNextVersion;
                _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
                _result.setNextVersion(_tmpNextVersion);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
                    _tmp_3 = null;
                }
                else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfChildFormSections);
                }
                // childFormSections goes through a different converter instance than properties.
                // The two fields must keep the converters they were written with.
                _result.setChildFormSections(__converter.toSections(_tmp_3));
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                }
                else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                }
                else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _result.setUpdatedAt(_tmpUpdatedAt);
                final String _tmpDeletedAt;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null;
                }
                else {
                    _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _result.setDeletedAt(_tmpDeletedAt);
            }
            else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns only the ids of a form's sections for one version and user. The array is empty,
     * never null, when nothing matches.
     */
    @Override
    public long[] getSectionDtosIds(long user_id, int nextVersion, long formId) {
        // Unlike the other section queries, the placeholders here run form_id, next_version,
        // user_id. The binds below follow that order, so editing the WHERE clause means
        // re-checking every index.
        final String _sql = "SELECT id FROM section WHERE form_id = ? " +
                "  AND next_version = ? AND user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, formId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, nextVersion);
        _argIndex = 3;
        _statement.bindLong(_argIndex, user_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The array is sized from the row count before iterating, so each row fills exactly
            // one slot. For example, 3 matching rows give a length-3 array filled at indexes 0, 1
            // and 2.
            final long[] _result = new long[_cursor.getCount()];
            int _index = 0;
            while (_cursor.moveToNext()) {
                final long _item;
                // Column 0 is used directly because the query selects only id.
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

    /**
     * Returns a form's sections for one version and user, ordered by sequenceOrder. Unlike the
     * stream query, this includes soft-deleted and autoload sections. The list is empty when
     * nothing matches.
     */
    @Override
    public List<FormSection> getSections(long formId, int nextVersion, long user_id) {
        final String _sql = "SELECT * FROM section WHERE form_id = ? AND user_id = ?" +
                "  AND next_version =? order by sequenceOrder";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // Bound in SQL order: form_id, user_id, next_version.
        _statement.bindLong(_argIndex, formId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, user_id);
        _argIndex = 3;
        _statement.bindLong(_argIndex, nextVersion);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "form_id");
            final int _cursorIndexOfAutoload = CursorUtil.getColumnIndex(_cursor, "autoload");
            final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndex(_cursor, "sectionHeader");
            final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "sectionLabel");
            final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndex(_cursor, "sectionTitle");
            final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
            final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(_cursor, "formSectionId");
            final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndex(_cursor, "data_list_group_section_id");
            final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "data_list_group_id");
            final int _cursorIndexOfProperties = CursorUtil.getColumnIndex(_cursor, "properties");
            final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(_cursor, "next_version");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
            final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndex(_cursor, "childFormSections");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
            // Preallocated to the row count so that adding rows does not cause the list to grow.
            final List<FormSection> _result = new ArrayList<FormSection>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FormSection _item1;
                _item1 = new FormSection();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item1.setId(_tmpId);
                final Long _tmpFormId;
                if (_cursor.isNull(_cursorIndexOfFormId)) {
                    _tmpFormId = null;
                }
                else {
                    _tmpFormId = _cursor.getLong(_cursorIndexOfFormId);
                }
                _item1.setFormId(_tmpFormId);
                final boolean _tmpAutoload;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAutoload);
                _tmpAutoload = _tmp != 0;
                _item1.setAutoload(_tmpAutoload);
                final String _tmpSectionHeader;
                if (_cursor.isNull(_cursorIndexOfSectionHeader)) {
                    _tmpSectionHeader = null;
                }
                else {
                    _tmpSectionHeader = _cursor.getString(_cursorIndexOfSectionHeader);
                }
                _item1.setSectionHeader(_tmpSectionHeader);
                final String _tmpSectionLabel;
                if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
                    _tmpSectionLabel = null;
                }
                else {
                    _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
                }
                _item1.setSectionLabel(_tmpSectionLabel);
                final String _tmpSectionTitle;
                if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
                    _tmpSectionTitle = null;
                }
                else {
                    _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
                }
                _item1.setSectionTitle(_tmpSectionTitle);
                final long _tmpSequenceOrder;
                _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
                _item1.setSequenceOrder(_tmpSequenceOrder);
                final Long _tmpFormSectionId;
                if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
                    _tmpFormSectionId = null;
                }
                else {
                    _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
                }
                _item1.setFormSectionId(_tmpFormSectionId);
                final Long _tmpDataListGroupSectionId;
                if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
                    _tmpDataListGroupSectionId = null;
                }
                else {
                    _tmpDataListGroupSectionId = _cursor.getLong(_cursorIndexOfDataListGroupSectionId);
                }
                _item1.setDataListGroupSectionId(_tmpDataListGroupSectionId);
                final Long _tmpDataListGroupId;
                if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
                    _tmpDataListGroupId = null;
                }
                else {
                    _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
                }
                _item1.setDataListGroupId(_tmpDataListGroupId);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfProperties)) {
                    _tmp_2 = null;
                }
                else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfProperties);
                }
                _item1.setProperties(__conv.convertSectionProperties(_tmp_2));
                final int _tmpNextVersion;
                _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
                _item1.setNextVersion(_tmpNextVersion);
                final long _tmpUserId;
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                _item1.setUserId(_tmpUserId);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
                    _tmp_3 = null;
                }
                else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfChildFormSections);
                }
                _item1.setChildFormSections(__converter.toSections(_tmp_3));
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                }
                else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item1.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null;
                }
                else {
                    _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item1.setUpdatedAt(_tmpUpdatedAt);
                final String _tmpDeletedAt;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeletedAt = null;
                }
                else {
                    _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                _item1.setDeletedAt(_tmpDeletedAt);
                _result.add(_item1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flowable<List<FormSection>> getSectionsWithoutAutoload(long formId, int nextVersion,
            long user_id) {
        // Soft-deleted rows (deletedAt set) and autoload sections are filtered out in SQL.
        // autoload is compared with 0 because it is stored as an integer, the same encoding the
        // mapping below reads back.
        final String _sql = "SELECT * FROM section WHERE form_id = ? AND user_id = ? " +
                "AND deletedAt is null AND autoload = 0  AND next_version =? order by " +
                "sequenceOrder";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // Binding order follows the placeholders in the SQL: form_id, then user_id, then
        // next_version. The method parameters come in a different order (formId, nextVersion,
        // user_id), so the bind indexes must not be matched to parameter position.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, formId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, user_id);
        _argIndex = 3;
        _statement.bindLong(_argIndex, nextVersion);
        // The statement is released only in finalize, not after each call, because call() reuses
        // the same bound statement every time it runs. Releasing it inside call() would leave
        // later runs with a returned statement. The table list must name every table the SQL
        // reads; here that is only "section".
        return RxRoom.createFlowable(__db,false,new String[]{"section"},new Callable<List<FormSection>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            // Each run opens and closes its own cursor. The bound arguments stay fixed for the
            // life of this callable, so a different form, version or user needs a new call to
            // getSectionsWithoutAutoload.
            @Override
            public List<FormSection> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(_cursor, "form_id");
                    final int _cursorIndexOfAutoload = CursorUtil.getColumnIndex(_cursor, "autoload");
                    final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndex(_cursor, "sectionHeader");
                    final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndex(_cursor, "sectionLabel");
                    final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndex(_cursor, "sectionTitle");
                    final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndex(_cursor, "sequenceOrder");
                    final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(_cursor, "formSectionId");
                    final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndex(_cursor, "data_list_group_section_id");
                    final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndex(_cursor, "data_list_group_id");
                    final int _cursorIndexOfProperties = CursorUtil.getColumnIndex(_cursor, "properties");
                    final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndex(_cursor, "next_version");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
                    final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndex(_cursor, "childFormSections");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deletedAt");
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
                        }
                        else {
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
                        }
                        else {
                            _tmpSectionHeader = _cursor.getString(_cursorIndexOfSectionHeader);
                        }
                        _item.setSectionHeader(_tmpSectionHeader);
                        final String _tmpSectionLabel;
                        if (_cursor.isNull(_cursorIndexOfSectionLabel)) {
                            _tmpSectionLabel = null;
                        }
                        else {
                            _tmpSectionLabel = _cursor.getString(_cursorIndexOfSectionLabel);
                        }
                        _item.setSectionLabel(_tmpSectionLabel);
                        final String _tmpSectionTitle;
                        if (_cursor.isNull(_cursorIndexOfSectionTitle)) {
                            _tmpSectionTitle = null;
                        }
                        else {
                            _tmpSectionTitle = _cursor.getString(_cursorIndexOfSectionTitle);
                        }
                        _item.setSectionTitle(_tmpSectionTitle);
                        final long _tmpSequenceOrder;
                        _tmpSequenceOrder = _cursor.getLong(_cursorIndexOfSequenceOrder);
                        _item.setSequenceOrder(_tmpSequenceOrder);
                        final Long _tmpFormSectionId;
                        if (_cursor.isNull(_cursorIndexOfFormSectionId)) {
                            _tmpFormSectionId = null;
                        }
                        else {
                            _tmpFormSectionId = _cursor.getLong(_cursorIndexOfFormSectionId);
                        }
                        _item.setFormSectionId(_tmpFormSectionId);
                        final Long _tmpDataListGroupSectionId;
                        if (_cursor.isNull(_cursorIndexOfDataListGroupSectionId)) {
                            _tmpDataListGroupSectionId = null;
                        }
                        else {
                            _tmpDataListGroupSectionId = _cursor.getLong(_cursorIndexOfDataListGroupSectionId);
                        }
                        _item.setDataListGroupSectionId(_tmpDataListGroupSectionId);
                        final Long _tmpDataListGroupId;
                        if (_cursor.isNull(_cursorIndexOfDataListGroupId)) {
                            _tmpDataListGroupId = null;
                        }
                        else {
                            _tmpDataListGroupId = _cursor.getLong(_cursorIndexOfDataListGroupId);
                        }
                        _item.setDataListGroupId(_tmpDataListGroupId);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfProperties)) {
                            _tmp_2 = null;
                        }
                        else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfProperties);
                        }
                        _item.setProperties(__conv.convertSectionProperties(_tmp_2));
                        final int _tmpNextVersion;
                        _tmpNextVersion = _cursor.getInt(_cursorIndexOfNextVersion);
                        _item.setNextVersion(_tmpNextVersion);
                        final long _tmpUserId;
                        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                        _item.setUserId(_tmpUserId);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfChildFormSections)) {
                            _tmp_3 = null;
                        }
                        else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfChildFormSections);
                        }
                        _item.setChildFormSections(__converter.toSections(_tmp_3));
                        final String _tmpCreatedAt;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreatedAt = null;
                        }
                        else {
                            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        _item.setCreatedAt(_tmpCreatedAt);
                        final String _tmpUpdatedAt;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null;
                        }
                        else {
                            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _item.setUpdatedAt(_tmpUpdatedAt);
                        final String _tmpDeletedAt;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeletedAt = null;
                        }
                        else {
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

    /**
     * Wraps the base-class insert logic in a single transaction, so all rows written for these
     * forms commit together or not at all. If an exception is thrown, endTransaction runs without
     * the success flag and every write is rolled back.
     */
    @Override
    public void insertForm(long versionNo, FormDto... forms) {
        // There is no assertNotSuspendingTransaction here, unlike the single-table inserts below,
        // so this path does not perform that check itself.
        __db.beginTransaction();
        try {
            super.insertForm(versionNo, forms);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts all given forms in one transaction. A failure on any one rolls back the whole batch.
     * Conflict handling is whatever the insertion adapter was built with.
     */
    @Override
    public void insertFormDtos(FormEntity... forms) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFormEntity.insert(forms);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same all-or-nothing batch rule as insertFormDtos, applied to form elements.
     */
    @Override
    public void insertFormElements(FormElement... formElements) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFormElement.insert(formElements);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same all-or-nothing batch rule, applied to sections.
     */
    @Override
    public void insertSections(FormSection... sectionDtos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFormSection.insert(sectionDtos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the base-class load inside one transaction, so its several queries read a consistent
     * state of the database. The result is returned only after the transaction is marked
     * successful.
     */
    @Override
    public FormDto loadFormById(long formId, int nextVersion, long user_id) {
        __db.beginTransaction();
        try {
            FormDto _result = super.loadFormById(formId, nextVersion, user_id);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

  // Runs a single-row lookup of one element for a user and version through the returned wrapper.
  // Matching nothing yields null rather than an error.
  @Override
  public Flowable<FormElement> loadFormElementById(final long userId, final int nextVersion,
      final long elementId) {
    // The placeholder order is user_id, id, next_version. This differs from the parameter order,
    // so the binds below must follow the SQL, not the signature.
    final String _sql = "SELECT * FROM ELEMENT WHERE user_id = ? AND id = ?   AND next_version =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    int _argIndex1 = 2;
    // elementId fills the second placeholder, which is id in the SQL.
    _statement.bindLong(_argIndex1, elementId);
    int _argIndex2 = 3;
    _statement.bindLong(_argIndex2, nextVersion);
    return RxRoom.createFlowable(__db, false, new String[] {"ELEMENT"}, new Callable<FormElement>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FormElement call() throws Exception {
        // The query runs inside call(), so every invocation reads the current table contents
        // rather than a snapshot taken when this method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "isSign");
          final int _cursorIndexOfSign_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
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
          // The "android" column holds the formats string, and the "who" column holds the holder's
          // who value. The names differ from the fields on purpose, so keep them in step with the
          // entity mapping.
          final int _cursorIndexOfFormats = CursorUtil.getColumnIndexOrThrow(_cursor, "android");
          final int _cursorIndexOfIsNamed = CursorUtil.getColumnIndexOrThrow(_cursor, "who");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "where");
          final int _cursorIndexOfPrefixWho = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_who");
          final int _cursorIndexOfPrefixField = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_field");
          final int _cursorIndexOfPrefixWhere = CursorUtil.getColumnIndexOrThrow(_cursor, "prefix_where");
          final int _cursorIndexOfMax = CursorUtil.getColumnIndexOrThrow(_cursor, "max");
          final int _cursorIndexOfMin = CursorUtil.getColumnIndexOrThrow(_cursor, "min");
          final int _cursorIndexOfMax_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "max_invoice_items");
          final int _cursorIndexOfMin_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "min_invoice_items");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    int _argIndex1 = 2;
    // The binds follow the SQL placeholder order, which here matches the parameter order: form_id,
    // next_version, user_id.
    _statement.bindLong(_argIndex1, nextVersion);
    int _argIndex2 = 3;
    _statement.bindLong(_argIndex2, userId);
    // This blocking read must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfFormCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_category_id");
      final int _cursorIndexOfFormName = CursorUtil.getColumnIndexOrThrow(_cursor, "formName");
      final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "locale_updated_at");
      final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfBlankPath = CursorUtil.getColumnIndexOrThrow(_cursor, "blankPath");
      final int _cursorIndexOfBlank = CursorUtil.getColumnIndexOrThrow(_cursor, "blank");
      final int _cursorIndexOfBlankHash = CursorUtil.getColumnIndexOrThrow(_cursor, "blank_hash");
      final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
      final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "is_downloaded");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
      // Collect every form id first so the sections can be fetched in one pass
      final LongSparseArray<ArrayList<FormSectionRelation>> _collectionSections = new LongSparseArray<ArrayList<FormSectionRelation>>();
      // The first pass only registers an empty list per distinct form_id. Duplicate ids reuse the
      // same list, so each form's sections are fetched once.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfFormId);
        ArrayList<FormSectionRelation> _tmpSectionsCollection = _collectionSections.get(_tmpKey);
        if (_tmpSectionsCollection == null) {
          _tmpSectionsCollection = new ArrayList<FormSectionRelation>();
          _collectionSections.put(_tmpKey, _tmpSectionsCollection);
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

  @Override
  public Flowable<FormSection> loadSectionById(final long sectionId, final int currentVersion,
      final long userId) {
    // Parameters bind by position, not by name. The order in the SQL is id, user_id, next_version,
    // while the method takes sectionId, currentVersion, userId. The binds below must follow the
    // SQL order.
    final String _sql = "SELECT * FROM section WHERE id = ? AND user_id = ?  AND next_version =? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    // currentVersion is an int widened to long, and it is matched against next_version, not
    // against any column called version.
    _statement.bindLong(_argIndex, currentVersion);
    // The table list tells RxRoom.a which tables to watch, so the query reruns when "section" changes.
    // If the query gains a join, the new table must be added here or its changes will not trigger
    // a reload.
    return RxRoom.createFlowable(__db,false,new String[]{"section"},new Callable<FormSection>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FormSection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
          final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
          final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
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
  public Flowable<List<FormSection>> getSectionsWithoutAutoload(final int version, final long userId,
      final long... parentIds) {
    // The IN list is built at call time because SQL cannot bind an array. There is one "?" per
    // parent id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM section WHERE id in (");
    // An empty parentIds produces "id in ()". In SQLite this matches no rows, so the result is an
    // empty list.
    final int _inputSize = parentIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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
    return RxRoom.createFlowable(__db,false,new String[]{"section"},new Callable<List<FormSection>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<FormSection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run, not once per row. getColumnIndexOrThrow
          // fails if the table loses one of these columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormId = CursorUtil.getColumnIndexOrThrow(_cursor, "form_id");
          final int _cursorIndexOfAutoload = CursorUtil.getColumnIndexOrThrow(_cursor, "autoload");
          final int _cursorIndexOfSectionHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionHeader");
          final int _cursorIndexOfSectionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLabel");
          final int _cursorIndexOfSectionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionTitle");
          final int _cursorIndexOfSequenceOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sequenceOrder");
          final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "formSectionId");
          final int _cursorIndexOfDataListGroupSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_section_id");
          final int _cursorIndexOfDataListGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "data_list_group_id");
          final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
          final int _cursorIndexOfNextVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "next_version");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfChildFormSections = CursorUtil.getColumnIndexOrThrow(_cursor, "childFormSections");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedAt");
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
