/*
 * Forwards invoice item operations to InvoiceDao. Create and delete wrap the DAO call in
 * Single.fromCallable, so nothing runs until subscription, and they emit the same item that was
 * passed in. Insert calls the DAO at once on the caller's thread and returns the DAO's list.
 */
package com.obretro.repositories.invoice

import com.obretro.data.db.dao.InvoiceDao
import com.obretro.data.remote.dto.certificates.InvoiceItem
import io.reactivex.Single

class InvoiceRepositoryImpl(
    private val invoiceDao: InvoiceDao
) : InvoiceRepository {

    override fun createInvoiceItem(invoiceItem: InvoiceItem): Single<InvoiceItem> {
        return Single.fromCallable {
            invoiceDao.create(invoiceItem)

            return@fromCallable invoiceItem
        }
    }

    override fun insertInvoiceItem(vararg invoiceItems: InvoiceItem) : List<InvoiceItem> {
        return invoiceDao.insertInvoices(*invoiceItems)
    }

    override fun deleteInvoiceItem(invoiceItem: InvoiceItem): Single<InvoiceItem> {
        return Single.fromCallable {
            invoiceDao.delete(invoiceItem)

            return@fromCallable invoiceItem
        }
    }
}
