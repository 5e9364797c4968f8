/*
 * Walks a certificate's sections and, for each element that matches the given form element id,
 * copies its image file and replaces the element's ImageTable.
 */
package unnamed

import com.obretro.data.db.tables.ImageTable
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import java.io.File

/**
 * Gives a duplicated certificate its own copies of the original's image files, so that editing or
 * deleting one certificate's photo or signature leaves the other's alone.
 */
object FormImageCopier {

    /**
     * Copies the file of every element of the form element into the directory under a new name
     * and points the element at the copy. An element without a readable file keeps its path.
     */
    @JvmStatic
    fun copyImage(certificate: CertificateDto, formElementId: Long, directory: File) {
        // A null certificateData, or a section with null elements, is skipped, so in that case the
        // call does nothing.
        certificate.certificateData?.forEach { section ->
            section.elements
                ?.filter { it.formSectionElementId == formElementId }
                ?.forEach { element ->
                    val source = element.imageTable?.filePath?.let { File(it) }
                    if (source != null && source.isFile) {
                        // Prefixing the current time in milliseconds keeps copies apart; for
                        // example, sign.png becomes <millis>_sign.png.
                        val copy = File(directory, "${System.currentTimeMillis()}_${source.name}")
                        source.copyTo(copy, overwrite = true)
                        // A fresh ImageTable is assigned and the old object is left as it was.
                        element.imageTable = ImageTable(null, null, copy.absolutePath)
                    }
                }
        }
    }
}
