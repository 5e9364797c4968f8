/*
 * Contract for rendering a print form with its certificate into a PDF file; implementations may
 * throw I/O or iText document errors.
 */
package unnamed

import com.itextpdf.text.DocumentException
import com.obretro.data.db.tables.PrintForm
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import java.io.File
import java.io.IOException

interface PrintFormRenderer {
    @Throws(IOException::class, DocumentException::class)
    fun generatePdf(form: PrintForm, certificate: CertificateDto): File
}
