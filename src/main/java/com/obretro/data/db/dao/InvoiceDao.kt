/*
 * Stores invoice items in invoices_table and copies each generated row id back into the item's
 * localId, so callers get the saved objects rather than bare ids.
 */
package com.obretro.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.obretro.data.remote.dto.certificates.InvoiceItem

@Dao
interface InvoiceDao {

    @Insert
    fun insert(vararg items: InvoiceItem): List<Long>

    @Insert
    fun insert(item: InvoiceItem?): Long

    @Delete
    fun delete(vararg items: InvoiceItem)

    @Query("SELECT * FROM invoices_table WHERE id=:id")
    fun get(id: Long): InvoiceItem?

    fun create(item: InvoiceItem?): InvoiceItem? {
        // No conflict strategy is set, so Room aborts with an exception on a duplicate key.
        val id = insert(item)
        item?.localId = id
        return item
    }

    /**
     * Items are inserted one at a time so each gets its localId; the list keeps input order.
     */
    fun insertInvoices(vararg invoiceItems: InvoiceItem): List<InvoiceItem> {
        val items = mutableListOf<InvoiceItem>()
        invoiceItems.forEach { invoiceItem ->
            create(invoiceItem)
                ?.also { listInvoiceItem -> items.add(listInvoiceItem) }
        }
        return items
    }
}
