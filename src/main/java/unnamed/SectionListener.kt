/*
 * Hosts must implement the value and navigation calls. The loading, scrolling and drawer calls
 * default to doing nothing, so a host overrides only those it reacts to.
 */
package unnamed

import com.obretro.contracts.custom_elements.FormElementView
import com.obretro.data.remote.dto.certificates.InvoiceItem
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.records_lookups.RecordLookup

/**
 * The screen that hosts a section of the certificate being filled (the form screen, the appliance
 * screen): it saves what the user enters and follows the section's record groups. The calls with a
 * body concern only some hosts.
 */
interface SectionListener : RecordGroupsSource {
    fun onElementValueChanged(formId: Long, element: FormElement?, value: String?, recordId: Long?)
    fun onBooleanChanged(formId: Long, element: FormElement?, value: Boolean?)
    fun onInvoiceItemsSelected(formId: Long, element: FormElement?, items: List<InvoiceItem>?)
    /**
     * scanValues carries lookups alongside the value and may be null.
     */
    fun onRecordLookupChanged(formId: Long, element: FormElement?, value: String?, definitionId: Long?, recordId: Long?, scanValues: List<RecordLookup>?)
    /**
     * recordGroups is a vararg of nullable ids, so Java callers pass a Long array, and a call may
     * carry no ids or null entries.
     */
    fun onRecordGroupsSelected(sectionId: Set<Long>?, vararg recordGroups: Long?)
    fun onRecordGroupUpdated(sectionId: Long, group: RecordGroup?)
    fun onRecordGroupSelected(sectionId: Long, group: RecordGroup?)
    fun openRecordGroup(recordGroups: RecordGroupManager?, sectionId: Long, position: Int, groupId: Long, title: String?)
    fun scrollToElement(view: FormElementView<*>?)
    fun refreshPager()
    fun onLoading() {}
    fun onRecordGroupLoaded(sectionId: Long) {}
    fun onRecordGroupsLoaded() {}
    fun onScrollToRecordGroup(recordId: Long) {}
    fun onRecordSelected(position: Int, elementId: Long) {}
    fun onPositionSelected(position: Int) {}
    fun onSectionScrollRequested(sectionId: Int) {}
    fun refreshDrawer() {}
    fun closeDrawer() {}
}
