/*
 * Implements CertificateDao on a RoomDatabase. The constructor prepares one insert, delete or
 * update adapter per entity and two reusable DELETE statements. Each write method runs one of them
 * between beginTransaction and endTransaction and commits only when no exception was thrown.
 * Methods that delegate to bodies of CertificateDao or CertificateElementsDao get the same
 * bracket, so all writes of one such call commit or roll back together. Reads take a pooled
 * RoomSQLiteQuery, bind it, map rows with the private cursor readers and release it. Relation
 * reads fill children through the private fetch helpers, from certificate to section to element to
 * invoice item.
 */
package com.obretro.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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

import com.obretro.data.db.converters.CertificateElementConverter;
import com.obretro.data.db.converters.Conv;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.db.converters.RulesConverter;
import com.obretro.data.db.dao.certificates.CertificateElementsDao;
import com.obretro.data.db.tables.ImageTable;
import com.obretro.data.db.tables.ImgData;
import com.obretro.data.db.tables.certificate.tables.CertificateElementEntity;
import com.obretro.data.db.tables.certificate.tables.CertificateEntity;
import com.obretro.data.db.tables.certificate.tables.CertificateSectionTable;
import com.obretro.data.db.tables.certificate.tables.relations.CertificateElementRelation;
import com.obretro.data.db.tables.certificate.tables.relations.CertificateRelation;
import com.obretro.data.db.tables.certificate.tables.relations.CertificateSectionRelation;
import com.obretro.data.remote.dto.certificates.InvoiceItem;
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto;
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto;
import com.obretro.data.remote.dto.form.Holder;
import com.obretro.data.remote.dto.form.sections.common.CharForForm;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;
import com.obretro.data.remote.dto.form.sections.common.elements.Format;
import com.obretro.data.remote.dto.form.sections.common.elements.Rules;
import com.obretro.data.remote.dto.form.sections.details.Items;
import com.obretro.data.remote.dto.form.sections.details.Limits;
import com.obretro.data.remote.dto.form.sections.signature.ServerImage;
import com.obretro.data.remote.dto.records_lookups.RecordCustomLookup;
import com.obretro.data.remote.dto.records_lookups.RecordSystemLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.Pair;

/**
 * Room DAO for the certificate tables: certificate_table, its sections (certificate_section), their
 * elements (certificate_element) with invoice_item rows, and the image rows keyed by element local
 * id. The certificate rows are read per userId; sections, elements and images are reached through
 * their local parent ids. A CertificateRelation is read in one transaction with its sections,
 * their elements and the elements' invoice items.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CertificateDao_Impl extends CertificateDao {
  // Every statement and transaction here goes through this database. Its transactions nest: a
  // begin inside an open transaction joins it, and the outermost endTransaction commits only if
  // every level called setTransactionSuccessful; otherwise everything rolls back.
  private final RoomDatabase __db;

  // Each insertion adapter pairs one INSERT OR REPLACE statement with a bind method that fills
  // parameter n from the nth listed column. OR REPLACE means a row that clashes with an existing
  // one on a unique key, such as the same local_id, is removed and the new row written in its
  // place, instead of the insert failing.
  private final EntityInsertionAdapter<InvoiceItem> __insertionAdapterOfInvoiceItem;

  private final EntityInsertionAdapter<CertificateSectionTable> __insertionAdapterOfCertificateSectionTable;

  private final EntityInsertionAdapter<CertificateElementEntity> __insertionAdapterOfCertificateElementEntity;

  private final EntityInsertionAdapter<ImageTable> __insertionAdapterOfImageTable;

  private final EntityInsertionAdapter<CertificateEntity> __insertionAdapterOfCertificateEntity;

  // The two deletion adapters match on local_id alone. An entity whose local id is null binds
  // NULL, and since local_id = NULL is never true in SQL, nothing is deleted and no error is
  // raised.
  private final EntityDeletionOrUpdateAdapter<InvoiceItem> __deletionAdapterOfInvoiceItem;

  private final EntityDeletionOrUpdateAdapter<CertificateEntity> __deletionAdapterOfCertificateEntity;

  // The update adapters rewrite every column of the row whose local_id matches, using UPDATE OR
  // ABORT. A constraint violation stops the statement with an exception, and because
  // setTransactionSuccessful is then never reached, the calling method's whole transaction rolls
  // back.
  private final EntityDeletionOrUpdateAdapter<CertificateSectionTable> __updateAdapterOfCertificateSectionTable;

  private final EntityDeletionOrUpdateAdapter<CertificateElementEntity> __updateAdapterOfCertificateElementEntity;

  private final EntityDeletionOrUpdateAdapter<CertificateEntity> __updateAdapterOfCertificateEntity;

  // Statements with fixed text, compiled once and shared. acquire hands out the compiled
  // statement, or a new one when it is already in use, and release gives it back; this is why the
  // two methods that use them release in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllImagesFromCertificate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

  // One converter of each kind is made here and shared by all rows. They turn the list, map and
  // object fields into the strings stored in columns and back. Because this class creates them
  // itself, getRequiredConverters can return an empty list.
  private final Converter __converter = new Converter();

  private final CertificateElementConverter __certificateElementConverter = new CertificateElementConverter();

  private final Conv __conv = new Conv();

  private final RulesConverter __rulesConverter = new RulesConverter();

  public CertificateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoiceItem = new EntityInsertionAdapter<InvoiceItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `invoice_item` (`local_id`,`id`,`certificate_element_local_id`,`vat`,`amount`,`price`,`units`,`description`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final InvoiceItem entity) {
        // A nullable Long binds NULL when absent and its long value otherwise; the same pattern
        // repeats for every nullable column of every adapter below.
        if (entity.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getLocalId());
        }
        if (entity.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getId());
        }
        if (entity.getCertificateElementLocalId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getCertificateElementLocalId());
        }
        // The four number columns are bound with no NULL case. The invoice reader below reads a
        // NULL value, or a missing column, as 0.0.
        stmt.bindDouble(4, entity.getVat());
        stmt.bindDouble(5, entity.getAmount());
        stmt.bindDouble(6, entity.getPrice());
        stmt.bindDouble(7, entity.getUnits());
        if (entity.getDescription() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getDescription());
        }
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getDeletedAt());
        }
      }
    };
    this.__insertionAdapterOfCertificateSectionTable = new EntityInsertionAdapter<CertificateSectionTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `certificate_section` (`local_id`,`local_certificate_id`,`id`,`formSectionId`,`certificateId`,`record_group_id`,`local_record_group_id`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CertificateSectionTable entity) {
        if (entity.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getLocalId());
        }
        if (entity.getLocalCertificateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getLocalCertificateId());
        }
        if (entity.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getId());
        }
        // formSectionId is bound without a null check, unlike the other ids, and the section
        // reader reads it back as a plain long, so a NULL there would come back as 0.
        stmt.bindLong(4, entity.getFormSectionId());
        if (entity.getCertificateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getCertificateId());
        }
        if (entity.getRecordGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getRecordGroupId());
        }
        if (entity.getLocalRecordGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getLocalRecordGroupId());
        }
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDeletedAt());
        }
      }
    };
    this.__insertionAdapterOfCertificateElementEntity = new EntityInsertionAdapter<CertificateElementEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `certificate_element` (`local_id`,`local_section_id`,`id`,`formSectionElementId`,`recordGroupId`,`localRecordGroupId`,`lookupsSystem`,`lookupsCustom`,`formSectionId`,`certificateSectionId`,`data`,`autoincrement`,`imageData`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CertificateElementEntity entity) {
        if (entity.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getLocalId());
        }
        if (entity.getLocalCertificateSectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getLocalCertificateSectionId());
        }
        if (entity.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getId());
        }
        stmt.bindLong(4, entity.getFormSectionElementId());
        if (entity.getRecordGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getRecordGroupId());
        }
        if (entity.getLocalRecordGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getLocalRecordGroupId());
        }
        // The lookup lists reach the element converter only when present. A null list skips the
        // converter and leaves parameter 7, and parameter 8 below, NULL; the element reader
        // likewise converts only non-NULL text.
        final String _tmp;
        if (entity.getLookupsSystem() == null) {
          _tmp = null;
        } else {
          _tmp = __certificateElementConverter.convertListRecordSystemLookupType(entity.getLookupsSystem());
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        if (entity.getLookupsCustom() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __certificateElementConverter.convertListRecordCustomLookupType(entity.getLookupsCustom());
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (entity.getFormSectionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getFormSectionId());
        }
        if (entity.getCertificateSectionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getCertificateSectionId());
        }
        if (entity.getData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getData());
        }
        final Integer _tmp_2;
        // A Boolean with three states: true binds 1, false binds 0 and null binds NULL. The
        // element reader reverses this, NULL back to null and any nonzero number to true, so all
        // three states survive a round trip.
        _tmp_2 = entity.getAutoincrement() == null ? null : (entity.getAutoincrement() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final String _tmp_3;
        if (entity.getImageData() == null) {
          _tmp_3 = null;
        } else {
          // imageData is stored as the string the element converter produces, and the element
          // reader calls the same converter on that text to rebuild the ImgData.
          _tmp_3 = __certificateElementConverter.convertImgData(entity.getImageData());
        }
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getDeletedAt());
        }
      }
    };
    this.__insertionAdapterOfImageTable = new EntityInsertionAdapter<ImageTable>(__db) {
      @Override
      public String createQuery() {
        // An image row carries an element's local id in column id, with the file's hash and path.
        // With OR REPLACE, writing a row whose id already exists overwrites the old hash and path.
        return "INSERT OR REPLACE INTO `image` (`id`,`hash`,`file_path`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ImageTable entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        if (entity.getHash() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getHash());
        }
        if (entity.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getFilePath());
        }
      }
    };
    this.__insertionAdapterOfCertificateEntity = new EntityInsertionAdapter<CertificateEntity>(__db) {
      @Override
      public String createQuery() {
        // Column id holds the server id, taken from getServerId, while local_id is this device's
        // key. A certificate made on the device therefore has a local_id and a NULL id until a
        // server id is stored, which is what getLocaleCertificates looks for.
        return "INSERT OR REPLACE INTO `certificate_table` (`local_id`,`id`,`isAccept`,`certificateDate`,`certificateName`,`formId`,`tickBoxStates`,`issuedAt`,`userId`,`is_installed`,`locale_updated_at`,`certificatePdfPath`,`isInvalidate`,`need_to_delete`,`form_version`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CertificateEntity entity) {
        if (entity.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getLocalId());
        }
        if (entity.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getServerId());
        }
        final int _tmp;
        // The four flags, isAccept, is_installed, isInvalidate and need_to_delete, are stored as 1
        // or 0 and never NULL. The queries below compare need_to_delete and is_installed with
        // exactly those numbers.
        _tmp = entity.isAccept() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (entity.getCertificateDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getCertificateDate());
        }
        if (entity.getCertificateName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getCertificateName());
        }
        if (entity.getFormId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getFormId());
        }
        final String _tmp_1;
        // The tick box map is handed to the converter even when it is null, so the converter
        // decides whether parameter 7 gets NULL; the certificate reader likewise passes it the raw
        // text, NULL included.
        _tmp_1 = __converter.convertTixBoxStates(entity.getTickBoxStates());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (entity.getIssuedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getIssuedAt());
        }
        if (entity.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getUserId());
        }
        final int _tmp_2;
        _tmp_2 = entity.isInstalled() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        // locale_updated_at is the number by which the list, paging and oldest-certificate queries
        // order and compare. A row with NULL here fails every < or > comparison and is left out of
        // paged results.
        if (entity.getLocaleUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getLocaleUpdatedAt());
        }
        if (entity.getCertificatePdfPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getCertificatePdfPath());
        }
        final int _tmp_3;
        _tmp_3 = entity.isInvalidate() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isNeedToDelete() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        // form_version is always bound. getImagesElementsByLocalCertificateId joins on it, looking
        // for form elements whose next_version is this number plus one.
        stmt.bindLong(15, entity.getFormVersion());
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getDeletedAt());
        }
      }
    };
    this.__deletionAdapterOfInvoiceItem = new EntityDeletionOrUpdateAdapter<InvoiceItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `invoice_item` WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final InvoiceItem entity) {
        if (entity.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getLocalId());
        }
      }
    };
    this.__deletionAdapterOfCertificateEntity = new EntityDeletionOrUpdateAdapter<CertificateEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `certificate_table` WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CertificateEntity entity) {
        if (entity.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getLocalId());
        }
      }
    };
    this.__updateAdapterOfCertificateSectionTable = new EntityDeletionOrUpdateAdapter<CertificateSectionTable>(__db) {
      @Override
      public String createQuery() {
        // The column order matches the insert for this table, with local_id bound once more as the
        // eleventh parameter, for the WHERE.
        return "UPDATE OR ABORT `certificate_section` SET `local_id` = ?,`local_certificate_id` = ?,`id` = ?,`formSectionId` = ?,`certificateId` = ?,`record_group_id` = ?,`local_record_group_id` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CertificateSectionTable entity) {
        if (entity.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getLocalId());
        }
        if (entity.getLocalCertificateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getLocalCertificateId());
        }
        if (entity.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getId());
        }
        stmt.bindLong(4, entity.getFormSectionId());
        if (entity.getCertificateId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getCertificateId());
        }
        if (entity.getRecordGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getRecordGroupId());
        }
        if (entity.getLocalRecordGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, entity.getLocalRecordGroupId());
        }
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getDeletedAt());
        }
        // The WHERE key repeats parameter 1, so SET local_id = ? writes the same value back and
        // the row keeps its key. A section without a local id updates no row.
        if (entity.getLocalId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getLocalId());
        }
      }
    };
    this.__updateAdapterOfCertificateElementEntity = new EntityDeletionOrUpdateAdapter<CertificateElementEntity>(__db) {
      @Override
      public String createQuery() {
        // Seventeen parameters: the sixteen columns in the insert's order, then local_id for the
        // WHERE.
        return "UPDATE OR ABORT `certificate_element` SET `local_id` = ?,`local_section_id` = ?,`id` = ?,`formSectionElementId` = ?,`recordGroupId` = ?,`localRecordGroupId` = ?,`lookupsSystem` = ?,`lookupsCustom` = ?,`formSectionId` = ?,`certificateSectionId` = ?,`data` = ?,`autoincrement` = ?,`imageData` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CertificateElementEntity entity) {
        if (entity.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getLocalId());
        }
        if (entity.getLocalCertificateSectionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getLocalCertificateSectionId());
        }
        if (entity.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, entity.getId());
        }
        stmt.bindLong(4, entity.getFormSectionElementId());
        if (entity.getRecordGroupId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getRecordGroupId());
        }
        if (entity.getLocalRecordGroupId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getLocalRecordGroupId());
        }
        final String _tmp;
        if (entity.getLookupsSystem() == null) {
          _tmp = null;
        } else {
          _tmp = __certificateElementConverter.convertListRecordSystemLookupType(entity.getLookupsSystem());
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1;
        if (entity.getLookupsCustom() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __certificateElementConverter.convertListRecordCustomLookupType(entity.getLookupsCustom());
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (entity.getFormSectionId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getFormSectionId());
        }
        if (entity.getCertificateSectionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getCertificateSectionId());
        }
        if (entity.getData() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getData());
        }
        final Integer _tmp_2;
        _tmp_2 = entity.getAutoincrement() == null ? null : (entity.getAutoincrement() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final String _tmp_3;
        if (entity.getImageData() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = __certificateElementConverter.convertImgData(entity.getImageData());
        }
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getDeletedAt());
        }
        // For an element with local id 42, the statement sets local_id to 42 and runs WHERE
        // local_id = 42, so only the other fifteen columns can change.
        if (entity.getLocalId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, entity.getLocalId());
        }
      }
    };
    this.__updateAdapterOfCertificateEntity = new EntityDeletionOrUpdateAdapter<CertificateEntity>(__db) {
      @Override
      public String createQuery() {
        // Every column except local_id can change through this statement, including id, so a row
        // that had no server id can be given one here.
        return "UPDATE OR ABORT `certificate_table` SET `local_id` = ?,`id` = ?,`isAccept` = ?,`certificateDate` = ?,`certificateName` = ?,`formId` = ?,`tickBoxStates` = ?,`issuedAt` = ?,`userId` = ?,`is_installed` = ?,`locale_updated_at` = ?,`certificatePdfPath` = ?,`isInvalidate` = ?,`need_to_delete` = ?,`form_version` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `local_id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CertificateEntity entity) {
        if (entity.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getLocalId());
        }
        if (entity.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, entity.getServerId());
        }
        final int _tmp;
        _tmp = entity.isAccept() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (entity.getCertificateDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getCertificateDate());
        }
        if (entity.getCertificateName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getCertificateName());
        }
        if (entity.getFormId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, entity.getFormId());
        }
        final String _tmp_1;
        _tmp_1 = __converter.convertTixBoxStates(entity.getTickBoxStates());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (entity.getIssuedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getIssuedAt());
        }
        if (entity.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, entity.getUserId());
        }
        final int _tmp_2;
        _tmp_2 = entity.isInstalled() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (entity.getLocaleUpdatedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getLocaleUpdatedAt());
        }
        if (entity.getCertificatePdfPath() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getCertificatePdfPath());
        }
        final int _tmp_3;
        _tmp_3 = entity.isInvalidate() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isNeedToDelete() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        stmt.bindLong(15, entity.getFormVersion());
        if (entity.getCreatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getCreatedAt());
        }
        if (entity.getUpdatedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getUpdatedAt());
        }
        if (entity.getDeletedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getDeletedAt());
        }
        // An entity with a null local id binds NULL here, and the update then reports 0 changed
        // rows.
        if (entity.getLocalId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, entity.getLocalId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllImagesFromCertificate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery goes from certificate_section, by local_certificate_id, to
        // certificate_element, by local_section_id, and collects the element local ids. Only image
        // rows with those ids are deleted; the elements and sections stay.
        final String _query = "DELETE FROM image WHERE id IN (SELECT certificate_element.local_id FROM certificate_element INNER JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id WHERE certificate_section.local_certificate_id = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both the server id and the user id must match, so a row with the same server id stored
        // for another user is kept.
        final String _query = "DELETE FROM certificate_table WHERE id = ? AND userId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final InvoiceItem... items) {
    // assertNotSuspendingTransaction throws when the call comes from a coroutine that inherited a
    // suspending transaction of this database but runs outside it. The methods below that wrap
    // CertificateDao or CertificateElementsDao bodies do not make this check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One rowid per item, in argument order. All items share this transaction, so an exception
      // on any one of them leaves none written.
      final List<Long> _result = __insertionAdapterOfInvoiceItem.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final InvoiceItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row.
      final long _result = __insertionAdapterOfInvoiceItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final CertificateSectionTable certificatesSection) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCertificateSectionTable.insertAndReturnId(certificatesSection);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final CertificateSectionTable... certificatesSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A long[] here, while the invoice overload returns a List<Long>; both hold one id per
      // argument, in argument order.
      final long[] _result = __insertionAdapterOfCertificateSectionTable.insertAndReturnIdsArray(certificatesSections);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Written with OR REPLACE: an element that already has a local id replaces its row, which is how
   * update(CertificateElementDto) stores an element again.
   */
  @Override
  public long insertCertificateElement(final CertificateElementEntity certificateElement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCertificateElementEntity.insertAndReturnId(certificateElement);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ImageTable image) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No id is returned; the row's id is the one the caller set on the entity.
      __insertionAdapterOfImageTable.insert(image);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertCertificateEntity(final CertificateEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCertificateEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertCertificateEntity(final CertificateEntity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All certificates are written in this one transaction, so a failure on any of them writes
      // none. The array holds one id per entity, in order.
      final long[] _result = __insertionAdapterOfCertificateEntity.insertAndReturnIdsArray(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final InvoiceItem... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is deleted by its own local id. The count of removed rows is not returned, so an
      // item with no matching row goes unnoticed.
      __deletionAdapterOfInvoiceItem.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row by local id; its sections, elements and invoice items go with it through the ON
   * DELETE CASCADE foreign keys.
   */
  @Override
  public void delete(final CertificateEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCertificateEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CertificateSectionTable... certificatesSections) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per section and totals the changed rows, but this
      // method returns void, so a section with no matching row is not reported.
      __updateAdapterOfCertificateSectionTable.handleMultiple(certificatesSections);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CertificateElementEntity certificateElement) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCertificateElementEntity.handle(certificateElement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CertificateElementEntity... certificatesElements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements update in one transaction, so a constraint failure on one of them also undoes
      // the updates made before it.
      __updateAdapterOfCertificateElementEntity.handleMultiple(certificatesElements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1, or 0 when no row has the entity's local id.
   */
  @Override
  public int update(final CertificateEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _result = __updateAdapterOfCertificateEntity.handle(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public InvoiceItem create(final InvoiceItem item) {
    __db.beginTransaction();
    try {
      // Runs the body CertificateElementsDao declares for create, with this DAO as the receiver.
      // Writes that body makes through this DAO open nested transactions that join this one, so
      // they commit together when this method succeeds and all roll back if any of them throws.
      final InvoiceItem _result = CertificateElementsDao.DefaultImpls.create(this, item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<InvoiceItem> insertInvoices(final InvoiceItem... invoiceItems) {
    __db.beginTransaction();
    try {
      // The same bracket around CertificateElementsDao's insertInvoices; the list that body
      // returns is passed on unchanged.
      final List<InvoiceItem> _result = CertificateElementsDao.DefaultImpls.insertInvoices(this, invoiceItems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The element row, its image row and its invoice items are written in one transaction.
   */
  @Override
  public long insertCertificateElement(final CertificateElementDto certificateElement) {
    __db.beginTransaction();
    try {
      final long _result = CertificateElementsDao.DefaultImpls.insertCertificateElement(this, certificateElement);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CertificateElementDto certificateElement) {
    __db.beginTransaction();
    try {
      // CertificateElementsDao's update body runs inside this transaction, and any calls it makes
      // to this DAO's methods nest inside it.
      CertificateElementsDao.DefaultImpls.update(this, certificateElement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CertificateElementDto... certificateElementDtos) {
    __db.beginTransaction();
    try {
      // The array form covers every element given in one transaction, so one failure undoes the
      // whole batch.
      CertificateElementsDao.DefaultImpls.update(this, certificateElementDtos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CertificateElementDto... certificateElementDtos) {
    __db.beginTransaction();
    try {
      // Likewise, all the elements inserted here are kept or dropped together.
      CertificateElementsDao.DefaultImpls.insert(this, certificateElementDtos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveInvoices(final CertificateDto certificateDto) {
    __db.beginTransaction();
    try {
      // super is CertificateDao's own saveInvoices. This override only adds the transaction, so
      // its invoice writes land together or not at all.
      super.saveInvoices(certificateDto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The sections, elements and the certificate row are written in one transaction.
   */
  @Override
  public int updateCert(final CertificateDto certificate) {
    __db.beginTransaction();
    try {
      final int _result = super.updateCert(certificate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCertificates(final CertificateDto... certificates) {
    __db.beginTransaction();
    try {
      // The count is CertificateDao's result, passed on as it is.
      final int _result = super.updateCertificates(certificates);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCerts(final CertificateDto... certificates) {
    __db.beginTransaction();
    try {
      final int _result = super.updateCerts(certificates);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The certificate row, its sections and their elements are inserted in one transaction.
   */
  @Override
  public long insert(final CertificateDto certificate) {
    __db.beginTransaction();
    try {
      final long _result = super.insert(certificate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CertificateDto insert(final long userId, final CertificateDto certificateDto) {
    __db.beginTransaction();
    try {
      // Returns the dto that CertificateDao's insert produces. If that body throws, none of its
      // writes are kept.
      final CertificateDto _result = super.insert(userId, certificateDto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final CertificateDto... certificates) {
    __db.beginTransaction();
    try {
      super.insert(certificates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertCertificate(final CertificateDto certificateDto) {
    __db.beginTransaction();
    try {
      final long _result = super.insertCertificate(certificateDto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCertificates(final CertificateDto... certificateDtoList) {
    __db.beginTransaction();
    try {
      // Every certificate of the vararg is inserted inside this one transaction.
      super.insertCertificates(certificateDtoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CertificateDto... certificate) {
    __db.beginTransaction();
    try {
      final int _result = super.update(certificate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCertificates(final long userId, final CertificateDao.UpdateTime updateTime, final CertificateDto... dtos) {
    __db.beginTransaction();
    try {
      // The user id and update time go only to CertificateDao's body; this method adds the
      // transaction around it.
      final int _result = super.updateCertificates(userId, updateTime, dtos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertCertificate(final long userId, final CertificateDto certificateDto) {
    __db.beginTransaction();
    try {
      final long _result = super.insertCertificate(userId, certificateDto);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the image rows of every element of the certificate with this local id.
   */
  @Override
  public void deleteAllImagesFromCertificate(final long localCertificateId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllImagesFromCertificate.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction begins, and the statement is released after it
    // ends, in finally, so it returns for reuse even when the delete throws.
    _stmt.bindLong(_argIndex, localCertificateId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllImagesFromCertificate.release(_stmt);
    }
  }

  @Override
  public void deleteByServerId(final Long serverId, final long userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
    int _argIndex = 1;
    // A null server id binds NULL, and id = NULL matches no row, so nothing is deleted.
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, serverId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByServerId.release(_stmt);
    }
  }

  /**
   * Deletes this user's certificates whose server id is in serverId. The statement is built per
   * call, since the IN list has one placeholder per id.
   */
  @Override
  public void deleteByServerIds(final long userId, final Long... serverId) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM certificate_table WHERE userId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN (");
    final int _inputSize = serverId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // userId fills parameter 1 and the ids fill parameters 2 onward. For example, userId 4 with
    // ids 10 and 11 gives DELETE FROM certificate_table WHERE userId = ? AND id IN (?,?), bound
    // with 4, 10 and 11. With no ids the list is empty, which SQLite accepts and which matches no
    // row.
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    for (Long _item : serverId) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The user's certificates marked for deletion (need_to_delete = 1), which sync still has to
   * delete on the server.
   */
  @Override
  public List<CertificateEntity> getCertificatesForDeleting(final long userId) {
    // A plain read without a transaction: only the certificate rows, each mapped by the shared
    // certificate reader. No match gives an empty list, never null.
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CertificateEntity _item;
        _item = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The certificate with this server id whose local update time equals localTime, or null.
   */
  @Override
  public CertificateEntity getByIdAndLocalTime(final long id, final long localTime, final long userId) {
    // All three conditions must hold, including an exact match on locale_updated_at, so a row
    // whose time differs by one, or is NULL, is not found. LIMIT 1 reads at most the first match.
    final String _sql = "SELECT * FROM certificate_table WHERE id = ? AND locale_updated_at = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, localTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The certificate with this server id whose local update time is later than localTime, or null.
   */
  @Override
  CertificateEntity getByServerIdWhereLocalTimeMore(final long serverId, final long localTime, final long userId) {
    // Strictly later: with localTime 1000, a row at 1001 is found, while a row at 1000 or with a
    // NULL time is not.
    final String _sql = "SELECT * FROM certificate_table WHERE id = ? AND locale_updated_at > ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, localTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The user's certificates that have a server id outside the given ids and are not marked for
   * deletion. A null among the ids makes NOT IN match no row.
   */
  @Override
  List<CertificateEntity> getCertificatesNotInIds(final long userId, final Long... serverId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Server ids are bound first and userId last, at position count + 1. For example, ids 7 and 9
    // make NOT IN (?,?), bound with 7 and 9, then userId at position 3. With no ids, NOT IN () is
    // true for every row, so all of the user's rows that have a server id and are not marked for
    // deletion come back.
    _stringBuilder.append("SELECT * FROM certificate_table WHERE id NOT NULL AND id NOT IN (");
    final int _inputSize = serverId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND need_to_delete = 0");
    _stringBuilder.append(" AND userId = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : serverId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CertificateEntity _item;
        _item = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CertificateEntity getCertificateByServerId(final long serverId, final long userId) {
    // LIMIT 1 reads the first row when several rows of the user share this server id.
    final String _sql = "SELECT * FROM certificate_table WHERE id = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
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
  public CertificateEntity getById(final long localId, final long userId) {
    // There is no LIMIT, but only the first row is read. local_id is the key that the update and
    // delete adapters match on.
    final String _sql = "SELECT * FROM certificate_table WHERE local_id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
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
  public CertificateEntity getCertificateByLocalId(final long localId, final long userId) {
    // The same query and mapping as getById(long, long); the interface offers both names.
    final String _sql = "SELECT * FROM certificate_table WHERE local_id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The certificate that holds the element with this local id, found through the element's section.
   */
  @Override
  public CertificateEntity getCertificateByElementId(final long elementLocalId) {
    // Both inner joins must find a row. An element whose section is gone, or a section whose
    // certificate is gone, gives null.
    final String _sql = "SELECT certificate_table.* FROM certificate_table INNER JOIN certificate_section ON certificate_section.local_certificate_id = certificate_table.local_id INNER JOIN certificate_element ON certificate_element.local_section_id = certificate_section.local_id WHERE certificate_element.local_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, elementLocalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The user's certificate with the earliest local update time, not counting those marked for
   * deletion.
   */
  @Override
  public CertificateEntity getOldestCertificate(final long userId) {
    // In SQLite, NULL sorts before every number in ascending order, so a row whose
    // locale_updated_at is NULL is returned ahead of all others.
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 ORDER BY locale_updated_at ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The user's installed certificates that have not been issued yet.
   */
  @Override
  public List<CertificateEntity> loadInstalledCertificatesWithoutIssuedAt(final long userId) {
    // issuedAt IS NULL is used because issuedAt = NULL would never be true. is_installed = 1
    // matches a true flag as the insert stores it.
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND is_installed = 1 AND issuedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CertificateEntity _item;
        _item = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The user's certificates not marked for deletion, the latest local update first.
   */
  @Override
  public Single<List<CertificateEntity>> loadAllCertificatesOrderByLocalUpdateTime(final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 ORDER BY locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Nothing runs until subscription, and each subscription runs the query again. The list is
    // never null, so the Single always emits a value, an empty list when nothing matches. It does
    // not watch the table for later changes.
    return RxRoom.createSingle(new Callable<List<CertificateEntity>>() {
      @Override
      public List<CertificateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CertificateEntity _item;
            _item = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is collected, not after a run,
      // because a later subscription runs it again with the same bound values.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * As loadAllCertificatesOrderByLocalUpdateTime, only those updated locally before time.
   */
  @Override
  public Single<List<CertificateEntity>> loadAllCertificatesOlderThanOrderByLocalUpdateTime(final long userId, final long time) {
    // Rows strictly before time, newest first. Passing the time of the last row shown returns the
    // next page. For example, with rows at 900, 700 and 500 shown, a call with 500 returns 400 and
    // below; another row at exactly 500, or one with a NULL time, is not included.
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 AND locale_updated_at < ? ORDER BY locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    return RxRoom.createSingle(new Callable<List<CertificateEntity>>() {
      @Override
      public List<CertificateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CertificateEntity _item;
            _item = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The user's certificates whose name contains query (LIKE, so ASCII letters match in any case),
   * the latest local update first.
   */
  @Override
  public Single<List<CertificateEntity>> searchCertificatesOrderByLocalUpdateTime(final long userId, final String query) {
    // A null query binds NULL, which makes the whole pattern NULL, and then no row matches. % and
    // _ inside the query act as LIKE wildcards, so a_c also finds abc.
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 AND certificateName LIKE '%' || ? || '%' ORDER BY locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createSingle(new Callable<List<CertificateEntity>>() {
      @Override
      public List<CertificateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CertificateEntity _item;
            _item = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * As searchCertificatesOrderByLocalUpdateTime, only those updated locally before time.
   */
  @Override
  public Single<List<CertificateEntity>> searchCertificatesOlderThanOrderByLocalUpdateTime(final long userId, final long time, final String query) {
    // Parameters follow the order of the ? marks: userId, time, then query. The time bound and the
    // name filter both apply.
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 AND locale_updated_at < ? AND certificateName LIKE '%' || ? || '%' ORDER BY locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createSingle(new Callable<List<CertificateEntity>>() {
      @Override
      public List<CertificateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CertificateEntity> _result = new ArrayList<CertificateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CertificateEntity _item;
            _item = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public CertificateRelation getFullCertificateByLocalId(final long localId, final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE local_id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Passing true lets Room hand back an in-memory copy of the rows, which matters because this
      // method walks the cursor twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Throws if local_id is absent, which cannot happen with SELECT * on this table.
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final LongSparseArray<ArrayList<CertificateSectionRelation>> _collectionSections = new LongSparseArray<ArrayList<CertificateSectionRelation>>();
        // First pass: each row's local id becomes a key with an empty list. The section fetch
        // below then has every key at once, and each certificate already owns a list even if it
        // has no sections.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
            if (!_collectionSections.containsKey(_tmpKey)) {
              _collectionSections.put(_tmpKey, new ArrayList<CertificateSectionRelation>());
            }
          }
        }
        // Rewinds to before the first row, so the second pass starts from row one.
        _cursor.moveToPosition(-1);
        // Fills the lists in _collectionSections in place, each with its certificate's sections,
        // their elements and the elements' invoice items.
        __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(_collectionSections);
        final CertificateRelation _result;
        if (_cursor.moveToFirst()) {
          final CertificateEntity _tmpCertificateEntity;
          _tmpCertificateEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
          final ArrayList<CertificateSectionRelation> _tmpSectionsCollection;
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
            // This is the list the fetch filled. Its key was added in the first pass, so this get
            // never returns null.
            _tmpSectionsCollection = _collectionSections.get(_tmpKey_1);
          } else {
            // A row without a local id had no key, so it gets an empty list of its own.
            _tmpSectionsCollection = new ArrayList<CertificateSectionRelation>();
          }
          _result = new CertificateRelation(_tmpCertificateEntity, _tmpSectionsCollection);
        } else {
          _result = null;
        }
        // Marked successful even when nothing was found. Nothing was written, so this only ends
        // the transaction normally.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the certificate again whenever one of its four tables changes; emits nothing while no row
   * matches.
   */
  @Override
  public Flowable<CertificateRelation> getFullCertificateByLocalIdFlowable(final long localId, final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE local_id = ? AND userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // true makes each run a transaction. Only the four listed tables trigger a rerun, so writing
    // an image row alone does not re-emit.
    return RxRoom.createFlowable(__db, true, new String[] {"invoice_item", "certificate_element", "certificate_section", "certificate_table"}, new Callable<CertificateRelation>() {
      @Override
      public CertificateRelation call() throws Exception {
        // Each run opens its own transaction around the two passes and the child fetches, just as
        // the blocking form does.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final LongSparseArray<ArrayList<CertificateSectionRelation>> _collectionSections = new LongSparseArray<ArrayList<CertificateSectionRelation>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfLocalId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
                if (!_collectionSections.containsKey(_tmpKey)) {
                  _collectionSections.put(_tmpKey, new ArrayList<CertificateSectionRelation>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(_collectionSections);
            final CertificateRelation _result;
            if (_cursor.moveToFirst()) {
              final CertificateEntity _tmpCertificateEntity;
              _tmpCertificateEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
              final ArrayList<CertificateSectionRelation> _tmpSectionsCollection;
              if (!_cursor.isNull(_cursorIndexOfLocalId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
                _tmpSectionsCollection = _collectionSections.get(_tmpKey_1);
              } else {
                _tmpSectionsCollection = new ArrayList<CertificateSectionRelation>();
              }
              _result = new CertificateRelation(_tmpCertificateEntity, _tmpSectionsCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released only when the Flowable's callable is collected, since every rerun reuses the
      // values bound above.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public CertificateRelation getFullCertificateByServerId(final long serverId, final long userId) {
    // Built the same way as getFullCertificateByLocalId but selected by server id; LIMIT 1 means
    // the first pass collects at most one key.
    final String _sql = "SELECT * FROM certificate_table WHERE id = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final LongSparseArray<ArrayList<CertificateSectionRelation>> _collectionSections = new LongSparseArray<ArrayList<CertificateSectionRelation>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
            if (!_collectionSections.containsKey(_tmpKey)) {
              _collectionSections.put(_tmpKey, new ArrayList<CertificateSectionRelation>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(_collectionSections);
        final CertificateRelation _result;
        if (_cursor.moveToFirst()) {
          final CertificateEntity _tmpCertificateEntity;
          _tmpCertificateEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
          final ArrayList<CertificateSectionRelation> _tmpSectionsCollection;
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
            _tmpSectionsCollection = _collectionSections.get(_tmpKey_1);
          } else {
            _tmpSectionsCollection = new ArrayList<CertificateSectionRelation>();
          }
          _result = new CertificateRelation(_tmpCertificateEntity, _tmpSectionsCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CertificateRelation getFullOldestCertificate(final long userId) {
    // The same choice as getOldestCertificate, with NULL times first, but the certificate comes
    // back with all its children.
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 ORDER BY locale_updated_at ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final LongSparseArray<ArrayList<CertificateSectionRelation>> _collectionSections = new LongSparseArray<ArrayList<CertificateSectionRelation>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
            if (!_collectionSections.containsKey(_tmpKey)) {
              _collectionSections.put(_tmpKey, new ArrayList<CertificateSectionRelation>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(_collectionSections);
        final CertificateRelation _result;
        if (_cursor.moveToFirst()) {
          final CertificateEntity _tmpCertificateEntity;
          _tmpCertificateEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
          final ArrayList<CertificateSectionRelation> _tmpSectionsCollection;
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
            _tmpSectionsCollection = _collectionSections.get(_tmpKey_1);
          } else {
            _tmpSectionsCollection = new ArrayList<CertificateSectionRelation>();
          }
          _result = new CertificateRelation(_tmpCertificateEntity, _tmpSectionsCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CertificateRelation> getFullCertificateForDeleting(final long userId) {
    // Several rows can match here. Every row's local id goes into one map, so a single section
    // fetch, split into batches of 999 keys when there are more, serves all of them.
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final LongSparseArray<ArrayList<CertificateSectionRelation>> _collectionSections = new LongSparseArray<ArrayList<CertificateSectionRelation>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
            if (!_collectionSections.containsKey(_tmpKey)) {
              _collectionSections.put(_tmpKey, new ArrayList<CertificateSectionRelation>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(_collectionSections);
        final List<CertificateRelation> _result = new ArrayList<CertificateRelation>(_cursor.getCount());
        // The second pass builds one relation per row, in the cursor's order.
        while (_cursor.moveToNext()) {
          final CertificateRelation _item;
          final CertificateEntity _tmpCertificateEntity;
          _tmpCertificateEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
          final ArrayList<CertificateSectionRelation> _tmpSectionsCollection;
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
            _tmpSectionsCollection = _collectionSections.get(_tmpKey_1);
          } else {
            _tmpSectionsCollection = new ArrayList<CertificateSectionRelation>();
          }
          _item = new CertificateRelation(_tmpCertificateEntity, _tmpSectionsCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The certificate with this local id for sending to the server, unless it is marked for deletion.
   */
  @Override
  public CertificateRelation getLocaleCertificate(final long localId, final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE local_id = ? AND userId = ? AND need_to_delete = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final LongSparseArray<ArrayList<CertificateSectionRelation>> _collectionSections = new LongSparseArray<ArrayList<CertificateSectionRelation>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
            if (!_collectionSections.containsKey(_tmpKey)) {
              _collectionSections.put(_tmpKey, new ArrayList<CertificateSectionRelation>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(_collectionSections);
        final CertificateRelation _result;
        if (_cursor.moveToFirst()) {
          final CertificateEntity _tmpCertificateEntity;
          _tmpCertificateEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
          final ArrayList<CertificateSectionRelation> _tmpSectionsCollection;
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
            _tmpSectionsCollection = _collectionSections.get(_tmpKey_1);
          } else {
            _tmpSectionsCollection = new ArrayList<CertificateSectionRelation>();
          }
          _result = new CertificateRelation(_tmpCertificateEntity, _tmpSectionsCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The user's certificates that were made on this device and have no server id yet.
   */
  @Override
  public List<CertificateRelation> getLocaleCertificates(final long userId) {
    // id IS NULL selects rows without a server id; id = NULL would match nothing.
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 AND id IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final LongSparseArray<ArrayList<CertificateSectionRelation>> _collectionSections = new LongSparseArray<ArrayList<CertificateSectionRelation>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
            if (!_collectionSections.containsKey(_tmpKey)) {
              _collectionSections.put(_tmpKey, new ArrayList<CertificateSectionRelation>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(_collectionSections);
        final List<CertificateRelation> _result = new ArrayList<CertificateRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CertificateRelation _item;
          final CertificateEntity _tmpCertificateEntity;
          _tmpCertificateEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
          final ArrayList<CertificateSectionRelation> _tmpSectionsCollection;
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
            _tmpSectionsCollection = _collectionSections.get(_tmpKey_1);
          } else {
            _tmpSectionsCollection = new ArrayList<CertificateSectionRelation>();
          }
          _item = new CertificateRelation(_tmpCertificateEntity, _tmpSectionsCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<CertificateRelation>> loadAllCertificatesFullOrderByLocalUpdateTime(final long userId) {
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 ORDER BY locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Reloads the user's whole list, with every child, whenever any of the four tables changes.
    // Unlike the Single list query, it keeps emitting for as long as it is subscribed.
    return RxRoom.createFlowable(__db, true, new String[] {"invoice_item", "certificate_element", "certificate_section", "certificate_table"}, new Callable<List<CertificateRelation>>() {
      @Override
      public List<CertificateRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final LongSparseArray<ArrayList<CertificateSectionRelation>> _collectionSections = new LongSparseArray<ArrayList<CertificateSectionRelation>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfLocalId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
                if (!_collectionSections.containsKey(_tmpKey)) {
                  _collectionSections.put(_tmpKey, new ArrayList<CertificateSectionRelation>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(_collectionSections);
            final List<CertificateRelation> _result = new ArrayList<CertificateRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CertificateRelation _item;
              final CertificateEntity _tmpCertificateEntity;
              _tmpCertificateEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
              final ArrayList<CertificateSectionRelation> _tmpSectionsCollection;
              if (!_cursor.isNull(_cursorIndexOfLocalId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
                _tmpSectionsCollection = _collectionSections.get(_tmpKey_1);
              } else {
                _tmpSectionsCollection = new ArrayList<CertificateSectionRelation>();
              }
              _item = new CertificateRelation(_tmpCertificateEntity, _tmpSectionsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CertificateRelation>> loadAllCertificatesRelationsOlderThanOrderByLocalUpdateTime(final long userId, final long time) {
    // Paged like loadAllCertificatesOlderThanOrderByLocalUpdateTime, with a strict < on time, but
    // it returns full relations and emits again whenever the tables change.
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND need_to_delete = 0 AND locale_updated_at < ? ORDER BY locale_updated_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, time);
    return RxRoom.createFlowable(__db, true, new String[] {"invoice_item", "certificate_element", "certificate_section", "certificate_table"}, new Callable<List<CertificateRelation>>() {
      @Override
      public List<CertificateRelation> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final LongSparseArray<ArrayList<CertificateSectionRelation>> _collectionSections = new LongSparseArray<ArrayList<CertificateSectionRelation>>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfLocalId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
                if (!_collectionSections.containsKey(_tmpKey)) {
                  _collectionSections.put(_tmpKey, new ArrayList<CertificateSectionRelation>());
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(_collectionSections);
            final List<CertificateRelation> _result = new ArrayList<CertificateRelation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CertificateRelation _item;
              final CertificateEntity _tmpCertificateEntity;
              _tmpCertificateEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
              final ArrayList<CertificateSectionRelation> _tmpSectionsCollection;
              if (!_cursor.isNull(_cursorIndexOfLocalId)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
                _tmpSectionsCollection = _collectionSections.get(_tmpKey_1);
              } else {
                _tmpSectionsCollection = new ArrayList<CertificateSectionRelation>();
              }
              _item = new CertificateRelation(_tmpCertificateEntity, _tmpSectionsCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CertificateRelation> loadFullInstalledCertificatesWithoutIssuedAt(final long userId) {
    // The full form of loadInstalledCertificatesWithoutIssuedAt: the same rows, each with its
    // sections, elements and invoice items.
    final String _sql = "SELECT * FROM certificate_table WHERE userId = ? AND is_installed = 1 AND issuedAt IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final LongSparseArray<ArrayList<CertificateSectionRelation>> _collectionSections = new LongSparseArray<ArrayList<CertificateSectionRelation>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
            if (!_collectionSections.containsKey(_tmpKey)) {
              _collectionSections.put(_tmpKey, new ArrayList<CertificateSectionRelation>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(_collectionSections);
        final List<CertificateRelation> _result = new ArrayList<CertificateRelation>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CertificateRelation _item;
          final CertificateEntity _tmpCertificateEntity;
          _tmpCertificateEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(_cursor);
          final ArrayList<CertificateSectionRelation> _tmpSectionsCollection;
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
            _tmpSectionsCollection = _collectionSections.get(_tmpKey_1);
          } else {
            _tmpSectionsCollection = new ArrayList<CertificateSectionRelation>();
          }
          _item = new CertificateRelation(_tmpCertificateEntity, _tmpSectionsCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The sections of the certificate with this local id.
   */
  @Override
  public List<CertificateSectionTable> getSections(final long certificateId) {
    // No user filter: certificateId is a certificate's local id, which already picks a single
    // certificate.
    final String _sql = "SELECT * FROM certificate_section WHERE local_certificate_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certificateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateSectionTable> _result = new ArrayList<CertificateSectionTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CertificateSectionTable _item;
        _item = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateSectionTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The section with this local id.
   */
  @Override
  public CertificateSectionTable getById(final long id) {
    // Overloads getById(long, long): one argument reads a section, two read a certificate.
    final String _sql = "SELECT * FROM certificate_section WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateSectionTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateSectionTable(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The sections of the certificate with local id certificateId. The second argument is matched
   * against the certificate's userId: its one caller, getLocalSectionsByCertificatesLocalIds, is
   * given the user id.
   */
  @Override
  public List<CertificateSectionTable> getLocalSectionByCertificateLocalId(final long certificateId, final long formId) {
    final String _sql = "SELECT certificate_section.* FROM certificate_section INNER JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_section.local_certificate_id = ? AND certificate_table.userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certificateId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateSectionTable> _result = new ArrayList<CertificateSectionTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CertificateSectionTable _item;
        _item = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateSectionTable(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSectionsCount(final long formId) {
    // Counts section rows with this formSectionId across all certificates of all users. COUNT(*)
    // always returns one row, so the result is 0 when none match.
    final String _sql = "SELECT COUNT(*) FROM certificate_section WHERE formSectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Long getLocalSectionIdByServerId(final long serverId) {
    // No user filter. Returns null both when no section has this server id and when the matched
    // local_id is NULL.
    final String _sql = "SELECT local_id FROM certificate_section WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The local id of the certificate's section for the form section formId (its caller passes the
   * form section id), or null.
   */
  @Override
  public Long getLocalSectionIdByCertificateLocalId(final long certificateLocalId, final long formId) {
    final String _sql = "SELECT local_id FROM certificate_section WHERE local_certificate_id = ? AND formSectionId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certificateLocalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The section for form section formSectionId in the certificate with local id formId.
   */
  @Override
  public CertificateSectionTable getSectionByFormSectionId(final long formSectionId, final long formId) {
    // formSectionId is bound first and the certificate's local id second, following the order of
    // the ? marks.
    final String _sql = "SELECT * FROM certificate_section WHERE formSectionId = ? AND local_certificate_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, formSectionId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateSectionTable _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateSectionTable(_cursor);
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
  public CertificateElementEntity getElementByLocalId(final long localId) {
    // Only the element row, without invoice items; getFullElementByServerId returns the relation.
    final String _sql = "SELECT * FROM certificate_element WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateElementEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateElementEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The element with this server id, with its invoice items.
   */
  @Override
  public CertificateElementRelation getFullElementByServerId(final long serverId) {
    // No user filter: this is the first element anywhere with this server id. Its local id keys
    // the invoice list, which is filled before the relation is built.
    final String _sql = "SELECT * FROM certificate_element WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final LongSparseArray<ArrayList<InvoiceItem>> _collectionInvoiceItemsNotSorted = new LongSparseArray<ArrayList<InvoiceItem>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
            if (!_collectionInvoiceItemsNotSorted.containsKey(_tmpKey)) {
              _collectionInvoiceItemsNotSorted.put(_tmpKey, new ArrayList<InvoiceItem>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipinvoiceItemAscomObretroDataRemoteDtoCertificatesInvoiceItem(_collectionInvoiceItemsNotSorted);
        final CertificateElementRelation _result;
        if (_cursor.moveToFirst()) {
          final CertificateElementEntity _tmpCertificateElementEntity;
          _tmpCertificateElementEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateElementEntity(_cursor);
          final ArrayList<InvoiceItem> _tmpInvoiceItemsNotSortedCollection;
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
            _tmpInvoiceItemsNotSortedCollection = _collectionInvoiceItemsNotSorted.get(_tmpKey_1);
          } else {
            _tmpInvoiceItemsNotSortedCollection = new ArrayList<InvoiceItem>();
          }
          _result = new CertificateElementRelation(_tmpCertificateElementEntity, _tmpInvoiceItemsNotSortedCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The element with this server id in one of the user's certificates, with its invoice items.
   */
  @Override
  public CertificateElementRelation getFullElementByServerId(final long serverId, final long userId) {
    // The joins through the section to the certificate limit matches to this user's rows. Only
    // element columns are selected, so the element reader sees no certificate or section column of
    // the same name.
    final String _sql = "SELECT certificate_element.* FROM certificate_element INNER JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id INNER JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_element.id = ? AND certificate_table.userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final LongSparseArray<ArrayList<InvoiceItem>> _collectionInvoiceItemsNotSorted = new LongSparseArray<ArrayList<InvoiceItem>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
            if (!_collectionInvoiceItemsNotSorted.containsKey(_tmpKey)) {
              _collectionInvoiceItemsNotSorted.put(_tmpKey, new ArrayList<InvoiceItem>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipinvoiceItemAscomObretroDataRemoteDtoCertificatesInvoiceItem(_collectionInvoiceItemsNotSorted);
        final CertificateElementRelation _result;
        if (_cursor.moveToFirst()) {
          final CertificateElementEntity _tmpCertificateElementEntity;
          _tmpCertificateElementEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateElementEntity(_cursor);
          final ArrayList<InvoiceItem> _tmpInvoiceItemsNotSortedCollection;
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
            _tmpInvoiceItemsNotSortedCollection = _collectionInvoiceItemsNotSorted.get(_tmpKey_1);
          } else {
            _tmpInvoiceItemsNotSortedCollection = new ArrayList<InvoiceItem>();
          }
          _result = new CertificateElementRelation(_tmpCertificateElementEntity, _tmpInvoiceItemsNotSortedCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An element of one of the user's certificates filled in for the form element fromElementId, with
   * its invoice items.
   */
  @Override
  public CertificateElementRelation getElementRelationByFromElementId(final long fromElementId, final long userId) {
    final String _sql = "SELECT certificate_element.* FROM certificate_element INNER JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id INNER JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_element.formSectionElementId = ? AND certificate_table.userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromElementId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
        final LongSparseArray<ArrayList<InvoiceItem>> _collectionInvoiceItemsNotSorted = new LongSparseArray<ArrayList<InvoiceItem>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
            if (!_collectionInvoiceItemsNotSorted.containsKey(_tmpKey)) {
              _collectionInvoiceItemsNotSorted.put(_tmpKey, new ArrayList<InvoiceItem>());
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipinvoiceItemAscomObretroDataRemoteDtoCertificatesInvoiceItem(_collectionInvoiceItemsNotSorted);
        final CertificateElementRelation _result;
        if (_cursor.moveToFirst()) {
          final CertificateElementEntity _tmpCertificateElementEntity;
          _tmpCertificateElementEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateElementEntity(_cursor);
          final ArrayList<InvoiceItem> _tmpInvoiceItemsNotSortedCollection;
          if (!_cursor.isNull(_cursorIndexOfLocalId)) {
            final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfLocalId);
            _tmpInvoiceItemsNotSortedCollection = _collectionInvoiceItemsNotSorted.get(_tmpKey_1);
          } else {
            _tmpInvoiceItemsNotSortedCollection = new ArrayList<InvoiceItem>();
          }
          _result = new CertificateElementRelation(_tmpCertificateElementEntity, _tmpInvoiceItemsNotSortedCollection);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The element for the form element fromElementId in the certificate with this local id.
   */
  @Override
  public CertificateElementEntity getElementByFromElementId(final long fromElementId, final long certificateLocalId) {
    // Returns the element without invoice items, so it needs no transaction and no second pass.
    final String _sql = "SELECT certificate_element.* FROM certificate_element INNER JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id WHERE certificate_element.formSectionElementId = ? AND certificate_section.local_certificate_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromElementId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, certificateLocalId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CertificateElementEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateElementEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The elements of the certificate with this local id. As in getLocalSectionByCertificateLocalId,
   * the second argument is the user id.
   */
  @Override
  public List<CertificateElementEntity> getLocalElementsByCertificateLocalId(final long certificateLocalId, final long formId) {
    final String _sql = "SELECT certificate_element.* FROM certificate_element INNER JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id INNER JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id WHERE certificate_section.local_certificate_id = ? AND certificate_table.userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certificateLocalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateElementEntity> _result = new ArrayList<CertificateElementEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CertificateElementEntity _item;
        _item = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateElementEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The local id of the certificate's element for the form element formId (its caller passes the
   * form section element id), or null.
   */
  @Override
  public Long getLocalElementIdByCertificateLocalId(final long certificateLocalId, final long formId) {
    final String _sql = "SELECT certificate_element.local_id FROM certificate_element INNER JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id WHERE certificate_section.local_certificate_id = ? AND certificate_element.formSectionElementId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, certificateLocalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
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
  public Long getLocalElementIdByServerId(final long serverId) {
    // No user filter, and the first match is taken. Returns null when nothing matches or when
    // local_id is NULL.
    final String _sql = "SELECT local_id FROM certificate_element WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, serverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The certificate's elements whose form element is a photo or signature field (fieldType 5 or 10,
   * as FormElement.isImage), read from the form version the certificate was made with (next_version
   * = form_version + 1).
   */
  @Override
  public List<CertificateElementEntity> getImagesElementsByLocalCertificateId(final long localCertificateId) {
    // All three joins must find a row. A certificate whose form elements are missing for its user
    // and form version gives no elements here, whatever their field type.
    final String _sql = "SELECT certificate_element.* FROM certificate_element INNER JOIN certificate_section ON certificate_element.local_section_id = certificate_section.local_id INNER JOIN certificate_table ON certificate_section.local_certificate_id = certificate_table.local_id INNER JOIN element ON element.id = certificate_element.formSectionElementId AND element.user_id = certificate_table.userId AND element.next_version = certificate_table.form_version + 1 WHERE certificate_table.local_id = ? AND element.fieldType IN (5, 10)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localCertificateId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CertificateElementEntity> _result = new ArrayList<CertificateElementEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CertificateElementEntity _item;
        _item = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateElementEntity(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImageTable getImage(final long localElementId) {
    // The columns are located with getColumnIndexOrThrow rather than through a shared reader. One
    // row is returned, or null when the element has no image row.
    final String _sql = "SELECT * FROM image WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localElementId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final ImageTable _result;
      if (_cursor.moveToFirst()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpHash;
        if (_cursor.isNull(_cursorIndexOfHash)) {
          _tmpHash = null;
        } else {
          _tmpHash = _cursor.getString(_cursorIndexOfHash);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result = new ImageTable(_tmpId,_tmpHash,_tmpFilePath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The invoice item with this local id, as InvoiceDao_Impl.get reads it.
   */
  @Override
  public InvoiceItem get(final long id) {
    final String _sql = "SELECT * FROM invoice_item WHERE local_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final InvoiceItem _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comObretroDataRemoteDtoCertificatesInvoiceItem(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The form element with id elementId, of form version formId, of the user certificateId:
   * CertificateTableDao passes (userId, nextVersion, formSectionElementId) through isImage. Read as
   * FormDao_Impl.getFormElement reads it.
   */
  @Override
  public FormElement getFormElement(final long certificateId, final int formId, final long elementId) {
    final String _sql = "SELECT * FROM element WHERE user_id = ? AND id = ? AND next_version = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The ? order differs from the parameter order: certificateId goes to user_id, elementId to id
    // and formId to next_version.
    _statement.bindLong(_argIndex, certificateId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, elementId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, formId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The element table must have every one of these columns, or the call throws before any
      // value is read.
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
      if(_cursor.moveToFirst()) {
        final Rules _tmpRules;
        // Rules is null only when all 28 of its columns are NULL. One non-null column, fieldType
        // alone for instance, creates a Rules whose other fields read as null, 0 or false.
        if (_cursor.isNull(_cursorIndexOfShowIn) && _cursor.isNull(_cursorIndexOfFieldType) && _cursor.isNull(_cursorIndexOfFieldName) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfDefaultText) && _cursor.isNull(_cursorIndexOfOptions) && _cursor.isNull(_cursorIndexOfRequired) && _cursor.isNull(_cursorIndexOfSymbol) && _cursor.isNull(_cursorIndexOfErrorMessage) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfKeyboard) && _cursor.isNull(_cursorIndexOfValidate) && _cursor.isNull(_cursorIndexOfDataListDefault) && _cursor.isNull(_cursorIndexOfFromTo) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfMargin) && _cursor.isNull(_cursorIndexOfColumn) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfHead) && _cursor.isNull(_cursorIndexOfTextFormat) && _cursor.isNull(_cursorIndexOfDefaultOffset) && _cursor.isNull(_cursorIndexOfAndroid) && _cursor.isNull(_cursorIndexOfWho) && _cursor.isNull(_cursorIndexOfField) && _cursor.isNull(_cursorIndexOfWhere) && _cursor.isNull(_cursorIndexOfPrefixWho) && _cursor.isNull(_cursorIndexOfPrefixField) && _cursor.isNull(_cursorIndexOfPrefixWhere)) {
          _tmpRules = null;
        } else {
          final Format _tmpFormats;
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
          // Holder is null only when who, field and where are all NULL; otherwise it is built with
          // whichever of them are present.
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
            // The converter receives field's text even when it is NULL, and returns the array.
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
          // The prefix Holder follows the same rule, using the three prefix_ columns.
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
          // getInt reads NULL as 0, so a Rules created because of another non-null column gets
          // fieldType 0.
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
          // selected is true only for a nonzero value; 0 or NULL reads as false.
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
          // options go through convertOptions only when present; NULL stays null.
          _tmpRules.setOptions(_tmp == null ? null : __rulesConverter.convertOptions(_tmp));
          final Boolean _tmpRequired;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfRequired)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfRequired);
          }
          // required keeps three states: NULL reads as null, 0 as false and any other number as
          // true.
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
          _tmpDataListDefault = _cursor.getInt(_cursorIndexOfDataListDefault);
          _tmpRules.setDataListDefault(_tmpDataListDefault);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfFromTo)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfFromTo);
          }
          // toMap is handed NULL as it is, so the converter decides what a missing fromTo becomes.
          _tmpRules.setFromTo(__converter.toMap(_tmp_2));
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfTotal)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfTotal);
          }
          _tmpRules.setTotal(_tmp_3 == null ? null : __conv.convertTotal(_tmp_3));
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfMargin)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfMargin);
          }
          _tmpRules.setMargin(_tmp_4 == null ? null : __conv.convertMargin(_tmp_4));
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
          _tmpRules.setBody(_tmp_5 == null ? null : __conv.convertBody(_tmp_5));
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfHead)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfHead);
          }
          // head is decoded with convertBody, the same conversion that body uses.
          _tmpRules.setHead(_tmp_6 == null ? null : __conv.convertBody(_tmp_6));
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfTextFormat)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfTextFormat);
          }
          _tmpRules.setTextFormat(_tmp_7 == null ? null : __conv.convertTextFormat(_tmp_7));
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
        // Limits is null only when all six columns are NULL. Inside it, each part is null unless
        // one of its two columns has a value. For example, max_invoice_items = 3 alone gives
        // Limits(null, Items with max 3 and min null, null).
        if (_cursor.isNull(_cursorIndexOfMax) && _cursor.isNull(_cursorIndexOfMin) && _cursor.isNull(_cursorIndexOfMaxInvoiceItems) && _cursor.isNull(_cursorIndexOfMinInvoiceItems) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth)) {
          _tmpLimits = null;
        } else {
          final CharForForm _tmpCharForForm;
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
        // id and userId are read with getLong, so a NULL would read as 0.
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
        _tmpIgnore = _cursor.getInt(_cursorIndexOfIgnore) != 0;
        _result.setIgnore(_tmpIgnore);
        final boolean _tmpIsSign;
        _tmpIsSign = _cursor.getInt(_cursorIndexOfIsSign) != 0;
        // There are two setSign overloads: the boolean one takes isSign here, and the String one
        // takes sign below.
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
        // locations is converted from its text, NULL included, by the shared converter.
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
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because this class creates all of its converters with new, so none has to be supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the lists in _map, keyed by element local id, with those elements' invoice items. More
   * keys than RoomDatabase.MAX_BIND_PARAMETER_CNT are read in batches of that size. Keys with no
   * rows keep their empty list.
   */
  private void __fetchRelationshipinvoiceItemAscomObretroDataRemoteDtoCertificatesInvoiceItem(final LongSparseArray<ArrayList<InvoiceItem>> _map) {
    // An empty map means no parent row had a key, so no query is made.
    if (_map.isEmpty()) {
      return;
    }
    // Bound parameters are capped at RoomDatabase.MAX_BIND_PARAMETER_CNT, which is 999. A larger
    // map is split and each part is read by a recursive call. For example, 2,100 keys are read in
    // batches of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<InvoiceItem>> _tmpInnerMap = new LongSparseArray<ArrayList<InvoiceItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch holds the same ArrayList objects as _map, so rows the recursive call adds land
        // in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipinvoiceItemAscomObretroDataRemoteDtoCertificatesInvoiceItem(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<InvoiceItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipinvoiceItemAscomObretroDataRemoteDtoCertificatesInvoiceItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `local_id`,`id`,`certificate_element_local_id`,`vat`,`amount`,`price`,`units`,`description`,`createdAt`,`updatedAt`,`deletedAt` FROM `invoice_item` WHERE `certificate_element_local_id` IN (");
    final int _inputSize = _map.size();
    // One ? per key, so three keys give IN (?,?,?), bound in the map's key order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // false, because the child rows are read in a single pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The result is -1 only if the column is absent from the result set, and then every list
      // stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "certificate_element_local_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        // Rows with a NULL key, or with a key that is not in the map, are skipped. There is no
        // ORDER BY, so each element's items arrive in whatever order SQLite scans them.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<InvoiceItem> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final InvoiceItem _item_1;
            _item_1 = __entityCursorConverter_comObretroDataRemoteDtoCertificatesInvoiceItem(_cursor);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Fills the lists in _map, keyed by section local id, with those sections' elements, each with
   * its invoice items, which are loaded for all the elements in one pass before the relations are
   * built.
   */
  private void __fetchRelationshipcertificateElementAscomObretroDataDbTablesCertificateTablesRelationsCertificateElementRelation(final LongSparseArray<ArrayList<CertificateElementRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CertificateElementRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<CertificateElementRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcertificateElementAscomObretroDataDbTablesCertificateTablesRelationsCertificateElementRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CertificateElementRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcertificateElementAscomObretroDataDbTablesCertificateTablesRelationsCertificateElementRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `local_id`,`local_section_id`,`id`,`formSectionElementId`,`recordGroupId`,`localRecordGroupId`,`lookupsSystem`,`lookupsCustom`,`formSectionId`,`certificateSectionId`,`data`,`autoincrement`,`imageData`,`createdAt`,`updatedAt`,`deletedAt` FROM `certificate_element` WHERE `local_section_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true, because these element rows are walked twice: once to collect keys and once to build
    // the relations.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "local_section_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      // Element local ids key the invoice lists, which are all filled by one fetch before any
      // relation is made.
      final LongSparseArray<ArrayList<InvoiceItem>> _collectionInvoiceItemsNotSorted = new LongSparseArray<ArrayList<InvoiceItem>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfLocalId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
          if (!_collectionInvoiceItemsNotSorted.containsKey(_tmpKey)) {
            _collectionInvoiceItemsNotSorted.put(_tmpKey, new ArrayList<InvoiceItem>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // One invoice fetch for all elements of all the sections in this batch.
      __fetchRelationshipinvoiceItemAscomObretroDataRemoteDtoCertificatesInvoiceItem(_collectionInvoiceItemsNotSorted);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CertificateElementRelation> _tmpRelation = _map.get(_tmpKey_1);
          // Each element is added to its section's list from _map, which is the caller's list as
          // well.
          if (_tmpRelation != null) {
            final CertificateElementRelation _item_1;
            final CertificateElementEntity _tmpCertificateElementEntity;
            _tmpCertificateElementEntity = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateElementEntity(_cursor);
            final ArrayList<InvoiceItem> _tmpChildren;
            if (!_cursor.isNull(_cursorIndexOfLocalId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalId);
              _tmpChildren = _collectionInvoiceItemsNotSorted.get(_tmpKey_2);
            } else {
              _tmpChildren = new ArrayList<InvoiceItem>();
            }
            _item_1 = new CertificateElementRelation(_tmpCertificateElementEntity, _tmpChildren);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Fills the lists in _map, keyed by certificate local id, with those certificates' sections, each
   * with its elements and their invoice items.
   */
  private void __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(final LongSparseArray<ArrayList<CertificateSectionRelation>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ArrayList<CertificateSectionRelation>> _tmpInnerMap = new LongSparseArray<ArrayList<CertificateSectionRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<CertificateSectionRelation>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipcertificateSectionAscomObretroDataDbTablesCertificateTablesRelationsCertificateSectionRelation(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `local_id`,`local_certificate_id`,`id`,`formSectionId`,`certificateId`,`record_group_id`,`local_record_group_id`,`createdAt`,`updatedAt`,`deletedAt` FROM `certificate_section` WHERE `local_certificate_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // true, because the section rows are walked twice, as in the element fetch.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "local_certificate_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
      // Section local ids key the element lists; an element fetch fills them, with invoice items,
      // before the sections are built.
      final LongSparseArray<ArrayList<CertificateElementRelation>> _collectionElements = new LongSparseArray<ArrayList<CertificateElementRelation>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfLocalId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfLocalId);
          if (!_collectionElements.containsKey(_tmpKey)) {
            _collectionElements.put(_tmpKey, new ArrayList<CertificateElementRelation>());
          }
        }
      }
      _cursor.moveToPosition(-1);
      // This is the step that descends a level: sections here, then elements, then the invoice
      // fetch inside the element helper.
      __fetchRelationshipcertificateElementAscomObretroDataDbTablesCertificateTablesRelationsCertificateElementRelation(_collectionElements);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
          final ArrayList<CertificateSectionRelation> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final CertificateSectionRelation _item_1;
            final CertificateSectionTable _tmpCertificateSection;
            _tmpCertificateSection = __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateSectionTable(_cursor);
            final ArrayList<CertificateElementRelation> _tmpChildren;
            if (!_cursor.isNull(_cursorIndexOfLocalId)) {
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfLocalId);
              _tmpChildren = _collectionElements.get(_tmpKey_2);
            } else {
              _tmpChildren = new ArrayList<CertificateElementRelation>();
            }
            // A section's element list is the one filled above; a section without a local id gets
            // an empty list.
            _item_1 = new CertificateSectionRelation(_tmpCertificateSection, _tmpChildren);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  /**
   * Reads the current row into a CertificateEntity. Columns are looked up by name and a column the
   * cursor lacks leaves its field at the default, so the same reader serves SELECT * and the
   * table.* of a join. The three readers below work the same way.
   */
  private CertificateEntity __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateEntity(final Cursor cursor) {
    final CertificateEntity _entity;
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsAccept = CursorUtil.getColumnIndex(cursor, "isAccept");
    final int _cursorIndexOfCertificateDate = CursorUtil.getColumnIndex(cursor, "certificateDate");
    final int _cursorIndexOfCertificateName = CursorUtil.getColumnIndex(cursor, "certificateName");
    final int _cursorIndexOfFormId = CursorUtil.getColumnIndex(cursor, "formId");
    final int _cursorIndexOfTickBoxStates = CursorUtil.getColumnIndex(cursor, "tickBoxStates");
    final int _cursorIndexOfIssuedAt = CursorUtil.getColumnIndex(cursor, "issuedAt");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(cursor, "userId");
    final int _cursorIndexOfIsInstalled = CursorUtil.getColumnIndex(cursor, "is_installed");
    final int _cursorIndexOfLocaleUpdatedAt = CursorUtil.getColumnIndex(cursor, "locale_updated_at");
    final int _cursorIndexOfCertificatePdfPath = CursorUtil.getColumnIndex(cursor, "certificatePdfPath");
    final int _cursorIndexOfIsInvalidate = CursorUtil.getColumnIndex(cursor, "isInvalidate");
    final int _cursorIndexOfNeedToDelete = CursorUtil.getColumnIndex(cursor, "need_to_delete");
    final int _cursorIndexOfFormVersion = CursorUtil.getColumnIndex(cursor, "form_version");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    _entity = new CertificateEntity();
    if (_cursorIndexOfLocalId != -1) {
      final Long _tmpLocalId;
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _tmpLocalId = null;
      } else {
        _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
      }
      _entity.setLocalId(_tmpLocalId);
    }
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      // The id column holds the server id and is set through setServerId, not setId.
      _entity.setServerId(_tmpId);
    }
    if (_cursorIndexOfIsAccept != -1) {
      final boolean _tmpIsAccept;
      // getInt reads NULL as 0, so a NULL flag reads as false.
      _tmpIsAccept = cursor.getInt(_cursorIndexOfIsAccept) != 0;
      _entity.setAccept(_tmpIsAccept);
    }
    if (_cursorIndexOfCertificateDate != -1) {
      final String _tmpCertificateDate;
      if (cursor.isNull(_cursorIndexOfCertificateDate)) {
        _tmpCertificateDate = null;
      } else {
        _tmpCertificateDate = cursor.getString(_cursorIndexOfCertificateDate);
      }
      _entity.setCertificateDate(_tmpCertificateDate);
    }
    if (_cursorIndexOfCertificateName != -1) {
      final String _tmpCertificateName;
      if (cursor.isNull(_cursorIndexOfCertificateName)) {
        _tmpCertificateName = null;
      } else {
        _tmpCertificateName = cursor.getString(_cursorIndexOfCertificateName);
      }
      _entity.setCertificateName(_tmpCertificateName);
    }
    if (_cursorIndexOfFormId != -1) {
      final Long _tmpFormId;
      if (cursor.isNull(_cursorIndexOfFormId)) {
        _tmpFormId = null;
      } else {
        _tmpFormId = cursor.getLong(_cursorIndexOfFormId);
      }
      _entity.setFormId(_tmpFormId);
    }
    if (_cursorIndexOfTickBoxStates != -1) {
      final HashMap<Long, Pair<FormElement, Boolean>> _tmpTickBoxStates;
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfTickBoxStates)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfTickBoxStates);
      }
      // The converter receives the raw text, NULL included, and returns the map.
      _tmpTickBoxStates = __converter.convertTixBoxStates(_tmp);
      _entity.setTickBoxStates(_tmpTickBoxStates);
    }
    if (_cursorIndexOfIssuedAt != -1) {
      final String _tmpIssuedAt;
      if (cursor.isNull(_cursorIndexOfIssuedAt)) {
        _tmpIssuedAt = null;
      } else {
        _tmpIssuedAt = cursor.getString(_cursorIndexOfIssuedAt);
      }
      _entity.setIssuedAt(_tmpIssuedAt);
    }
    if (_cursorIndexOfUserId != -1) {
      final Long _tmpUserId;
      if (cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
      }
      _entity.setUserId(_tmpUserId);
    }
    if (_cursorIndexOfIsInstalled != -1) {
      final boolean _tmpIsInstalled;
      _tmpIsInstalled = cursor.getInt(_cursorIndexOfIsInstalled) != 0;
      _entity.setInstalled(_tmpIsInstalled);
    }
    if (_cursorIndexOfLocaleUpdatedAt != -1) {
      final Long _tmpLocaleUpdatedAt;
      if (cursor.isNull(_cursorIndexOfLocaleUpdatedAt)) {
        _tmpLocaleUpdatedAt = null;
      } else {
        _tmpLocaleUpdatedAt = cursor.getLong(_cursorIndexOfLocaleUpdatedAt);
      }
      _entity.setLocaleUpdatedAt(_tmpLocaleUpdatedAt);
    }
    if (_cursorIndexOfCertificatePdfPath != -1) {
      final String _tmpCertificatePdfPath;
      if (cursor.isNull(_cursorIndexOfCertificatePdfPath)) {
        _tmpCertificatePdfPath = null;
      } else {
        _tmpCertificatePdfPath = cursor.getString(_cursorIndexOfCertificatePdfPath);
      }
      _entity.setCertificatePdfPath(_tmpCertificatePdfPath);
    }
    if (_cursorIndexOfIsInvalidate != -1) {
      final boolean _tmpIsInvalidate;
      _tmpIsInvalidate = cursor.getInt(_cursorIndexOfIsInvalidate) != 0;
      _entity.setInvalidate(_tmpIsInvalidate);
    }
    if (_cursorIndexOfNeedToDelete != -1) {
      final boolean _tmpNeedToDelete;
      _tmpNeedToDelete = cursor.getInt(_cursorIndexOfNeedToDelete) != 0;
      _entity.setNeedToDelete(_tmpNeedToDelete);
    }
    if (_cursorIndexOfFormVersion != -1) {
      final int _tmpFormVersion;
      // form_version is a plain int, so a NULL would read as 0.
      _tmpFormVersion = cursor.getInt(_cursorIndexOfFormVersion);
      _entity.setFormVersion(_tmpFormVersion);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmpCreatedAt;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpUpdatedAt;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfDeletedAt != -1) {
      final String _tmpDeletedAt;
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _tmpDeletedAt = null;
      } else {
        _tmpDeletedAt = cursor.getString(_cursorIndexOfDeletedAt);
      }
      _entity.setDeletedAt(_tmpDeletedAt);
    }
    return _entity;
  }

  private CertificateSectionTable __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateSectionTable(final Cursor cursor) {
    final CertificateSectionTable _entity;
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
    final int _cursorIndexOfLocalCertificateId = CursorUtil.getColumnIndex(cursor, "local_certificate_id");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(cursor, "formSectionId");
    final int _cursorIndexOfCertificateId = CursorUtil.getColumnIndex(cursor, "certificateId");
    final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndex(cursor, "record_group_id");
    final int _cursorIndexOfLocalRecordGroupId = CursorUtil.getColumnIndex(cursor, "local_record_group_id");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    _entity = new CertificateSectionTable();
    if (_cursorIndexOfLocalId != -1) {
      final Long _tmpLocalId;
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _tmpLocalId = null;
      } else {
        _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
      }
      _entity.setLocalId(_tmpLocalId);
    }
    if (_cursorIndexOfLocalCertificateId != -1) {
      final Long _tmpLocalCertificateId;
      if (cursor.isNull(_cursorIndexOfLocalCertificateId)) {
        _tmpLocalCertificateId = null;
      } else {
        _tmpLocalCertificateId = cursor.getLong(_cursorIndexOfLocalCertificateId);
      }
      _entity.setLocalCertificateId(_tmpLocalCertificateId);
    }
    if (_cursorIndexOfId != -1) {
      final Long _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfFormSectionId != -1) {
      final long _tmpFormSectionId;
      // formSectionId is a plain long, so a NULL would read as 0.
      _tmpFormSectionId = cursor.getLong(_cursorIndexOfFormSectionId);
      _entity.setFormSectionId(_tmpFormSectionId);
    }
    if (_cursorIndexOfCertificateId != -1) {
      final Long _tmpCertificateId;
      if (cursor.isNull(_cursorIndexOfCertificateId)) {
        _tmpCertificateId = null;
      } else {
        _tmpCertificateId = cursor.getLong(_cursorIndexOfCertificateId);
      }
      _entity.setCertificateId(_tmpCertificateId);
    }
    if (_cursorIndexOfRecordGroupId != -1) {
      final Long _tmpRecordGroupId;
      if (cursor.isNull(_cursorIndexOfRecordGroupId)) {
        _tmpRecordGroupId = null;
      } else {
        _tmpRecordGroupId = cursor.getLong(_cursorIndexOfRecordGroupId);
      }
      _entity.setRecordGroupId(_tmpRecordGroupId);
    }
    if (_cursorIndexOfLocalRecordGroupId != -1) {
      final Long _tmpLocalRecordGroupId;
      if (cursor.isNull(_cursorIndexOfLocalRecordGroupId)) {
        _tmpLocalRecordGroupId = null;
      } else {
        _tmpLocalRecordGroupId = cursor.getLong(_cursorIndexOfLocalRecordGroupId);
      }
      _entity.setLocalRecordGroupId(_tmpLocalRecordGroupId);
    }
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmpCreatedAt;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpUpdatedAt;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfDeletedAt != -1) {
      final String _tmpDeletedAt;
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _tmpDeletedAt = null;
      } else {
        _tmpDeletedAt = cursor.getString(_cursorIndexOfDeletedAt);
      }
      _entity.setDeletedAt(_tmpDeletedAt);
    }
    return _entity;
  }

  private CertificateElementEntity __entityCursorConverter_comObretroDataDbTablesCertificateTablesCertificateElementEntity(final Cursor cursor) {
    final CertificateElementEntity _entity;
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
    final int _cursorIndexOfLocalSectionId = CursorUtil.getColumnIndex(cursor, "local_section_id");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfFormSectionElementId = CursorUtil.getColumnIndex(cursor, "formSectionElementId");
    final int _cursorIndexOfRecordGroupId = CursorUtil.getColumnIndex(cursor, "recordGroupId");
    final int _cursorIndexOfLocalRecordGroupId = CursorUtil.getColumnIndex(cursor, "localRecordGroupId");
    final int _cursorIndexOfLookupsSystem = CursorUtil.getColumnIndex(cursor, "lookupsSystem");
    final int _cursorIndexOfLookupsCustom = CursorUtil.getColumnIndex(cursor, "lookupsCustom");
    final int _cursorIndexOfFormSectionId = CursorUtil.getColumnIndex(cursor, "formSectionId");
    final int _cursorIndexOfCertificateSectionId = CursorUtil.getColumnIndex(cursor, "certificateSectionId");
    final int _cursorIndexOfData = CursorUtil.getColumnIndex(cursor, "data");
    final int _cursorIndexOfAutoincrement = CursorUtil.getColumnIndex(cursor, "autoincrement");
    final int _cursorIndexOfImageData = CursorUtil.getColumnIndex(cursor, "imageData");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    final Long _tmpLocalId;
    // Unlike the certificate reader, values are gathered into locals and passed to the constructor
    // at the end; an absent column gives null here.
    if (_cursorIndexOfLocalId == -1) {
      _tmpLocalId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _tmpLocalId = null;
      } else {
        _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
      }
    }
    final Long _tmpLocalSectionId;
    if (_cursorIndexOfLocalSectionId == -1) {
      _tmpLocalSectionId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLocalSectionId)) {
        _tmpLocalSectionId = null;
      } else {
        _tmpLocalSectionId = cursor.getLong(_cursorIndexOfLocalSectionId);
      }
    }
    final Long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
    }
    final long _tmpFormSectionElementId;
    if (_cursorIndexOfFormSectionElementId == -1) {
      _tmpFormSectionElementId = 0;
    } else {
      // A plain long: an absent column gives 0, and getLong also reads NULL as 0.
      _tmpFormSectionElementId = cursor.getLong(_cursorIndexOfFormSectionElementId);
    }
    final Long _tmpRecordGroupId;
    if (_cursorIndexOfRecordGroupId == -1) {
      _tmpRecordGroupId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfRecordGroupId)) {
        _tmpRecordGroupId = null;
      } else {
        _tmpRecordGroupId = cursor.getLong(_cursorIndexOfRecordGroupId);
      }
    }
    final Long _tmpLocalRecordGroupId;
    if (_cursorIndexOfLocalRecordGroupId == -1) {
      _tmpLocalRecordGroupId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLocalRecordGroupId)) {
        _tmpLocalRecordGroupId = null;
      } else {
        _tmpLocalRecordGroupId = cursor.getLong(_cursorIndexOfLocalRecordGroupId);
      }
    }
    final List<RecordSystemLookup> _tmpLookupsSystem;
    if (_cursorIndexOfLookupsSystem == -1) {
      _tmpLookupsSystem = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfLookupsSystem)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfLookupsSystem);
      }
      if (_tmp == null) {
        _tmpLookupsSystem = null;
      } else {
        _tmpLookupsSystem = __certificateElementConverter.convertListRecordSystemLookupType(_tmp);
      }
    }
    final List<RecordCustomLookup> _tmpLookupsCustom;
    if (_cursorIndexOfLookupsCustom == -1) {
      _tmpLookupsCustom = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfLookupsCustom)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfLookupsCustom);
      }
      if (_tmp_1 == null) {
        _tmpLookupsCustom = null;
      } else {
        _tmpLookupsCustom = __certificateElementConverter.convertListRecordCustomLookupType(_tmp_1);
      }
    }
    final Long _tmpFormSectionId;
    if (_cursorIndexOfFormSectionId == -1) {
      _tmpFormSectionId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfFormSectionId)) {
        _tmpFormSectionId = null;
      } else {
        _tmpFormSectionId = cursor.getLong(_cursorIndexOfFormSectionId);
      }
    }
    final Long _tmpCertificateSectionId;
    if (_cursorIndexOfCertificateSectionId == -1) {
      _tmpCertificateSectionId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCertificateSectionId)) {
        _tmpCertificateSectionId = null;
      } else {
        _tmpCertificateSectionId = cursor.getLong(_cursorIndexOfCertificateSectionId);
      }
    }
    final String _tmpData;
    if (_cursorIndexOfData == -1) {
      _tmpData = null;
    } else {
      if (cursor.isNull(_cursorIndexOfData)) {
        _tmpData = null;
      } else {
        _tmpData = cursor.getString(_cursorIndexOfData);
      }
    }
    final Boolean _tmpAutoincrement;
    if (_cursorIndexOfAutoincrement == -1) {
      _tmpAutoincrement = null;
    } else {
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfAutoincrement)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfAutoincrement);
      }
      // Reverses the insert's mapping: NULL becomes null, 0 becomes false and any other number
      // true.
      _tmpAutoincrement = _tmp_2 == null ? null : _tmp_2 != 0;
    }
    final ImgData _tmpImageData;
    if (_cursorIndexOfImageData == -1) {
      _tmpImageData = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfImageData)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfImageData);
      }
      if (_tmp_3 == null) {
        _tmpImageData = null;
      } else {
        _tmpImageData = __certificateElementConverter.convertImgData(_tmp_3);
      }
    }
    // The constructor takes the thirteen core values; the three timestamps are set afterwards, and
    // only when their columns exist.
    _entity = new CertificateElementEntity(_tmpLocalId,_tmpLocalSectionId,_tmpId,_tmpFormSectionElementId,_tmpRecordGroupId,_tmpLocalRecordGroupId,_tmpLookupsSystem,_tmpLookupsCustom,_tmpFormSectionId,_tmpCertificateSectionId,_tmpData,_tmpAutoincrement,_tmpImageData);
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmpCreatedAt;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpUpdatedAt;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfDeletedAt != -1) {
      final String _tmpDeletedAt;
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _tmpDeletedAt = null;
      } else {
        _tmpDeletedAt = cursor.getString(_cursorIndexOfDeletedAt);
      }
      _entity.setDeletedAt(_tmpDeletedAt);
    }
    return _entity;
  }

  private InvoiceItem __entityCursorConverter_comObretroDataRemoteDtoCertificatesInvoiceItem(final Cursor cursor) {
    final InvoiceItem _entity;
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndex(cursor, "local_id");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfCertificateElementLocalId = CursorUtil.getColumnIndex(cursor, "certificate_element_local_id");
    final int _cursorIndexOfVat = CursorUtil.getColumnIndex(cursor, "vat");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndex(cursor, "amount");
    final int _cursorIndexOfPrice = CursorUtil.getColumnIndex(cursor, "price");
    final int _cursorIndexOfUnits = CursorUtil.getColumnIndex(cursor, "units");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "createdAt");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deletedAt");
    final Long _tmpLocalId;
    if (_cursorIndexOfLocalId == -1) {
      _tmpLocalId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfLocalId)) {
        _tmpLocalId = null;
      } else {
        _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
      }
    }
    final Long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfId);
      }
    }
    final Long _tmpCertificateElementLocalId;
    if (_cursorIndexOfCertificateElementLocalId == -1) {
      _tmpCertificateElementLocalId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCertificateElementLocalId)) {
        _tmpCertificateElementLocalId = null;
      } else {
        _tmpCertificateElementLocalId = cursor.getLong(_cursorIndexOfCertificateElementLocalId);
      }
    }
    final double _tmpVat;
    if (_cursorIndexOfVat == -1) {
      _tmpVat = 0.0;
    } else {
      // An absent column gives 0.0, and getDouble also reads a NULL value as 0.0.
      _tmpVat = cursor.getDouble(_cursorIndexOfVat);
    }
    final double _tmpAmount;
    if (_cursorIndexOfAmount == -1) {
      _tmpAmount = 0.0;
    } else {
      _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
    }
    final double _tmpPrice;
    if (_cursorIndexOfPrice == -1) {
      _tmpPrice = 0.0;
    } else {
      _tmpPrice = cursor.getDouble(_cursorIndexOfPrice);
    }
    final double _tmpUnits;
    if (_cursorIndexOfUnits == -1) {
      _tmpUnits = 0.0;
    } else {
      _tmpUnits = cursor.getDouble(_cursorIndexOfUnits);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      }
    }
    // Eight values go to the constructor; createdAt, updatedAt and deletedAt are set afterwards,
    // each only when its column is in the cursor.
    _entity = new InvoiceItem(_tmpLocalId,_tmpId,_tmpCertificateElementLocalId,_tmpVat,_tmpAmount,_tmpPrice,_tmpUnits,_tmpDescription);
    if (_cursorIndexOfCreatedAt != -1) {
      final String _tmpCreatedAt;
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
      _entity.setCreatedAt(_tmpCreatedAt);
    }
    if (_cursorIndexOfUpdatedAt != -1) {
      final String _tmpUpdatedAt;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
      }
      _entity.setUpdatedAt(_tmpUpdatedAt);
    }
    if (_cursorIndexOfDeletedAt != -1) {
      final String _tmpDeletedAt;
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _tmpDeletedAt = null;
      } else {
        _tmpDeletedAt = cursor.getString(_cursorIndexOfDeletedAt);
      }
      _entity.setDeletedAt(_tmpDeletedAt);
    }
    return _entity;
  }
}
