/*
 * Reads the device's contacts through a ContentResolver into Contact objects. readRawContactIds
 * first collects every raw contact _id. readContacts then queries the data rows of each id, and
 * readFields turns each row into customer-field entries chosen by its MIME type. The entries are
 * merged into one map per id and copied onto a new Contact. Ids with no recognized data produce no
 * Contact.
 */
package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract

object ContactsReader {

    /**
     * This is the projection for each data query; readFields reads only mimetype, data1, data4,
     * data5, data7, data8 and data9 from it.
     */
    private val COLUMNS =
        arrayOf("contact_id", "mimetype", "data1", "data2", "data3", "data4", "data5", "data6", "data7", "data8", "data9", "data10", "data11", "data12", "data13", "data14", "data15")

    @JvmStatic
    fun readContacts(contentResolver: ContentResolver): List<Contact> {
        // The list is created on first access, which is the add or the final return, so an empty
        // list comes back when nothing matches.
        val result: MutableList<Contact> by lazy(ContactListFactory)

        val ids = readRawContactIds(contentResolver)
        ids?.forEach { id ->

            val uri: Uri = ContactsContract.Data.CONTENT_URI
            // Each raw contact id gets its own query, and the Int id is placed straight into the
            // selection.
            val where = "raw_contact_id=$id"
            val sortOrder = "display_name ASC"
            val cursor = contentResolver.query(uri, COLUMNS, where, null, sortOrder)

            cursor?.run {
                if (count > 0) {
                    moveToFirst()
                    // This map belongs to one raw contact. putAll overwrites, so when a contact
                    // has two phone rows, the later row's number is kept.
                    val map: HashMap<String, String> by lazy(StringMapFactory)
                    do {
                        val mimeType = this.getString(getColumnIndex("mimetype"))
                        val fields: HashMap<String, String>? = readFields(this, mimeType)
                        if (!CollectionUtils.isEmpty(fields)) {
                            fields?.let { map.putAll(it) }
                        }
                    } while (moveToNext())

                    // A raw contact whose rows gave no recognized fields is skipped.
                    if (!CollectionUtils.isEmpty(map)) {
                        val contact = Contact(id)
                        // Each key readFields can produce maps to one Contact property, and any
                        // other key is ignored.
                        for (key in map.keys) {
                            val value = map[key]
                            if (key == CustomerField.COMPANY.property) {
                                contact.company = value
                            } else if (key == CustomerField.STREET.property) {
                                contact.street = value
                            } else if (key == CustomerField.REGION.property) {
                                contact.region = value
                            } else if (key == CustomerField.POSTCODE.property) {
                                contact.postcode = value
                            } else if (key == CustomerField.EMAIL.property) {
                                contact.email = value
                            } else if (key == CustomerField.HOUSE_NO.property) {
                                contact.houseNo = value
                            } else if (key == CustomerField.NAME.property) {
                                contact.name = value
                            } else if (key == CustomerField.PHONE.property) {
                                contact.phone = value
                            } else if (key == CustomerField.TOWN.property) {
                                contact.town = value
                            }
                        }
                        result.add(contact)
                    }
                }
            }
            // The cursor is closed after the block, including when it had no rows.
            cursor?.close()
        }
        return result
    }

    // Maps the current data row to customer fields according to its MIME type
    private fun readFields(cursor: Cursor, mimeType: String): HashMap<String, String> {
        val fields = HashMap<String, String>()
        // An unrecognized MIME type leaves the map empty, and null column values are never stored,
        // so every value in the map is a non-null String.
        when (mimeType) {
            "vnd.android.cursor.item/name" -> {
                val value = cursor.getString(cursor.getColumnIndex("data1"))
                if (value != null) {
                    fields[CustomerField.NAME.property] = value
                }
            }
            "vnd.android.cursor.item/phone_v2" -> {
                val value = cursor.getString(cursor.getColumnIndex("data1"))
                if (value != null) {
                    fields[CustomerField.PHONE.property] = value
                }
            }
            "vnd.android.cursor.item/postal-address_v2" -> {
                // In postal rows, data4 holds the street, data5 the house number, data7 the town,
                // data8 the region and data9 the postcode.
                val houseNo = cursor.getString(cursor.getColumnIndex("data5"))
                val town = cursor.getString(cursor.getColumnIndex("data7"))
                val region = cursor.getString(cursor.getColumnIndex("data8"))
                val street = cursor.getString(cursor.getColumnIndex("data4"))
                val postcode = cursor.getString(cursor.getColumnIndex("data9"))
                if (houseNo != null) {
                    fields[CustomerField.HOUSE_NO.property] = houseNo
                }
                if (town != null) {
                    fields[CustomerField.TOWN.property] = town
                }
                if (region != null) {
                    fields[CustomerField.REGION.property] = region
                }
                if (street != null) {
                    fields[CustomerField.STREET.property] = street
                }
                if (postcode != null) {
                    fields[CustomerField.POSTCODE.property] = postcode
                }
            }
            "vnd.android.cursor.item/email_v2" -> {
                val value = cursor.getString(cursor.getColumnIndex("data1"))
                if (value != null) {
                    fields[CustomerField.EMAIL.property] = value
                }
            }
            "vnd.android.cursor.item/organization" -> {
                val value = cursor.getString(cursor.getColumnIndex("data1"))
                if (value != null) {
                    fields[CustomerField.COMPANY.property] = value
                }
            }
        }
        return fields
    }

    /**
     * Collects the _id of every raw contact. An exception stops the collection and is logged, and
     * the ids gathered up to then are still returned.
     */
    private fun readRawContactIds(resolver: ContentResolver): List<Int>? {

        val values: MutableList<Int> by lazy(IdListFactory)
        var cursor: Cursor? = null
        try {
            val projection = arrayOf("_id")
            cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, projection, null, null, null)
            if (cursor != null) {
                cursor.moveToFirst()
                do {
                    val id = cursor.getInt(cursor.getColumnIndex("_id"))
                    values.add(id)
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        } finally {
            // The cursor is closed on both the normal path and the exception path.
            cursor?.close()
        }
        return values
    }

}
