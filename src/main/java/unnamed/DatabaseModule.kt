/*
 * provideDatabase reads the Application's static dbInstance on every call, with no caching here.
 * Every other method takes that database as a parameter and returns one of its DAOs, so a factory
 * resolves the database first and then calls one of these.
 */
package unnamed

import com.obretro.WeWorkTogetherApplication
import com.obretro.data.db.WwtDatabase

/**
 * Hands out the database the Application built in onCreate and each of its DAOs.
 */
class DatabaseModule {

    fun provideDatabase(): WwtDatabase = WeWorkTogetherApplication.dbInstance

    fun userDao(database: WwtDatabase) = database.userDao()

    fun provideRecordGroupDao(database: WwtDatabase) = database.recordGroupDao()

    /**
     * Returns the database's certificateValidationDao.
     */
    fun provideValidationWarningDao(database: WwtDatabase) = database.certificateValidationDao()

    fun provideAuthDataDao(database: WwtDatabase) = database.authDataDao()

    fun provideCompanyDao(database: WwtDatabase) = database.companyDao()

    fun provideUiDao(database: WwtDatabase) = database.uiDao()

    fun provideCertificateDao(database: WwtDatabase) = database.certificateDao()

    fun provideRecordLookupsDao(database: WwtDatabase) = database.recordLookupsDao()

    fun provideDataListGroupDao(database: WwtDatabase) = database.dataListGroupDao()

    fun provideFormDao(database: WwtDatabase) = database.formDao()

    fun provideImageDao(database: WwtDatabase) = database.imageDao()

    fun provideDataListDefaultDao(database: WwtDatabase) = database.dataListDefaultDao()

    fun provideFormCategoryDao(database: WwtDatabase) = database.formCategoryDao()

    fun provideInvoiceDao(database: WwtDatabase) = database.invoiceDao()
}
