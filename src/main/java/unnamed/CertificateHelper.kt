/*
 * Finds a certificate's section and element for a form entry, creating whatever is missing, then
 * stores one value in that element. Sections are matched by form section id and elements by form
 * element id. Repeated calls for the same entry therefore overwrite one element instead of adding
 * another.
 */
package unnamed

import com.obretro.data.DataForCertificateSaving
import com.obretro.data.db.tables.ImageTable
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateSection

/**
 * Writes values into a certificate that is being filled, before it is stored.
 */
object CertificateHelper {

    /**
     * Sets the value on the certificate's element for the form element, in the section for the
     * form section; the section and the element are added when the certificate has none yet. An
     * image's value is the local path of its file, kept in the element's image row.
     */
    @JvmStatic
    fun fillCertificate(certificate: CertificateDto?, data: DataForCertificateSaving) {
        // Nothing is written when the data has no form element or there is no certificate.
        val formElement = data.element ?: return
        if (certificate == null) return

        // A certificate without sections first gets an empty LinkedHashSet attached. A section
        // added below then stays on the certificate, and the sections keep their insertion order.
        val sections = certificate.certificateData ?: LinkedHashSet<CertificateSection>().also { certificate.certificateData = it }
        val section = sections.firstOrNull { it.formSectionId == data.sectionId }
            ?: CertificateSection().apply {
                // A new section copies the certificate's local and server ids and is added to the
                // set inside apply, before it is returned.
                formSectionId = data.sectionId
                localCertificateId = certificate.localId
                certificateId = certificate.serverId
                sections.add(this)
            }

        val elements = section.elements ?: ArrayList<CertificateElementDto>().also { section.elements = it }
        // Example: for sectionId 4 and form element 12, the first call creates section 4 and
        // element 12. A second call finds both and only replaces the value.
        val element = elements.firstOrNull { it.formSectionElementId == formElement.id }
            ?: CertificateElementDto().apply {
                formSectionElementId = formElement.id
                formSectionId = data.sectionId
                localCertificateSectionId = section.localId
                certificateSectionId = section.id
                elements.add(this)
            }

        if (data.isImage) {
            // Only the path changes. The element's local id and any earlier hash carry over into
            // the new ImageTable, and element.data is left as it was.
            element.imageTable = ImageTable(element.localId, element.imageTable?.hash, data.data)
        } else {
            // Text replaces data outright and leaves any image row untouched.
            element.data = data.data
        }
    }
}
