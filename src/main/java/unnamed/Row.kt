/*
 * Each RowType carries the layout resource id of its row. Section extends Row with its type fixed
 * to SECTION.
 */
package unnamed

import com.obretro.R

/**
 * One row of the warnings list; its type picks the row's layout.
 */
open class Row(val type: RowType?, val text: String?) {

    enum class RowType(val layoutRes: Int) {
        STRING(R.layout.item_string),
        CERTIFICATE(R.layout.item_certificate),
        SECTION(R.layout.item_section)
    }
}
