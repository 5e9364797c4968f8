/*
 * Pairs a certificate element entity with its invoice items and exposes those items in id order.
 */
package com.obretro.data.db.tables.certificate.tables.relations

import com.obretro.data.db.tables.certificate.tables.CertificateElementEntity
import com.obretro.data.remote.dto.certificates.InvoiceItem

class CertificateElementRelation(
        var certificateElementEntity: CertificateElementEntity,
        val invoiceItemsNotSorted: List<InvoiceItem>? = null
) {
    /**
     * Sorts a new copy on every read, and a null list stays null.
     */
    val invoiceItems: List<InvoiceItem>?
        get() = invoiceItemsNotSorted?.sortedBy { it.id }
}
