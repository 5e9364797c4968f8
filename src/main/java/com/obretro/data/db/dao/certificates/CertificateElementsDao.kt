/*
 * Stores certificate elements that arrive as DTOs. Each one is first written as an entity row, and
 * then its image rows and invoice items are written keyed by the returned local id. Batch insert
 * and update loop over single elements, and invoice writes go through InvoiceDao's defaults.
 */
package com.obretro.data.db.dao.certificates

import com.obretro.data.db.dao.InvoiceDao
import com.obretro.data.db.tables.ImageTable
import com.obretro.data.db.tables.certificate.tables.CertificateElementEntity
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement

interface CertificateElementsDao : InvoiceDao {
    fun getImagesElementsByLocalCertificateId(localCertificateId: Long): List<CertificateElementEntity>

    fun getLocalElementIdByServerId(serverId: Long): Long?

    fun insertCertificateElement(certificateElement: CertificateElementEntity): Long

    fun update(certificateElement: CertificateElementEntity)

    fun update(vararg certificatesElements: CertificateElementEntity)

    fun insertCertificateElement(certificateElement: CertificateElementDto): Long {
        // The cast works only if the DTO is a CertificateElementEntity; the returned row id links
        // every child row below.
        val id = insertCertificateElement(certificateElement as CertificateElementEntity)
        // as updateSections does for a new section, so saving the same certificate again updates this row
        certificateElement.localId = id
        certificateElement.imageTable?.apply {
            this.id = id
            insert(this)
        }
        // A file path from imageData becomes a second image row with no hash, keyed by the same
        // id.
        certificateElement.imageData?.filePath?.let {
            insert(ImageTable(id, null, it))
        }
        // Each invoice item is pointed at the new element before it is inserted; an empty list
        // skips the call.
        certificateElement.invoiceItems?.map { it.certificateElementLocalId = id; it }?.run {
            if (isNotEmpty()) insertInvoices(*toTypedArray())
        }
        return id
    }

    fun insert(image: ImageTable)

    /**
     * Writes through the same entity insert as insertCertificateElement, but leaves localId unset
     * and stores no imageData path.
     */
    fun update(certificateElement: CertificateElementDto) {
        val id = insertCertificateElement(certificateElement as CertificateElementEntity)
        certificateElement.imageTable?.apply { this.id = id; insert(this) }
        certificateElement.invoiceItems
            ?.map { it.certificateElementLocalId = id; it }
            ?.takeIf { it.isNotEmpty() }
            ?.apply { insertInvoices(*toTypedArray()) }
    }

    fun update(vararg certificateElementDtos: CertificateElementDto) {
        certificateElementDtos.forEach {
            update(it)
        }
    }

    fun insert(vararg certificateElementDtos: CertificateElementDto) {
        certificateElementDtos.forEach {
            insertCertificateElement(it)
        }
    }

    fun getFormElement(
        certificateId: Long,
        formId: Int,
        elementId: Long,
    ): FormElement?

    fun deleteAllImagesFromCertificate(localCertificateId: Long)

    fun getImage(localElementId: Long): ImageTable?

    fun isImage(certificateId: Long, formId: Int, elementId: Long) =
        getFormElement(certificateId, formId, elementId)?.isImage() ?: false

    /**
     * Both overrides only pass through to InvoiceDao's own implementations.
     */
    override fun create(item: InvoiceItem?): InvoiceItem? = super.create(item)

    override fun insertInvoices(vararg invoiceItems: InvoiceItem): List<InvoiceItem> =
        super.insertInvoices(*invoiceItems)
}
