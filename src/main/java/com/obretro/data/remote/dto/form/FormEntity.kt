/*
 * Adds form metadata to PrintForm: a category, name and sequence order from the server, plus a
 * user id, favorite and hidden flags and a local update time, all marked IgnoreJson. Equality and
 * hashing combine these with the inherited fields. The copy constructor builds a new instance from
 * any FormEntity, and FormDto relies on it when it is given an existing entity.
 */
package com.obretro.data.remote.dto.form

import com.google.gson.annotations.SerializedName
import com.obretro.data.db.tables.PrintForm
import com.obretro.data.remote.annotation.IgnoreJson

open class FormEntity() : PrintForm(){
    @SerializedName("form_category_id")
    var formCategoryId : Long? = null
    @SerializedName("name")
    var formName : String? = null
    @SerializedName("sequence_order")
    var sequenceOrder : Int? = null
    @IgnoreJson
    var userId : Long = 0
    @IgnoreJson
    var isFavorite : Boolean = false
    @IgnoreJson
    var isHidden : Boolean = false
    @IgnoreJson
    var localeUpdatedAt : Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The is-check accepts any FormEntity, subclasses included; the inherited part is then
        // compared by super.equals.
        if (other !is FormEntity) return false
        if (!super.equals(other)) return false

        if (formCategoryId != other.formCategoryId) return false
        // nextVersion, properties and isDownloaded are inherited fields that are compared here in
        // addition to super.equals.
        if (nextVersion != other.nextVersion) return false
        if (formName != other.formName) return false
        if (sequenceOrder != other.sequenceOrder) return false
        if (userId != other.userId) return false
        if (isFavorite != other.isFavorite) return false
        if (isHidden != other.isHidden) return false
        if (properties != other.properties) return false
        if (isDownloaded != other.isDownloaded) return false
        if (localeUpdatedAt != other.localeUpdatedAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (formCategoryId?.hashCode() ?: 0)
        result = 31 * result + (formName?.hashCode() ?: 0)
        // sequenceOrder adds its own value, so 3 adds 3 and null adds 0, the same as 0.
        // nextVersion is left out of the hash, which still gives equal instances equal hashes.
        result = 31 * result + (sequenceOrder ?: 0)
        result = 31 * result + userId.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + isHidden.hashCode()
        result = 31 * result + (properties?.hashCode() ?: 0)
        result = 31 * result + isDownloaded.hashCode()
        result = 31 * result + (localeUpdatedAt?.hashCode() ?: 0)
        return result
    }


    /**
     * Copies each listed field from the source; a null source leaves every field at its default.
     */
    constructor(formEntity: FormEntity?) : this() {
        if(formEntity != null){
            this.nextVersion = formEntity.nextVersion
            this.isFavorite = formEntity.isFavorite
            this.formCategoryId = formEntity.formCategoryId
            this.formName = formEntity.formName
            this.isHidden = formEntity.isHidden
            this.sequenceOrder = formEntity.sequenceOrder
            this.userId = formEntity.userId
            this.blank = formEntity.blank
            this.blankHash = formEntity.blankHash
            this.createdAt = formEntity.createdAt
            this.deletedAt = formEntity.deletedAt
            this.blankPath = formEntity.blankPath
            this.formId = formEntity.formId
            this.pages = formEntity.pages
            this.updatedAt = formEntity.updatedAt
            this.properties = formEntity.properties
            this.isDownloaded = formEntity.isDownloaded
            this.localeUpdatedAt = formEntity.localeUpdatedAt
        }
    }

}
