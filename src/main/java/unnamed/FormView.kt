package unnamed

import com.obretro.contracts.custom_elements.FormElementView
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import io.reactivex.Observable

/**
 * View contract for rendering a form: the form screen as the host of its sections (SectionListener).
 * Element ids are Long everywhere except setSelectedOption, which takes a String id; the members
 * with a body concern a form's map and list, which this app's forms do not have.
 */
interface FormView : SectionListener {

    fun showLoading()

    fun hideLoading()

    override fun scrollToElement(view: FormElementView<*>?)

    fun setSelectedOption(elementId: String, optionIndex: Int) {}

    override fun onElementValueChanged(formId: Long, element: FormElement?, value: String?, recordId: Long?)

    override fun onRecordLookupChanged(
        formId: Long,
        element: FormElement?,
        value: String?,
        definitionId: Long?,
        recordId: Long?,
        scanValues: List<RecordLookup>?
    )

    override fun onBooleanChanged(formId: Long, element: FormElement?, value: Boolean?)

    override fun onInvoiceItemsSelected(formId: Long, element: FormElement?, items: List<InvoiceItem>?)

    override fun openRecordGroup(recordGroups: RecordGroupManager?, sectionId: Long, position: Int, groupId: Long, title: String?)

    fun hideKeyboard()

    override fun getRecordGroupsObservable(): Observable<RecordGroupManager>?

    /**
     * Coordinates are Float, and the element is addressed by index rather than by id.
     */
    fun showLocation(
        value: String,
        latitude: Float,
        longitude: Float,
        elementIndex: Int
    ) {}

    fun removeElement(elementId: Long) {}

    fun showEmptyState() {}
}
