/*
 * A certificate element extended with invoice items, read from the JSON key "invoice_items", and
 * an image table marked IgnoreJson. The secondary constructor lifts a stored element into this
 * type, copying each entity field by hand. equals and hashCode combine the entity comparison with
 * the two extra fields. clone goes through the superclass clone rather than a constructor.
 */
package com.obretro.data.remote.dto.certificates.new_response

import com.google.gson.annotations.SerializedName
import com.obretro.data.db.tables.ImageTable
import com.obretro.data.db.tables.certificate.tables.CertificateElementEntity
import com.obretro.data.remote.annotation.IgnoreJson
import com.obretro.data.remote.dto.certificates.InvoiceItem

data class CertificateElementDto(
    @SerializedName(value = "invoice_items")
    public var invoiceItems: MutableList<InvoiceItem>? = null,
    @IgnoreJson
    public var imageTable: ImageTable? = null

) : CertificateElementEntity(), Cloneable {
    /**
     * The primary constructor sets the invoice items and image first, then the entity fields are
     * copied over; both extras default to null.
     */
    public constructor(
        certificateElementEntity: CertificateElementEntity,
        list: MutableList<InvoiceItem>? = null,
        tableImage: ImageTable? = null
    ) : this(list, tableImage) {
        this.localId = certificateElementEntity.localId
        this.localCertificateSectionId = certificateElementEntity.localCertificateSectionId
        this.id = certificateElementEntity.id
        this.formSectionElementId = certificateElementEntity.formSectionElementId
        this.recordGroupId = certificateElementEntity.recordGroupId
        this.localRecordGroupId = certificateElementEntity.localRecordGroupId
        this.lookupsSystem = certificateElementEntity.lookupsSystem
        this.lookupsCustom = certificateElementEntity.lookupsCustom
        this.formSectionId = certificateElementEntity.formSectionId
        this.certificateSectionId = certificateElementEntity.certificateSectionId
        this.data = certificateElementEntity.data
        this.autoincrement = certificateElementEntity.autoincrement
        this.imageData = certificateElementEntity.imageData
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CertificateElementDto
        if (invoiceItems != other.invoiceItems) return false
        if (imageTable != other.imageTable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Null fields add 0: an entity hash of 2 with null items and image gives (31 * 2 + 0) * 31
        // + 0 = 1922.
        result = 31 * result + (invoiceItems?.hashCode() ?: 0.toInt())
        result = 31 * result + (imageTable?.hashCode() ?: 0.toInt())
        return result
    }

    override fun toString(): String {
        // Prints only the two extra fields; the entity's fields are not shown.
        return "CertificateElementDto(invoiceItems=$invoiceItems, imageTable=$imageTable)"
    }

    public override fun clone(): CertificateElementDto {
        // The cast throws ClassCastException unless the superclass clone returns an instance of
        // this class.
        return super.clone() as CertificateElementDto
    }
}
