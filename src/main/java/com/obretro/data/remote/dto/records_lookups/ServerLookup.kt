/*
 * Base shape of a lookup record as received from the server, with each subclass fixing its
 * LookupType through the abstract type property. Gson maps the snake_case keys onto the camelCase
 * fields, and localId is marked IgnoreJson. Equality and hashing cover the eight stored fields but
 * not type.
 */
package com.obretro.data.remote.dto.records_lookups

import com.google.gson.annotations.SerializedName
import com.obretro.data.LookupType
import com.obretro.data.remote.annotation.IgnoreJson

import java.util.Objects

abstract class ServerLookup {
    var id: Long? = null

    @IgnoreJson
    var localId: Long? = null

    @SerializedName("data_list_default_id")
    var dataListDefaultId: Long? = null
    var data: String? = null
    var title: String? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("deleted_at")
    var deletedAt: String? = null
    /**
     * Left out of equals and hashCode, because the javaClass check in equals already keeps
     * different subclasses apart.
     */
    abstract val type: LookupType
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ServerLookup
        return id == that.id && localId == that.localId && dataListDefaultId == that.dataListDefaultId && data == that.data && title == that.title && createdAt == that.createdAt && updatedAt == that.updatedAt && deletedAt == that.deletedAt
    }

    override fun hashCode(): Int {
        return Objects.hash(
            id,
            localId,
            dataListDefaultId,
            data,
            title,
            createdAt,
            updatedAt,
            deletedAt
        )
    }

    /**
     * Prints the stored fields under the ServerLookup label, whatever the subclass.
     */
    override fun toString(): String {
        return "ServerLookup{" +
                "id=" + id +
                ", localId=" + localId +
                ", dataListDefaultId=" + dataListDefaultId +
                ", data='" + data + '\'' +
                ", title='" + title + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                '}'
    }
}
