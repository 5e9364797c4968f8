/*
 * Lays out one form section as a column of element widgets and keeps them in step with the
 * certificate. Once the view exists, the fragment asks the presenter to load the section. The
 * results come back through RecordsView: setSection stores the section and setElements rebuilds
 * every widget, fills in the certificate's values and reports the fragment's position to the host.
 * Each widget gets a callback that passes edits to the SectionListener along with this section's
 * id. Widgets that start activities receive activityCallbacks, which this fragment feeds from its
 * own result and permission callbacks.
 */
package com.obretro.contracts.detail.section_fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.obretro.R
import com.obretro.contracts.custom_elements.CheckboxElementView
import com.obretro.contracts.custom_elements.ContentElement
import com.obretro.contracts.custom_elements.CustomDropDown
import com.obretro.contracts.custom_elements.CustomLookup
import com.obretro.contracts.custom_elements.CustomSearch
import com.obretro.contracts.custom_elements.DatePickerElement
import com.obretro.contracts.custom_elements.FormElementView
import com.obretro.contracts.custom_elements.LabelElement
import com.obretro.contracts.custom_elements.PhotoElementView
import com.obretro.contracts.custom_elements.RadioElementView
import com.obretro.contracts.custom_elements.SignatureElementView
import com.obretro.contracts.custom_elements.TextInputElement
import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerFragment
import com.obretro.contracts.elements.invoice.UILineItems
import com.obretro.contracts.lookups.LookupsActivity
import com.obretro.data.remote.dto.certificates.new_response.CertificateElementDto
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.data_list_defaults.DataListDefault
import com.obretro.data.remote.dto.form.sections.FormSection
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivityCallbackDispatcher
import unnamed.BaseActivity
import unnamed.InjectableFragment
import unnamed.CertificateUtils
import unnamed.Contact
import unnamed.ContactsCallbacks
import unnamed.FragmentSectionBinding
import unnamed.LookupTarget
import unnamed.RecordGroupManager
import unnamed.RecordsView
import unnamed.SectionListener
import javax.inject.Provider

/**
 * One section of the certificate being filled: builds a widget for each element of the section,
 * shows the certificate's values in them and hands every change to the hosting screen
 * (SectionListener), which saves it. Lookups and record groups (customers, job addresses,
 * appliances) go through the SectionPresenter.
 */
class SectionFragment : InjectableFragment(), RecordsView, FormElementView.SectionInteraction {

    /**
     * This must be injected before Moxy asks providePresenter for the presenter, because the
     * presenter is drawn from this provider.
     */
    @Inject
    lateinit var presenterProvider: Provider<SectionPresenter>

    @InjectPresenter
    lateinit var presenter: SectionPresenter

    /**
     * Non-null only between onCreateView and onDestroyView. Code that touches it checks for null
     * and does nothing otherwise.
     */
    private var binding: FragmentSectionBinding? = null
    /**
     * Set only when the hosting context implements SectionListener. Without it, every report meant
     * for the host is dropped.
     */
    private var listener: SectionListener? = null
    /**
     * Maps element id to widget in insertion order, which is the order on screen. validateSection
     * and clearAll walk the widgets in that order.
     */
    private val elementViews = LinkedHashMap<Long, FormElementView<*>>()
    /**
     * Replaced with a fresh dispatcher whenever the widgets are rebuilt or the view is destroyed.
     * Widgets registered with the old dispatcher then stop receiving results.
     */
    private var activityCallbacks = ActivityCallbackDispatcher()
    /**
     * Host callback that receives this fragment's position once setElements has added the new
     * widgets.
     */
    private var positionSettled: ((Int) -> Unit)? = null
    /**
     * Stored by setSection. Its dataListGroupId and dataListGroupSectionId drive the record-group
     * filtering and the enabling of widgets.
     */
    private var section: FormSection? = null
    /**
     * The lookup widget that last asked for the picker. setNewLookups writes the picker's answer
     * into it.
     */
    private var lookupElement: CustomLookup? = null

    /**
     * Reads -1 when there are no arguments or no id. newInstance also stores a null section id as
     * -1.
     */
    val sectionId: Long
        get() = arguments?.getLong(ARG_SECTION_ID, -1L) ?: -1L

    private val formId: Long
        get() = arguments?.getLong(ARG_FORM_ID, -1L) ?: -1L

    private val formVersion: Int
        get() = arguments?.getInt(ARG_FORM_VERSION, -1) ?: -1

    /**
     * Defaults to 0 when no position was stored.
     */
    private val position: Int
        get() = arguments?.getInt(ARG_POSITION, 0) ?: 0

    private val isRecordGroup: Boolean
        get() = arguments?.getBoolean(ARG_RECORD_GROUP) ?: false

    /**
     * The data list group of the section (its record groups' list); -1 when it has none.
     */
    val certificateId: Long
        get() = presenter.getDataListGroupId() ?: -1L

    @ProvidePresenter
    fun providePresenter(): SectionPresenter = presenterProvider.get()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? SectionListener
    }

    override fun onDetach() {
        // Cleared so that nothing is reported to a host the fragment has left.
        listener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSectionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host hears that loading started before the presenter is asked for anything.
        listener?.onLoading()
        // With no listener, the presenter receives null instead of a record-groups observable.
        presenter.observeRecordGroupsTree(listener?.getRecordGroupsObservable())
        presenter.loadSections(formVersion, sectionId)
    }

    override fun onDestroyView() {
        // The widgets belong to the destroyed view. Clearing the map keeps calls such as
        // validateSection or clearAll from reaching them.
        elementViews.clear()
        activityCallbacks = ActivityCallbackDispatcher()
        binding = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from the lookups picker are handled here and stop. A cancelled picker changes
        // nothing, and every other request code goes to the widgets through the dispatcher.
        if (requestCode == REQUEST_LOOKUPS) {
            if (resultCode == Activity.RESULT_OK) {
                // A result without the "lookups" extra is ignored.
                data?.getParcelableArrayListExtra<RecordLookup>("lookups")?.let { setNewLookups(it) }
            }
            return
        }
        activityCallbacks.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        activityCallbacks.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    //region host calls

    fun setOnPositionSettled(callback: (Int) -> Unit) {
        positionSettled = callback
    }

    /**
     * Every element passes its own checks (required fields, validate rules); the first one that
     * does not is scrolled to.
     */
    fun validateSection(): Boolean {
        // Stops at the first failing element in screen order, so the elements after it are not
        // checked in this pass.
        val invalid = elementViews.values.firstOrNull { !it.validate(false) }
        if (invalid != null) {
            listener?.scrollToElement(invalid)
        }
        // A section with no widgets counts as valid.
        return invalid == null
    }

    fun onHidden() {
        // Closes every element's open popup so none is left over another section.
        elementViews.values.forEach { it.dismissPopup() }
    }

    fun refreshCertificateInfo() {
        fillValues()
    }

    fun onCertificateRefreshed() {
        // Same as refresh, but the lookups are reloaded too.
        refresh(true)
    }

    fun refresh(reloadLookups: Boolean) {
        fillValues()
        // The widgets first show the certificate's values, then the presenter reloads. The flag
        // decides whether the lookups are loaded again.
        presenter.loadSectionTriples(reloadLookups)
    }

    fun highlightElement(elementId: Long) {
        // Element ids this section has no widget for are ignored.
        elementViews[elementId]?.let { listener?.scrollToElement(it) }
    }

    fun reloadRecordGroup(sectionId: Long) {
        // Runs the presenter again on the stored section, or on null before setSection has run.
        presenter.setSections(section?.let { listOf(it) })
    }

    fun setRecordGroupValue(sectionId: Long, group: RecordGroup?) {
        updateAppliance(sectionId, group)
    }

    fun refreshGroups() {
        // Recomputes the enabling through setHasParent, then has the host rebuild its pager.
        presenter.updateHasParent(section?.dataListGroupSectionId)
        listener?.refreshPager()
    }

    /**
     * Empties every element of the section, and with them the certificate's values.
     */
    fun clearAll() {
        // Every widget is emptied before the host hears of any change.
        elementViews.values.forEach { it.clear() }
        elementViews.forEach { (_, view) ->
            val element = view.data ?: return@forEach
            // Checkbox and tick values are reset through the boolean channel. Every other type is
            // reset with a null value and no record group. Widgets without element data are
            // skipped.
            if (element.rules?.fieldType == TYPE_CHECKBOX || element.rules?.fieldType == TYPE_TICK) {
                listener?.onBooleanChanged(sectionId, element, null)
            } else {
                listener?.onElementValueChanged(sectionId, element, null, null)
            }
        }
    }

    fun onContact(contact: Contact) {
        // Every widget's element is offered to the presenter, which decides which ones take a
        // value from the contact.
        elementViews.values.forEach { presenter.fillCustomerField(it.data, contact) }
    }

    //endregion

    //region RecordsView

    override fun setSection(formSection: FormSection) {
        section = formSection
        // The section is stored before the presenter works on it, so later calls that read section
        // see this one.
        presenter.setSections(listOf(formSection))
    }

    override fun setElements(elements: List<FormElement>) {
        // With no view there is nowhere to put widgets, so the call is ignored.
        val container = binding?.sectionContainer ?: return
        container.removeAllViews()
        elementViews.clear()
        // The new dispatcher is created before the widgets, so those that register for results
        // register with it.
        activityCallbacks = ActivityCallbackDispatcher()
        // The record-group sub-form shows the fields of the section's record group, not its search.
        elements.filter { !isRecordGroup || (it.dataListGroupId == section?.dataListGroupId && it.rules?.fieldType != TYPE_CUSTOMER) }.forEach { element ->
            createElementView(element)?.let {
                // Field types that createElementView maps to null get no widget and no map entry.
                elementViews[element.id] = it
                container.addView(it)
            }
        }
        // The empty text appears only when no element produced a widget.
        binding?.emptyText?.visibility = if (elementViews.isEmpty()) View.VISIBLE else View.GONE
        // Values are filled only after every widget exists, so each element finds its widget.
        fillValues()
        presenter.updateHasParent(section?.dataListGroupSectionId)
        listener?.refreshPager()
        // Posted to run after the current main-thread work, so the host learns the position once
        // the new widgets have been added.
        container.post { positionSettled?.invoke(position) }
    }

    override fun setHasParent(hasParent: Boolean) {
        // Without a parent every widget is disabled; with one, every widget is enabled.
        elementViews.values.forEach { if (hasParent) it.enable() else it.disable() }
    }

    override fun setRecordData(listListValuePair: Pair<List<String>?, List<RecordGroup>>?) {
        // A null list of strings becomes empty, and a null pair is passed on to every search
        // widget as null.
        val records = listListValuePair?.let { Pair(it.first.orEmpty(), it.second) }
        elementViews.values.filterIsInstance<CustomSearch>().forEach { it.setData(records) }
    }

    override fun fillData(aLong: Long?, s: String?, aBoolean: Boolean?) {
        // A null or unknown id is ignored. Otherwise the widget shows the text without
        // record-group ids and the host is given the same value.
        val view = aLong?.let { elementViews[it] } ?: return
        view.fillView(s, null, null)
        listener?.onElementValueChanged(sectionId, view.data, s, null)
    }

    override fun setLookupToCertificate(appliance_id: Long, lookups: List<RecordLookup>) {
        // The widget is found by appliance_id. The host gets that widget's current text and its
        // element's data list default id, along with the lookups.
        val view = elementViews[appliance_id] ?: return
        listener?.onRecordLookupChanged(sectionId, view.data, view.text, view.data?.dataListDefaultId, null, lookups)
    }

    override fun goToApplianceActivity(section: FormSection?, recordGroupManager: RecordGroupManager?) {
        if (section != null) {
            // Without a section there is nothing to open.
            listener?.openRecordGroup(recordGroupManager, formId, formVersion, section.id, section.sectionTitle)
        }
    }

    override fun saveEverything(formElement: FormElement?, value: String?, aLong: Long?, aLong2: Long?, lookups: List<RecordLookup>?, aLong3: Long?) {
        listener?.onRecordLookupChanged(sectionId, formElement, value, aLong, aLong2, lookups)
    }

    override fun setSectionColors(hashMap: HashMap<Long, NavigationDrawerFragment.SectionStatus>) {
        listener?.refreshDrawer()
    }

    override fun showDialogNeedChooseLookup(lookupTitle: String?) {
        // A null lookupTitle is shown as an empty string in the message.
        Toast.makeText(requireContext(), getString(R.string.need_to_choose_lookup, lookupTitle.orEmpty()), Toast.LENGTH_LONG).show()
    }

    override fun showAlertNeedToChooseRecord(sectionId: Long, sectionTitle: String) {
        Toast.makeText(requireContext(), sectionTitle, Toast.LENGTH_LONG).show()
        // After the message, the host scrolls to the record group's section.
        listener?.onScrollToRecordGroup(sectionId)
    }

    /**
     * The picker answers with the element's whole choice: it replaces what the element shows and
     * is handed on to be saved.
     */
    override fun setNewLookups(lookups: ArrayList<RecordLookup>) {
        // Does nothing until some lookup widget has opened the picker.
        lookupElement?.setLabel(lookups)
        lookupElement?.setLookups(lookups)
    }

    /**
     * Opens the lookups picker for the lookup element that asked; its answer comes back in
     * onActivityResult.
     */
    override fun goToLookupActivity(mode: LookupTarget, appliance_id: Long, selectedLookups: ArrayList<RecordLookup>?, allLookups: ArrayList<RecordLookup>?) {
        // The picker reads these extras. The mode is sent by ordinal, so the picker must decode it
        // with the same LookupTarget order. The name comes from the widget remembered in
        // lookupElement.
        val intent = Intent(requireContext(), LookupsActivity::class.java)
            .putExtra("data_list_default_system_id", appliance_id)
            .putExtra("choice_type", mode.ordinal)
            .putParcelableArrayListExtra("selected_lookup", selectedLookups)
            .putParcelableArrayListExtra("parent_lookups", allLookups)
            .putExtra("lookups_name", lookupElement?.data?.elementLabel)
        startActivityForResult(intent, REQUEST_LOOKUPS)
    }

    override fun showRecordsDialog() {
        // Only the first search widget opens its dialog; with none, nothing happens.
        elementViews.values.filterIsInstance<CustomSearch>().firstOrNull()?.showDialog(requireContext())
    }

    override fun updateAppliance(id: Long, group: RecordGroup?) {
        // Updates addressed to other sections are ignored.
        if (id != sectionId) return
        elementViews.values.forEach { view ->
            val value = view.data?.rules?.fieldName?.let { group?.data?.get(it) }
            if (value != null) {
                view.fillView(value, group?.localId, group?.recordGroupId)
            }
        }
    }

    override fun recordsTreeWasUpdated() {
        // A change in the records tree can add or remove a parent, so the enabling is recomputed.
        presenter.updateHasParent(section?.dataListGroupSectionId)
    }

    override fun clearLookups(appliance_id: Long, lookup_id: Long, lookups: List<RecordLookup>) {
        val view = elementViews[appliance_id] ?: return
        // The widget is emptied and the host saves a null value with an empty lookup list under
        // lookup_id.
        view.clear()
        listener?.onRecordLookupChanged(sectionId, view.data, null, lookup_id, null, emptyList())
    }

    /**
     * Only lookup widgets are updated; other widget types are skipped.
     */
    override fun updateLookupValues(appliance_id: Long, selectedLookups: List<RecordLookup>) {
        (elementViews[appliance_id] as? CustomLookup)?.updateTextFromLookups(selectedLookups)
    }

    //endregion

    //region SectionInteraction

    override fun findRecordGroup(recordGroupId: Long): RecordGroup? {
        // Returns null when there is no section or the section has no data list group.
        val dataListGroupId = section?.dataListGroupId ?: return null
        return presenter.getRecordGroupsTree()?.findRecordGroup(recordGroupId, dataListGroupId)
    }

    override fun onArchived() {
        // Reports a null record group for this section to the host.
        listener?.onRecordGroupUpdated(sectionId, null)
    }

    //endregion

    /**
     * Shows the certificate's value of every element; an element the certificate has no value
     * for keeps its default.
     */
    private fun fillValues() {
        // Values come from the presenter's certificate, found first by section id and then by
        // element id.
        val certificate = presenter.getCertificate2()
        val certificateSection = CertificateUtils.findSection(sectionId, certificate)
        elementViews.forEach { (elementId, view) ->
            val value = CertificateUtils.findElement(elementId, certificateSection) ?: return@forEach
            // Besides the value, the record-group ids stored with the element are passed to the
            // widget.
            view.fillView(valueOf(view, value), value.localRecordGroupId, value.recordGroupId)
            (view as? UILineItems)?.setLines(value.invoiceItems.orEmpty())
        }
    }

    private fun valueOf(view: FormElementView<*>, value: CertificateElementDto): String? =
        if (view is PhotoElementView || view is SignatureElementView) value.imageTable?.filePath ?: value.data else value.data

    private fun onText(element: FormElement, value: String?, localRecordGroupId: Long?) {
        // Most widget callbacks end here, so the host always receives this section's id with the
        // element.
        listener?.onElementValueChanged(sectionId, element, value, localRecordGroupId)
    }

    private fun createElementView(element: FormElement): FormElementView<*>? {
        val context = requireContext()
        // A null or unlisted field type gives no widget.
        return when (element.rules?.fieldType) {
            TYPE_TEXT, TYPE_MULTILINE -> TextInputElement(context, element, this) { value, localId, _ -> onText(element, value, localId) }
            TYPE_LOOKUP, TYPE_LOOKUP_MULTI -> createLookup(context, element)
            TYPE_SIGNATURE -> SignatureElementView(context, element, imageName(element), this) { path, _ -> onText(element, path, null) }
            TYPE_RADIO -> RadioElementView(context, element, this) { value -> onText(element, value, null) }
            TYPE_CONTENT -> ContentElement(context, element, this)
            // Checkbox and tick toggles go to the host as booleans. Rule changes are not acted on
            // here.
            TYPE_CHECKBOX, TYPE_TICK -> CheckboxElementView(context, element, this, object : CheckboxElementView.CheckboxListener {
                override fun onToggled(data: FormElement?, isChecked: Boolean) {
                    listener?.onBooleanChanged(sectionId, data, isChecked)
                }

                override fun onRulesApplied(rules: HashMap<String, String>) {}

                override fun onRulesReverted(rules: HashMap<String, String>) {}
            })
            TYPE_LABEL -> LabelElement(context, element)
            TYPE_PHOTO -> PhotoElementView(context, element, imageName(element), this,
                (activity as? BaseActivity)?.activityNavigator(), activityCallbacks).apply {
                setInteraction(object : PhotoElementView.Listener {
                    // Deleting the photo saves a null value.
                    override fun onDelete() = onText(element, null, null)
                    override fun onDrawRequested(path: String?, id: Int) {
                        (activity as? BaseActivity)?.activityNavigator()?.openPhotoEditor(path, false, id)
                    }
                    override fun onImageEdited(path: String?, height: Float, width: Float, id: Int) {
                        (activity as? BaseActivity)?.activityNavigator()?.openPhotoEditorSized(path, false, height, width, id)
                    }
                    override fun onPathChanged(path: String?, drawFlag: Boolean) = onText(element, path, null)
                })
            }
            TYPE_CUSTOMER -> createSearch(context, element)
            TYPE_DATE, TYPE_TIME -> DatePickerElement(context, element, this) { value, localId -> onText(element, value, localId) }
            TYPE_DROPDOWN -> CustomDropDown(context, element, this) { value -> onText(element, value, null) }
            // The invoice widget is the only one registered with the dispatcher here. It filters
            // results by its own request code.
            TYPE_INVOICE -> UILineItems(context, element, this, mvpDelegate) { items ->
                listener?.onInvoiceItemsSelected(sectionId, element, items)
            }.also { activityCallbacks.addActivityResultListener(it) }
            else -> null
        }
    }

    private fun createLookup(context: Context, element: FormElement): CustomLookup =
        CustomLookup(context, element, this, mvpDelegate).apply {
            setILookupsInteraction(object : CustomLookup.LookupsInteraction {
                override fun onLookupsChanged(id: Long, dataListDefaults: DataListDefault?, lookups: ArrayList<RecordLookup>, localGroupId: Long?) {
                    // The presenter records the new choice before the host saves it with the
                    // widget's current text.
                    this@SectionFragment.presenter.setRecordLookups(id, dataListDefaults?.dataListDefaultId, lookups)
                    listener?.onRecordLookupChanged(sectionId, element, this@apply.text, dataListDefaults?.dataListDefaultId, localGroupId, lookups)
                }

                override fun openLookupTarget(lookupTarget: LookupTarget) {
                    // The widget is remembered even when its element has no data list default, in
                    // which case no dialog opens.
                    lookupElement = this@apply
                    val dataListDefaultId = element.dataListDefaultId ?: return
                    this@SectionFragment.presenter.showLookupsDialog(element.id, element.formSectionElementId, dataListDefaultId, getDataListDefault()?.linkedDataListDefaultId, lookupTarget)
                }

                override fun onClearRequested(id: Long, dataListDefaultId: Long) {
                    this@SectionFragment.presenter.clearRecordLookup(id, dataListDefaultId)
                }
            })
        }

    private fun createSearch(context: Context, element: FormElement): CustomSearch =
        CustomSearch(context, element, mvpDelegate, this).apply {
            setInteraction(object : CustomSearch.InteractionListener {
                override fun onDismissed() {}

                override fun onAddNewCustomer(selectedGroupId: Long?) {
                    // Adding a new record starts from the stored section, which is null before
                    // setSection.
                    this@SectionFragment.presenter.onSectionSelected(section)
                }

                override fun onRecordSelected(recordsGroup: RecordGroup) {
                    // The presenter keeps the chosen group for this section before the host is
                    // told.
                    this@SectionFragment.presenter.putRecordGroup(sectionId, recordsGroup)
                    listener?.onRecordGroupSelected(sectionId, recordsGroup)
                }

                // The customers' open button picks a phone contact to fill the customer's fields.
                override fun onOpenRequested() {
                    (activity as? ContactsCallbacks)?.hideLoading()
                }

                override fun onSearchOpened() {
                    // Opening the search loads the element's data list group.
                    this@SectionFragment.presenter.loadDataListGroup(element.dataListGroupId, true)
                }

                override fun onAttached(search: CustomSearch) {}

                override fun onSearchChanged(selectedGroupId: Long?, value: String?) {
                    // Each change of the search text asks the presenter for matching record
                    // groups.
                    this@SectionFragment.presenter.loadRecordGroups(selectedGroupId, value)
                }
            })
        }

    /**
     * Photos and signatures are stored per certificate, section and element.
     */
    private fun imageName(element: FormElement): String =
        "${presenter.getCertificate2()?.localId ?: 0}_${sectionId}_${element.id}"

    companion object {
        private const val ARG_FORM_ID = "form_id"
        private const val ARG_FORM_VERSION = "form_version"
        private const val ARG_SECTION_ID = "section_id"
        private const val ARG_POSITION = "position"
        private const val ARG_RECORD_GROUP = "record_group"
        /**
         * Request code of the lookups picker. onActivityResult checks it before handing any result
         * to the widgets.
         */
        private const val REQUEST_LOOKUPS = 103

        /**
         * Codes compared with an element's rules.fieldType in createElementView and clearAll.
         */
        private const val TYPE_TEXT = 1
        private const val TYPE_MULTILINE = 2
        private const val TYPE_LOOKUP = 4
        private const val TYPE_SIGNATURE = 5
        private const val TYPE_RADIO = 6
        private const val TYPE_CONTENT = 7
        private const val TYPE_CHECKBOX = 8
        private const val TYPE_LABEL = 9
        private const val TYPE_PHOTO = 10
        private const val TYPE_INVOICE = 11
        private const val TYPE_CUSTOMER = 13
        private const val TYPE_TIME = 14
        private const val TYPE_DATE = 15
        private const val TYPE_DROPDOWN = 16
        private const val TYPE_TICK = 17
        private const val TYPE_LOOKUP_MULTI = 21

        /**
         * isRecordGroup and hasParent are what the appliance screen passes for its one section:
         * a record group's section shows only that group's fields.
         */
        fun newInstance(formId: Long, formVersion: Int, sectionId: Long?, position: Int,
                        isRecordGroup: Boolean = false, hasParent: Boolean = false): SectionFragment =
            SectionFragment().apply {
                // The getters above read these values back, each with its own default.
                arguments = Bundle().apply {
                    putLong(ARG_FORM_ID, formId)
                    putInt(ARG_FORM_VERSION, formVersion)
                    // A null id is stored as -1, the same default the sectionId getter uses.
                    putLong(ARG_SECTION_ID, sectionId ?: -1L)
                    putInt(ARG_POSITION, position)
                    putBoolean(ARG_RECORD_GROUP, isRecordGroup)
                }
            }
    }
}
