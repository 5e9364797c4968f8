/*
 * Writes a certificate as an A4 PDF. generatePdf makes the certificates directory, reloads the
 * certificate through withData and lets an engine from engineFactory fill the open iText document.
 * generate wraps this call and turns I/O and document failures into a logged null.
 */
package unnamed

import android.content.res.AssetManager
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.PageSize
import com.itextpdf.text.pdf.PdfWriter
import com.obretro.data.db.dao.ImageDao
import com.obretro.data.db.tables.PrintForm
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The dynamic PDF: an A4 document laid out by PdfEngine from the form's sections. The result is
 * certificates/<local id>.pdf in the app directory (form_<form id>.pdf for a blank form's
 * preview), written again on every call.
 */
class DynamicPdfBuilder(
    private val engineFactory: PdfEngine.Factory,
    appDirectory: File,
    private val imageDao: ImageDao,
    private val assetManager: AssetManager,
    private val certificateRepository: CertificateRepository
) : PdfResources(appDirectory), PdfBuilder {

    /**
     * Exceptions other than IOException and DocumentException still propagate to the caller.
     */
    override fun generate(form: PrintForm, certificate: CertificateDto): File? =
        try {
            generatePdf(form, certificate)
        } catch (e: IOException) {
            ErrorLogger.logError(e)
            null
        } catch (e: DocumentException) {
            ErrorLogger.logError(e)
            null
        }

    @Throws(IOException::class, DocumentException::class)
    override fun generatePdf(form: PrintForm, certificate: CertificateDto): File {
        val directory = File(appDirectory, "certificates").apply { mkdirs() }
        // With local id 42 the name is 42.pdf; with no local id and form 7 it is form_7.pdf.
        val output = File(directory, "${certificate.localId ?: "form_${form.formId}"}.pdf")
        val document = Document(PageSize.A4)
        FileOutputStream(output).use { stream ->
            PdfWriter.getInstance(document, stream)
            document.open()
            try {
                engineFactory.create(imageDao, assetManager).write(document, form, withData(certificate))
            } finally {
                document.close()
            }
        }
        return output
    }

    /**
     * A saved certificate is read again with its sections and elements, since the caller may pass
     * the bare row; an unsaved one (a blank form's preview) already carries them.
     */
    private fun withData(certificate: CertificateDto): CertificateDto =
        certificate.localId?.let { certificateRepository.getCertificateByLocalId(it) } ?: certificate
}
