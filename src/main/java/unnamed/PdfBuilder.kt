/*
 * Defines the one call both PDF builders share, taking a form and a certificate, and the check
 * that chooses between them: a null or empty blank hash means the form is dynamic.
 */
package unnamed

import com.obretro.data.db.tables.PrintForm
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import java.io.File

/**
 * Writes a certificate's PDF: the static builder fills the form's blank PDF (AcroForm), the
 * dynamic one lays the form out itself. Null when nothing was written.
 */
interface PdfBuilder {
    fun generate(form: PrintForm, certificate: CertificateDto): File?
}

/**
 * A form without a blank PDF to fill has its PDF laid out from its elements.
 */
fun PrintForm.isDynamicPdfForm(): Boolean = blankHash.isNullOrEmpty()
