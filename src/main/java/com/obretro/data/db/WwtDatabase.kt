/*
 * Declares the Room database's DAO accessors; Room generates the subclass that implements each
 * abstract method, and callers reach the tables through the DAOs these return.
 */
package com.obretro.data.db

import androidx.room.RoomDatabase
import com.obretro.data.db.dao.AuthDataDao
import com.obretro.data.db.dao.CertificateDao
import com.obretro.data.db.dao.CompanyDao
import com.obretro.data.db.dao.DataListDefaultDao
import com.obretro.data.db.dao.DataListGroupDao
import com.obretro.data.db.dao.FormCategoryDao
import com.obretro.data.db.dao.FormDao
import com.obretro.data.db.dao.ImageDao
import com.obretro.data.db.dao.InvoiceDao
import com.obretro.data.db.dao.RecordGroupDao
import com.obretro.data.db.dao.RecordLookupsDao
import com.obretro.data.db.dao.UiDao
import com.obretro.data.db.dao.UserDao
import com.obretro.data.db.dao.ValidationWarningDao
import com.obretro.data.db.dao.certificates.OldCertificateDao

abstract class WwtDatabase : RoomDatabase() {
    abstract fun formDao(): FormDao
    abstract fun formCategoryDao(): FormCategoryDao
    abstract fun userDao(): UserDao
    abstract fun invoiceDao(): InvoiceDao
    abstract fun companyDao(): CompanyDao
    /**
     * Target of the certificate move performed by WatDbCallback.onOpen.
     */
    abstract fun certificateDao(): CertificateDao
    /**
     * Source table for that move; it is emptied after its rows are copied.
     */
    abstract fun oldCertificateDao(): OldCertificateDao
    /**
     * Exposes ValidationWarningDao under the accessor name certificateValidationDao.
     */
    abstract fun certificateValidationDao():ValidationWarningDao
    abstract fun authDataDao(): AuthDataDao
    abstract fun dataListDefaultDao(): DataListDefaultDao
    abstract fun dataListGroupDao(): DataListGroupDao
    abstract fun recordLookupsDao(): RecordLookupsDao
    abstract fun imageDao(): ImageDao
    abstract fun recordGroupDao(): RecordGroupDao
    abstract fun uiDao(): UiDao
}
