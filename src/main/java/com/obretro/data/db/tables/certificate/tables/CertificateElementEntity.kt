/*
 * Holds one filled-in element of a certificate section, with server-side ids mapped to JSON keys
 * through Gson SerializedName and local ids, form section id and image data tagged IgnoreJson.
 * Every property is a mutable constructor parameter with a default, so an instance can be built
 * empty and filled field by field. Equality and hashing run over the same thirteen properties,
 * plus whatever BaseEntity contributes, which keeps the two consistent.
 */
package com.obretro.data.db.tables.certificate.tables

import com.google.gson.annotations.SerializedName
import com.obretro.data.db.tables.ImgData
import com.obretro.data.remote.annotation.IgnoreJson
import com.obretro.data.remote.dto.records_lookups.RecordCustomLookup
import com.obretro.data.remote.dto.records_lookups.RecordSystemLookup
import com.obretro.data.remote.entities.BaseEntity

open class CertificateElementEntity(
    @field:IgnoreJson
    var localId: Long? = null,

    @field:IgnoreJson
    var localCertificateSectionId: Long? = null,
    var id: Long? = null,

    @SerializedName("form_section_element_id")
    var formSectionElementId: Long = 0,

    @SerializedName("record_group_id")
    var recordGroupId: Long? = null,

    @field:IgnoreJson
    var localRecordGroupId: Long? = null,

    @SerializedName("record_lookups_system")
    var lookupsSystem: List<RecordSystemLookup>? = null,

    @SerializedName("record_lookups_custom")
    var lookupsCustom: List<RecordCustomLookup>? = null,

    @field:IgnoreJson
    var formSectionId: Long? = null,

    @SerializedName("certificate_section_id")
    var certificateSectionId: Long? = null,
    var data: String? = null,
    var autoincrement: Boolean? = null,

    @field:IgnoreJson
    var imageData: ImgData? = null
): BaseEntity() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so an instance of a subclass never equals a plain
        // CertificateElementEntity, even with identical fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as CertificateElementEntity

        if (localId != other.localId) return false
        if (localCertificateSectionId != other.localCertificateSectionId) return false
        if (id != other.id) return false
        if (formSectionElementId != other.formSectionElementId) return false
        if (recordGroupId != other.recordGroupId) return false
        if (localRecordGroupId != other.localRecordGroupId) return false
        // List equality is element-wise and ordered, so the same lookups in a different order make
        // two entities unequal.
        if (lookupsSystem != other.lookupsSystem) return false
        if (lookupsCustom != other.lookupsCustom) return false
        if (formSectionId != other.formSectionId) return false
        if (certificateSectionId != other.certificateSectionId) return false
        if (data != other.data) return false
        if (autoincrement != other.autoincrement) return false
        if (imageData != other.imageData) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null counting as 0;
        // because every property is a var, changing any of them after the entity is used as a hash
        // key changes its hash.
        var result = super.hashCode()
        result = 31 * result + (localId?.hashCode() ?: 0)
        result = 31 * result + (localCertificateSectionId?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + formSectionElementId.hashCode()
        result = 31 * result + (recordGroupId?.hashCode() ?: 0)
        result = 31 * result + (localRecordGroupId?.hashCode() ?: 0)
        result = 31 * result + (lookupsSystem?.hashCode() ?: 0)
        result = 31 * result + (lookupsCustom?.hashCode() ?: 0)
        result = 31 * result + (formSectionId?.hashCode() ?: 0)
        result = 31 * result + (certificateSectionId?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (autoincrement?.hashCode() ?: 0)
        result = 31 * result + (imageData?.hashCode() ?: 0)
        return result
    }
}
