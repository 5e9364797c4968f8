/*
 * Finds a certificate's sections and elements by their form ids, and counts form elements for the
 * section summaries. Both find functions return the first match, and they return null when any
 * input along the way is null. countFilledElements chains them: from the form element to its
 * section, then to its element, then to hasValue.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateSection
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement

/**
 * Lookups in a certificate being filled, and the counts that colour its sections.
 */
object CertificateUtils {

    @JvmStatic
    fun findSection(formSectionId: Long, certificate: CertificateDto?): CertificateSection? =
        certificate?.certificateData?.firstOrNull { it.formSectionId == formSectionId }

    @JvmStatic
    fun findElement(formSectionElementId: Long, section: CertificateSection?): CertificateElementDto? =
        section?.elements?.firstOrNull { it.formSectionElementId == formSectionElementId }

    /**
     * A group without a value and without lookups holds nothing worth storing.
     */
    @JvmStatic
    fun isRecordGroupEmpty(group: RecordGroup?): Boolean {
        if (group == null) return true
        // True only when the map exists and some value is non-empty. For example, data holding a
        // single empty value, with no lookups, makes the group empty.
        val hasData = group.data?.values?.any { it.isNotEmpty() } == true
        return !hasData && group.recordLookupsSystem.isNullOrEmpty() && group.recordLookupsCustom.isNullOrEmpty()
    }

    /**
     * The elements a rule applies to (see isRuleApplicable), added to start.
     */
    @JvmStatic
    fun countElements(elements: List<FormElement>?, start: Int): Int =
        start + (elements?.count { it.isRuleApplicable() } ?: 0)

    /**
     * The elements that take a value and hold one in the certificate, added to start. With
     * savableOnly false every element is counted, not only those a rule applies to.
     */
    @JvmStatic
    fun countFilledElements(certificate: CertificateDto?, elements: List<FormElement>?, start: Int, savableOnly: Boolean): Int {
        val filled = elements.orEmpty()
            .filter { !savableOnly || it.isRuleApplicable() }
            .count { element ->
                val section = element.formSectionId?.let { findSection(it, certificate) }
                // hasValue needs a non-empty image file path, whereas hasContent only needs an
                // image row to exist.
                findElement(element.id, section)?.hasValue() == true
            }
        // Example: start 2 with three counted elements, two of them holding values, gives 4. A
        // null element list returns start.
        return start + filled
    }

    /**
     * A value, an image file or at least one invoice line.
     */
    @JvmStatic
    fun CertificateElementDto.hasValue(): Boolean =
        !data.isNullOrEmpty() || !imageTable?.filePath.isNullOrEmpty() || !invoiceItems.isNullOrEmpty()
}
