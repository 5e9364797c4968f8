/*
 * Backs the WwtDatabase contract with one SQLite schema of twenty tables at schema version 10, and
 * hands out one lazily built instance of each of its fifteen DAOs. Every DAO is constructed with
 * this database, and RoomDatabase reaches the schema through createOpenHelper. That helper's
 * delegate creates, drops, opens and validates the tables. createInvalidationTracker registers the
 * same twenty table names, so observers of a table hear about writes to it. clearAllTables empties
 * every table in one transaction and then checkpoints and vacuums the file. The table lists in
 * clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema
 * must stay in step with each other.
 */
package com.obretro.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.obretro.data.db.dao.AuthDataDao;
import com.obretro.data.db.dao.AuthDataDao_Impl;
import com.obretro.data.db.dao.CertificateDao;
import com.obretro.data.db.dao.CertificateDao_Impl;
import com.obretro.data.db.dao.CompanyDao;
import com.obretro.data.db.dao.CompanyDao_Impl;
import com.obretro.data.db.dao.DataListDefaultDao;
import com.obretro.data.db.dao.DataListDefaultDao_Impl;
import com.obretro.data.db.dao.DataListGroupDao;
import com.obretro.data.db.dao.DataListGroupDao_Impl;
import com.obretro.data.db.dao.FormCategoryDao;
import com.obretro.data.db.dao.FormCategoryDao_Impl;
import com.obretro.data.db.dao.FormDao;
import com.obretro.data.db.dao.FormDao_Impl;
import com.obretro.data.db.dao.ImageDao;
import com.obretro.data.db.dao.ImageDao_Impl;
import com.obretro.data.db.dao.InvoiceDao;
import com.obretro.data.db.dao.InvoiceDao_Impl;
import com.obretro.data.db.dao.RecordGroupDao;
import com.obretro.data.db.dao.RecordGroupDao_Impl;
import com.obretro.data.db.dao.RecordLookupsDao;
import com.obretro.data.db.dao.RecordLookupsDao_Impl;
import com.obretro.data.db.dao.UiDao;
import com.obretro.data.db.dao.UiDao_Impl;
import com.obretro.data.db.dao.UserDao;
import com.obretro.data.db.dao.UserDao_Impl;
import com.obretro.data.db.dao.ValidationWarningDao;
import com.obretro.data.db.dao.ValidationWarningDao_Impl;
import com.obretro.data.db.dao.certificates.OldCertificateDao;
import com.obretro.data.db.dao.certificates.OldCertificateDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

/**
 * RoomDatabase builds this concrete database. Each DAO accessor below fills in an abstract method
 * of WwtDatabase. The open helper, the invalidation tracker and the converter map reach
 * RoomDatabase through the protected factory methods near the end of the class.
 */
public final class WwtDatabase_Impl extends WwtDatabase {
  /**
   * Cached DAO instance, null until userDao() first runs. It is volatile so that a value written
   * inside the synchronized block is seen by threads that read it on the unlocked fast path.
   */
  private volatile UserDao _userDao;

  /**
   * Cached CertificateDao, filled on the first certificateDao() call and reused after that.
   */
  private volatile CertificateDao _certificateDao;

  /**
   * Cached InvoiceDao. Like the other cache fields, it is written only under the database monitor
   * and read without it.
   */
  private volatile InvoiceDao _invoiceDao;

  /**
   * Cached CompanyDao, built once from this database by companyDao().
   */
  private volatile CompanyDao _companyDao;

  /**
   * Cached RecordGroupDao. It stays null when no caller ever asks for it, so no record-group DAO
   * object is created.
   */
  private volatile RecordGroupDao _recordGroupDao;

  /**
   * Cached OldCertificateDao from the certificates sub-package, built by oldCertificateDao().
   */
  private volatile OldCertificateDao _oldCertificateDao;

  /**
   * Cached FormDao, set once by formDao().
   */
  private volatile FormDao _formDao;

  /**
   * Cached UiDao, set once by uiDao().
   */
  private volatile UiDao _uiDao;

  /**
   * Cached FormCategoryDao, set once by formCategoryDao().
   */
  private volatile FormCategoryDao _formCategoryDao;

  /**
   * Cached DataListGroupDao, set once by dataListGroupDao().
   */
  private volatile DataListGroupDao _dataListGroupDao;

  /**
   * Cached DataListDefaultDao, set once by dataListDefaultDao().
   */
  private volatile DataListDefaultDao _dataListDefaultDao;

  /**
   * Cached AuthDataDao, set once by authDataDao().
   */
  private volatile AuthDataDao _authDataDao;

  /**
   * Cached RecordLookupsDao, set once by recordLookupsDao().
   */
  private volatile RecordLookupsDao _recordLookupsDao;

  /**
   * Cached ImageDao, set once by imageDao().
   */
  private volatile ImageDao _imageDao;

  /**
   * Backs certificateValidationDao(). The field takes its name from the ValidationWarningDao type,
   * not from the accessor that returns it.
   */
  private volatile ValidationWarningDao _validationWarningDao;

  /**
   * Double-checked lazy creation. Say two threads call this at once and both see null. One thread
   * takes the lock and builds UserDao_Impl. The other then takes the lock, finds the field set and
   * returns the same instance. Every later call returns at the first check and never locks.
   */
  @Override
  public UserDao userDao() {
    // Unlocked fast path. Reading the volatile field once the DAO exists costs no monitor
    // acquisition.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on the database object itself, and every DAO accessor here shares that monitor. The
      // first creation of one DAO can therefore briefly hold up the first call to another.
      synchronized(this) {
        // Second check under the lock. Another thread may have built the DAO between the unlocked
        // read and getting the monitor. Without this check a second instance would be made and
        // would overwrite the first.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        // At this point the field is non-null. Any later writer would also have to hold this
        // monitor, so the value returned here is the one stored.
        return _userDao;
      }
    }
  }

  /**
   * Same locked lazy creation as userDao(), producing a CertificateDao_Impl bound to this
   * database.
   */
  @Override
  public CertificateDao certificateDao() {
    if (_certificateDao != null) {
      return _certificateDao;
    } else {
      synchronized(this) {
        // Re-checked under the shared monitor so that only one CertificateDao_Impl is ever stored.
        if(_certificateDao == null) {
          _certificateDao = new CertificateDao_Impl(this);
        }
        return _certificateDao;
      }
    }
  }

  /**
   * Returns the single InvoiceDao_Impl for this database, creating it on first use under the
   * database monitor.
   */
  @Override
  public InvoiceDao invoiceDao() {
    if (_invoiceDao != null) {
      return _invoiceDao;
    } else {
      synchronized(this) {
        if(_invoiceDao == null) {
          _invoiceDao = new InvoiceDao_Impl(this);
        }
        return _invoiceDao;
      }
    }
  }

  /**
   * Returns the single CompanyDao_Impl, with the same fast path and locked re-check as the other
   * accessors.
   */
  @Override
  public CompanyDao companyDao() {
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized(this) {
        if(_companyDao == null) {
          _companyDao = new CompanyDao_Impl(this);
        }
        return _companyDao;
      }
    }
  }

  /**
   * Returns the single RecordGroupDao_Impl and creates it only when first requested.
   */
  @Override
  public RecordGroupDao recordGroupDao() {
    if (_recordGroupDao != null) {
      return _recordGroupDao;
    } else {
      synchronized(this) {
        if(_recordGroupDao == null) {
          _recordGroupDao = new RecordGroupDao_Impl(this);
        }
        return _recordGroupDao;
      }
    }
  }

  /**
   * Returns the single OldCertificateDao_Impl, whose types live in the certificates sub-package.
   */
  @Override
  public OldCertificateDao oldCertificateDao() {
    if (_oldCertificateDao != null) {
      return _oldCertificateDao;
    } else {
      synchronized(this) {
        if(_oldCertificateDao == null) {
          _oldCertificateDao = new OldCertificateDao_Impl(this);
        }
        return _oldCertificateDao;
      }
    }
  }

  /**
   * Returns the single FormDao_Impl for this database.
   */
  @Override
  public FormDao formDao() {
    if (_formDao != null) {
      return _formDao;
    } else {
      synchronized(this) {
        if(_formDao == null) {
          _formDao = new FormDao_Impl(this);
        }
        return _formDao;
      }
    }
  }

  /**
   * Returns the single UiDao_Impl for this database.
   */
  @Override
  public UiDao uiDao() {
    if (_uiDao != null) {
      return _uiDao;
    } else {
      synchronized(this) {
        if(_uiDao == null) {
          _uiDao = new UiDao_Impl(this);
        }
        return _uiDao;
      }
    }
  }

  /**
   * Returns the single FormCategoryDao_Impl for this database.
   */
  @Override
  public FormCategoryDao formCategoryDao() {
    if (_formCategoryDao != null) {
      return _formCategoryDao;
    } else {
      synchronized(this) {
        if(_formCategoryDao == null) {
          _formCategoryDao = new FormCategoryDao_Impl(this);
        }
        return _formCategoryDao;
      }
    }
  }

  /**
   * Returns the single DataListGroupDao_Impl for this database.
   */
  @Override
  public DataListGroupDao dataListGroupDao() {
    if (_dataListGroupDao != null) {
      return _dataListGroupDao;
    } else {
      synchronized(this) {
        if(_dataListGroupDao == null) {
          _dataListGroupDao = new DataListGroupDao_Impl(this);
        }
        return _dataListGroupDao;
      }
    }
  }

  /**
   * Returns the single DataListDefaultDao_Impl for this database.
   */
  @Override
  public DataListDefaultDao dataListDefaultDao() {
    if (_dataListDefaultDao != null) {
      return _dataListDefaultDao;
    } else {
      synchronized(this) {
        if(_dataListDefaultDao == null) {
          _dataListDefaultDao = new DataListDefaultDao_Impl(this);
        }
        return _dataListDefaultDao;
      }
    }
  }

  /**
   * Returns the single AuthDataDao_Impl for this database.
   */
  @Override
  public AuthDataDao authDataDao() {
    if (_authDataDao != null) {
      return _authDataDao;
    } else {
      synchronized(this) {
        if(_authDataDao == null) {
          _authDataDao = new AuthDataDao_Impl(this);
        }
        return _authDataDao;
      }
    }
  }

  /**
   * Returns the single RecordLookupsDao_Impl for this database.
   */
  @Override
  public RecordLookupsDao recordLookupsDao() {
    if (_recordLookupsDao != null) {
      return _recordLookupsDao;
    } else {
      synchronized(this) {
        if(_recordLookupsDao == null) {
          _recordLookupsDao = new RecordLookupsDao_Impl(this);
        }
        return _recordLookupsDao;
      }
    }
  }

  /**
   * Returns the single ImageDao_Impl for this database.
   */
  @Override
  public ImageDao imageDao() {
    if (_imageDao != null) {
      return _imageDao;
    } else {
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  /**
   * The accessor's name differs from the type it returns. It hands out a ValidationWarningDao
   * backed by _validationWarningDao, and getRequiredTypeConverters registers that DAO under
   * ValidationWarningDao.class.
   */
  @Override
  public ValidationWarningDao certificateValidationDao() {
    if (_validationWarningDao != null) {
      return _validationWarningDao;
    } else {
      synchronized(this) {
        if(_validationWarningDao == null) {
          _validationWarningDao = new ValidationWarningDao_Impl(this);
        }
        return _validationWarningDao;
      }
    }
  }

  /**
   * Empties all twenty tables but keeps their structure, indexes and the room_master_table row.
   * The deletes either all commit or all roll back. Afterwards the method flushes the write-ahead
   * log and compacts the file.
   */
  @Override
  public void clearAllTables() {
    // RoomDatabase's check that this is not the main thread; it fails there unless the builder
    // allowed main-thread queries. The deletes and the VACUUM below are blocking disk work.
    super.assertNotMainThread();
    // Getting the writable database can first open the file and run onCreate, migrations and
    // onOpen from the delegate below, so foreign keys are already switched on by the time the
    // deletes run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Chooses between two ways of stopping foreign-key checks from failing partway through the
    // deletes. On SDK 21 and newer they are deferred to commit; on older SDKs they are switched
    // off around the transaction.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= 21;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Each table gets its own DELETE, so no row can point at a missing parent when the
      // transaction commits. With foreign keys enforced, deleting form rows cascades to section
      // and element rows, and the later DELETEs for those tables may find them already gone.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `record_group`");
      _db.execSQL("DELETE FROM `form`");
      _db.execSQL("DELETE FROM `section`");
      _db.execSQL("DELETE FROM `element`");
      // Emptying certificate_table cascades, under enforced foreign keys, through
      // certificate_section and certificate_element down to invoice_item. The order here does not
      // need to follow that chain, because each of those tables is also cleared.
      _db.execSQL("DELETE FROM `certificate_table`");
      _db.execSQL("DELETE FROM `certificate_section`");
      _db.execSQL("DELETE FROM `certificate_element`");
      _db.execSQL("DELETE FROM `ui`");
      _db.execSQL("DELETE FROM `form_category`");
      _db.execSQL("DELETE FROM `data_list_group`");
      _db.execSQL("DELETE FROM `data_list_defaults`");
      _db.execSQL("DELETE FROM `record_lookup`");
      _db.execSQL("DELETE FROM `invoice_item`");
      _db.execSQL("DELETE FROM `auth_data`");
      _db.execSQL("DELETE FROM `company`");
      _db.execSQL("DELETE FROM `company_form_properties`");
      _db.execSQL("DELETE FROM `image`");
      // The certificate table has no foreign key to or from any other table, so its place in this
      // order does not matter.
      _db.execSQL("DELETE FROM `certificate`");
      _db.execSQL("DELETE FROM `validation_warning`");
      // Marks the transaction for commit. If any DELETE above throws, this line is skipped and
      // endTransaction rolls back every delete.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction always closes, committing only when
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // Restores enforcement only on the branch that switched it off. Checking the same flag as
      // before keeps the two steps paired.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had opened an outer transaction,
      // the endTransaction above only closes the inner level, so in that case VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the pages freed by the deletes. Clearing does not reset
        // AUTOINCREMENT counters kept in sqlite_sequence, so the next local id continues from the
        // old highest value.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Builds the tracker that tells observers and live queries when a named table changes. Writes to
   * a table left out of this list are not reported.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here has a shadow table needing a mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views, so no view-to-table mapping is needed.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These twenty names match the twenty CREATE TABLE statements. A new table must be added here
    // or its observers will never fire.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","record_group","form","section","element","certificate_table","certificate_section","certificate_element","ui","form_category","data_list_group","data_list_defaults","record_lookup","invoice_item","auth_data","company","company_form_properties","image","certificate","validation_warning");
  }

  /**
   * Wraps the schema callbacks in a RoomOpenHelper and builds the SQLite open helper from the
   * builder's configuration. RoomDatabase calls this once while initializing.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 10 is the schema version. RoomOpenHelper compares it with the version stored in the file to
    // decide whether to create the schema, run migrations or do a destructive rebuild.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // userId is a single INTEGER primary key, so SQLite treats it as the rowid and fills it in
        // when an insert leaves it null. localUpdatedAt is NOT NULL and must be supplied on every
        // insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` INTEGER, `email` TEXT, `lastLogin` TEXT, `loginCount` INTEGER, `properties` TEXT, `images` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `localUpdatedAt` INTEGER NOT NULL, `deletedAt` TEXT, PRIMARY KEY(`userId`))");
        // AUTOINCREMENT keeps localId values from being reused. With rows 1 to 3, deleting row 3
        // and inserting again gives 4, not 3. linkedRecordGroupId and localLinkedRecordGroupId are
        // plain integers with no foreign key behind them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `record_group` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT, `recordGroupId` INTEGER, `accept` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `createdAt` TEXT, `dataListGroupId` INTEGER, `linkedRecordGroupId` INTEGER, `localLinkedRecordGroupId` INTEGER, `recordLookupsSystem` TEXT, `recordLookupsCustom` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `data` TEXT, `localUpdateAt` INTEGER, `needToDelete` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // Twelve non-unique indexes on record_group follow. Each one speeds some lookup but adds
        // work to every insert and update. Each name and column order must match onValidateSchema
        // exactly, or validation fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_userId_dataListGroupId` ON `record_group` (`recordGroupId`, `userId`, `dataListGroupId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_userId_needToDelete_dataListGroupId` ON `record_group` (`recordGroupId`, `userId`, `needToDelete`, `dataListGroupId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_userId_needToDelete` ON `record_group` (`recordGroupId`, `userId`, `needToDelete`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_userId` ON `record_group` (`recordGroupId`, `userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_userId_needToDelete` ON `record_group` (`userId`, `needToDelete`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_localId_userId` ON `record_group` (`localId`, `userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_userId_recordGroupId` ON `record_group` (`userId`, `recordGroupId`)");
        // This and the next three indexes include the TEXT column data. Large values in data make
        // these index entries as large as the rows themselves.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_dataListGroupId_data_userId_localId_archive_localUpdateAt` ON `record_group` (`dataListGroupId`, `data`, `userId`, `localId`, `archive`, `localUpdateAt`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_dataListGroupId_data_userId_localId_archive` ON `record_group` (`dataListGroupId`, `data`, `userId`, `localId`, `archive`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_data_localLinkedRecordGroupId_userId_localId_archive_localUpdateAt` ON `record_group` (`data`, `localLinkedRecordGroupId`, `userId`, `localId`, `archive`, `localUpdateAt`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_data_localLinkedRecordGroupId_userId_localId_archive` ON `record_group` (`data`, `localLinkedRecordGroupId`, `userId`, `localId`, `archive`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_localUpdateAt_userId` ON `record_group` (`recordGroupId`, `localUpdateAt`, `userId`)");
        // A form row is keyed by form_id, user_id and next_version together, so one form id can
        // appear once per user and per next_version value. Deleting the matching form_category row
        // cascades here. A null form_category_id skips the foreign-key check altogether.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `form` (`form_category_id` INTEGER, `formName` TEXT, `sequenceOrder` INTEGER, `user_id` INTEGER NOT NULL, `locale_updated_at` INTEGER, `form_id` INTEGER NOT NULL, `pages` TEXT, `blankPath` TEXT, `blank` TEXT, `blank_hash` TEXT, `properties` TEXT, `next_version` INTEGER NOT NULL, `is_downloaded` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`form_id`, `user_id`, `next_version`), FOREIGN KEY(`form_category_id`, `user_id`) REFERENCES `form_category`(`form_category_id`, `user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Covers the child side of the foreign key to form_category. Without it, each category
        // delete would scan form to find the rows to cascade.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_category_id_user_id` ON `form` (`form_category_id`, `user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_id_user_id` ON `form` (`form_id`, `user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_id_user_id_next_version` ON `form` (`form_id`, `user_id`, `next_version`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_id_next_version_user_id` ON `form` (`form_id`, `next_version`, `user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_user_id_blankPath` ON `form` (`user_id`, `blankPath`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_user_id_next_version_form_id` ON `form` (`user_id`, `next_version`, `form_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_id_user_id_sequenceOrder` ON `form` (`form_id`, `user_id`, `sequenceOrder`)");
        // The foreign key to form uses all three of form's primary-key columns in the same order.
        // SQLite requires a parent key to be a primary key or unique index, so changing form's key
        // breaks this reference. A null form_id leaves the section unattached.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `section` (`id` INTEGER NOT NULL, `form_id` INTEGER, `autoload` INTEGER NOT NULL, `sectionHeader` TEXT, `sectionLabel` TEXT, `sectionTitle` TEXT, `sequenceOrder` INTEGER NOT NULL, `formSectionId` INTEGER, `data_list_group_section_id` INTEGER, `data_list_group_id` INTEGER, `properties` TEXT, `next_version` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `childFormSections` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`, `user_id`, `next_version`), FOREIGN KEY(`form_id`, `user_id`, `next_version`) REFERENCES `form`(`form_id`, `user_id`, `next_version`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index over section's foreign-key columns, used when a form delete cascades to its
        // sections.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_user_id_next_version` ON `section` (`form_id`, `user_id`, `next_version`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_id_next_version_user_id` ON `section` (`id`, `next_version`, `user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_id_user_id_next_version` ON `section` (`id`, `user_id`, `next_version`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_next_version_autoload_user_id` ON `section` (`form_id`, `next_version`, `autoload`, `user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_next_version_autoload_user_id_sequenceOrder` ON `section` (`form_id`, `next_version`, `autoload`, `user_id`, `sequenceOrder`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_next_version_user_id_sequenceOrder` ON `section` (`form_id`, `next_version`, `user_id`, `sequenceOrder`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_user_id_deletedAt_autoload_next_version` ON `section` (`form_id`, `user_id`, `deletedAt`, `autoload`, `next_version`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_user_id_deletedAt_autoload_next_version_sequenceOrder` ON `section` (`form_id`, `user_id`, `deletedAt`, `autoload`, `next_version`, `sequenceOrder`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_id_user_id_autoload_next_version` ON `section` (`id`, `user_id`, `autoload`, `next_version`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_id_user_id_autoload_next_version_sequenceOrder` ON `section` (`id`, `user_id`, `autoload`, `next_version`, `sequenceOrder`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_formSectionId_user_id_autoload_next_version_sequenceOrder` ON `section` (`formSectionId`, `user_id`, `autoload`, `next_version`, `sequenceOrder`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_section_formSectionId_user_id_autoload_next_version` ON `section` (`formSectionId`, `user_id`, `autoload`, `next_version`)");
        // An element references a section through form_section_id plus the shared user_id and
        // next_version. Several columns are named with SQL keywords such as `key`, `where` and
        // `column`, so any hand-written query must backquote them as this statement does.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `element` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `message` TEXT, `next_version` INTEGER NOT NULL, `sequenceOrder` INTEGER, `form_section_id` INTEGER, `form_section_element_id` INTEGER, `dataListGroupId` INTEGER, `ignore` INTEGER NOT NULL, `isSign` INTEGER NOT NULL, `sign` TEXT, `key` TEXT, `locations` TEXT, `elementLabel` TEXT, `dataListDefaultId` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `show_in` TEXT, `fieldType` INTEGER, `fieldName` TEXT, `selected` INTEGER, `defaultText` TEXT, `options` TEXT, `required` INTEGER, `symbol` TEXT, `errorMessage` TEXT, `description` TEXT, `keyboard` TEXT, `validate` TEXT, `dataListDefault` INTEGER, `fromTo` TEXT, `total` TEXT, `margin` TEXT, `column` INTEGER, `body` TEXT, `head` TEXT, `textFormat` TEXT, `defaultOffset` TEXT, `android` TEXT, `who` TEXT, `field` TEXT, `where` TEXT, `prefix_who` TEXT, `prefix_field` TEXT, `prefix_where` TEXT, `max` INTEGER, `min` INTEGER, `max_invoice_items` INTEGER, `min_invoice_items` INTEGER, `height` TEXT, `width` TEXT, PRIMARY KEY(`id`, `user_id`, `next_version`), FOREIGN KEY(`form_section_id`, `user_id`, `next_version`) REFERENCES `section`(`id`, `user_id`, `next_version`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index over element's foreign-key columns, used when a section delete cascades to its
        // elements.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_user_id_next_version` ON `element` (`form_section_id`, `user_id`, `next_version`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_user_id_id_next_version` ON `element` (`user_id`, `id`, `next_version`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_ignore_next_version_user_id` ON `element` (`form_section_id`, `ignore`, `next_version`, `user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_ignore_next_version_user_id_sequenceOrder` ON `element` (`form_section_id`, `ignore`, `next_version`, `user_id`, `sequenceOrder`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_deletedAt_next_version_user_id_ignore_sequenceOrder` ON `element` (`form_section_id`, `deletedAt`, `next_version`, `user_id`, `ignore`, `sequenceOrder`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_deletedAt_next_version_user_id_ignore` ON `element` (`form_section_id`, `deletedAt`, `next_version`, `user_id`, `ignore`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_next_version_user_id_ignore_sequenceOrder` ON `element` (`form_section_id`, `next_version`, `user_id`, `ignore`, `sequenceOrder`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_next_version_user_id_ignore` ON `element` (`form_section_id`, `next_version`, `user_id`, `ignore`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_user_id_next_version_sequenceOrder` ON `element` (`form_section_id`, `user_id`, `next_version`, `sequenceOrder`)");
        // local_id is the device-side AUTOINCREMENT key, while id is a nullable INTEGER, so rows
        // with no id value yet are allowed. certificate_section rows hang off local_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_table` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `isAccept` INTEGER NOT NULL, `certificateDate` TEXT, `certificateName` TEXT, `formId` INTEGER, `tickBoxStates` TEXT, `issuedAt` TEXT, `userId` INTEGER, `is_installed` INTEGER NOT NULL, `locale_updated_at` INTEGER, `certificatePdfPath` TEXT, `isInvalidate` INTEGER NOT NULL, `need_to_delete` INTEGER NOT NULL, `form_version` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT)");
        // The fourteen certificate_table indexes that follow overlap heavily. Every one is updated
        // on each write to this table and each must also appear in onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id` ON `certificate_table` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId` ON `certificate_table` (`userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id_userId` ON `certificate_table` (`id`, `userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_local_id` ON `certificate_table` (`userId`, `local_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_local_id_userId` ON `certificate_table` (`local_id`, `userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id_userId_need_to_delete` ON `certificate_table` (`id`, `userId`, `need_to_delete`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_need_to_delete` ON `certificate_table` (`userId`, `need_to_delete`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_need_to_delete_locale_updated_at` ON `certificate_table` (`userId`, `need_to_delete`, `locale_updated_at`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_need_to_delete_id` ON `certificate_table` (`userId`, `need_to_delete`, `id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_need_to_delete_local_id_locale_updated_at` ON `certificate_table` (`userId`, `need_to_delete`, `local_id`, `locale_updated_at`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_local_id_locale_updated_at` ON `certificate_table` (`userId`, `local_id`, `locale_updated_at`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id_locale_updated_at_userId` ON `certificate_table` (`id`, `locale_updated_at`, `userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id_need_to_delete_userId` ON `certificate_table` (`id`, `need_to_delete`, `userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_issuedAt_local_id` ON `certificate_table` (`userId`, `issuedAt`, `local_id`)");
        // local_id is a lone INTEGER primary key and so acts as the rowid, assigned on insert when
        // null. Deleting a certificate_table row removes the sections whose local_certificate_id
        // matches its local_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_section` (`local_id` INTEGER, `local_certificate_id` INTEGER, `id` INTEGER, `formSectionId` INTEGER NOT NULL, `certificateId` INTEGER, `record_group_id` INTEGER, `local_record_group_id` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`local_id`), FOREIGN KEY(`local_certificate_id`) REFERENCES `certificate_table`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_section_id` ON `certificate_section` (`id`)");
        // Second level of the certificate cascade. Deleting a certificate_section row removes the
        // elements whose local_section_id equals its local_id, and those deletes in turn cascade
        // to invoice_item.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `certificate_element` (`local_id` INTEGER, `local_section_id` INTEGER, `id` INTEGER, `formSectionElementId` INTEGER NOT NULL, `recordGroupId` INTEGER, `localRecordGroupId` INTEGER, `lookupsSystem` TEXT, `lookupsCustom` TEXT, `formSectionId` INTEGER, `certificateSectionId` INTEGER, `data` TEXT, `autoincrement` INTEGER, `imageData` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`local_id`), FOREIGN KEY(`local_section_id`) REFERENCES `certificate_section`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_element_id` ON `certificate_element` (`id`)");
        // Keyed by ui_id and user_id together. The column `ceateButtonName` keeps that exact
        // spelling, and the entity and validation map must use it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ui` (`ui_id` INTEGER NOT NULL, `createdAt` TEXT, `deletedAt` TEXT, `name` TEXT, `sequenceOrder` INTEGER, `updatedAt` TEXT, `server_updated_at` INTEGER, `user_id` INTEGER NOT NULL, `ceateButtonName` TEXT, `dataListGroupId` INTEGER, `hidden` TEXT, `module` TEXT, `tabName` TEXT, `tabSlug` TEXT, `childLists` TEXT, `sections` TEXT, `addSections` TEXT, `subPages` TEXT, `code` TEXT, `icon_name` TEXT, PRIMARY KEY(`ui_id`, `user_id`))");
        // Its primary key (form_category_id, user_id) is the parent key that form's foreign key
        // points at. Changing it would break every insert into form.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `form_category` (`form_category_id` INTEGER NOT NULL, `createdAt` TEXT, `formCategoryName` TEXT, `sequenceOrder` INTEGER, `updatedAt` TEXT, `deletedAt` TEXT, `serverUpdatedAt` INTEGER, `user_id` INTEGER NOT NULL, PRIMARY KEY(`form_category_id`, `user_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_user_id` ON `form_category` (`user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_form_category_id` ON `form_category` (`form_category_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_form_category_id_user_id` ON `form_category` (`form_category_id`, `user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_form_category_id_serverUpdatedAt_user_id` ON `form_category` (`form_category_id`, `serverUpdatedAt`, `user_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_user_id_form_category_id` ON `form_category` (`user_id`, `form_category_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_serverUpdatedAt` ON `form_category` (`serverUpdatedAt`)");
        // Keyed per user by dataListGroupId and userId. parentDataListGroupId is a plain column
        // with no foreign key enforcing the parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_list_group` (`dataListGroupId` INTEGER NOT NULL, `createdAt` TEXT, `name` TEXT, `parentDataListGroupId` INTEGER, `updatedAt` TEXT, `schema` TEXT, `deletedAt` TEXT, `userId` INTEGER NOT NULL, PRIMARY KEY(`dataListGroupId`, `userId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_group_userId_dataListGroupId` ON `data_list_group` (`userId`, `dataListGroupId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_group_dataListGroupId_userId` ON `data_list_group` (`dataListGroupId`, `userId`)");
        // Keyed per user by dataListDefaultId and userId. linkedDataListDefaultId is not enforced
        // as a reference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_list_defaults` (`dataListDefaultId` INTEGER NOT NULL, `createdAt` TEXT, `name` TEXT, `updatedAt` TEXT, `linkedDataListDefaultId` INTEGER, `localUpdateAt` INTEGER, `userId` INTEGER NOT NULL, `deletedAt` TEXT, PRIMARY KEY(`dataListDefaultId`, `userId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_defaults_dataListDefaultId_userId` ON `data_list_defaults` (`dataListDefaultId`, `userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_defaults_dataListDefaultId_localUpdateAt_userId` ON `data_list_defaults` (`dataListDefaultId`, `localUpdateAt`, `userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_defaults_userId` ON `data_list_defaults` (`userId`)");
        // Has no indexes and no foreign keys. Parent lookups are stored as plain local and server
        // ids together with parentType, so nothing stops a row from pointing at a missing parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `record_lookup` (`localId` INTEGER, `serverId` INTEGER, `type` INTEGER, `dataListDefaultId` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, `data` TEXT, `title` TEXT, `userId` INTEGER, `localUpdatedAt` INTEGER, `needToDelete` INTEGER NOT NULL, `localParentLookupId` INTEGER, `serverParentLookupId` INTEGER, `parentType` INTEGER, PRIMARY KEY(`localId`))");
        // The last level of the certificate cascade, tied to certificate_element.local_id. The
        // four REAL columns are NOT NULL, so each item must carry numeric vat, amount, price and
        // units values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `invoice_item` (`local_id` INTEGER, `id` INTEGER, `certificate_element_local_id` INTEGER, `vat` REAL NOT NULL, `amount` REAL NOT NULL, `price` REAL NOT NULL, `units` REAL NOT NULL, `description` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`local_id`), FOREIGN KEY(`certificate_element_local_id`) REFERENCES `certificate_element`(`local_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Unique only among non-null ids. SQLite treats NULLs as distinct in a unique index, so
        // any number of items with a null id can sit side by side, but two items with id 7 cannot.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_invoice_item_id` ON `invoice_item` (`id`)");
        // userId is the primary key, so the table holds at most one row per user. A second insert
        // for the same userId conflicts unless the DAO replaces the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `auth_data` (`userId` INTEGER NOT NULL, `loginPasswordCombination` TEXT, `token` TEXT, `refreshToken` TEXT, `login` TEXT, `password` TEXT, `saveTime` INTEGER, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_auth_data_loginPasswordCombination` ON `auth_data` (`loginPasswordCombination`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_auth_data_saveTime` ON `auth_data` (`saveTime`)");
        // Keyed by companyId and userId together. localUpdatedAt is NOT NULL, unlike the nullable
        // text timestamps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company` (`companyId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `properties` TEXT, `images` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `localUpdatedAt` INTEGER NOT NULL, `deletedAt` TEXT, PRIMARY KEY(`companyId`, `userId`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_company_companyId_userId` ON `company` (`companyId`, `userId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_company_userId` ON `company` (`userId`)");
        // companyId and formId are plain nullable columns. No foreign key ties them to company or
        // form.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_form_properties` (`id` INTEGER NOT NULL, `companyId` INTEGER, `formId` INTEGER, `properties` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT, PRIMARY KEY(`id`))");
        // id is a lone INTEGER primary key and so acts as the rowid. hash and file_path are
        // nullable text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image` (`id` INTEGER, `hash` TEXT, `file_path` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_image_id_hash_file_path` ON `image` (`id`, `hash`, `file_path`)");
        // Holds the same columns as certificate_table plus certificateData. It has no indexes, and
        // no foreign key points at it: certificate_section references certificate_table, not this
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `certificate` (`certificateData` TEXT, `local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `isAccept` INTEGER NOT NULL, `certificateDate` TEXT, `certificateName` TEXT, `formId` INTEGER, `tickBoxStates` TEXT, `issuedAt` TEXT, `userId` INTEGER, `is_installed` INTEGER NOT NULL, `locale_updated_at` INTEGER, `certificatePdfPath` TEXT, `isInvalidate` INTEGER NOT NULL, `need_to_delete` INTEGER NOT NULL, `form_version` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT)");
        // id is assigned by AUTOINCREMENT. local_certificate_id and type fall back to 0 when an
        // insert leaves them out, and onValidateSchema expects that same "0" default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `validation_warning` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `local_certificate_id` INTEGER NOT NULL DEFAULT 0, `form_element_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `message` TEXT, `type` INTEGER NOT NULL DEFAULT 0, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT)");
        // Blocks a second warning with the same certificate, element and message. Because NULLs
        // count as distinct, two rows with equal ids and a null message are both accepted.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_validation_warning_local_certificate_id_form_element_id_message` ON `validation_warning` (`local_certificate_id`, `form_element_id`, `message`)");
        // Room's bookkeeping table. Its identity hash row lets later opens detect a schema that
        // differs from this code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42. The stored string must equal the
        // identity hash passed to RoomOpenHelper below, or opening the database fails the identity
        // check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23df9e16042801f510d314569c693925')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop order matches clearAllTables. With foreign keys on, dropping a parent table
        // first deletes its rows, and that can cascade into child tables that are dropped a few
        // lines later anyway.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `record_group`");
        _db.execSQL("DROP TABLE IF EXISTS `form`");
        _db.execSQL("DROP TABLE IF EXISTS `section`");
        _db.execSQL("DROP TABLE IF EXISTS `element`");
        _db.execSQL("DROP TABLE IF EXISTS `certificate_table`");
        _db.execSQL("DROP TABLE IF EXISTS `certificate_section`");
        _db.execSQL("DROP TABLE IF EXISTS `certificate_element`");
        _db.execSQL("DROP TABLE IF EXISTS `ui`");
        _db.execSQL("DROP TABLE IF EXISTS `form_category`");
        _db.execSQL("DROP TABLE IF EXISTS `data_list_group`");
        _db.execSQL("DROP TABLE IF EXISTS `data_list_defaults`");
        _db.execSQL("DROP TABLE IF EXISTS `record_lookup`");
        _db.execSQL("DROP TABLE IF EXISTS `invoice_item`");
        _db.execSQL("DROP TABLE IF EXISTS `auth_data`");
        _db.execSQL("DROP TABLE IF EXISTS `company`");
        _db.execSQL("DROP TABLE IF EXISTS `company_form_properties`");
        _db.execSQL("DROP TABLE IF EXISTS `image`");
        _db.execSQL("DROP TABLE IF EXISTS `certificate`");
        _db.execSQL("DROP TABLE IF EXISTS `validation_warning`");
        // mCallbacks is null when the builder registered no callbacks, so the loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback learns that all data was discarded, after every table is
            // already gone.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in RoomDatabase's mDatabase field, which later base-class
        // operations use.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before callbacks run, so writes made inside a
        // callback are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run last and see a connection with foreign keys and tracking already
            // configured.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns for user. Each TableInfo.Column gives the name, declared type, whether
        // it is NOT NULL, its position in the primary key (0 means not part of it) and its default
        // value.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(10);
        // Position 1 marks userId as the only primary-key column. Its not-null flag is false
        // because the DDL never declares it NOT NULL.
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastLogin", new TableInfo.Column("lastLogin", "TEXT", false, 0, null, 1));
        _columnsUser.put("loginCount", new TableInfo.Column("loginCount", "INTEGER", false, 0, null, 1));
        _columnsUser.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, 1));
        _columnsUser.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsUser.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsUser.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsUser.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "INTEGER", true, 0, null, 1));
        _columnsUser.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        // Empty sets mean the live user table must also have no foreign keys or indexes. An index
        // added by hand would make the equality check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the actual columns, foreign keys and indexes of the table from the open database.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // The comparison covers columns, foreign keys and indexes. The failure message names the
        // table and its entity class and prints both shapes, for example a missing column.
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.obretro.data.remote.dto.get_user_data.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Expected shape for record_group: sixteen columns, no foreign keys and the twelve indexes
        // created above.
        final HashMap<String, TableInfo.Column> _columnsRecordGroup = new HashMap<String, TableInfo.Column>(16);
        // localId is nullable in the expected shape even though it is the AUTOINCREMENT key,
        // matching how the DDL declares it.
        _columnsRecordGroup.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
        _columnsRecordGroup.put("recordGroupId", new TableInfo.Column("recordGroupId", "INTEGER", false, 0, null, 1));
        _columnsRecordGroup.put("accept", new TableInfo.Column("accept", "INTEGER", true, 0, null, 1));
        _columnsRecordGroup.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, 1));
        _columnsRecordGroup.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsRecordGroup.put("dataListGroupId", new TableInfo.Column("dataListGroupId", "INTEGER", false, 0, null, 1));
        _columnsRecordGroup.put("linkedRecordGroupId", new TableInfo.Column("linkedRecordGroupId", "INTEGER", false, 0, null, 1));
        _columnsRecordGroup.put("localLinkedRecordGroupId", new TableInfo.Column("localLinkedRecordGroupId", "INTEGER", false, 0, null, 1));
        _columnsRecordGroup.put("recordLookupsSystem", new TableInfo.Column("recordLookupsSystem", "TEXT", false, 0, null, 1));
        _columnsRecordGroup.put("recordLookupsCustom", new TableInfo.Column("recordLookupsCustom", "TEXT", false, 0, null, 1));
        _columnsRecordGroup.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsRecordGroup.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        _columnsRecordGroup.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsRecordGroup.put("localUpdateAt", new TableInfo.Column("localUpdateAt", "INTEGER", false, 0, null, 1));
        _columnsRecordGroup.put("needToDelete", new TableInfo.Column("needToDelete", "INTEGER", true, 0, null, 1));
        _columnsRecordGroup.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordGroup = new HashSet<TableInfo.ForeignKey>(0);
        // Each of these twelve indexes must match its CREATE INDEX by name, uniqueness flag and
        // column order. Reordering the columns of one index makes record_group fail validation.
        final HashSet<TableInfo.Index> _indicesRecordGroup = new HashSet<TableInfo.Index>(12);
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_recordGroupId_userId_dataListGroupId", false, Arrays.asList("recordGroupId","userId","dataListGroupId")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_recordGroupId_userId_needToDelete_dataListGroupId", false, Arrays.asList("recordGroupId","userId","needToDelete","dataListGroupId")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_recordGroupId_userId_needToDelete", false, Arrays.asList("recordGroupId","userId","needToDelete")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_recordGroupId_userId", false, Arrays.asList("recordGroupId","userId")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_userId_needToDelete", false, Arrays.asList("userId","needToDelete")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_localId_userId", false, Arrays.asList("localId","userId")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_userId_recordGroupId", false, Arrays.asList("userId","recordGroupId")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_dataListGroupId_data_userId_localId_archive_localUpdateAt", false, Arrays.asList("dataListGroupId","data","userId","localId","archive","localUpdateAt")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_dataListGroupId_data_userId_localId_archive", false, Arrays.asList("dataListGroupId","data","userId","localId","archive")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_data_localLinkedRecordGroupId_userId_localId_archive_localUpdateAt", false, Arrays.asList("data","localLinkedRecordGroupId","userId","localId","archive","localUpdateAt")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_data_localLinkedRecordGroupId_userId_localId_archive", false, Arrays.asList("data","localLinkedRecordGroupId","userId","localId","archive")));
        _indicesRecordGroup.add(new TableInfo.Index("index_record_group_recordGroupId_localUpdateAt_userId", false, Arrays.asList("recordGroupId","localUpdateAt","userId")));
        final TableInfo _infoRecordGroup = new TableInfo("record_group", _columnsRecordGroup, _foreignKeysRecordGroup, _indicesRecordGroup);
        final TableInfo _existingRecordGroup = TableInfo.read(_db, "record_group");
        if (! _infoRecordGroup.equals(_existingRecordGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "record_group(com.obretro.data.remote.dto.certificates.response.RecordGroup).\n"
                  + " Expected:\n" + _infoRecordGroup + "\n"
                  + " Found:\n" + _existingRecordGroup);
        }
        // Expected shape for form, including its three-column primary key and one foreign key.
        final HashMap<String, TableInfo.Column> _columnsForm = new HashMap<String, TableInfo.Column>(16);
        _columnsForm.put("form_category_id", new TableInfo.Column("form_category_id", "INTEGER", false, 0, null, 1));
        _columnsForm.put("formName", new TableInfo.Column("formName", "TEXT", false, 0, null, 1));
        _columnsForm.put("sequenceOrder", new TableInfo.Column("sequenceOrder", "INTEGER", false, 0, null, 1));
        // The primary-key positions read form_id 1, user_id 2 and next_version 3, which mirrors
        // PRIMARY KEY(form_id, user_id, next_version) even though the columns are listed in a
        // different order here.
        _columnsForm.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, 1));
        _columnsForm.put("locale_updated_at", new TableInfo.Column("locale_updated_at", "INTEGER", false, 0, null, 1));
        _columnsForm.put("form_id", new TableInfo.Column("form_id", "INTEGER", true, 1, null, 1));
        _columnsForm.put("pages", new TableInfo.Column("pages", "TEXT", false, 0, null, 1));
        _columnsForm.put("blankPath", new TableInfo.Column("blankPath", "TEXT", false, 0, null, 1));
        _columnsForm.put("blank", new TableInfo.Column("blank", "TEXT", false, 0, null, 1));
        _columnsForm.put("blank_hash", new TableInfo.Column("blank_hash", "TEXT", false, 0, null, 1));
        _columnsForm.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, 1));
        _columnsForm.put("next_version", new TableInfo.Column("next_version", "INTEGER", true, 3, null, 1));
        _columnsForm.put("is_downloaded", new TableInfo.Column("is_downloaded", "INTEGER", true, 0, null, 1));
        _columnsForm.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsForm.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsForm.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysForm = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. This one matches the CASCADE / NO
        // ACTION clause in the DDL.
        _foreignKeysForm.add(new TableInfo.ForeignKey("form_category", "CASCADE", "NO ACTION", Arrays.asList("form_category_id","user_id"), Arrays.asList("form_category_id","user_id")));
        final HashSet<TableInfo.Index> _indicesForm = new HashSet<TableInfo.Index>(7);
        _indicesForm.add(new TableInfo.Index("index_form_form_category_id_user_id", false, Arrays.asList("form_category_id","user_id")));
        _indicesForm.add(new TableInfo.Index("index_form_form_id_user_id", false, Arrays.asList("form_id","user_id")));
        _indicesForm.add(new TableInfo.Index("index_form_form_id_user_id_next_version", false, Arrays.asList("form_id","user_id","next_version")));
        _indicesForm.add(new TableInfo.Index("index_form_form_id_next_version_user_id", false, Arrays.asList("form_id","next_version","user_id")));
        _indicesForm.add(new TableInfo.Index("index_form_user_id_blankPath", false, Arrays.asList("user_id","blankPath")));
        _indicesForm.add(new TableInfo.Index("index_form_user_id_next_version_form_id", false, Arrays.asList("user_id","next_version","form_id")));
        _indicesForm.add(new TableInfo.Index("index_form_form_id_user_id_sequenceOrder", false, Arrays.asList("form_id","user_id","sequenceOrder")));
        final TableInfo _infoForm = new TableInfo("form", _columnsForm, _foreignKeysForm, _indicesForm);
        final TableInfo _existingForm = TableInfo.read(_db, "form");
        if (! _infoForm.equals(_existingForm)) {
          return new RoomOpenHelper.ValidationResult(false, "form(com.obretro.data.remote.dto.form.FormEntity).\n"
                  + " Expected:\n" + _infoForm + "\n"
                  + " Found:\n" + _existingForm);
        }
        // Expected shape for section: seventeen columns, one foreign key and twelve indexes.
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(17);
        _columnsSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSection.put("form_id", new TableInfo.Column("form_id", "INTEGER", false, 0, null, 1));
        _columnsSection.put("autoload", new TableInfo.Column("autoload", "INTEGER", true, 0, null, 1));
        _columnsSection.put("sectionHeader", new TableInfo.Column("sectionHeader", "TEXT", false, 0, null, 1));
        _columnsSection.put("sectionLabel", new TableInfo.Column("sectionLabel", "TEXT", false, 0, null, 1));
        _columnsSection.put("sectionTitle", new TableInfo.Column("sectionTitle", "TEXT", false, 0, null, 1));
        _columnsSection.put("sequenceOrder", new TableInfo.Column("sequenceOrder", "INTEGER", true, 0, null, 1));
        _columnsSection.put("formSectionId", new TableInfo.Column("formSectionId", "INTEGER", false, 0, null, 1));
        _columnsSection.put("data_list_group_section_id", new TableInfo.Column("data_list_group_section_id", "INTEGER", false, 0, null, 1));
        _columnsSection.put("data_list_group_id", new TableInfo.Column("data_list_group_id", "INTEGER", false, 0, null, 1));
        _columnsSection.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, 1));
        // next_version is primary-key position 3 and user_id is position 2, so they follow id in
        // the key order even though they appear later in the column list.
        _columnsSection.put("next_version", new TableInfo.Column("next_version", "INTEGER", true, 3, null, 1));
        _columnsSection.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, 1));
        _columnsSection.put("childFormSections", new TableInfo.Column("childFormSections", "TEXT", false, 0, null, 1));
        _columnsSection.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsSection.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsSection.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(1);
        // Child and parent column lists are equal here. Both tables use the names form_id, user_id
        // and next_version.
        _foreignKeysSection.add(new TableInfo.ForeignKey("form", "CASCADE", "NO ACTION", Arrays.asList("form_id","user_id","next_version"), Arrays.asList("form_id","user_id","next_version")));
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(12);
        _indicesSection.add(new TableInfo.Index("index_section_form_id_user_id_next_version", false, Arrays.asList("form_id","user_id","next_version")));
        _indicesSection.add(new TableInfo.Index("index_section_id_next_version_user_id", false, Arrays.asList("id","next_version","user_id")));
        _indicesSection.add(new TableInfo.Index("index_section_id_user_id_next_version", false, Arrays.asList("id","user_id","next_version")));
        _indicesSection.add(new TableInfo.Index("index_section_form_id_next_version_autoload_user_id", false, Arrays.asList("form_id","next_version","autoload","user_id")));
        _indicesSection.add(new TableInfo.Index("index_section_form_id_next_version_autoload_user_id_sequenceOrder", false, Arrays.asList("form_id","next_version","autoload","user_id","sequenceOrder")));
        _indicesSection.add(new TableInfo.Index("index_section_form_id_next_version_user_id_sequenceOrder", false, Arrays.asList("form_id","next_version","user_id","sequenceOrder")));
        _indicesSection.add(new TableInfo.Index("index_section_form_id_user_id_deletedAt_autoload_next_version", false, Arrays.asList("form_id","user_id","deletedAt","autoload","next_version")));
        _indicesSection.add(new TableInfo.Index("index_section_form_id_user_id_deletedAt_autoload_next_version_sequenceOrder", false, Arrays.asList("form_id","user_id","deletedAt","autoload","next_version","sequenceOrder")));
        _indicesSection.add(new TableInfo.Index("index_section_id_user_id_autoload_next_version", false, Arrays.asList("id","user_id","autoload","next_version")));
        _indicesSection.add(new TableInfo.Index("index_section_id_user_id_autoload_next_version_sequenceOrder", false, Arrays.asList("id","user_id","autoload","next_version","sequenceOrder")));
        _indicesSection.add(new TableInfo.Index("index_section_formSectionId_user_id_autoload_next_version_sequenceOrder", false, Arrays.asList("formSectionId","user_id","autoload","next_version","sequenceOrder")));
        _indicesSection.add(new TableInfo.Index("index_section_formSectionId_user_id_autoload_next_version", false, Arrays.asList("formSectionId","user_id","autoload","next_version")));
        final TableInfo _infoSection = new TableInfo("section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "section");
        if (! _infoSection.equals(_existingSection)) {
          return new RoomOpenHelper.ValidationResult(false, "section(com.obretro.data.remote.dto.form.sections.FormSection).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        // Expected shape for element, with fifty-two columns. A column added to the entity but
        // missing from a migration will show up here as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsElement = new HashMap<String, TableInfo.Column>(52);
        _columnsElement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsElement.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, 1));
        _columnsElement.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsElement.put("next_version", new TableInfo.Column("next_version", "INTEGER", true, 3, null, 1));
        _columnsElement.put("sequenceOrder", new TableInfo.Column("sequenceOrder", "INTEGER", false, 0, null, 1));
        _columnsElement.put("form_section_id", new TableInfo.Column("form_section_id", "INTEGER", false, 0, null, 1));
        _columnsElement.put("form_section_element_id", new TableInfo.Column("form_section_element_id", "INTEGER", false, 0, null, 1));
        _columnsElement.put("dataListGroupId", new TableInfo.Column("dataListGroupId", "INTEGER", false, 0, null, 1));
        _columnsElement.put("ignore", new TableInfo.Column("ignore", "INTEGER", true, 0, null, 1));
        _columnsElement.put("isSign", new TableInfo.Column("isSign", "INTEGER", true, 0, null, 1));
        _columnsElement.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, 1));
        _columnsElement.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsElement.put("locations", new TableInfo.Column("locations", "TEXT", false, 0, null, 1));
        _columnsElement.put("elementLabel", new TableInfo.Column("elementLabel", "TEXT", false, 0, null, 1));
        _columnsElement.put("dataListDefaultId", new TableInfo.Column("dataListDefaultId", "INTEGER", false, 0, null, 1));
        _columnsElement.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsElement.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsElement.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        _columnsElement.put("show_in", new TableInfo.Column("show_in", "TEXT", false, 0, null, 1));
        _columnsElement.put("fieldType", new TableInfo.Column("fieldType", "INTEGER", false, 0, null, 1));
        _columnsElement.put("fieldName", new TableInfo.Column("fieldName", "TEXT", false, 0, null, 1));
        _columnsElement.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
        _columnsElement.put("defaultText", new TableInfo.Column("defaultText", "TEXT", false, 0, null, 1));
        _columnsElement.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, 1));
        _columnsElement.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, 1));
        _columnsElement.put("symbol", new TableInfo.Column("symbol", "TEXT", false, 0, null, 1));
        _columnsElement.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, 1));
        _columnsElement.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsElement.put("keyboard", new TableInfo.Column("keyboard", "TEXT", false, 0, null, 1));
        _columnsElement.put("validate", new TableInfo.Column("validate", "TEXT", false, 0, null, 1));
        _columnsElement.put("dataListDefault", new TableInfo.Column("dataListDefault", "INTEGER", false, 0, null, 1));
        _columnsElement.put("fromTo", new TableInfo.Column("fromTo", "TEXT", false, 0, null, 1));
        _columnsElement.put("total", new TableInfo.Column("total", "TEXT", false, 0, null, 1));
        _columnsElement.put("margin", new TableInfo.Column("margin", "TEXT", false, 0, null, 1));
        _columnsElement.put("column", new TableInfo.Column("column", "INTEGER", false, 0, null, 1));
        _columnsElement.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsElement.put("head", new TableInfo.Column("head", "TEXT", false, 0, null, 1));
        _columnsElement.put("textFormat", new TableInfo.Column("textFormat", "TEXT", false, 0, null, 1));
        _columnsElement.put("defaultOffset", new TableInfo.Column("defaultOffset", "TEXT", false, 0, null, 1));
        _columnsElement.put("android", new TableInfo.Column("android", "TEXT", false, 0, null, 1));
        _columnsElement.put("who", new TableInfo.Column("who", "TEXT", false, 0, null, 1));
        _columnsElement.put("field", new TableInfo.Column("field", "TEXT", false, 0, null, 1));
        _columnsElement.put("where", new TableInfo.Column("where", "TEXT", false, 0, null, 1));
        _columnsElement.put("prefix_who", new TableInfo.Column("prefix_who", "TEXT", false, 0, null, 1));
        _columnsElement.put("prefix_field", new TableInfo.Column("prefix_field", "TEXT", false, 0, null, 1));
        _columnsElement.put("prefix_where", new TableInfo.Column("prefix_where", "TEXT", false, 0, null, 1));
        _columnsElement.put("max", new TableInfo.Column("max", "INTEGER", false, 0, null, 1));
        _columnsElement.put("min", new TableInfo.Column("min", "INTEGER", false, 0, null, 1));
        _columnsElement.put("max_invoice_items", new TableInfo.Column("max_invoice_items", "INTEGER", false, 0, null, 1));
        _columnsElement.put("min_invoice_items", new TableInfo.Column("min_invoice_items", "INTEGER", false, 0, null, 1));
        _columnsElement.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, 1));
        _columnsElement.put("width", new TableInfo.Column("width", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysElement = new HashSet<TableInfo.ForeignKey>(1);
        // The child columns form_section_id, user_id and next_version map in order onto the parent
        // columns id, user_id and next_version of section.
        _foreignKeysElement.add(new TableInfo.ForeignKey("section", "CASCADE", "NO ACTION", Arrays.asList("form_section_id","user_id","next_version"), Arrays.asList("id","user_id","next_version")));
        final HashSet<TableInfo.Index> _indicesElement = new HashSet<TableInfo.Index>(9);
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_user_id_next_version", false, Arrays.asList("form_section_id","user_id","next_version")));
        _indicesElement.add(new TableInfo.Index("index_element_user_id_id_next_version", false, Arrays.asList("user_id","id","next_version")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_ignore_next_version_user_id", false, Arrays.asList("form_section_id","ignore","next_version","user_id")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_ignore_next_version_user_id_sequenceOrder", false, Arrays.asList("form_section_id","ignore","next_version","user_id","sequenceOrder")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_deletedAt_next_version_user_id_ignore_sequenceOrder", false, Arrays.asList("form_section_id","deletedAt","next_version","user_id","ignore","sequenceOrder")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_deletedAt_next_version_user_id_ignore", false, Arrays.asList("form_section_id","deletedAt","next_version","user_id","ignore")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_next_version_user_id_ignore_sequenceOrder", false, Arrays.asList("form_section_id","next_version","user_id","ignore","sequenceOrder")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_next_version_user_id_ignore", false, Arrays.asList("form_section_id","next_version","user_id","ignore")));
        _indicesElement.add(new TableInfo.Index("index_element_form_section_id_user_id_next_version_sequenceOrder", false, Arrays.asList("form_section_id","user_id","next_version","sequenceOrder")));
        final TableInfo _infoElement = new TableInfo("element", _columnsElement, _foreignKeysElement, _indicesElement);
        final TableInfo _existingElement = TableInfo.read(_db, "element");
        if (! _infoElement.equals(_existingElement)) {
          return new RoomOpenHelper.ValidationResult(false, "element(com.obretro.data.remote.dto.form.sections.common.elements.FormElement).\n"
                  + " Expected:\n" + _infoElement + "\n"
                  + " Found:\n" + _existingElement);
        }
        // Expected shape for certificate_table. local_id is primary-key position 1 and is
        // nullable, as declared by INTEGER PRIMARY KEY AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsCertificateTable = new HashMap<String, TableInfo.Column>(18);
        _columnsCertificateTable.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, 1));
        _columnsCertificateTable.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsCertificateTable.put("isAccept", new TableInfo.Column("isAccept", "INTEGER", true, 0, null, 1));
        _columnsCertificateTable.put("certificateDate", new TableInfo.Column("certificateDate", "TEXT", false, 0, null, 1));
        _columnsCertificateTable.put("certificateName", new TableInfo.Column("certificateName", "TEXT", false, 0, null, 1));
        _columnsCertificateTable.put("formId", new TableInfo.Column("formId", "INTEGER", false, 0, null, 1));
        _columnsCertificateTable.put("tickBoxStates", new TableInfo.Column("tickBoxStates", "TEXT", false, 0, null, 1));
        _columnsCertificateTable.put("issuedAt", new TableInfo.Column("issuedAt", "TEXT", false, 0, null, 1));
        _columnsCertificateTable.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        _columnsCertificateTable.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
        _columnsCertificateTable.put("locale_updated_at", new TableInfo.Column("locale_updated_at", "INTEGER", false, 0, null, 1));
        _columnsCertificateTable.put("certificatePdfPath", new TableInfo.Column("certificatePdfPath", "TEXT", false, 0, null, 1));
        _columnsCertificateTable.put("isInvalidate", new TableInfo.Column("isInvalidate", "INTEGER", true, 0, null, 1));
        _columnsCertificateTable.put("need_to_delete", new TableInfo.Column("need_to_delete", "INTEGER", true, 0, null, 1));
        _columnsCertificateTable.put("form_version", new TableInfo.Column("form_version", "INTEGER", true, 0, null, 1));
        _columnsCertificateTable.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCertificateTable.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsCertificateTable.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificateTable = new HashSet<TableInfo.ForeignKey>(0);
        // The fourteen expected indexes on certificate_table must all be present with the same
        // names and column order.
        final HashSet<TableInfo.Index> _indicesCertificateTable = new HashSet<TableInfo.Index>(14);
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_id", false, Arrays.asList("id")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId", false, Arrays.asList("userId")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_id_userId", false, Arrays.asList("id","userId")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_local_id", false, Arrays.asList("userId","local_id")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_local_id_userId", false, Arrays.asList("local_id","userId")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_id_userId_need_to_delete", false, Arrays.asList("id","userId","need_to_delete")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_need_to_delete", false, Arrays.asList("userId","need_to_delete")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_need_to_delete_locale_updated_at", false, Arrays.asList("userId","need_to_delete","locale_updated_at")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_need_to_delete_id", false, Arrays.asList("userId","need_to_delete","id")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_need_to_delete_local_id_locale_updated_at", false, Arrays.asList("userId","need_to_delete","local_id","locale_updated_at")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_local_id_locale_updated_at", false, Arrays.asList("userId","local_id","locale_updated_at")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_id_locale_updated_at_userId", false, Arrays.asList("id","locale_updated_at","userId")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_id_need_to_delete_userId", false, Arrays.asList("id","need_to_delete","userId")));
        _indicesCertificateTable.add(new TableInfo.Index("index_certificate_table_userId_issuedAt_local_id", false, Arrays.asList("userId","issuedAt","local_id")));
        final TableInfo _infoCertificateTable = new TableInfo("certificate_table", _columnsCertificateTable, _foreignKeysCertificateTable, _indicesCertificateTable);
        final TableInfo _existingCertificateTable = TableInfo.read(_db, "certificate_table");
        if (! _infoCertificateTable.equals(_existingCertificateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "certificate_table(com.obretro.data.db.tables.certificate.tables.CertificateEntity).\n"
                  + " Expected:\n" + _infoCertificateTable + "\n"
                  + " Found:\n" + _existingCertificateTable);
        }
        // Expected shape for certificate_section. formSectionId is the only NOT NULL column
        // besides the key being absent from NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCertificateSection = new HashMap<String, TableInfo.Column>(10);
        _columnsCertificateSection.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, 1));
        _columnsCertificateSection.put("local_certificate_id", new TableInfo.Column("local_certificate_id", "INTEGER", false, 0, null, 1));
        _columnsCertificateSection.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsCertificateSection.put("formSectionId", new TableInfo.Column("formSectionId", "INTEGER", true, 0, null, 1));
        _columnsCertificateSection.put("certificateId", new TableInfo.Column("certificateId", "INTEGER", false, 0, null, 1));
        _columnsCertificateSection.put("record_group_id", new TableInfo.Column("record_group_id", "INTEGER", false, 0, null, 1));
        _columnsCertificateSection.put("local_record_group_id", new TableInfo.Column("local_record_group_id", "INTEGER", false, 0, null, 1));
        _columnsCertificateSection.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCertificateSection.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsCertificateSection.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificateSection = new HashSet<TableInfo.ForeignKey>(1);
        // certificate_section.local_certificate_id refers to certificate_table.local_id, with
        // deletes cascading.
        _foreignKeysCertificateSection.add(new TableInfo.ForeignKey("certificate_table", "CASCADE", "NO ACTION", Arrays.asList("local_certificate_id"), Arrays.asList("local_id")));
        final HashSet<TableInfo.Index> _indicesCertificateSection = new HashSet<TableInfo.Index>(1);
        _indicesCertificateSection.add(new TableInfo.Index("index_certificate_section_id", false, Arrays.asList("id")));
        final TableInfo _infoCertificateSection = new TableInfo("certificate_section", _columnsCertificateSection, _foreignKeysCertificateSection, _indicesCertificateSection);
        final TableInfo _existingCertificateSection = TableInfo.read(_db, "certificate_section");
        if (! _infoCertificateSection.equals(_existingCertificateSection)) {
          return new RoomOpenHelper.ValidationResult(false, "certificate_section(com.obretro.data.db.tables.certificate.tables.CertificateSectionTable).\n"
                  + " Expected:\n" + _infoCertificateSection + "\n"
                  + " Found:\n" + _existingCertificateSection);
        }
        // Expected shape for certificate_element, whose only NOT NULL column is
        // formSectionElementId.
        final HashMap<String, TableInfo.Column> _columnsCertificateElement = new HashMap<String, TableInfo.Column>(16);
        _columnsCertificateElement.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, 1));
        _columnsCertificateElement.put("local_section_id", new TableInfo.Column("local_section_id", "INTEGER", false, 0, null, 1));
        _columnsCertificateElement.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsCertificateElement.put("formSectionElementId", new TableInfo.Column("formSectionElementId", "INTEGER", true, 0, null, 1));
        _columnsCertificateElement.put("recordGroupId", new TableInfo.Column("recordGroupId", "INTEGER", false, 0, null, 1));
        _columnsCertificateElement.put("localRecordGroupId", new TableInfo.Column("localRecordGroupId", "INTEGER", false, 0, null, 1));
        _columnsCertificateElement.put("lookupsSystem", new TableInfo.Column("lookupsSystem", "TEXT", false, 0, null, 1));
        _columnsCertificateElement.put("lookupsCustom", new TableInfo.Column("lookupsCustom", "TEXT", false, 0, null, 1));
        _columnsCertificateElement.put("formSectionId", new TableInfo.Column("formSectionId", "INTEGER", false, 0, null, 1));
        _columnsCertificateElement.put("certificateSectionId", new TableInfo.Column("certificateSectionId", "INTEGER", false, 0, null, 1));
        _columnsCertificateElement.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsCertificateElement.put("autoincrement", new TableInfo.Column("autoincrement", "INTEGER", false, 0, null, 1));
        _columnsCertificateElement.put("imageData", new TableInfo.Column("imageData", "TEXT", false, 0, null, 1));
        _columnsCertificateElement.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCertificateElement.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsCertificateElement.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificateElement = new HashSet<TableInfo.ForeignKey>(1);
        // certificate_element.local_section_id refers to certificate_section.local_id, with
        // deletes cascading.
        _foreignKeysCertificateElement.add(new TableInfo.ForeignKey("certificate_section", "CASCADE", "NO ACTION", Arrays.asList("local_section_id"), Arrays.asList("local_id")));
        final HashSet<TableInfo.Index> _indicesCertificateElement = new HashSet<TableInfo.Index>(1);
        _indicesCertificateElement.add(new TableInfo.Index("index_certificate_element_id", false, Arrays.asList("id")));
        final TableInfo _infoCertificateElement = new TableInfo("certificate_element", _columnsCertificateElement, _foreignKeysCertificateElement, _indicesCertificateElement);
        final TableInfo _existingCertificateElement = TableInfo.read(_db, "certificate_element");
        if (! _infoCertificateElement.equals(_existingCertificateElement)) {
          return new RoomOpenHelper.ValidationResult(false, "certificate_element(com.obretro.data.db.tables.certificate.tables.CertificateElementEntity).\n"
                  + " Expected:\n" + _infoCertificateElement + "\n"
                  + " Found:\n" + _existingCertificateElement);
        }
        // Expected shape for ui: twenty columns and a two-column primary key, with no foreign keys
        // or indexes.
        final HashMap<String, TableInfo.Column> _columnsUi = new HashMap<String, TableInfo.Column>(20);
        _columnsUi.put("ui_id", new TableInfo.Column("ui_id", "INTEGER", true, 1, null, 1));
        _columnsUi.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsUi.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        _columnsUi.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUi.put("sequenceOrder", new TableInfo.Column("sequenceOrder", "INTEGER", false, 0, null, 1));
        _columnsUi.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsUi.put("server_updated_at", new TableInfo.Column("server_updated_at", "INTEGER", false, 0, null, 1));
        _columnsUi.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, 1));
        // The misspelled name is compared literally, so it must appear the same way in the DDL.
        _columnsUi.put("ceateButtonName", new TableInfo.Column("ceateButtonName", "TEXT", false, 0, null, 1));
        _columnsUi.put("dataListGroupId", new TableInfo.Column("dataListGroupId", "INTEGER", false, 0, null, 1));
        _columnsUi.put("hidden", new TableInfo.Column("hidden", "TEXT", false, 0, null, 1));
        _columnsUi.put("module", new TableInfo.Column("module", "TEXT", false, 0, null, 1));
        _columnsUi.put("tabName", new TableInfo.Column("tabName", "TEXT", false, 0, null, 1));
        _columnsUi.put("tabSlug", new TableInfo.Column("tabSlug", "TEXT", false, 0, null, 1));
        _columnsUi.put("childLists", new TableInfo.Column("childLists", "TEXT", false, 0, null, 1));
        _columnsUi.put("sections", new TableInfo.Column("sections", "TEXT", false, 0, null, 1));
        _columnsUi.put("addSections", new TableInfo.Column("addSections", "TEXT", false, 0, null, 1));
        _columnsUi.put("subPages", new TableInfo.Column("subPages", "TEXT", false, 0, null, 1));
        _columnsUi.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        _columnsUi.put("icon_name", new TableInfo.Column("icon_name", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUi = new TableInfo("ui", _columnsUi, _foreignKeysUi, _indicesUi);
        final TableInfo _existingUi = TableInfo.read(_db, "ui");
        if (! _infoUi.equals(_existingUi)) {
          return new RoomOpenHelper.ValidationResult(false, "ui(com.obretro.data.remote.dto.ui_response.UiEntity).\n"
                  + " Expected:\n" + _infoUi + "\n"
                  + " Found:\n" + _existingUi);
        }
        // Expected shape for form_category. Its key columns form_category_id (position 1) and
        // user_id (position 2) are the parent key for form.
        final HashMap<String, TableInfo.Column> _columnsFormCategory = new HashMap<String, TableInfo.Column>(8);
        _columnsFormCategory.put("form_category_id", new TableInfo.Column("form_category_id", "INTEGER", true, 1, null, 1));
        _columnsFormCategory.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsFormCategory.put("formCategoryName", new TableInfo.Column("formCategoryName", "TEXT", false, 0, null, 1));
        _columnsFormCategory.put("sequenceOrder", new TableInfo.Column("sequenceOrder", "INTEGER", false, 0, null, 1));
        _columnsFormCategory.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsFormCategory.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        _columnsFormCategory.put("serverUpdatedAt", new TableInfo.Column("serverUpdatedAt", "INTEGER", false, 0, null, 1));
        _columnsFormCategory.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFormCategory = new HashSet<TableInfo.ForeignKey>(0);
        // form_category must carry all six indexes; an index missing from an older file fails
        // validation.
        final HashSet<TableInfo.Index> _indicesFormCategory = new HashSet<TableInfo.Index>(6);
        _indicesFormCategory.add(new TableInfo.Index("index_form_category_user_id", false, Arrays.asList("user_id")));
        _indicesFormCategory.add(new TableInfo.Index("index_form_category_form_category_id", false, Arrays.asList("form_category_id")));
        _indicesFormCategory.add(new TableInfo.Index("index_form_category_form_category_id_user_id", false, Arrays.asList("form_category_id","user_id")));
        _indicesFormCategory.add(new TableInfo.Index("index_form_category_form_category_id_serverUpdatedAt_user_id", false, Arrays.asList("form_category_id","serverUpdatedAt","user_id")));
        _indicesFormCategory.add(new TableInfo.Index("index_form_category_user_id_form_category_id", false, Arrays.asList("user_id","form_category_id")));
        _indicesFormCategory.add(new TableInfo.Index("index_form_category_serverUpdatedAt", false, Arrays.asList("serverUpdatedAt")));
        final TableInfo _infoFormCategory = new TableInfo("form_category", _columnsFormCategory, _foreignKeysFormCategory, _indicesFormCategory);
        final TableInfo _existingFormCategory = TableInfo.read(_db, "form_category");
        if (! _infoFormCategory.equals(_existingFormCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "form_category(com.obretro.data.remote.dto.form_category.FormCategoryDto).\n"
                  + " Expected:\n" + _infoFormCategory + "\n"
                  + " Found:\n" + _existingFormCategory);
        }
        // Expected shape for data_list_group, keyed by dataListGroupId then userId.
        final HashMap<String, TableInfo.Column> _columnsDataListGroup = new HashMap<String, TableInfo.Column>(8);
        _columnsDataListGroup.put("dataListGroupId", new TableInfo.Column("dataListGroupId", "INTEGER", true, 1, null, 1));
        _columnsDataListGroup.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsDataListGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDataListGroup.put("parentDataListGroupId", new TableInfo.Column("parentDataListGroupId", "INTEGER", false, 0, null, 1));
        _columnsDataListGroup.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsDataListGroup.put("schema", new TableInfo.Column("schema", "TEXT", false, 0, null, 1));
        _columnsDataListGroup.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        _columnsDataListGroup.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataListGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataListGroup = new HashSet<TableInfo.Index>(2);
        _indicesDataListGroup.add(new TableInfo.Index("index_data_list_group_userId_dataListGroupId", false, Arrays.asList("userId","dataListGroupId")));
        _indicesDataListGroup.add(new TableInfo.Index("index_data_list_group_dataListGroupId_userId", false, Arrays.asList("dataListGroupId","userId")));
        final TableInfo _infoDataListGroup = new TableInfo("data_list_group", _columnsDataListGroup, _foreignKeysDataListGroup, _indicesDataListGroup);
        final TableInfo _existingDataListGroup = TableInfo.read(_db, "data_list_group");
        if (! _infoDataListGroup.equals(_existingDataListGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "data_list_group(com.obretro.data.remote.dto.data_list_groups.DataListGroup).\n"
                  + " Expected:\n" + _infoDataListGroup + "\n"
                  + " Found:\n" + _existingDataListGroup);
        }
        // Expected shape for data_list_defaults, keyed by dataListDefaultId then userId.
        final HashMap<String, TableInfo.Column> _columnsDataListDefaults = new HashMap<String, TableInfo.Column>(8);
        _columnsDataListDefaults.put("dataListDefaultId", new TableInfo.Column("dataListDefaultId", "INTEGER", true, 1, null, 1));
        _columnsDataListDefaults.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsDataListDefaults.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDataListDefaults.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsDataListDefaults.put("linkedDataListDefaultId", new TableInfo.Column("linkedDataListDefaultId", "INTEGER", false, 0, null, 1));
        _columnsDataListDefaults.put("localUpdateAt", new TableInfo.Column("localUpdateAt", "INTEGER", false, 0, null, 1));
        _columnsDataListDefaults.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
        _columnsDataListDefaults.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataListDefaults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataListDefaults = new HashSet<TableInfo.Index>(3);
        _indicesDataListDefaults.add(new TableInfo.Index("index_data_list_defaults_dataListDefaultId_userId", false, Arrays.asList("dataListDefaultId","userId")));
        _indicesDataListDefaults.add(new TableInfo.Index("index_data_list_defaults_dataListDefaultId_localUpdateAt_userId", false, Arrays.asList("dataListDefaultId","localUpdateAt","userId")));
        _indicesDataListDefaults.add(new TableInfo.Index("index_data_list_defaults_userId", false, Arrays.asList("userId")));
        final TableInfo _infoDataListDefaults = new TableInfo("data_list_defaults", _columnsDataListDefaults, _foreignKeysDataListDefaults, _indicesDataListDefaults);
        final TableInfo _existingDataListDefaults = TableInfo.read(_db, "data_list_defaults");
        if (! _infoDataListDefaults.equals(_existingDataListDefaults)) {
          return new RoomOpenHelper.ValidationResult(false, "data_list_defaults(com.obretro.data.remote.dto.data_list_defaults.DataListDefault).\n"
                  + " Expected:\n" + _infoDataListDefaults + "\n"
                  + " Found:\n" + _existingDataListDefaults);
        }
        // Expected shape for record_lookup. needToDelete is the only NOT NULL column.
        final HashMap<String, TableInfo.Column> _columnsRecordLookup = new HashMap<String, TableInfo.Column>(15);
        _columnsRecordLookup.put("localId", new TableInfo.Column("localId", "INTEGER", false, 1, null, 1));
        _columnsRecordLookup.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, 1));
        _columnsRecordLookup.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, 1));
        _columnsRecordLookup.put("dataListDefaultId", new TableInfo.Column("dataListDefaultId", "INTEGER", false, 0, null, 1));
        _columnsRecordLookup.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsRecordLookup.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsRecordLookup.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        _columnsRecordLookup.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsRecordLookup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsRecordLookup.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        _columnsRecordLookup.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "INTEGER", false, 0, null, 1));
        _columnsRecordLookup.put("needToDelete", new TableInfo.Column("needToDelete", "INTEGER", true, 0, null, 1));
        _columnsRecordLookup.put("localParentLookupId", new TableInfo.Column("localParentLookupId", "INTEGER", false, 0, null, 1));
        _columnsRecordLookup.put("serverParentLookupId", new TableInfo.Column("serverParentLookupId", "INTEGER", false, 0, null, 1));
        _columnsRecordLookup.put("parentType", new TableInfo.Column("parentType", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecordLookup = new HashSet<TableInfo.ForeignKey>(0);
        // No expected indexes, so any index found on record_lookup fails validation.
        final HashSet<TableInfo.Index> _indicesRecordLookup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecordLookup = new TableInfo("record_lookup", _columnsRecordLookup, _foreignKeysRecordLookup, _indicesRecordLookup);
        final TableInfo _existingRecordLookup = TableInfo.read(_db, "record_lookup");
        if (! _infoRecordLookup.equals(_existingRecordLookup)) {
          return new RoomOpenHelper.ValidationResult(false, "record_lookup(com.obretro.data.remote.dto.records_lookups.RecordLookup).\n"
                  + " Expected:\n" + _infoRecordLookup + "\n"
                  + " Found:\n" + _existingRecordLookup);
        }
        // Expected shape for invoice_item.
        final HashMap<String, TableInfo.Column> _columnsInvoiceItem = new HashMap<String, TableInfo.Column>(11);
        _columnsInvoiceItem.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, 1));
        _columnsInvoiceItem.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsInvoiceItem.put("certificate_element_local_id", new TableInfo.Column("certificate_element_local_id", "INTEGER", false, 0, null, 1));
        // vat, amount, price and units are expected as REAL NOT NULL. A file that stored them as
        // INTEGER or allowed nulls fails here.
        _columnsInvoiceItem.put("vat", new TableInfo.Column("vat", "REAL", true, 0, null, 1));
        _columnsInvoiceItem.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        _columnsInvoiceItem.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        _columnsInvoiceItem.put("units", new TableInfo.Column("units", "REAL", true, 0, null, 1));
        _columnsInvoiceItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsInvoiceItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsInvoiceItem.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsInvoiceItem.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInvoiceItem = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysInvoiceItem.add(new TableInfo.ForeignKey("certificate_element", "CASCADE", "NO ACTION", Arrays.asList("certificate_element_local_id"), Arrays.asList("local_id")));
        final HashSet<TableInfo.Index> _indicesInvoiceItem = new HashSet<TableInfo.Index>(1);
        // The true flag marks this index as unique, matching CREATE UNIQUE INDEX. A non-unique
        // index with the same name and column would not be equal.
        _indicesInvoiceItem.add(new TableInfo.Index("index_invoice_item_id", true, Arrays.asList("id")));
        final TableInfo _infoInvoiceItem = new TableInfo("invoice_item", _columnsInvoiceItem, _foreignKeysInvoiceItem, _indicesInvoiceItem);
        final TableInfo _existingInvoiceItem = TableInfo.read(_db, "invoice_item");
        if (! _infoInvoiceItem.equals(_existingInvoiceItem)) {
          return new RoomOpenHelper.ValidationResult(false, "invoice_item(com.obretro.data.remote.dto.certificates.InvoiceItem).\n"
                  + " Expected:\n" + _infoInvoiceItem + "\n"
                  + " Found:\n" + _existingInvoiceItem);
        }
        // Expected shape for auth_data, with userId as the sole NOT NULL primary key.
        final HashMap<String, TableInfo.Column> _columnsAuthData = new HashMap<String, TableInfo.Column>(7);
        _columnsAuthData.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsAuthData.put("loginPasswordCombination", new TableInfo.Column("loginPasswordCombination", "TEXT", false, 0, null, 1));
        _columnsAuthData.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsAuthData.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, 1));
        _columnsAuthData.put("login", new TableInfo.Column("login", "TEXT", false, 0, null, 1));
        _columnsAuthData.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsAuthData.put("saveTime", new TableInfo.Column("saveTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuthData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAuthData = new HashSet<TableInfo.Index>(2);
        _indicesAuthData.add(new TableInfo.Index("index_auth_data_loginPasswordCombination", false, Arrays.asList("loginPasswordCombination")));
        _indicesAuthData.add(new TableInfo.Index("index_auth_data_saveTime", false, Arrays.asList("saveTime")));
        final TableInfo _infoAuthData = new TableInfo("auth_data", _columnsAuthData, _foreignKeysAuthData, _indicesAuthData);
        final TableInfo _existingAuthData = TableInfo.read(_db, "auth_data");
        if (! _infoAuthData.equals(_existingAuthData)) {
          return new RoomOpenHelper.ValidationResult(false, "auth_data(com.obretro.data.db.tables.AuthData).\n"
                  + " Expected:\n" + _infoAuthData + "\n"
                  + " Found:\n" + _existingAuthData);
        }
        // Expected shape for company, keyed by companyId then userId.
        final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(8);
        _columnsCompany.put("companyId", new TableInfo.Column("companyId", "INTEGER", true, 1, null, 1));
        _columnsCompany.put("userId", new TableInfo.Column("userId", "INTEGER", true, 2, null, 1));
        _columnsCompany.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, 1));
        _columnsCompany.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columnsCompany.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCompany.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsCompany.put("localUpdatedAt", new TableInfo.Column("localUpdatedAt", "INTEGER", true, 0, null, 1));
        _columnsCompany.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompany = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompany = new HashSet<TableInfo.Index>(2);
        _indicesCompany.add(new TableInfo.Index("index_company_companyId_userId", false, Arrays.asList("companyId","userId")));
        _indicesCompany.add(new TableInfo.Index("index_company_userId", false, Arrays.asList("userId")));
        final TableInfo _infoCompany = new TableInfo("company", _columnsCompany, _foreignKeysCompany, _indicesCompany);
        final TableInfo _existingCompany = TableInfo.read(_db, "company");
        if (! _infoCompany.equals(_existingCompany)) {
          return new RoomOpenHelper.ValidationResult(false, "company(com.obretro.data.remote.dto.company.Company).\n"
                  + " Expected:\n" + _infoCompany + "\n"
                  + " Found:\n" + _existingCompany);
        }
        // Expected shape for company_form_properties: a NOT NULL id key, no foreign keys and no
        // indexes.
        final HashMap<String, TableInfo.Column> _columnsCompanyFormProperties = new HashMap<String, TableInfo.Column>(7);
        _columnsCompanyFormProperties.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCompanyFormProperties.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, 1));
        _columnsCompanyFormProperties.put("formId", new TableInfo.Column("formId", "INTEGER", false, 0, null, 1));
        _columnsCompanyFormProperties.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, 1));
        _columnsCompanyFormProperties.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCompanyFormProperties.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsCompanyFormProperties.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyFormProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyFormProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyFormProperties = new TableInfo("company_form_properties", _columnsCompanyFormProperties, _foreignKeysCompanyFormProperties, _indicesCompanyFormProperties);
        final TableInfo _existingCompanyFormProperties = TableInfo.read(_db, "company_form_properties");
        if (! _infoCompanyFormProperties.equals(_existingCompanyFormProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "company_form_properties(com.obretro.data.remote.dto.company.CompanyFormProperty).\n"
                  + " Expected:\n" + _infoCompanyFormProperties + "\n"
                  + " Found:\n" + _existingCompanyFormProperties);
        }
        // Expected shape for image: three nullable columns and one index over all three.
        final HashMap<String, TableInfo.Column> _columnsImage = new HashMap<String, TableInfo.Column>(3);
        _columnsImage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsImage.put("hash", new TableInfo.Column("hash", "TEXT", false, 0, null, 1));
        _columnsImage.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImage = new HashSet<TableInfo.Index>(1);
        _indicesImage.add(new TableInfo.Index("index_image_id_hash_file_path", false, Arrays.asList("id","hash","file_path")));
        final TableInfo _infoImage = new TableInfo("image", _columnsImage, _foreignKeysImage, _indicesImage);
        final TableInfo _existingImage = TableInfo.read(_db, "image");
        if (! _infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "image(com.obretro.data.db.tables.ImageTable).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        // Expected shape for certificate. Beyond its extra certificateData column, it has no
        // indexes, unlike certificate_table.
        final HashMap<String, TableInfo.Column> _columnsCertificate = new HashMap<String, TableInfo.Column>(19);
        _columnsCertificate.put("certificateData", new TableInfo.Column("certificateData", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, 1));
        _columnsCertificate.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsCertificate.put("isAccept", new TableInfo.Column("isAccept", "INTEGER", true, 0, null, 1));
        _columnsCertificate.put("certificateDate", new TableInfo.Column("certificateDate", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("certificateName", new TableInfo.Column("certificateName", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("formId", new TableInfo.Column("formId", "INTEGER", false, 0, null, 1));
        _columnsCertificate.put("tickBoxStates", new TableInfo.Column("tickBoxStates", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("issuedAt", new TableInfo.Column("issuedAt", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        _columnsCertificate.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, 1));
        _columnsCertificate.put("locale_updated_at", new TableInfo.Column("locale_updated_at", "INTEGER", false, 0, null, 1));
        _columnsCertificate.put("certificatePdfPath", new TableInfo.Column("certificatePdfPath", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("isInvalidate", new TableInfo.Column("isInvalidate", "INTEGER", true, 0, null, 1));
        _columnsCertificate.put("need_to_delete", new TableInfo.Column("need_to_delete", "INTEGER", true, 0, null, 1));
        _columnsCertificate.put("form_version", new TableInfo.Column("form_version", "INTEGER", true, 0, null, 1));
        _columnsCertificate.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsCertificate.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertificate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertificate = new TableInfo("certificate", _columnsCertificate, _foreignKeysCertificate, _indicesCertificate);
        final TableInfo _existingCertificate = TableInfo.read(_db, "certificate");
        if (! _infoCertificate.equals(_existingCertificate)) {
          return new RoomOpenHelper.ValidationResult(false, "certificate(com.obretro.data.remote.dto.certificates.new_response.CertificateDto).\n"
                  + " Expected:\n" + _infoCertificate + "\n"
                  + " Found:\n" + _existingCertificate);
        }
        // Expected shape for validation_warning.
        final HashMap<String, TableInfo.Column> _columnsValidationWarning = new HashMap<String, TableInfo.Column>(9);
        _columnsValidationWarning.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        // The default value "0" has to equal the DEFAULT 0 clause in the DDL. A column created
        // without that default fails validation even when its type and nullability match.
        _columnsValidationWarning.put("local_certificate_id", new TableInfo.Column("local_certificate_id", "INTEGER", true, 0, "0", 1));
        _columnsValidationWarning.put("form_element_id", new TableInfo.Column("form_element_id", "INTEGER", true, 0, null, 1));
        _columnsValidationWarning.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsValidationWarning.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsValidationWarning.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", 1));
        _columnsValidationWarning.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsValidationWarning.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsValidationWarning.put("deletedAt", new TableInfo.Column("deletedAt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysValidationWarning = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesValidationWarning = new HashSet<TableInfo.Index>(1);
        // Unique over local_certificate_id, form_element_id and message, as in the CREATE UNIQUE
        // INDEX above.
        _indicesValidationWarning.add(new TableInfo.Index("index_validation_warning_local_certificate_id_form_element_id_message", true, Arrays.asList("local_certificate_id","form_element_id","message")));
        final TableInfo _infoValidationWarning = new TableInfo("validation_warning", _columnsValidationWarning, _foreignKeysValidationWarning, _indicesValidationWarning);
        final TableInfo _existingValidationWarning = TableInfo.read(_db, "validation_warning");
        if (! _infoValidationWarning.equals(_existingValidationWarning)) {
          return new RoomOpenHelper.ValidationResult(false, "validation_warning(com.obretro.data.db.tables.ValidationWarning).\n"
                  + " Expected:\n" + _infoValidationWarning + "\n"
                  + " Found:\n" + _existingValidationWarning);
        }
        // Reached only when all twenty tables matched their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "23df9e16042801f510d314569c693925", "6866bbef558eb23c951a73171c7b8da1");
    // Builds the SQLite helper configuration from the builder's context and database name, with
    // the RoomOpenHelper above as its callback, so every open runs the create, migrate, validate
    // and open steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // Uses the helper factory chosen on the builder, so the SQLite implementation can be swapped
    // without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports it needs.
   * RoomDatabase uses this map when initializing, to match those classes against converters
   * supplied on the builder.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // One entry per DAO, fifteen in all, matching the fifteen accessors above. A new DAO needs its
    // own entry here.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InvoiceDao.class, InvoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CompanyDao.class, CompanyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordGroupDao.class, RecordGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CertificateDao.class, CertificateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OldCertificateDao.class, OldCertificateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormDao.class, FormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UiDao.class, UiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FormCategoryDao.class, FormCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataListGroupDao.class, DataListGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DataListDefaultDao.class, DataListDefaultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuthDataDao.class, AuthDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordLookupsDao.class, RecordLookupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ImageDao.class, ImageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ValidationWarningDao.class, ValidationWarningDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
