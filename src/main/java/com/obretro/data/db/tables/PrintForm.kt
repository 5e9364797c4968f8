/*
 * Print form read from JSON through Gson field names such as id, blank_hash and next_version. The
 * fields marked IgnoreJson are kept only on the device: the local blank path and the downloaded
 * flag.
 */
package com.obretro.data.db.tables

import com.google.gson.annotations.SerializedName
import com.obretro.data.remote.annotation.IgnoreJson
import com.obretro.data.remote.dto.form.sections.InvoiceProperties
import com.obretro.data.remote.entities.BaseEntity

open class PrintForm(
    @SerializedName("id")
    var formId: Long = -1,
    var pages: HashMap<String, String>? = null,
    @IgnoreJson
    var blankPath: String? = null,
    var blank: String? = null,
    @SerializedName("blank_hash")
    var blankHash: String? = null,
    var properties: InvoiceProperties? = null,
    @SerializedName("next_version")
    var nextVersion: Int = EMPTY_FORM_VERSION,
    @IgnoreJson
    var isDownloaded: Boolean = false
) : BaseEntity() {

    /**
     * Derived, not stored: with the default nextVersion of 2 this gives 1.
     */
    val currentVersion: Int
        get() = nextVersion - 1

    /**
     * True only after a download with a non-empty blank path; if either is missing, the form is
     * not installed.
     */
    fun isInstalled() = isDownloaded && !blankPath.isNullOrEmpty()

    companion object {
        const val EMPTY_FORM_VERSION = 2
    }
}
