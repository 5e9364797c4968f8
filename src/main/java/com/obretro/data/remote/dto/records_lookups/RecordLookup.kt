/*
 * Models a lookup record that Android components can pass to each other as a Parcelable, with
 * value equality over its fields. In the parcel, each nullable Long is written as a presence byte
 * followed by the value. The protected Parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Android rebuilds instances through CREATOR. The timestamp fields map
 * to snake_case JSON keys, and localId is marked IgnoreJson.
 */
package com.obretro.data.remote.dto.records_lookups

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.obretro.data.LookupType
import com.obretro.data.remote.annotation.IgnoreJson

import java.util.Objects

open class RecordLookup : Parcelable {
    var type: LookupType? = null

    @IgnoreJson
    var localId: Long? = null
    var serverId: Long? = null
    var dataListDefaultId: Long? = null

    var parentLookup: ParentLookup? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    var updatedAt: String? = null

    @SerializedName("deleted_at")
    var deletedAt: String? = null

    var data: String? = null
    var title: String? = null
    var userId: Long? = null
    var localUpdatedAt: Long? = null
    var needToDelete: Boolean = false

    constructor()

    /**
     * A leading byte of 0 means no Long follows, so the field stays null. For example, a null
     * serverId is read as byte 0 with no value, so the next read is the presence byte for
     * dataListDefaultId.
     */
    protected constructor(`in`: Parcel) {
        localId = if (`in`.readByte().toInt() == 0) null else `in`.readLong()
        serverId = if (`in`.readByte().toInt() == 0) null else `in`.readLong()
        dataListDefaultId = if (`in`.readByte().toInt() == 0) null else `in`.readLong()
        // Passes ParentLookup's class loader so the nested Parcelable class can be found while
        // unmarshalling.
        parentLookup = `in`.readParcelable(ParentLookup::class.java.classLoader)
        createdAt = `in`.readString()
        updatedAt = `in`.readString()
        deletedAt = `in`.readString()
        data = `in`.readString()
        title = `in`.readString()
        userId = if (`in`.readByte().toInt() == 0) null else `in`.readLong()
        localUpdatedAt = if (`in`.readByte().toInt() == 0) null else `in`.readLong()
        needToDelete = `in`.readByte().toInt() != 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as RecordLookup
        // Compares the same fields that hashCode hashes, so equal objects give equal hashes; type
        // is compared by reference.
        return needToDelete == that.needToDelete && localId == that.localId && serverId == that.serverId && type === that.type && dataListDefaultId == that.dataListDefaultId && parentLookup == that.parentLookup && createdAt == that.createdAt && updatedAt == that.updatedAt && deletedAt == that.deletedAt && data == that.data && title == that.title && userId == that.userId && localUpdatedAt == that.localUpdatedAt
    }

    /**
     * Returns title when it is non-null and non-empty, otherwise data, which may itself be null.
     * For example, a title of "" with data "Blue" gives "Blue".
     */
    fun getLabelForView(): String? {
        return if (!TextUtils.isEmpty(title)) title else data
    }

    override fun hashCode(): Int {
        return Objects.hash(
            localId,
            serverId,
            type,
            dataListDefaultId,
            parentLookup,
            createdAt,
            updatedAt,
            deletedAt,
            data,
            title,
            userId,
            localUpdatedAt,
            needToDelete
        )
    }

    override fun toString(): String {
        return "RecordLookup{" +
                "localId=" + localId +
                ", serverId=" + serverId +
                ", type=" + type +
                ", dataListDefaultId=" + dataListDefaultId +
                ", parentLookup=" + parentLookup +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", deletedAt='" + deletedAt + '\'' +
                ", data='" + data + '\'' +
                ", title='" + title + '\'' +
                ", userId=" + userId +
                ", localUpdatedAt=" + localUpdatedAt +
                ", needToDelete=" + needToDelete +
                '}'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel format, and the Parcel constructor must change in
     * step with it. A nullable Long is written as byte 1 plus its value, or as byte 0 alone.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (localId == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(localId!!)
        }
        if (serverId == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(serverId!!)
        }
        if (dataListDefaultId == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(dataListDefaultId!!)
        }
        // Passes flags on so the nested ParentLookup is written with the same options.
        dest.writeParcelable(parentLookup, flags)
        dest.writeString(createdAt)
        dest.writeString(updatedAt)
        dest.writeString(deletedAt)
        dest.writeString(data)
        dest.writeString(title)
        if (userId == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(userId!!)
        }
        if (localUpdatedAt == null) {
            dest.writeByte(0)
        } else {
            dest.writeByte(1)
            dest.writeLong(localUpdatedAt!!)
        }
        dest.writeByte((if (needToDelete) 1 else 0).toByte())
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to recreate
         * instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecordLookup> = object : Parcelable.Creator<RecordLookup> {
            override fun createFromParcel(`in`: Parcel): RecordLookup {
                return RecordLookup(`in`)
            }

            override fun newArray(size: Int): Array<RecordLookup?> {
                // Returns an array of nulls of the requested size.
                return arrayOfNulls(size)
            }
        }
    }
}
