/*
 * A certificate section table extended with an ordered, mutable list of element records. One
 * constructor lifts a stored section row into this type with no elements. The other copies a
 * section together with a clone of each of its elements. clone uses that copy constructor, and
 * CertificateDto's copy constructor calls clone for each section.
 */
package com.obretro.data.remote.dto.certificates.new_response

import com.obretro.data.db.tables.certificate.tables.CertificateSectionTable

class CertificateSection public constructor() : CertificateSectionTable(), Cloneable {

    public var elements: MutableList<CertificateElementDto>? = null

    /**
     * Copies only the row's identifiers, so elements stays null until filled in.
     */
    public constructor(certificateSectionTable: CertificateSectionTable) : this() {
        localId = certificateSectionTable.localId
        localCertificateId = certificateSectionTable.localCertificateId
        id = certificateSectionTable.id
        formSectionId = certificateSectionTable.formSectionId
        certificateId = certificateSectionTable.certificateId
        recordGroupId = certificateSectionTable.recordGroupId
        localRecordGroupId = certificateSectionTable.localRecordGroupId
    }

    public constructor(certificateSection: CertificateSection) : this() {
        localId = certificateSection.localId
        localCertificateId = certificateSection.localCertificateId
        id = certificateSection.id
        formSectionId = certificateSection.formSectionId
        certificateId = certificateSection.certificateId
        recordGroupId = certificateSection.recordGroupId
        localRecordGroupId = certificateSection.localRecordGroupId
        // Each element is cloned through CertificateElementDto.clone into a new list, in the same
        // order; a null list stays null.
        this.elements = certificateSection.elements?.map {
            it.clone()
        }?.toMutableList()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateSection) return false
        if (!super.equals(other)) return false

        // List equality checks size, order and each element's equals.
        if (elements != other.elements) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (elements?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints only the elements, not the inherited identifiers.
        return "CertificateSection(elements=$elements)"
    }

    public override fun clone(): CertificateSection {
        return CertificateSection(this)
    }
}
