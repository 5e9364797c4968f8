/*
 * Carries two nullable strings, who and where, and a nullable string array named field, and lets
 * them pass through an Android Parcel.
 */
package com.obretro.data.remote.dto.form

import android.os.Parcel
import android.os.Parcelable

data class Holder(
    var who: String? = null,
    var field: Array<String>? = null,
    var where: String? = null
) : Parcelable {

    /**
     * Reads in the same order that writeToParcel writes: who, then field, then where. Changing one
     * order without the other puts values in the wrong properties.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.createStringArray(), parcel.readString())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Holder

        if (who != other.who) return false
        // Compares array contents, because a data class's generated equals would compare the
        // arrays by reference; null matches only null.
        if (field != null) {
            if (other.field == null) return false
            if (!field.contentEquals(other.field)) return false
        } else if (other.field != null) return false
        if (where != other.where) return false

        return true
    }

    override fun hashCode(): Int {
        var result = who?.hashCode() ?: 0
        // contentHashCode keeps the hash in step with the content-based equals.
        result = 31 * result + (field?.contentHashCode() ?: 0)
        result = 31 * result + (where?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(who)
        parcel.writeStringArray(field)
        parcel.writeString(where)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    /**
     * Android looks up the static CREATOR field that this companion provides.
     */
    companion object CREATOR : Parcelable.Creator<Holder> {
        override fun createFromParcel(parcel: Parcel): Holder {
            return Holder(parcel)
        }

        override fun newArray(size: Int): Array<Holder?> {
            return arrayOfNulls(size)
        }
    }
}
