package unnamed

import com.obretro.data.DataForCertificateSaving
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateSection

/**
 * Writes values into a certificate that is being filled.
 */
object CertificateHelper {

    /**
     * Puts data's value into the certificate's element for data's form element, in the section
     * data names; the section and the element are added when the certificate has none yet.
     */
    @JvmStatic
    fun fillCertificate(certificate: CertificateDto, data: DataForCertificateSaving) {
        val formElement = data.element ?: return
        val sections = certificate.certificateData ?: mutableSetOf<CertificateSection>().also { certificate.certificateData = it }
        val section = sections.firstOrNull { it.formSectionId == data.sectionId }
            ?: CertificateSection().apply {
                formSectionId = data.sectionId
                localCertificateId = certificate.localId
                certificateId = certificate.serverId
            }.also { sections.add(it) }
        val elements = section.elements ?: mutableListOf<CertificateElementDto>().also { section.elements = it }
        val element = elements.firstOrNull { it.formSectionElementId == formElement.id }
            ?: CertificateElementDto().apply {
                formSectionElementId = formElement.id
                formSectionId = data.sectionId
                localCertificateSectionId = section.localId
                certificateSectionId = section.id
            }.also { elements.add(it) }
        element.data = data.data
    }
}
