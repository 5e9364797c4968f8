/*
 * Writes a certificate's values onto its form's blank PDF. generate guards the call and turns a
 * failed read or write into a logged null. generatePdf collects the values through withData and
 * opens the blank with a PdfReader and a PdfStamper on the output file. It then wraps each element
 * the delegate lists in a PdfElement and hands it to a PdfLocationDrawer; all drawers share one
 * Document and one stamper. Page orientations come from the form, or from the blank's own pages
 * when the form has none.
 */
package unnamed

import android.content.res.AssetManager
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.obretro.data.db.tables.PrintForm
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The static PDF: the form's blank PDF with each printed element's value written at its
 * locations. The result is certificates/<local id>.pdf in the app directory, written again on
 * every call. A saved certificate's values are read from the repository.
 */
class StaticPdfBuilder(
    private val delegate: PdfSupport.PdfDelegate,
    appDirectory: File,
    private val assetManager: AssetManager,
    private val certificateRepository: CertificateRepository
) : PdfResources(appDirectory), PdfBuilder {

    /**
     * Null when the blank is missing or cannot be written over; the caller then shows the blank.
     */
    override fun generate(form: PrintForm, certificate: CertificateDto): File? =
        try {
            // The empty check runs first, so the non-null assertion only sees a non-empty path; a
            // path to no file returns null before any reader is opened.
            if (form.blankPath.isNullOrEmpty() || !File(form.blankPath!!).exists()) null
            else generatePdf(form, certificate)
        } catch (e: IOException) {
            // Only these two exceptions become null; any other exception from drawing goes on to
            // the caller.
            ErrorLogger.logError(e)
            null
        } catch (e: DocumentException) {
            ErrorLogger.logError(e)
            null
        }

    @Throws(IOException::class, DocumentException::class)
    override fun generatePdf(form: PrintForm, certificate: CertificateDto): File {
        val directory = File(appDirectory, "certificates").apply { mkdirs() }
        // A certificate without a local id gets form_<formId>.pdf, so unsaved previews of one form
        // write the same file.
        val output = File(directory, "${certificate.localId ?: "form_${form.formId}"}.pdf")
        // Elements of all sections are keyed by element id; if an id repeats, associateBy keeps
        // the last one.
        val values = withData(certificate).certificateData.orEmpty()
            .flatMap { it.elements.orEmpty() }
            .associateBy { it.formSectionElementId }

        val reader = PdfReader(form.blankPath)
        try {
            val stamper = PdfStamper(reader, FileOutputStream(output))
            // Page 1's size sets the size of the one Document that all drawers share.
            val document = Document(reader.getPageSize(1))
            // A null or empty map on the form falls back to reading the blank's pages.
            val orientations = form.pages?.takeIf { it.isNotEmpty() } ?: orientationsOf(reader)
            delegate.printElements(form).forEach { element ->
                val pdfElement = PdfElement(
                    parameters = element,
                    value = values[element.id]?.data,
                    symbol = element.rules?.symbol ?: "",
                    pageOrientations = orientations
                )
                PdfLocationDrawer(document, stamper, pdfElement, assetManager).drawAll()
            }
            // Closing the stamper is what writes the stamped PDF to the output file.
            stamper.close()
        } finally {
            // The reader is closed on every path, also when the stamper or a drawer throws.
            reader.close()
        }
        return output
    }

    /**
     * A saved certificate is read again with its sections and elements, since the caller may pass
     * the bare row; an unsaved one (a blank form's preview) already carries them.
     */
    private fun withData(certificate: CertificateDto): CertificateDto =
        certificate.localId?.let { certificateRepository.getCertificateByLocalId(it) } ?: certificate

    /**
     * "L" for each landscape page of the blank, "P" for the others, keyed by page number.
     */
    private fun orientationsOf(reader: PdfReader): Map<String, String> =
        (1..reader.numberOfPages).associate { page ->
            val size = reader.getPageSizeWithRotation(page)
            // Rotation is counted, so a portrait page turned by 90 degrees reads as L; a square
            // page reads as P.
            page.toString() to if (size.width > size.height) "L" else "P"
        }
}
