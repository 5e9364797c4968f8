/*
 * Records one user entry in the certificate being edited. saveData first lets CertificateHelper
 * find or create the section and element and store the value. It then looks the same element up
 * again and puts the extra fields on it. saveBoolean and removeRecordGroups are narrower writes:
 * one stores a tick box value, the other unlinks record groups from sections and elements.
 */
package unnamed

import com.obretro.data.DataForCertificateSaving
import com.obretro.data.LookupType
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.records_lookups.RecordLookupConverter

/**
 * Writes what the user enters while filling a certificate into the certificate being edited: the
 * value (through CertificateHelper), and with it the invoice lines, the record group the value
 * belongs to and the chosen lookups.
 */
object CertificateSaver {

    /**
     * An image element keeps its value as the file path, whatever the caller's isImage flag says.
     * Invoice lines, record group ids and lookups replace the element's own only when given.
     */
    @JvmStatic
    fun saveData(certificate: CertificateDto?, data: DataForCertificateSaving) {
        // Without a form element nothing is written, matching CertificateHelper's own check.
        val formElement = data.element ?: return
        // copy keeps every other field. Only isImage is forced on, when the form element itself is
        // an image.
        CertificateHelper.fillCertificate(certificate, data.copy(isImage = data.isImage || formElement.isImage()))
        // fillCertificate has just created any missing section and element, so this is null only
        // when there is no certificate.
        val element = findElement(certificate, data.sectionId, formElement.id) ?: return

        // toMutableList stores a new list, so later changes to the caller's list do not reach the
        // element.
        data.invoiceItems?.let { element.invoiceItems = it.toMutableList() }
        data.localRecordGroupId?.let { element.localRecordGroupId = it }
        data.serverRecordGroupId?.let { element.recordGroupId = it }
        // A given lookup list replaces both kinds at once. For example, the types SYSTEM, another
        // type and SYSTEM give two system lookups and one custom one, and an empty list clears
        // both.
        data.recordLookup?.let { lookups ->
            element.lookupsSystem = lookups
                .filter { it.type == LookupType.SYSTEM }
                .map { RecordLookupConverter.convertSystem(it) }
            element.lookupsCustom = lookups
                .filter { it.type != LookupType.SYSTEM }
                .map { RecordLookupConverter.convertCustom(it, OptionalValue(null)) }
        }
    }

    /**
     * A tick box is stored as the text "true" or "false"; a null value clears it.
     */
    @JvmStatic
    fun saveBoolean(certificate: CertificateDto?, sectionId: Long, element: FormElement?, value: Boolean?) {
        // A null element makes fillCertificate return without writing anything. Otherwise true is
        // stored as the text "true".
        CertificateHelper.fillCertificate(certificate, DataForCertificateSaving(sectionId, element, false, value?.toString()))
    }

    /**
     * Unlinks the sections and elements that belong to one of the given local record groups, so
     * a removed group is no longer sent with the certificate. The data list group ids name the
     * groups' lists; only the local ids decide what is unlinked.
     */
    @JvmStatic
    fun removeRecordGroups(certificate: CertificateDto?, dataListGroupIds: Set<Long>?, vararg localRecordGroupIds: Long?) {
        // Null ids are dropped first; with no ids left, nothing is touched.
        val ids = localRecordGroupIds.filterNotNull().toSet()
        if (ids.isEmpty()) return
        // Sections and elements are checked separately. With ids {9}, an element in group 9 is
        // unlinked even when its section belongs to no group. A null group id never matches, since
        // ids holds no null.
        certificate?.certificateData?.forEach { section ->
            if (section.localRecordGroupId in ids) {
                section.localRecordGroupId = null
                section.recordGroupId = null
            }
            section.elements?.forEach { element ->
                if (element.localRecordGroupId in ids) {
                    element.localRecordGroupId = null
                    element.recordGroupId = null
                }
            }
        }
    }

    /**
     * Takes the first section with the form section id and, within it, the first element with the
     * form element id, the same matching fillCertificate uses.
     */
    private fun findElement(certificate: CertificateDto?, sectionId: Long, elementId: Long): CertificateElementDto? {
        return certificate?.certificateData
            ?.firstOrNull { it.formSectionId == sectionId }
            ?.elements
            ?.firstOrNull { it.formSectionElementId == elementId }
    }
}
