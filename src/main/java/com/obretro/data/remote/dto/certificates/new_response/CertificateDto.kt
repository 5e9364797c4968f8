/*
 * Certificate data as sent and received, built on the stored certificate entity, plus a set of
 * sections read from the JSON key "sections". The copy constructor copies each entity field and
 * rebuilds the section set from clones of each section. The entity constructor copies the same
 * fields but leaves the sections null, so they must be attached separately. clone goes through the
 * copy constructor. equals and hashCode add the section set to whatever the entity compares.
 */
package com.obretro.data.remote.dto.certificates.new_response

import com.google.gson.annotations.SerializedName
import com.obretro.data.db.tables.certificate.tables.CertificateEntity

class CertificateDto() : CertificateEntity(), Cloneable {
    /**
     * Sections are kept in a set, so sections that compare equal under CertificateSection.equals
     * collapse into one entry.
     */
    @SerializedName(value = "sections")
    public var certificateData: MutableSet<CertificateSection>? = null

    public constructor(certificateDto: CertificateDto) : this() {
        this.certificateDate = certificateDto.certificateDate
        this.certificateName = certificateDto.certificateName
        this.certificatePdfPath = certificateDto.certificatePdfPath
        this.formId = certificateDto.formId
        this.formVersion = certificateDto.formVersion
        this.isAccept = certificateDto.isAccept
        this.isInstalled = certificateDto.isInstalled
        this.isInvalidate = certificateDto.isInvalidate
        this.isNeedToDelete = certificateDto.isNeedToDelete
        this.issuedAt = certificateDto.issuedAt
        localId = certificateDto.localId
        this.localeUpdatedAt = certificateDto.localeUpdatedAt
        this.serverId = certificateDto.serverId
        this.tickBoxStates = certificateDto.tickBoxStates
        this.userId = certificateDto.userId
        updatedAt = certificateDto.updatedAt
        deletedAt = certificateDto.deletedAt
        createdAt = certificateDto.createdAt
        // toMutableSet re-applies set semantics to the clones, so two source sections that clone
        // to equal values leave a single entry; a null source set stays null.
        this.certificateData = certificateDto.certificateData?.map {
            it.clone()
        }?.toMutableSet()
    }

    /**
     * Leaves certificateData null, because an entity carries no sections.
     */
    public constructor(certificateEntity: CertificateEntity) : this() {
        this.certificateDate = certificateEntity.certificateDate
        this.certificateName = certificateEntity.certificateName
        this.certificatePdfPath = certificateEntity.certificatePdfPath
        this.formId = certificateEntity.formId
        this.formVersion = certificateEntity.formVersion
        this.isAccept = certificateEntity.isAccept
        this.isInstalled = certificateEntity.isInstalled
        this.isInvalidate = certificateEntity.isInvalidate
        this.isNeedToDelete = certificateEntity.isNeedToDelete
        this.issuedAt = certificateEntity.issuedAt
        localId = certificateEntity.localId
        this.localeUpdatedAt = certificateEntity.localeUpdatedAt
        this.serverId = certificateEntity.serverId
        this.tickBoxStates = certificateEntity.tickBoxStates
        this.userId = certificateEntity.userId
        updatedAt = certificateEntity.updatedAt
        deletedAt = certificateEntity.deletedAt
        createdAt = certificateEntity.createdAt
    }

    /**
     * Built through the copy constructor rather than super.clone, so the result gets a new section
     * set holding cloned sections.
     */
    public override fun clone(): CertificateDto {
        return CertificateDto(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CertificateDto) return false
        // The entity's own comparison must pass before the sections are checked.
        if (!super.equals(other)) return false

        if (certificateData != other.certificateData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Folds the section hash in after the entity hash: an entity hash of 5 with null sections
        // gives 31 * 5 + 0 = 155.
        result = 31 * result + (certificateData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The sections come first, then the entity's own text is appended straight after with no
        // separator.
        return "CertificateDto(certificateData=$certificateData)" + super.toString()
    }
}
