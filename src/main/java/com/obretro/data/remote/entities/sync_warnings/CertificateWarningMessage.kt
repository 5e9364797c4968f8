/*
 * Carries the warning text lines for one form element; the list may be null.
 */
package com.obretro.data.remote.entities.sync_warnings

data class CertificateWarningMessage(
    val formElementId: Long,
    val messages: List<String>?
)
