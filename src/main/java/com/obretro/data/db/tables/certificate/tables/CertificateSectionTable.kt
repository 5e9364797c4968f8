/*
 * Models a certificate section that links a form section to a certificate and a record group, with
 * server ids mapped by Gson SerializedName and local ids tagged IgnoreJson. equals, hashCode and
 * toString all use the same five properties, leaving out localId and localCertificateId.
 */
package com.obretro.data.db.tables.certificate.tables

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.annotation.IgnoreJson
import com.obretro.data.remote.entities.BaseEntity

open class CertificateSectionTable : BaseEntity() {

    @field:IgnoreJson
    var localId: Long? = null

    var id: Long? = null

    @SerializedName("form_section_id")
    var formSectionId: Long = 0

    @SerializedName("certificate_id")
    var certificateId: Long? = null

    @SerializedName("record_group_id")
    var recordGroupId: Long? = null

    @field:IgnoreJson
    var localCertificateId: Long? = null

    @field:IgnoreJson
    var localRecordGroupId: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two sections that differ only in localId or localCertificateId compare equal, since
        // neither is checked below; a subclass instance also passes this is-check.
        if (other !is CertificateSectionTable) return false
        if (!super.equals(other)) return false

        if (id != other.id) return false
        if (formSectionId != other.formSectionId) return false
        if (certificateId != other.certificateId) return false
        if (recordGroupId != other.recordGroupId) return false
        if (localRecordGroupId != other.localRecordGroupId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + formSectionId.hashCode()
        result = 31 * result + (certificateId?.hashCode() ?: 0)
        result = 31 * result + (recordGroupId?.hashCode() ?: 0)
        result = 31 * result + (localRecordGroupId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CertificateSectionTable(id=$id, formSectionId=$formSectionId, certificateId=$certificateId, recordGroupId=$recordGroupId, localRecordGroupId=$localRecordGroupId)"
    }
}
