package com.obretro.data.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.db.converters.RulesConverter;
import com.obretro.data.remote.dto.form.FormEntity;
import com.obretro.data.remote.dto.form.Holder;
import com.obretro.data.remote.dto.form.sections.FormSection;
import com.obretro.data.remote.dto.form.sections.common.CharForForm;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;
import com.obretro.data.remote.dto.form.sections.common.elements.Format;
import com.obretro.data.remote.dto.form.sections.common.elements.Rules;
import com.obretro.data.remote.dto.form.sections.details.Items;
import com.obretro.data.remote.dto.form.sections.details.Limits;
import com.obretro.data.remote.dto.form.sections.signature.ServerImage;

/**
 * Room DAO implementation for the `form`, `section` and `element` tables. Each adapter's bind()
 * must fill placeholders in exactly the column order of its SQL string, because SQLite binds by
 * 1-based position, not by name.
 */
public final class FormDao_Impl extends FormDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FormEntity> __insertionAdapterOfFormEntity;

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
        final String _tmp = FormDao_Impl.getConverter(FormDao_Impl.this).fromMap(entity.getPages());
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
        final String _tmp_1 = FormDao_Impl.getConv(FormDao_Impl.this).convertProperties(entity.getProperties());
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
        final String _tmp_1 = FormDao_Impl.getConv(FormDao_Impl.this).convertSectionProperties(entity.getProperties());
        if (_tmp_1 == null) {
          st.bindNull(11);
        } else {
          st.bindString(11, _tmp_1);
        }
        st.bindLong(12, entity.getNextVersion());
        st.bindLong(13, entity.getUserId());
        // Child sections are flattened into one serialized string column and are not stored as
        // separate rows here.
        final String _tmp_2 = FormDao_Impl.getConverter(FormDao_Impl.this).fromSections(entity.getChildFormSections());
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
        final String _tmp_2 = FormDao_Impl.getConverter(FormDao_Impl.this).fromListLocation1(entity.getLocations());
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
          final String _tmp_4 = FormDao_Impl.getRulesConverter(FormDao_Impl.this).convertOptions(_tmpRules.getOptions());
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
          final String _tmp_6 = FormDao_Impl.getConverter(FormDao_Impl.this).fromMap(_tmpRules.getFromTo());
          if (_tmp_6 == null) {
            st.bindNull(32);
          } else {
            st.bindString(32, _tmp_6);
          }
          final String _tmp_7 = FormDao_Impl.getConv(FormDao_Impl.this).convertTotal(_tmpRules.getTotal());
          if (_tmp_7 == null) {
            st.bindNull(33);
          } else {
            st.bindString(33, _tmp_7);
          }
          final String _tmp_8 = FormDao_Impl.getConv(FormDao_Impl.this).convertMargin(_tmpRules.getMargin());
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
          final String _tmp_9 = FormDao_Impl.getConv(FormDao_Impl.this).convertBody(_tmpRules.getBody());
          if (_tmp_9 == null) {
            st.bindNull(36);
          } else {
            st.bindString(36, _tmp_9);
          }
          // head is serialized with the same convertBody converter as body, so both columns share
          // one text format.
          final String _tmp_10 = FormDao_Impl.getConv(FormDao_Impl.this).convertBody(_tmpRules.getHead());
          if (_tmp_10 == null) {
            st.bindNull(37);
          } else {
            st.bindString(37, _tmp_10);
          }
          final String _tmp_11 = FormDao_Impl.getConv(FormDao_Impl.this).convertTextFormat(_tmpRules.getTextFormat());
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
            final String _tmp_12 = FormDao_Impl.getConverter(FormDao_Impl.this).fromStringArray(_tmpHolder.getField());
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
            final String _tmp_13 = FormDao_Impl.getConverter(FormDao_Impl.this).fromStringArray(_tmpPrefix.getField());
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
        final String _tmp = FormDao_Impl.getConverter(FormDao_Impl.this).fromMap(entity.getPages());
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
        final String _tmp_1 = FormDao_Impl.getConv(FormDao_Impl.this).convertProperties(entity.getProperties());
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

}
