/*
 * Declares invoice item operations: create and delete return deferred Singles, while insert takes
 * several items and returns a list directly.
 */
package com.obretro.repositories.invoice

import com.obretro.data.remote.dto.certificates.InvoiceItem
import io.reactivex.Single

interface InvoiceRepository {

    fun createInvoiceItem(invoiceItem: InvoiceItem): Single<InvoiceItem>
    fun insertInvoiceItem(vararg invoiceItems: InvoiceItem) : List<InvoiceItem>
    fun deleteInvoiceItem(invoiceItem: InvoiceItem): Single<InvoiceItem>
}
