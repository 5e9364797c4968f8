/*
 * Holds the properties map and the server timestamp strings shared by synced records, plus two
 * IgnoreJson fields that stay local. Equality and hashing use only properties and the three server
 * timestamps, so localUpdatedAt and images never affect them.
 */
package com.obretro.data.remote.entities

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.annotation.IgnoreJson
import unnamed.DateParser
import java.util.Objects

open class BaseData {
    @SerializedName("properties")
    var properties: MutableMap<String, JsonElement>? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("deleted_at")
    var deletedAt: String? = null

    @IgnoreJson
    var localUpdatedAt:Long = 0L

    @IgnoreJson
    var images: MutableMap<String, String>? = null

    /**
     * Turns the server updatedAt string into epoch milliseconds through DateParser; the result is
     * nullable.
     */
    fun getServerUpdatedAt(): Long? {
        return DateParser.parseToEpochMillis(updatedAt)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val base = other as BaseData
        if (properties != base.properties) return false
        return (createdAt == base.createdAt) && (updatedAt == base.updatedAt) &&
                (deletedAt == base.deletedAt)
    }

    override fun hashCode(): Int {
        return Objects.hash(
            properties,
            createdAt,
            updatedAt,
            deletedAt
        )
    }
}
