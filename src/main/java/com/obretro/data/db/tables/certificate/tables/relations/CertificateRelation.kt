/*
 * Groups a certificate entity with its sections, and the section list may be null.
 */
package com.obretro.data.db.tables.certificate.tables.relations

import com.obretro.data.db.tables.certificate.tables.CertificateEntity

data class CertificateRelation(
        val certificateEntity: CertificateEntity,
        val sections: List<CertificateSectionRelation>?
)
