/*
 * Gives the static builder a one-method interface for reading a form's printed elements, with one
 * implementation backed by FormRepository.
 */
package unnamed

import com.obretro.data.db.tables.PrintForm
import com.obretro.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository

/**
 * What the static PDF builder reads from the forms: the elements a form prints on its blank.
 */
object PdfSupport {

    /**
     * A fun interface, so delegate can return a lambda as its implementation.
     */
    fun interface PdfDelegate {
        fun printElements(form: PrintForm): List<PrintlyFormElement>
    }

    /**
     * The printed, not ignored, elements of the form's version, from the database.
     */
    @JvmStatic
    fun delegate(formRepository: FormRepository): PdfDelegate = PdfDelegate { form ->
        formRepository.getAllNonIgnorePrintElementsByFormId(form.formId, form.nextVersion)
    }
}
