package unnamed

import com.obretro.contracts.custom_elements.FormElementView
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.records_lookups.RecordLookup

/**
 * View contract for rendering a form. Element ids are Long everywhere except setSelectedOption,
 * which takes a String id.
 */
interface FormView {

    fun showLoading()

    fun hideLoading()

    fun addCustomElement(element: FormElementView<*>)

    fun setSelectedOption(elementId: String, optionIndex: Int)

    /**
     * dateInMillis is nullable, so callers without a date value can pass null.
     */
    fun setTextValue(elementId: Long, element: FormElement, value: String, dateInMillis: Long?)

    fun setLookupValue(
        elementId: Long,
        element: FormElement,
        value: String,
        remoteRecordId: Long?,
        localRecordId: Long?,
        options: List<RecordLookup>
    )

    fun setBooleanValue(elementId: Long, element: FormElement, value: Boolean?)

    fun setInvoiceItems(elementId: Long, element: FormElement, items: List<InvoiceItem>)

    fun showFileUpload(recordGroup: RecordGroupManager, elementId: Long, position: Int, layoutId: Long, value: String)

    fun hideKeyboard()

    fun getFileSelectionEvents(): EventStream<RecordGroupManager>

    /**
     * Coordinates are Float, and the element is addressed by index rather than by id.
     */
    fun showLocation(
        value: String,
        latitude: Float,
        longitude: Float,
        elementIndex: Int
    )

    fun removeElement(elementId: Long)

    fun showEmptyState()
}
