/*
 * Looks each form element up in the certificate by its section and element ids. isValid checks the
 * values it finds against the elements' validate rules, and isComplete adds the required check on
 * top.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.util.StringUtils
import unnamed.CertificateUtils.hasValue

/**
 * Checks a certificate's values against the rules of the form elements.
 */
object CertificateValidator {

    /**
     * No value of these elements breaks its element's validate rule; empty values pass.
     */
    @JvmStatic
    fun isValid(certificate: CertificateDto?, elements: List<FormElement>?): Boolean =
        elements.orEmpty().all { element ->
            val rule = element.rules?.validate
            // Only data is read, so an element holding just an image or invoice lines passes
            // whatever its rule says.
            val value = valueOf(certificate, element)?.data
            // A null or empty rule or value passes before matchesRule is called. An empty element
            // list is valid, because all over no items is true.
            rule.isNullOrEmpty() || value.isNullOrEmpty() || StringUtils.matchesRule(rule, value)
        }

    /**
     * Valid, and every required element holds a value.
     */
    @JvmStatic
    fun isComplete(certificate: CertificateDto?, elements: List<FormElement>?): Boolean =
        isValid(certificate, elements) && elements.orEmpty()
            .filter { it.rules?.required == true }
            .all { valueOf(certificate, it)?.hasValue() == true }

    /**
     * Null when the element's section id is null or either lookup misses. A required element in
     * that case always fails isComplete; otherwise text, an image path or invoice lines count as
     * filled.
     */
    private fun valueOf(certificate: CertificateDto?, element: FormElement) =
        CertificateUtils.findElement(element.id, element.formSectionId?.let { CertificateUtils.findSection(it, certificate) })
}
