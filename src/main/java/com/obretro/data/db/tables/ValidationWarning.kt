/*
 * Validation message tied to a form element of a local certificate and a user, with a Type stored
 * as an int.
 */
package com.obretro.data.db.tables

import com.obretro.data.remote.entities.BaseEntity

data class ValidationWarning(
    var id: Long? = null,
    var localCertificateId: Long = 0L,
    var formElementId: Long,
    var userId: Long,
    var message: String?,
    var type: Type = Type.UNKNOWN
) : BaseEntity() {

    enum class Type(val value: Int) {
        UNKNOWN(0),
        CERTIFICATE(1),
        USER(2),
        COMPANY(3);

        companion object {
            /**
             * Maps a stored int back to its Type; an unmatched value such as 7 falls back to
             * UNKNOWN instead of throwing.
             */
            fun safeValueOf(value: Int) = values().find {
                it.value == value
            } ?: UNKNOWN
        }
    }
}
