/*
 * Declares the commands a section presenter sends to the certificate form's section screen. They
 * cover the section and elements to show, record group data, chosen lookups per appliance, section
 * colours for the drawer, and navigation to the appliance and lookup screens. Because
 * SingleStateStrategy is set on the interface, each call replaces every command recorded before
 * it, so a view that attaches later receives only the latest one.
 */
package unnamed

import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerFragment
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.form.sections.FormSection
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * One section of the certificate being filled: its elements, the record groups (customer, job
 * address, appliances) it belongs to and the lookups chosen for its elements.
 */
@StateStrategyType(SingleStateStrategy::class)
interface RecordsView : MvpView {
    fun setHasParent(hasParent: Boolean)
    /**
     * Keeps wildcards out of the JVM signature, so Java code sees plain List types inside the Pair
     * when implementing or calling this method.
     */
    @JvmSuppressWildcards
    fun setRecordData(listListValuePair: Pair<List<String>?, List<RecordGroup>>?)
    fun fillData(aLong: Long?, s: String?, aBoolean: Boolean?)
    fun setLookupToCertificate(appliance_id: Long, lookups: List<RecordLookup>)
    fun goToApplianceActivity(section: FormSection?, recordGroupManager: RecordGroupManager?)
    fun saveEverything(formElement: FormElement?, value: String?, aLong: Long?, aLong2: Long?, lookups: List<RecordLookup>?, aLong3: Long?)
    fun setSectionColors(hashMap: HashMap<Long, NavigationDrawerFragment.SectionStatus>)
    fun setElements(elements: List<FormElement>)
    fun showDialogNeedChooseLookup(lookupTitle: String?)
    fun setSection(formSection: FormSection)
    fun showAlertNeedToChooseRecord(sectionId: Long, sectionTitle: String)
    fun setNewLookups(lookups: ArrayList<RecordLookup>)
    fun goToLookupActivity(mode: LookupTarget, appliance_id: Long, selectedLookups: ArrayList<RecordLookup>?, allLookups: ArrayList<RecordLookup>?)
    fun showRecordsDialog()
    fun updateAppliance(id: Long, group: RecordGroup?)
    fun recordsTreeWasUpdated()
    fun clearLookups(appliance_id: Long, lookup_id: Long, lookups: List<RecordLookup>)
    fun updateLookupValues(appliance_id: Long, selectedLookups: List<RecordLookup>)
}
