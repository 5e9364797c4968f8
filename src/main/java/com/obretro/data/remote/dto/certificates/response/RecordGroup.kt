/*
 * A record group with fields mapped to JSON keys and further local bookkeeping fields marked
 * IgnoreJson. equals compares every field except isLocal and isUpdated, and hashCode hashes that
 * same set of seventeen fields, so the two stay consistent. toString prints every field, including
 * the two that equality skips. Every field is mutable and most feed the hash, so changing one
 * after storing the object in a hashed collection leaves it under the wrong bucket.
 */
package com.obretro.data.remote.dto.certificates.response

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.annotation.IgnoreJson
import com.obretro.data.remote.dto.records_lookups.RecordCustomLookup
import com.obretro.data.remote.dto.records_lookups.RecordSystemLookup
import java.util.Objects

class RecordGroup {
    @IgnoreJson
    var localId: Long? = null

    /**
     * The JSON "id" lands here, while "record_group_id" goes to linkedRecordGroupId, so the two
     * names are easy to swap.
     */
    @SerializedName(value = "id")
    var recordGroupId: Long? = null
    /**
     * The no-argument construction applies these defaults, so Gson leaves accept true and archive
     * false when a response omits those keys.
     */
    var accept: Boolean = true
    var archive: Boolean = false

    @SerializedName(value = "created_at")
    var createdAt: String? = null

    @SerializedName(value = "data_list_group_id")
    var dataListGroupId: Long? = null

    @SerializedName(value = "record_group_id")
    var linkedRecordGroupId: Long? = null

    @IgnoreJson
    var localLinkedRecordGroupId: Long? = null

    @SerializedName(value = "record_lookups_system")
    var recordLookupsSystem: MutableList<RecordSystemLookup>? = null

    @SerializedName(value = "record_lookups_custom")
    var recordLookupsCustom: MutableList<RecordCustomLookup>? = null

    @SerializedName(value = "updated_at")
    var updatedAt: String? = null

    @SerializedName(value = "deleted_at")
    var deletedAt: String? = null

    /**
     * No SerializedName, so the key is taken from the field name unless the Gson instance sets
     * another naming policy.
     */
    var data: HashMap<String, String>? = null

    @IgnoreJson
    var localUpdateAt: Long? = null

    @IgnoreJson
    var needToDelete: Boolean = false

    /**
     * Starts at 0 until a caller assigns the owning user.
     */
    @IgnoreJson
    var userId: Long = 0L

    @IgnoreJson
    var isLocal: Boolean = false

    /**
     * Neither isLocal nor isUpdated takes part in equals or hashCode, so toggling them never
     * changes equality or the hash.
     */
    @IgnoreJson
    var isUpdated: Boolean = false

    @IgnoreJson
    var sectionId: Long? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Demands the exact class, so a subclass instance never equals a RecordGroup.
        if (other == null || RecordGroup::class.java != other::class.java) return false

        other as RecordGroup
        if (accept != other.accept) return false
        if (archive != other.archive) return false
        if (needToDelete != other.needToDelete) return false
        if (userId != other.userId) return false
        if (localId != other.localId) return false
        if (recordGroupId != other.recordGroupId) return false
        if (createdAt != other.createdAt) return false
        if (dataListGroupId != other.dataListGroupId) return false
        if (linkedRecordGroupId != other.linkedRecordGroupId) return false
        if (localLinkedRecordGroupId != other.localLinkedRecordGroupId) return false
        // The lookup lists compare by size, order and element equality, and null equals only null.
        if (recordLookupsSystem != other.recordLookupsSystem) return false
        if (recordLookupsCustom != other.recordLookupsCustom) return false
        if (updatedAt != other.updatedAt) return false
        if (deletedAt != other.deletedAt) return false
        if (data != other.data) return false
        if (localUpdateAt != other.localUpdateAt) return false
        if (sectionId != other.sectionId) return false

        return true
    }

    override fun hashCode(): Int {
        // Objects.hash combines the values in this order, with null counting as 0. It must list
        // the same fields equals compares: adding a field to one but not the other breaks hashed
        // lookups.
        return Objects.hash(
            localId,
            recordGroupId,
            accept,
            archive,
            createdAt,
            dataListGroupId,
            linkedRecordGroupId,
            localLinkedRecordGroupId,
            recordLookupsSystem,
            recordLookupsCustom,
            updatedAt,
            deletedAt,
            data,
            localUpdateAt,
            needToDelete,
            userId,
            sectionId
        )
    }

    override fun toString(): String {
        return "RecordGroup(localId=$localId, recordGroupId=$recordGroupId, accept=$accept," +
                " archive=$archive, createdAt=$createdAt, dataListGroupId=$dataListGroupId," +
                " linkedRecordGroupId=$linkedRecordGroupId, " +
                "localLinkedRecordGroupId=$localLinkedRecordGroupId," +
                " recordLookupsSystem=$recordLookupsSystem, " +
                "recordLookupsCustom=$recordLookupsCustom, updatedAt=$updatedAt, " +
                "deletedAt=$deletedAt, data=$data, localUpdateAt=$localUpdateAt," +
                " needToDelete=$needToDelete, userId=$userId, isUpdated=$isUpdated," +
                " sectionId=$sectionId, isLocal=$isLocal)"
    }


}
