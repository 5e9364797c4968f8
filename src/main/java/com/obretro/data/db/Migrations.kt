/*
 * Defines the Room schema migrations for this app's SQLite database, one Migration object for each
 * step from version 1 up to 10. Each step changes the schema with raw SQL through
 * SupportSQLiteDatabase. Some steps only add columns or indexes. Others rebuild a table: they
 * create a copy with the new layout, copy the rows across, drop the old table and rename the copy.
 * Later steps rely on the tables and columns that earlier steps leave behind, so a database at
 * version N has to pass through every step from N upward in order. The 7→8 step also reads rows
 * back and writes a value computed for each row.
 */
package com.obretro.data.db

import android.content.ContentValues
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.DateParser

/**
 * Holds every migration as a field, each built from a start and an end version one apart. With
 * only single-step migrations, Room reaches a target version by chaining them. For example,
 * opening a version-3 database at version 10 runs 3→4, 4→5 and so on through 9→10. No step checks
 * the schema it finds beyond the IF EXISTS and IF NOT EXISTS clauses written into its own
 * statements.
 */
object Migrations {
    @JvmStatic
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        // Adds `next_version` to form as nullable TEXT, so every existing form row gets NULL. The
        // 2→3 step rebuilds form with this column as INTEGER NOT NULL and does not copy the values
        // stored here.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE form ADD COLUMN next_version TEXT")
        }
    }

    @JvmStatic
    val MIGRATION_2_3: Migration = object : Migration(2, 3) {


        // Rebuilds element, section and form so that `next_version` joins `user_id` and the row id
        // in each primary key. SQLite's ALTER TABLE cannot change a primary key or a column type,
        // so each table goes through create copy, copy rows, drop, rename. The step ends by adding
        // `form_version` to certificate.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.apply {
                // Default for `next_version` in all three rebuilt tables. No INSERT below lists
                // that column, so every copied row takes this value. For example, an element with
                // id 7 and user_id 3 becomes the row (7, 3, 2).
                val VERSION = 2
                // Declares element's full new layout. Its composite foreign key points at
                // section's new three-column key. ON DELETE CASCADE removes an element when its
                // section row is deleted, as long as foreign keys are enforced on the connection.
                execSQL(
                    "CREATE TABLE IF NOT EXISTS `element_copy` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `message` TEXT, " +
                            "`next_version` INTEGER NOT NULL DEFAULT $VERSION, " +
                            "`sequenceOrder` INTEGER, " +
                            "`form_section_id` INTEGER, " +
                            "`form_section_element_id` INTEGER, " +
                            "`dataListGroupId` INTEGER, " +
                            "`ignore` INTEGER NOT NULL, " +
                            "`isSign` INTEGER NOT NULL, " +
                            "`sign` TEXT, " +
                            "`key` TEXT, " +
                            "`locations` TEXT, " +
                            "`elementLabel` TEXT, " +
                            "`dataListDefaultId` INTEGER, " +
                            "`show_in` TEXT, " +
                            "`fieldType` INTEGER, " +
                            "`fieldName` TEXT, " +
                            "`selected` INTEGER, " +
                            "`defaultText` TEXT, " +
                            "`options` TEXT, " +
                            "`required` INTEGER, " +
                            "`symbol` TEXT, " +
                            "`errorMessage` TEXT, " +
                            "`description` TEXT, " +
                            "`keyboard` TEXT, " +
                            "`validate` TEXT, " +
                            "`dataListDefault` INTEGER, " +
                            "`fromTo` TEXT, " +
                            "`total` TEXT, " +
                            "`margin` TEXT, " +
                            "`column` INTEGER, " +
                            "`body` TEXT, " +
                            "`head` TEXT, " +
                            "`textFormat` TEXT, " +
                            "`defaultOffset` TEXT, " +
                            "`android` TEXT, " +
                            "`who` TEXT, " +
                            "`field` TEXT, " +
                            "`max` INTEGER, " +
                            "`min` INTEGER, " +
                            "`max_invoice_items` INTEGER, " +
                            "`min_invoice_items` INTEGER, " +
                            "`height` TEXT, " +
                            "`width` TEXT, PRIMARY KEY(" +
                            "`id`, " +
                            "`user_id`, " +
                            "`next_version`)," +
                            " FOREIGN KEY(`form_section_id`, " +
                            "`user_id`, " +
                            "`next_version`) REFERENCES " +
                            "`section`(`id`, `user_id`, `next_version`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                // Copies every element column except `next_version`, matched by position between
                // the two name lists, so both lists must stay in the same order. The SELECT also
                // requires each listed column to exist in the old element table, or the statement
                // fails and aborts the migration.
                execSQL("INSERT INTO `element_copy` (" +
                        "`id`, " +
                        "`user_id`, " +
                        "`message`, " +
                        "`sequenceOrder` , " +
                        "`form_section_id` , " +
                        "`form_section_element_id` , " +
                        "`dataListGroupId` , " +
                        "`ignore` , " +
                        "`isSign` , " +
                        "`sign` , " +
                        "`key` , " +
                        "`locations` , " +
                        "`elementLabel` , " +
                        "`dataListDefaultId` , " +
                        "`show_in` , " +
                        "`fieldType` , " +
                        "`fieldName` , " +
                        "`selected` , " +
                        "`defaultText` , " +
                        "`options` , " +
                        "`required` , " +
                        "`symbol` , " +
                        "`errorMessage` , " +
                        "`description` , " +
                        "`keyboard` , " +
                        "`validate` , " +
                        "`dataListDefault` , " +
                        "`fromTo` , " +
                        "`total` , " +
                        "`margin` , " +
                        "`column` , " +
                        "`body` , " +
                        "`head` , " +
                        "`textFormat` , " +
                        "`defaultOffset` , " +
                        "`android` , " +
                        "`who` , " +
                        "`field` , " +
                        "`max` , " +
                        "`min` , " +
                        "`max_invoice_items` , " +
                        "`min_invoice_items` , " +
                        "`height` , " +
                        "`width` ) SELECT " +
                        "`id`, " +
                        "`user_id`, " +
                        "`message`, " +
                        "`sequenceOrder` , " +
                        "`form_section_id` , " +
                        "`form_section_element_id` , " +
                        "`dataListGroupId` , " +
                        "`ignore` , " +
                        "`isSign` , " +
                        "`sign` , " +
                        "`key` , " +
                        "`locations` , " +
                        "`elementLabel` , " +
                        "`dataListDefaultId` , " +
                        "`show_in` , " +
                        "`fieldType` , " +
                        "`fieldName` , " +
                        "`selected` , " +
                        "`defaultText` , " +
                        "`options` , " +
                        "`required` , " +
                        "`symbol` , " +
                        "`errorMessage` , " +
                        "`description` , " +
                        "`keyboard` , " +
                        "`validate` , " +
                        "`dataListDefault` , " +
                        "`fromTo` , " +
                        "`total` , " +
                        "`margin` , " +
                        "`column` , " +
                        "`body` , " +
                        "`head` , " +
                        "`textFormat` , " +
                        "`defaultOffset` , " +
                        "`android` , " +
                        "`who` , " +
                        "`field` , " +
                        "`max` , " +
                        "`min` , " +
                        "`max_invoice_items` , " +
                        "`min_invoice_items` , " +
                        "`height` , " +
                        "`width` FROM  `element`")

                // The old table is dropped only after the copy holds all its rows. The rename then
                // gives the copy the name that later steps, such as 3→4, use.
                execSQL("DROP TABLE `element`")
                execSQL("ALTER TABLE `element_copy` RENAME TO `element`")
                // Indexes the same three columns that form element's foreign key into section. It
                // is created after the rename so it belongs to the final table name.
                execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_user_id_form_version` ON `element` (`form_section_id`, `user_id`, `next_version`)")

                // Same rebuild for section. Here (`form_id`, `user_id`, `next_version`) references
                // form's new three-column key, which form only gains further down. SQLite does not
                // check a referenced table or key when a table is created, only when rows are
                // changed with enforcement on.
                execSQL(
                    "CREATE TABLE IF NOT EXISTS `section_copy` (`id` INTEGER NOT NULL, `form_id` INTEGER, " +
                            "`autoload` INTEGER NOT NULL, " +
                            "`sectionHeader` TEXT, " +
                            "`sectionLabel` TEXT, " +
                            "`sectionTitle` TEXT, `" +
                            "sequenceOrder` INTEGER NOT NULL, " +
                            "`formSectionId` INTEGER, " +
                            "`data_list_group_section_id` INTEGER, " +
                            "`data_list_group_id` INTEGER, " +
                            "`properties` TEXT, " +
                            "`next_version` INTEGER NOT NULL DEFAULT $VERSION, " +
                            "`user_id` INTEGER NOT NULL, " +
                            "`childFormSections` TEXT, " +
                            "PRIMARY KEY(`id`, " +
                            "`user_id`, " +
                            "`next_version`)," +
                            " FOREIGN KEY(`form_id`," +
                            " `user_id`, " +
                            "`next_version`) REFERENCES " +
                            "`form`(`form_id`, `user_id`, `next_version`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                // `next_version` is left out again, so each section row gets the default 2, the
                // same version its elements were just given. The old `autoload` and
                // `sequenceOrder` values must all be non-NULL. The copy declares both NOT NULL,
                // and one NULL would fail the INSERT and with it the whole migration.
                execSQL(
                    "INSERT INTO `section_copy` (" +
                            "`id` , " +
                            "`form_id` , " +
                            "`autoload` , " +
                            "`sectionHeader`, " +
                            "`sectionLabel`, " +
                            "`sectionTitle` , " +
                            "`sequenceOrder` , " +
                            "`formSectionId` , " +
                            "`data_list_group_section_id` , " +
                            "`data_list_group_id` , " +
                            "`properties` , " +
                            "`user_id` , " +
                            "`childFormSections`) " +
                            "SELECT `id` , " +
                            "`form_id` , " +
                            "`autoload` , " +
                            "`sectionHeader`, " +
                            "`sectionLabel`, " +
                            "`sectionTitle` , " +
                            "`sequenceOrder` , " +
                            "`formSectionId` , " +
                            "`data_list_group_section_id` , " +
                            "`data_list_group_id` , " +
                            "`properties` , " +
                            "`user_id` , " +
                            "`childFormSections` FROM `section` "
                )

                execSQL("DROP TABLE `section`")
                execSQL("ALTER TABLE `section_copy` RENAME TO `section`")
                // Indexes the columns of section's foreign key into form, created on the renamed
                // table.
                execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_user_id_form_version` ON `section` (`form_id`, `user_id`, `next_version`)")

                // Form's primary key becomes (`form_id`, `user_id`, `next_version`), the key that
                // section now references. Its foreign key into form_category stays on the two
                // columns (`form_category_id`, `user_id`).
                execSQL(
                    "CREATE TABLE IF NOT EXISTS `forms_copy` (`form_category_id` INTEGER, " +
                            "`formName` TEXT, " +
                            "`sequenceOrder` INTEGER, " +
                            "`user_id` INTEGER NOT NULL, " +
                            "`properties` TEXT, " +
                            "`form_id` INTEGER NOT NULL, " +
                            "`next_version` INTEGER NOT NULL DEFAULT $VERSION, " +
                            "`pages` TEXT, " +
                            "`blankPath` TEXT, " +
                            "`blank` TEXT, " +
                            "`createdAt` TEXT, " +
                            "`updatedAt` TEXT, " +
                            "`deletedAt` TEXT, " +
                            "PRIMARY KEY(`form_id`, `user_id`, `next_version`), " +
                            "FOREIGN KEY(`form_category_id`, " +
                            "`user_id`) REFERENCES " +
                            "`form_category`(`form_category_id`, `user_id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )

                // `next_version` is omitted here too, so the TEXT value added by the 1→2 step is
                // not carried over and every form row becomes version 2. As a result, a copied
                // section's (`form_id`, `user_id`, 2) key finds a form row whenever that form_id
                // and user_id pair existed before.
                execSQL("INSERT INTO `forms_copy` (" +
                        "`form_category_id`, " +
                        "`formName`, " +
                        "`sequenceOrder`, " +
                        "`user_id`, " +
                        "`properties`, " +
                        "`form_id`, " +
                        "`pages`, " +
                        "`blankPath`, " +
                        "`blank`, " +
                        "`createdAt`, " +
                        "`updatedAt`, " +
                        "`deletedAt`) " +
                        "SELECT `form_category_id`, " +
                        "`formName`, " +
                        "`sequenceOrder`, " +
                        "`user_id`, " +
                        "`properties`, " +
                        "`form_id`, " +
                        "`pages`, " +
                        "`blankPath`, " +
                        "`blank`, " +
                        "`createdAt`, " +
                        "`updatedAt`, " +
                        "`deletedAt` FROM `form`")

                // Form is replaced last of the three. The index created after the rename covers
                // its foreign key into form_category.
                execSQL("DROP TABLE `form`")
                execSQL("ALTER TABLE `forms_copy` RENAME TO `form`")
                execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_category_id_user_id` ON `form` (`form_category_id`, `user_id`)")

                // Existing certificates get `form_version` 1, while every form row was just set to
                // `next_version` 2. SQLite accepts NOT NULL on an added column only because a
                // non-null default is supplied.
                execSQL("ALTER TABLE certificate ADD COLUMN form_version INTEGER NOT NULL DEFAULT 1")
            }

        }
    }

    @JvmStatic
    val MIGRATION_3_4: Migration = object : Migration(3, 4) {

        // Adds three nullable TEXT timestamp columns to element and to section. Existing rows get
        // NULL in each new column.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Builds one ADD COLUMN statement per table and field, because SQLite's ALTER TABLE
            // adds a single column per statement. The table and field names are pasted into the
            // SQL without quotes, which works only for names that are not SQL keywords.
            val query: (String, String) -> String = { table, field ->
                "ALTER TABLE $table ADD COLUMN $field TEXT"
            }
            // The six statements run in list order. If one throws, for example because the column
            // already exists, the exception ends the migration before the rest run.
            listOf<String>(
                query("element", "createdAt"),
                query("element", "updatedAt"),
                query("element", "deletedAt"),
                query("section", "createdAt"),
                query("section", "updatedAt"),
                query("section", "deletedAt"),
            ).forEach {
                // Each statement is executed as built, with no bind arguments.
                database.execSQL(it)
            }
        }
    }

    @JvmStatic
    val MIGRATION_4_5: Migration = object : Migration(4, 5) {
        // Recreates the certificate child tables, gives invoice_item a foreign key to
        // certificate_element, and rebuilds certificate. The order matters: each table is created
        // before any table that references it.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.apply {

                // Drops certificate_table, certificate_section and certificate_element if present
                // before recreating them, so any rows these tables held at version 4 are lost
                // rather than copied.
                execSQL("DROP TABLE IF EXISTS `certificate_table`")
                execSQL("DROP TABLE IF EXISTS `certificate_section`")
                execSQL("DROP TABLE IF EXISTS `certificate_element`")

                // certificate_table uses AUTOINCREMENT on `local_id`, so SQLite never hands out a
                // local id that was used before, even after the highest row is deleted.
                execSQL(
                    "CREATE TABLE IF NOT EXISTS `certificate_table` (" +
                            "`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                            "`id` INTEGER, " +
                            "`isAccept` INTEGER NOT NULL, " +
                            "`certificateDate` TEXT, " +
                            "`certificateName` TEXT, " +
                            "`formId` INTEGER, " +
                            "`tickBoxStates` TEXT, " +
                            "`issuedAt` TEXT, " +
                            "`userId` INTEGER, " +
                            "`is_installed` INTEGER NOT NULL, " +
                            "`locale_updated_at` INTEGER, " +
                            "`certificatePdfPath` TEXT, " +
                            "`isInvalidate` INTEGER NOT NULL, " +
                            "`need_to_delete` INTEGER NOT NULL, " +
                            "`form_version` INTEGER NOT NULL, " +
                            "`createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT)"
                )
                // `local_id` is INTEGER with PRIMARY KEY(`local_id`), so it aliases SQLite's rowid
                // and an insert with NULL there gets the next free value. The foreign key into
                // certificate_table.local_id cascades deletes: removing a certificate row removes
                // its sections while foreign keys are enforced.
                execSQL(
                    "CREATE TABLE IF NOT EXISTS `certificate_section` (" +
                            "`local_id` INTEGER, " +
                            "`local_certificate_id` INTEGER, " +
                            "`id` INTEGER, `formSectionId` INTEGER NOT NULL, " +
                            "`certificateId` INTEGER, " +
                            "`record_group_id` INTEGER, " +
                            "`local_record_group_id` INTEGER, " +
                            "`createdAt` TEXT, " +
                            "`updatedAt` TEXT, " +
                            "`deletedAt` TEXT, " +
                            "PRIMARY KEY(`local_id`), FOREIGN KEY(`local_certificate_id`) " +
                            "REFERENCES `certificate_table`(`local_id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                // Links each element to certificate_section.local_id with ON DELETE CASCADE.
                // Deleting a certificate therefore cascades through its sections down to their
                // elements.
                execSQL(
                    "CREATE TABLE IF NOT EXISTS `certificate_element` (" +
                            "`local_id` INTEGER, " +
                            "`local_section_id` INTEGER, " +
                            "`id` INTEGER, " +
                            "`formSectionElementId` INTEGER NOT NULL, " +
                            "`recordGroupId` INTEGER, " +
                            "`localRecordGroupId` INTEGER, " +
                            "`lookupsSystem` TEXT, " +
                            "`lookupsCustom` TEXT, " +
                            "`formSectionId` INTEGER, " +
                            "`certificateSectionId` INTEGER, " +
                            "`data` TEXT, `imageData` TEXT, " +
                            "`createdAt` TEXT, " +
                            "`updatedAt` TEXT, `deletedAt` TEXT, " +
                            "PRIMARY KEY(`local_id`), FOREIGN KEY(`local_section_id`) " +
                            "REFERENCES `certificate_section`(`local_id`) " +
                            "ON UPDATE NO ACTION ON DELETE CASCADE )"
                )
                // Stores a hash and a file path per image id. The id is also a rowid alias, so an
                // insert with NULL id gets one assigned.
                execSQL(
                    "CREATE TABLE IF NOT EXISTS `image` " +
                            "(`id` INTEGER, " +
                            "`hash` TEXT, " +
                            "`file_path` TEXT, PRIMARY KEY(`id`))"
                )
                // The column is added to the old invoice_item first so the INSERT … SELECT below
                // can read it. Every existing item gets NULL there, which passes the new foreign
                // key, because SQLite skips the check when a child key column is NULL.
                execSQL("ALTER TABLE `invoice_item` ADD COLUMN `certificate_element_local_id` INTEGER")
                // SQLite cannot add a foreign key to an existing table, so invoice_item is rebuilt
                // with one pointing at certificate_element.local_id. Deleting a certificate
                // element then cascades to its invoice items.
                execSQL("CREATE TABLE IF NOT EXISTS " +
                        "`invoice_item_copy` (`local_id` INTEGER, " +
                        "`id` INTEGER, " +
                        "`certificate_element_local_id` INTEGER, " +
                        "`vat` REAL NOT NULL, " +
                        "`amount` REAL NOT NULL, " +
                        "`price` REAL NOT NULL, " +
                        "`units` REAL NOT NULL, " +
                        "`description` TEXT, " +
                        "`createdAt` TEXT, " +
                        "`updatedAt` TEXT, " +
                        "`deletedAt` TEXT, PRIMARY KEY(`local_id`), " +
                        "FOREIGN KEY(`certificate_element_local_id`) " +
                        "REFERENCES `certificate_element`(`local_id`) " +
                        "ON UPDATE NO ACTION ON DELETE CASCADE )")

                // `local_id` values are copied as they are, so existing invoice items keep their
                // ids. The NOT NULL money and unit columns require every old row to hold values
                // there.
                execSQL(
                    "INSERT INTO `invoice_item_copy` (`local_id` , " +
                            "`id`, " +
                            "`certificate_element_local_id`, " +
                            "`vat`, `amount` , " +
                            "`price`, " +
                            "`units`, " +
                            "`description`, " +
                            "`createdAt`, " +
                            "`updatedAt`, " +
                            "`deletedAt`) " +
                            "SELECT `local_id` , " +
                            "`id`, " +
                            "`certificate_element_local_id`, " +
                            "`vat`, `amount` , " +
                            "`price`, " +
                            "`units`, " +
                            "`description`, " +
                            "`createdAt`, " +
                            "`updatedAt`, " +
                            "`deletedAt` FROM  `invoice_item`"
                )
                // The old invoice_item is dropped only after its rows are in the copy, and the
                // rename then restores the table name.
                execSQL("DROP TABLE `invoice_item`")
                execSQL("ALTER TABLE `invoice_item_copy` RENAME TO `invoice_item`")


                // Rebuilds certificate with the same layout plus `certificateData`, and without a
                // foreign key. The old local ids are inserted explicitly into an AUTOINCREMENT
                // column, so SQLite records the highest of them and numbers new rows above it.
                execSQL("CREATE TABLE IF NOT EXISTS `certificate_copy` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`id` INTEGER, " +
                        "`isAccept` INTEGER NOT NULL, " +
                        "`certificateDate` TEXT, " +
                        "`certificateData` TEXT, " +
                        "`certificateName` TEXT, " +
                        "`formId` INTEGER, " +
                        "`tickBoxStates` TEXT, " +
                        "`issuedAt` TEXT, " +
                        "`userId` INTEGER, " +
                        "`is_installed` INTEGER NOT NULL, " +
                        "`locale_updated_at` INTEGER, " +
                        "`certificatePdfPath` TEXT, " +
                        "`isInvalidate` INTEGER NOT NULL, " +
                        "`need_to_delete` INTEGER NOT NULL, " +
                        "`form_version` INTEGER NOT NULL, " +
                        "`createdAt` TEXT, " +
                        "`updatedAt` TEXT, " +
                        "`deletedAt` TEXT)")
                // The SELECT reads `certificateData` and `form_version` from the old certificate
                // table. `form_version` comes from the 2→3 step. Every column named here must
                // exist, or the statement fails and Room aborts the migration.
                execSQL("INSERT INTO `certificate_copy` (" +
                        "`local_id` , " +
                        "`id` , " +
                        "`isAccept`, " +
                        "`certificateDate` , " +
                        "`certificateData` , " +
                        "`certificateName`, " +
                        "`formId`, " +
                        "`tickBoxStates`, " +
                        "`issuedAt`, " +
                        "`userId`, " +
                        "`is_installed`, " +
                        "`locale_updated_at`, " +
                        "`certificatePdfPath` , " +
                        "`isInvalidate`, " +
                        "`need_to_delete`, " +
                        "`form_version`, " +
                        "`createdAt`, " +
                        "`updatedAt`, " +
                        "`deletedAt`) " +
                        "SELECT `local_id` , " +
                        "`id` , " +
                        "`isAccept`, " +
                        "`certificateDate` , " +
                        "`certificateData` , " +
                        "`certificateName`, " +
                        "`formId`, " +
                        "`tickBoxStates`, " +
                        "`issuedAt`, " +
                        "`userId`, " +
                        "`is_installed`, " +
                        "`locale_updated_at`, " +
                        "`certificatePdfPath` , " +
                        "`isInvalidate`, " +
                        "`need_to_delete`, " +
                        "`form_version`, " +
                        "`createdAt`, " +
                        "`updatedAt`, " +
                        "`deletedAt` FROM  `certificate`")
                // Replaces certificate with the copy once all rows are transferred.
                execSQL("DROP TABLE `certificate`")
                execSQL("ALTER TABLE `certificate_copy` RENAME TO `certificate`")
            }
        }
    }

    @JvmStatic
    val MIGRATION_5_6: Migration = object : Migration(5, 6) {
        // Only creates indexes, each guarded by IF NOT EXISTS, so a statement is a no-op when an
        // index with that name already exists. SQLite uses a composite index from its leftmost
        // column onward. An index on (`recordGroupId`, `userId`) serves WHERE recordGroupId = ?,
        // but not a filter on userId alone, so different orderings of the same columns serve
        // different filters.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_userId_dataListGroupId` ON `record_group` (`recordGroupId`, `userId`, `dataListGroupId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_userId_needToDelete_dataListGroupId` ON `record_group` (`recordGroupId`, `userId`, `needToDelete`, `dataListGroupId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_userId_needToDelete` ON `record_group` (`recordGroupId`, `userId`, `needToDelete`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_userId` ON `record_group` (`recordGroupId`, `userId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_userId_needToDelete` ON `record_group` (`userId`, `needToDelete`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_localId_userId` ON `record_group` (`localId`, `userId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_userId_recordGroupId` ON `record_group` (`userId`, `recordGroupId`)")
            // These long indexes lead with `dataListGroupId` or `data`, so they help queries that
            // fix those columns first and then narrow by user, local id, archive state and update
            // time.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_dataListGroupId_data_userId_localId_archive_localUpdateAt` ON `record_group` (`dataListGroupId`, `data`, `userId`, `localId`, `archive`, `localUpdateAt`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_dataListGroupId_data_userId_localId_archive` ON `record_group` (`dataListGroupId`, `data`, `userId`, `localId`, `archive`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_data_localLinkedRecordGroupId_userId_localId_archive_localUpdateAt` ON `record_group` (`data`, `localLinkedRecordGroupId`, `userId`, `localId`, `archive`, `localUpdateAt`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_data_localLinkedRecordGroupId_userId_localId_archive` ON `record_group` (`data`, `localLinkedRecordGroupId`, `userId`, `localId`, `archive`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_localUpdateAt_userId` ON `record_group` (`recordGroupId`, `localUpdateAt`, `userId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_data_localLinkedRecordGroupId_userId_localId_archive` ON `record_group` (`data`, `localLinkedRecordGroupId`, `userId`, `localId`, `archive`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_record_group_recordGroupId_localUpdateAt_userId` ON `record_group` (`recordGroupId`, `localUpdateAt`, `userId`)")

            // Indexes on form start with `form_id` or `user_id`. The ones ending in
            // `sequenceOrder` can also deliver rows already ordered by it when the earlier columns
            // are matched by equality.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_id_user_id` ON `form` (`form_id`, `user_id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_id_user_id_next_version` ON `form` (`form_id`, `user_id`, `next_version`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_id_next_version_user_id` ON `form` (`form_id`, `next_version`, `user_id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_form_user_id_blankPath` ON `form` (`user_id`, `blankPath`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_form_user_id_next_version_form_id` ON `form` (`user_id`, `next_version`, `form_id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_form_form_id_user_id_sequenceOrder` ON `form` (`form_id`, `user_id`, `sequenceOrder`)")

            // Section indexes pair its id, `form_id` or `formSectionId` with version, `autoload`,
            // `user_id` and optionally `deletedAt`. Which one the query planner uses depends on
            // which leading columns a query fixes.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_section_id_next_version_user_id` ON `section` (`id`, `next_version`, `user_id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_section_id_user_id_next_version` ON `section` (`id`, `user_id`, `next_version`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_next_version_autoload_user_id` ON `section` (`form_id`, `next_version`, `autoload`, `user_id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_next_version_autoload_user_id_sequenceOrder` ON `section` (`form_id`, `next_version`, `autoload`, `user_id`, `sequenceOrder`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_next_version_user_id_sequenceOrder` ON `section` (`form_id`, `next_version`, `user_id`, `sequenceOrder`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_user_id_deletedAt_autoload_next_version` ON `section` (`form_id`, `user_id`, `deletedAt`, `autoload`, `next_version`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_section_form_id_user_id_deletedAt_autoload_next_version_sequenceOrder` ON `section` (`form_id`, `user_id`, `deletedAt`, `autoload`, `next_version`, `sequenceOrder`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_section_id_user_id_autoload_next_version` ON `section` (`id`, `user_id`, `autoload`, `next_version`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_section_id_user_id_autoload_next_version_sequenceOrder` ON `section` (`id`, `user_id`, `autoload`, `next_version`, `sequenceOrder`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_section_formSectionId_user_id_autoload_next_version_sequenceOrder` ON `section` (`formSectionId`, `user_id`, `autoload`, `next_version`, `sequenceOrder`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_section_formSectionId_user_id_autoload_next_version` ON `section` (`formSectionId`, `user_id`, `autoload`, `next_version`)")

            // Element indexes mostly start with `form_section_id` and combine `ignore`,
            // `next_version`, `user_id` and `deletedAt`. The variants ending in `sequenceOrder`
            // can supply ordered results.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_user_id_id_next_version` ON `element` (`user_id`, `id`, `next_version`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_ignore_next_version_user_id` ON `element` (`form_section_id`, `ignore`, `next_version`, `user_id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_ignore_next_version_user_id_sequenceOrder` ON `element` (`form_section_id`, `ignore`, `next_version`, `user_id`, `sequenceOrder`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_deletedAt_next_version_user_id_ignore_sequenceOrder` ON `element` (`form_section_id`, `deletedAt`, `next_version`, `user_id`, `ignore`, `sequenceOrder`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_deletedAt_next_version_user_id_ignore` ON `element` (`form_section_id`, `deletedAt`, `next_version`, `user_id`, `ignore`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_next_version_user_id_ignore_sequenceOrder` ON `element` (`form_section_id`, `next_version`, `user_id`, `ignore`, `sequenceOrder`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_next_version_user_id_ignore` ON `element` (`form_section_id`, `next_version`, `user_id`, `ignore`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_element_form_section_id_user_id_next_version_sequenceOrder` ON `element` (`form_section_id`, `user_id`, `next_version`, `sequenceOrder`)")

            // These target certificate_table, the table created by the 4→5 step, not the rebuilt
            // certificate table.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id` ON `certificate_table` (`id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId` ON `certificate_table` (`userId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id_userId` ON `certificate_table` (`id`, `userId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_local_id` ON `certificate_table` (`userId`, `local_id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_local_id_userId` ON `certificate_table` (`local_id`, `userId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id_userId_need_to_delete` ON `certificate_table` (`id`, `userId`, `need_to_delete`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_need_to_delete` ON `certificate_table` (`userId`, `need_to_delete`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_need_to_delete_locale_updated_at` ON `certificate_table` (`userId`, `need_to_delete`, `locale_updated_at`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_need_to_delete_id` ON `certificate_table` (`userId`, `need_to_delete`, `id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_need_to_delete_local_id_locale_updated_at` ON `certificate_table` (`userId`, `need_to_delete`, `local_id`, `locale_updated_at`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_local_id_locale_updated_at` ON `certificate_table` (`userId`, `local_id`, `locale_updated_at`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id_locale_updated_at_userId` ON `certificate_table` (`id`, `locale_updated_at`, `userId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_id_need_to_delete_userId` ON `certificate_table` (`id`, `need_to_delete`, `userId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_table_userId_issuedAt_local_id` ON `certificate_table` (`userId`, `issuedAt`, `local_id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_section_id` ON `certificate_section` (`id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_certificate_element_id` ON `certificate_element` (`id`)")

            // form_category is indexed by category id with its server update time and user, and by
            // user first.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_form_category_id_serverUpdatedAt_user_id` ON `form_category` (`form_category_id`, `serverUpdatedAt`, `user_id`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_form_category_user_id_form_category_id` ON `form_category` (`user_id`, `form_category_id`)")

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_group_userId_dataListGroupId` ON `data_list_group` (`userId`, `dataListGroupId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_group_dataListGroupId_userId` ON `data_list_group` (`dataListGroupId`, `userId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_defaults_dataListDefaultId_userId` ON `data_list_defaults` (`dataListDefaultId`, `userId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_defaults_dataListDefaultId_localUpdateAt_userId` ON `data_list_defaults` (`dataListDefaultId`, `localUpdateAt`, `userId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_data_list_defaults_userId` ON `data_list_defaults` (`userId`)")
            // Indexes auth_data separately on `loginPasswordCombination` and on `saveTime`, so
            // lookups by either column alone can use an index.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_auth_data_loginPasswordCombination` ON `auth_data` (`loginPasswordCombination`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_auth_data_saveTime` ON `auth_data` (`saveTime`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_company_companyId_userId` ON `company` (`companyId`, `userId`)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_company_userId` ON `company` (`userId`)")
            // The image index holds id, hash and file path together, so a query that filters on id
            // and reads only those columns can be answered from the index alone.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_image_id_hash_file_path` ON `image` (`id`, `hash`, `file_path`)")
        }
    }

    @JvmStatic
    val MIGRATION_6_7: Migration = object : Migration(6, 7) {
        // Adds columns to auth_data and form, then removes duplicate invoice items so that a
        // unique index on `id` can be built.
        override fun migrate(database: SupportSQLiteDatabase) {
            //auth_data
            database.execSQL("ALTER TABLE auth_data ADD COLUMN refreshToken TEXT")

            database.execSQL("ALTER TABLE form ADD COLUMN blank_hash TEXT")
            // NOT NULL needs the default 0, and existing forms get 0. By contrast, `refreshToken`
            // and `blank_hash` are nullable and start as NULL.
            database.execSQL("ALTER TABLE form ADD COLUMN `is_downloaded` INTEGER DEFAULT 0 NOT NULL")

            //remove duplicates
            database.execSQL("DELETE FROM `invoice_item` WHERE `id` NOT NULL AND `rowid` NOT IN (SELECT MIN(`rowid`) FROM `invoice_item` GROUP BY `id`)")
            // The DELETE above keeps, for each non-null id, the row with the smallest rowid. For
            // example, id 10 stored at rowids 3 and 8 leaves only rowid 3. The index must come
            // after the DELETE, because one remaining duplicate would make index creation fail.
            // Rows with a NULL id are untouched and never conflict, since SQLite treats NULLs as
            // distinct in unique indexes.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_invoice_item_id` ON `invoice_item` (`id`)")
        }
    }

    @JvmStatic
    val MIGRATION_7_8: Migration = object : Migration(7, 8) {
        // Adds `locale_updated_at` to form, then fills it for each existing row from that row's
        // `updatedAt` text.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.apply {
                // The column is nullable, so any row the loop below does not reach keeps NULL.
                execSQL("ALTER TABLE form ADD COLUMN `locale_updated_at` INTEGER")

                // Any exception inside this block is printed and swallowed. The migration still
                // completes, the column added above stays, and rows not yet processed keep NULL in
                // `locale_updated_at`.
                try {
                    // Reads every form row in one pass, and each row's primary key selects its
                    // update target.
                    val cursor = database.query("SELECT * FROM form")
                    if (cursor != null) {
                        // On an empty table, moveToFirst leaves isAfterLast true, so the loop body
                        // never runs.
                        cursor.moveToFirst()
                        while (!cursor.isAfterLast) {
                            val formId = cursor.getLong(cursor.getColumnIndex("form_id"))
                            val updatedAt = cursor.getString(cursor.getColumnIndex("updatedAt"))
                            // Converts the stored date text to epoch milliseconds, so the new
                            // INTEGER column holds a number that can be compared and sorted.
                            val updatedAtTime = DateParser.parseToEpochMillis(updatedAt)

                            val contentValues = ContentValues()
                            contentValues.put("locale_updated_at", updatedAtTime)

                            // The WHERE clause matches the full primary key (`form_id`, `user_id`,
                            // `next_version`), so only this row is updated. The key values are
                            // Longs read from the table, interpolated into the clause.
                            val userId = cursor.getLong(cursor.getColumnIndex("user_id"))
                            val nextVersion = cursor.getLong(cursor.getColumnIndex("next_version"))
                            // The second argument is the conflict algorithm for this update.
                            // whereArgs is null because the key values are already written into
                            // the clause.
                            database.update("form", 5, contentValues, "form_id=$formId AND user_id=$userId AND next_version=$nextVersion", null)
                            // Advancing at the end of the body visits each row once. The loop
                            // stops when moveToNext moves past the last row.
                            cursor.moveToNext()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    val MIGRATION_8_9: Migration = object : Migration(8, 9) {
        // Adds columns to ui, element and certificate_element, and creates
        // company_form_properties. No existing rows are rewritten.
        override fun migrate(database: SupportSQLiteDatabase) {
            database.apply {
                // New nullable TEXT column, so every existing ui row gets NULL.
                execSQL("ALTER TABLE ui ADD COLUMN addSections TEXT")

                // `where` is wrapped in backticks because WHERE is an SQL keyword. The prefix
                // columns that follow need no quoting.
                execSQL("ALTER TABLE element ADD COLUMN `where` TEXT")
                execSQL("ALTER TABLE element ADD COLUMN prefix_who TEXT")
                execSQL("ALTER TABLE element ADD COLUMN prefix_field TEXT")
                execSQL("ALTER TABLE element ADD COLUMN prefix_where TEXT")

                // `autoincrement` is backticked for the same reason, since AUTOINCREMENT is a
                // keyword. The column is a plain nullable INTEGER, and SQLite does not generate
                // values for it.
                execSQL("ALTER TABLE certificate_element ADD COLUMN `autoincrement` INTEGER")

                //add new table
                execSQL("CREATE TABLE IF NOT EXISTS `company_form_properties` (`id` INTEGER NOT NULL, " +
                        "`companyId` INTEGER, " +
                        "`formId` INTEGER, " +
                        "`properties` TEXT, " +
                        "`createdAt` TEXT, " +
                        "`updatedAt` TEXT, " +
                        "`deletedAt` TEXT, " +
                        "PRIMARY KEY(`id`))")
            }
        }
    }

    @JvmStatic
    val MIGRATION_9_10: Migration = object : Migration(9, 10) {
        // Creates the validation_warning table and a unique index over it. Both statements use IF
        // NOT EXISTS.
        override fun migrate(database: SupportSQLiteDatabase) {
            // The defaults of 0 let inserts omit `local_certificate_id` and `type`. `id` is
            // AUTOINCREMENT, so ids of deleted warnings are never reused.
            database.execSQL("CREATE TABLE IF NOT EXISTS `validation_warning` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `local_certificate_id` INTEGER NOT NULL DEFAULT 0, `form_element_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `message` TEXT, `type` INTEGER NOT NULL DEFAULT 0, `createdAt` TEXT, `updatedAt` TEXT, `deletedAt` TEXT)")
            // Allows at most one warning per certificate, element and message text. Rows with a
            // NULL message never conflict, because SQLite treats NULLs as distinct: two rows (5,
            // 12, 'Required') clash, but two rows (5, 12, NULL) do not.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_validation_warning_local_certificate_id_form_element_id_message` ON `validation_warning` (`local_certificate_id`, `form_element_id`, `message`)")
        }
    }
}
