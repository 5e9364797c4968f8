/*
 * Reads every certificate in this table as a DTO, and clears it.
 */
package com.obretro.data.db.dao.certificates

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto

interface OldCertificateDao {
    fun getAllOldCertificates(): List<CertificateDto>

    fun clearTable()
}
