/*
 * Models a certificate, with server fields mapped to JSON keys through Gson SerializedName and
 * further properties tagged IgnoreJson, such as the local id, owning user, tick-box states, PDF
 * path and the install, invalidate and delete flags. getNextVersion derives the following form
 * version without changing the stored one. equals and hashCode cover all fifteen properties after
 * deferring to BaseEntity, and toString prints the same fifteen.
 */
package com.obretro.data.db.tables.certificate.tables

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.annotation.IgnoreJson
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.entities.BaseEntity
import java.util.HashMap

open class CertificateEntity : BaseEntity() {

    @field:IgnoreJson
    var localId: Long? = null

    @SerializedName("id")
    var serverId: Long? = null

    /**
     * Defaults to true, so a certificate counts as accepted until another value is assigned.
     */
    @SerializedName("accept")
    var isAccept: Boolean = true

    @SerializedName("certificate_date")
    var certificateDate: String? = null

    @SerializedName("name")
    var certificateName: String? = null

    @SerializedName("form_id")
    var formId: Long? = null

    @field:IgnoreJson
    var tickBoxStates: HashMap<Long, Pair<FormElement, Boolean>>? = null

    @SerializedName("issued_at")
    var issuedAt: String? = null

    @field:IgnoreJson
    var userId: Long? = null

    @field:IgnoreJson
    var isInstalled: Boolean = false

    @field:IgnoreJson
    var localeUpdatedAt: Long? = null

    @field:IgnoreJson
    var certificatePdfPath: String? = null

    @field:IgnoreJson
    var isInvalidate: Boolean = false

    @field:IgnoreJson
    var isNeedToDelete: Boolean = false

    /**
     * Starts at 1 for a newly built certificate.
     */
    @SerializedName("form_version")
    var formVersion: Int = 1

    /**
     * Only reads the field: with formVersion 1 it returns 2 and formVersion stays 1; at
     * Int.MAX_VALUE the addition wraps to Int.MIN_VALUE.
     */
    fun getNextVersion(): Int {
        return formVersion + 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is-check, so a subclass instance can compare equal to a CertificateEntity when
        // all fields match; whether the reverse comparison agrees depends on the subclass's own
        // equals.
        if (other !is CertificateEntity) return false
        if (!super.equals(other)) return false

        if (localId != other.localId) return false
        if (serverId != other.serverId) return false
        if (isAccept != other.isAccept) return false
        if (certificateDate != other.certificateDate) return false
        if (certificateName != other.certificateName) return false
        if (formId != other.formId) return false
        // Map equality compares each Pair value, so the result depends on how Pair and
        // FormElement define equality.
        if (tickBoxStates != other.tickBoxStates) return false
        if (issuedAt != other.issuedAt) return false
        if (userId != other.userId) return false
        if (isInstalled != other.isInstalled) return false
        if (localeUpdatedAt != other.localeUpdatedAt) return false
        if (certificatePdfPath != other.certificatePdfPath) return false
        if (isInvalidate != other.isInvalidate) return false
        if (isNeedToDelete != other.isNeedToDelete) return false
        if (formVersion != other.formVersion) return false

        return true
    }

    /**
     * Combines the BaseEntity hash with each field, multiplying by 31 at each step and using 0 for
     * nulls; the map's hash depends on FormElement.hashCode, and changing any var or the map's
     * contents after insertion into a hash set changes the result.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (localId?.hashCode() ?: 0)
        result = 31 * result + (serverId?.hashCode() ?: 0)
        result = 31 * result + isAccept.hashCode()
        result = 31 * result + (certificateDate?.hashCode() ?: 0)
        result = 31 * result + (certificateName?.hashCode() ?: 0)
        result = 31 * result + (formId?.hashCode() ?: 0)
        result = 31 * result + (tickBoxStates?.hashCode() ?: 0)
        result = 31 * result + (issuedAt?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + isInstalled.hashCode()
        result = 31 * result + (localeUpdatedAt?.hashCode() ?: 0)
        result = 31 * result + (certificatePdfPath?.hashCode() ?: 0)
        result = 31 * result + isInvalidate.hashCode()
        result = 31 * result + isNeedToDelete.hashCode()
        // An Int's hash is its own value, so it is added directly.
        result = 31 * result + formVersion
        return result
    }

    /**
     * Prints only this class's properties; nothing from BaseEntity appears.
     */
    override fun toString(): String {
        return "CertificateEntity(localId=$localId, serverId=$serverId, isAccept=$isAccept, certificateDate=$certificateDate, certificateName=$certificateName, formId=$formId, tickBoxStates=$tickBoxStates, issuedAt=$issuedAt, userId=$userId, isInstalled=$isInstalled, localeUpdatedAt=$localeUpdatedAt, certificatePdfPath=$certificatePdfPath, isInvalidate=$isInvalidate, isNeedToDelete=$isNeedToDelete, formVersion=$formVersion)"
    }
}
