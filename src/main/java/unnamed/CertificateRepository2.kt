/*
 * Declares certificate lookups: turning a network certificate into a section, reading section
 * tables and element entities by certificate and element ids, mapping a section's element back to
 * a DTO, reporting whether a certificate is completed, and clearing a cache. Callers must pass ids
 * that belong together, such as a section id from the same certificate.
 */
package unnamed

import com.obretro.data.db.tables.certificate.tables.CertificateElementEntity
import com.obretro.data.db.tables.certificate.tables.CertificateSectionTable
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateSection

interface CertificateRepository2 {

    fun toSection(dto: CertificateDto, certificateId: Long): CertificateSection

    fun getSectionTable(certId: Long, sectionId: Long): CertificateSectionTable

    fun isCompleted(certId: Long): Boolean

    /**
     * Nullable, so callers must handle an element that is not found.
     */
    fun getElementDto(sectionId: Long, elementId: Long): CertificateElementDto?

    fun clearCache()

    fun getElementEntity(certId: Long, elementId: Long): CertificateElementEntity?

    fun toElementDto(section: CertificateSection, elementId: Long): CertificateElementDto?
}
