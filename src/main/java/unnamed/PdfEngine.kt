/*
 * Fills an open iText document for a dynamic form. write first maps the certificate's values by
 * element id. Then, for each section, it asks the repository for that section's elements at the
 * form's next version and pairs each element with its value. PdfTableBuilder turns each section
 * into one table. Factory keeps the repository, so the caller only supplies the image DAO and the
 * asset manager.
 */
package unnamed

import android.content.res.AssetManager
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.obretro.data.db.dao.ImageDao
import com.obretro.data.db.tables.PrintForm
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository
import java.io.IOException

/**
 * Lays a dynamic form out in an open document: each section, in order, as a table of its
 * columns, each element in its column with the certificate's value for it.
 */
class PdfEngine(
    private val formRepository: FormRepository,
    private val imageDao: ImageDao,
    private val assetManager: AssetManager
) {

    /**
     * Makes engines over the forms in the database; the builder gives the images and assets.
     */
    class Factory(private val formRepository: FormRepository) {
        fun create(imageDao: ImageDao, assetManager: AssetManager): PdfEngine =
            PdfEngine(formRepository, imageDao, assetManager)
    }

    @Throws(DocumentException::class, IOException::class)
    fun write(document: Document, form: PrintForm, certificate: CertificateDto) {
        // associateBy keeps the last value for a repeated element id. When the data or its
        // elements are null the map is empty, so every element then prints with a null value.
        val values = certificate.certificateData.orEmpty()
            .flatMap { it.elements.orEmpty() }
            .associateBy { it.formSectionElementId }

        // Sections and their elements both print in sequence order; an element without an order
        // sorts as 0.
        formRepository.getSections(form.formId, form.nextVersion)
            .sortedBy { it.sequenceOrder }
            .forEach { section ->
                val elements = formRepository.getElements(section.id, form.nextVersion)
                    .sortedBy { it.sequenceOrder ?: 0L }
                    .map { it to values[it.id] }
                val table = PdfTableBuilder(
                    section.properties?.columns ?: 1,
                    section.properties?.margin,
                    document.pageSize,
                    imageDao
                ).build(assetManager, elements)
                // A section whose builder returns null adds nothing to the document.
                table?.let { document.add(it) }
            }
    }
}
