package com.obretro.data.remote.dto.certificates

import com.obretro.data.remote.entities.BaseEntity

/**
 * One invoice line of a certificate element (table invoice_item); localId and
 * certificateElementLocalId are the local keys, id the server's.
 */
data class InvoiceItem(
    var localId: Long? = null,
    var id: Long? = null,
    var certificateElementLocalId: Long? = null,
    var vat: Double = 0.0,
    var amount: Double = 0.0,
    var price: Double = 0.0,
    var units: Double = 0.0,
    var description: String? = null
) : BaseEntity()
