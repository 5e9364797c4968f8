package unnamed

import com.obretro.data.remote.dto.form.sections.common.elements.print.PrintlyFormElement

/**
 * One printed element of a static form: where and how it prints (parameters), the value the
 * certificate holds for it, the tick symbol of a check box, and the orientation ("L" or "P") of
 * each page, keyed by page number.
 */
class PdfElement(
    val parameters: PrintlyFormElement,
    val value: String?,
    val symbol: String,
    val pageOrientations: Map<String, String>
)
