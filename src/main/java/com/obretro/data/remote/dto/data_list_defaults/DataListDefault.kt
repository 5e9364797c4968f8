/*
 * Holds one data list default as the server sends it: its id, its name, string timestamps and a
 * link to another default. It also keeps a user id and a local update time. Equality and hashing
 * cover all eight fields, so two records that differ only in userId or localUpdateAt are not
 * equal.
 */
package com.obretro.data.remote.dto.data_list_defaults

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.annotation.IgnoreJson
import java.util.Objects

class DataListDefault{
    @SerializedName("id")
    var dataListDefaultId : Long? = 0
        // exposed as nullable, but a null value is rejected
        set(value) {
            // Assigning null throws a NullPointerException through the non-null assertion.
            field = value!!
        }
    @SerializedName("created_at")
    var createdAt : String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("updated_at")
    var updatedAt : String? = null
    /**
     * The server's data_list_default_id key lands here, while its id key goes into
     * dataListDefaultId.
     */
    @SerializedName("data_list_default_id")
    var linkedDataListDefaultId : Long? = null
    var localUpdateAt : Long? = null
    @IgnoreJson
    var userId : Long = 0
    @SerializedName("deleted_at")
    var deletedAt : String? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as DataListDefault

        if (userId != other.userId) return false
        if (dataListDefaultId != other.dataListDefaultId) return false
        if (createdAt != other.createdAt) return false
        if (name != other.name) return false
        if (updatedAt != other.updatedAt) return false
        if (linkedDataListDefaultId != other.linkedDataListDefaultId) return false
        if (localUpdateAt != other.localUpdateAt) return false
        if (deletedAt != other.deletedAt) return false
        return true
    }

    override fun hashCode(): Int {
        // Objects.hash folds the fields in this order with factor 31 and treats null as 0.
        return Objects.hash(
            dataListDefaultId,
            createdAt,
            name,
            updatedAt,
            linkedDataListDefaultId,
            localUpdateAt,
            userId,
            deletedAt
        )
    }
}
