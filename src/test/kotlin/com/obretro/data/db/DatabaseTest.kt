/*
 * Opens WwtDatabase through the same Room builder chain the Application uses, then drives its DAOs
 * under Robolectric. Each test builds its own instance into the lateinit db field, and the @After
 * method closes that instance. The first two tests write rows through one DAO call and read them
 * back through the plain, Single and stream readers. The third test steps the file back to schema
 * version 9 and checks that the listed migrations, and not destructive fallback, bring it up to
 * 10. Every insert and read passes the same uid, so a row written in one step is found in the
 * next.
 */
package com.obretro.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.google.gson.Gson
import com.obretro.data.LookupType
import com.obretro.data.db.tables.AuthData
import com.obretro.data.db.tables.certificate.tables.CertificateElementEntity
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateSection
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.data.remote.dto.form_category.FormCategoryDto
import com.obretro.data.remote.dto.get_user_data.User
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The database as WeWorkTogetherApplication.initDatabase builds it, and the DAO calls the
 * repositories make on it.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Every DAO call in this class takes this id, and reads only find rows written under it.
     */
    private val uid = 5L
    /**
     * The callback's DAO getters are lambdas over this field, so they resolve whichever instance
     * it holds when the callback calls them, not the one being built.
     */
    private lateinit var db: WwtDatabase

    /** The same builder chain as the Application's initDatabase. */
    private fun buildLikeTheApplication(): WwtDatabase =
        Room.databaseBuilder(context, WwtDatabase::class.java, "wwt.db")
            .addCallback(
                WatDbCallback(
                    instance = context,
                    scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher()),
                    oldCertificateDaoGetter = { db.oldCertificateDao() },
                    certificateDaoGetter = { db.certificateDao() }
                )
            )
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .addMigrations(
                Migrations.MIGRATION_1_2, Migrations.MIGRATION_2_3, Migrations.MIGRATION_3_4,
                Migrations.MIGRATION_4_5, Migrations.MIGRATION_5_6, Migrations.MIGRATION_6_7,
                Migrations.MIGRATION_7_8, Migrations.MIGRATION_8_9, Migrations.MIGRATION_9_10
            )
            .build()

    @After
    fun close() {
        // The guard matters when a test fails before assigning db: reading an unset lateinit would
        // throw and hide the first failure.
        if (::db.isInitialized) db.close()
    }

    @Test
    fun opensAtVersionTenAndKeepsAFormWithItsSectionsAndElements() {
        db = buildLikeTheApplication()
        // Asking for readableDatabase makes Room create and open the file. Version 10 matches the
        // target of the last migration in the chain.
        assertEquals(10, db.openHelper.readableDatabase.version)

        // The category gets id 1, the id that FORM_JSON's form_category_id names, and it is
        // inserted before the form.
        db.formCategoryDao().insertFormCategories(uid, Gson().fromJson("""{"id":1,"name":"Gas","sequence_order":1}""", FormCategoryDto::class.java))
        val form = Gson().fromJson(FORM_JSON, FormDto::class.java)
        // insertForm stores the form together with the sections and elements nested in the DTO,
        // because the reads below find them without inserting them separately.
        db.formDao().insertForm(uid, form)

        // The key is form id 3, form.nextVersion (2 in FORM_JSON) and uid. The !! fails the test
        // here if no row matches.
        val stored = db.formDao().loadFormById(3, form.nextVersion, uid)!!
        assertEquals("Gas safety", stored.formName)
        val section = stored.sections!!.single()
        assertEquals("Appliance", section.sectionTitle)
        // The elements are sorted by sequenceOrder before comparing, so the read order of the
        // nested list is not relied on: "Make" has order 1 and "Passed" has order 2.
        assertEquals(listOf("Make", "Passed"), section.elements!!.sortedBy { it.sequenceOrder }.map { it.elementLabel })
        // This proves the rules JSON of element 71 comes back through its column with its option
        // list intact.
        assertEquals("pass", section.elements!!.first { it.id == 71L }.rules!!.options!!.first().value)
        assertEquals("Gas safety", db.formDao().getFormByIdSingle(3, form.nextVersion, uid).blockingGet().formName)
        // Section 7 is returned because FORM_JSON gives it autoload false.
        assertEquals(listOf(7L), db.formDao().getSectionsWithoutAutoload(3, form.nextVersion, uid).blockingFirst().map { it.id })
    }

    @Test
    fun keepsACertificateAuthDataAUserAndALookup() {
        db = buildLikeTheApplication()
        // One certificate holds one section (form section 7), which holds one element (form
        // element 70), which holds one invoice item. This exercises each level of nesting once.
        val certificate = CertificateDto().apply {
            certificateName = "Boiler"
            formId = 3
            formVersion = 1
            localeUpdatedAt = 1000L
            certificateData = mutableSetOf(CertificateSection().apply {
                formSectionId = 7
                elements = mutableListOf(CertificateElementDto(
                    CertificateElementEntity(formSectionElementId = 70, data = "Worcester"),
                    mutableListOf(InvoiceItem(vat = 20.0, amount = 2.0, price = 5.0, units = 2.0, description = "Part"))
                ))
            })
        }
        // insert hands back the certificate with the localId it was assigned. Both !! fail the
        // test if insert returns null or leaves the id unset.
        val localId = db.certificateDao().insert(uid, certificate)!!.localId!!
        val back = db.certificateDao().getCertificateDtoByLocalId(localId, uid)!!
        val element = back.certificateData!!.single().elements!!.single()
        assertEquals("Worcester", element.data)
        assertEquals("Part", element.invoiceItems!!.single().description)
        // With a single certificate, this checks only that the list query returns it, not the
        // order it sorts by.
        assertEquals(listOf("Boiler"), db.certificateDao().loadAllCertificatesOrderByLocalUpdateTime(uid).blockingGet().map { it.certificateName })

        db.authDataDao().insert(AuthData().apply { userId = uid; token = "a.b.c"; login = "demo@example.com" })
        // loadLastData finds the row just inserted without being given a user id.
        assertEquals("a.b.c", db.authDataDao().loadLastData().blockingGet().token)

        db.userDao().insert(User().apply { userId = uid; email = "demo@example.com" })
        assertEquals("demo@example.com", db.userDao().getUserByIdFlowable(uid).blockingFirst().email)
        assertEquals("demo@example.com", db.userDao().getUserByIdSingle(uid).blockingGet().email)

        // The lookup is stored under serverId 11 and dataListDefaultId 4 with type SYSTEM. The two
        // reads below find it by each of these keys.
        db.recordLookupsDao().insertRecordLookups(uid, RecordLookup().apply {
            serverId = 11; dataListDefaultId = 4; title = "Worcester"; type = LookupType.SYSTEM
        })
        val lookups = db.recordLookupsDao().getRecordLookupsByDataListDefaultId(4, uid).blockingFirst()
        assertEquals(listOf("Worcester"), lookups.map { it.title })
        assertEquals(LookupType.SYSTEM, db.recordLookupsDao().getByServerId(11, uid, LookupType.SYSTEM).type)
    }

    @Test
    fun aVersionNineDatabaseUpgradesToTen() {
        db = buildLikeTheApplication()
        // The user row is the data that must still be there after the upgrade.
        db.userDao().insert(User().apply { userId = uid; email = "demo@example.com" })
        // The file is closed so the raw SQLiteDatabase handle below can open it alone.
        db.close()
        // back to the version 9 schema: the same tables without validation_warning
        val path = context.getDatabasePath("wwt.db").path
        // use closes the raw handle before Room reopens the file. Setting version writes SQLite's
        // user_version, which is what Room compares with its own version.
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE validation_warning")
            it.version = 9
        }

        // The stored version is now 9, so opening runs MIGRATION_9_10 rather than the destructive
        // fallback.
        db = buildLikeTheApplication()
        assertEquals(10, db.openHelper.writableDatabase.version)
        // migrated in place, not rebuilt empty
        assertNotNull(db.userDao().getUserById(uid))
        // The query lists every object attached to the table, so it finds both the table and the
        // indexes the migration creates.
        db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE tbl_name = 'validation_warning'").use {
            // The sequence ends at the first null, which is when moveToNext runs past the last
            // row.
            val names = generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
            // The message shows every name that was found if the index is missing.
            assertTrue(names.toString(), "index_validation_warning_local_certificate_id_form_element_id_message" in names)
        }
    }

    private companion object {
        /**
         * Form 3 has next_version 2 and one section (7, autoload false). That section has two
         * elements: 70 with a bare rules object, and 71 whose rules carry two options. The DAO
         * tests read these values back.
         */
        const val FORM_JSON = """{"id":3,"name":"Gas safety","form_category_id":1,"sequence_order":1,"next_version":2,
            "sections":[{"id":7,"form_id":3,"name":"Appliance","sequence_order":1,"autoload":false,
              "elements":[
                {"id":70,"form_section_id":7,"name":"Make","sequence_order":1,"rules":{"field_type":1}},
                {"id":71,"form_section_id":7,"name":"Passed","sequence_order":2,
                 "rules":{"field_type":3,"options":[{"label":"Pass","value":"pass"},{"label":"Fail","value":"fail"}]}}]}]}"""
    }
}
