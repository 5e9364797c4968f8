/*
 * Parcelable holder for an error alert's title, text, button caption and button link, all of them
 * nullable.
 */
package com.obretro.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 	        "alert_title": "Invalid license key ",
"alert_text": "..",
"button_caption": "Contact support",
"button_link": "mailto:..."
 */
data class ErrorAlertDto(val alert_title: String?,
                         val alert_text: String?,
                         val button_caption: String?,
                         val button_link: String?) : Parcelable {
    /**
     * Reads the four strings in exactly the order writeToParcel writes them; changing either order
     * alone would swap fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alert_title)
        parcel.writeString(alert_text)
        parcel.writeString(button_caption)
        parcel.writeString(button_link)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ErrorAlertDto> {
        override fun createFromParcel(parcel: Parcel): ErrorAlertDto {
            return ErrorAlertDto(parcel)
        }

        override fun newArray(size: Int): Array<ErrorAlertDto?> {
            return arrayOfNulls(size)
        }
    }


}
