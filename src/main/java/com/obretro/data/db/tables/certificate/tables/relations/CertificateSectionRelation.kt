/*
 * Holds one section record, which may be null, with element relations that default to null.
 */
package com.obretro.data.db.tables.certificate.tables.relations

import com.obretro.data.db.tables.certificate.tables.CertificateSectionTable

data class CertificateSectionRelation(
        var certificateSection: CertificateSectionTable?,
        val elements: List<CertificateElementRelation>? = null
)
