/*
 * Shows a form's sections in a drawer list with an editable title, and relays section selection
 * and scrolling to the hosting activity. The Moxy presenter loads sections for the form id passed
 * in the arguments. It pushes results back through setSections, setSectionColors and the progress
 * and name methods of the view interface. The activity becomes the NavigationInteraction listener
 * in onAttach and is dropped in onDetach, and the adapter exists only between onViewCreated and
 * onDestroyView, so most methods return early or skip work when either is absent. The selected
 * position is kept in a field, saved to instance state and clamped to 0 before being reported.
 */
package com.obretro.contracts.detail.navigation_drawer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R
import com.obretro.data.remote.dto.form.sections.FormSection
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.InjectableFragment as BaseFragment
import unnamed.FormSectionAdapter
import unnamed.NavigationDrawerBinding
import unnamed.NavigationDrawerHost
import unnamed.NavigationDrawerView
import javax.inject.Provider

class NavigationDrawerFragment : BaseFragment(), NavigationDrawerView {

    companion object NavigationDrawerFactory {

        /**
         * Packs the values into the arguments bundle that onViewCreated reads back, so these keys
         * must match those reads; a null or empty formName leaves the title untouched.
         */
        fun newInstance(formId: Long,
                        version: Int,
                        formName: String?,
                        invalidSectionId: Long,
                        isNewCertificate: Boolean
        ): NavigationDrawerFragment {
            val bundle = Bundle()
            bundle.putLong("form_id", formId)
            bundle.putInt("next_form_version", version)
            bundle.putBoolean("is_new_certificate", isNewCertificate)
            bundle.putString("form_name", formName)
            bundle.putLong("invalid_section_id", invalidSectionId)

            val fragment = NavigationDrawerFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    private lateinit var binding: NavigationDrawerBinding

    // region presenter

    @InjectPresenter
    internal lateinit var presenter: NavigationDrawerPresenter

    /**
     * Supplies the instance returned by createPresenter, so it must be set before Moxy first
     * requests the presenter.
     */
    lateinit var presenterProvider: Provider<NavigationDrawerPresenter>

    /**
     * Stays -1 until onViewCreated reads it from the arguments; setSections and the scroll
     * observer forward it to the listener.
     */
    private var invalidSectionId: Long = -1L

    @ProvidePresenter
    fun createPresenter(): NavigationDrawerPresenter {
        return presenterProvider.get()
    }
    // endregion

    var sections: List<FormSection>? = null
        private set

    /**
     * Must be implemented by the hosting activity; onAttach throws ClassCastException otherwise.
     */
    interface NavigationInteraction {
        fun onListUpdated()
        fun onTitleChanged(title: String)
        fun onNameChanged(name: String)
        fun onSectionScrolled(position: Int, adapterSize: Int, section: FormSection?, invalidSectionId: Long)
    }

    private var listener: NavigationInteraction? = null
    /**
     * Run by setSectionColors after statuses are written and before the adapter is notified.
     */
    private var fillCallback: (() -> Unit)? = null
    private var selectedPosition = 0
    private var adapter: FormSectionAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = NavigationDrawerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun showEmptyState() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments == null) {
            return
        }

        val isNewCertificate = requireArguments().getBoolean("is_new_certificate")
        invalidSectionId = requireArguments().getLong("invalid_section_id")

        // A click marks the selection and, when the activity is a NavigationDrawerHost, registers
        // a one-shot observer that reports this position on the adapter's next onChanged call,
        // such as the notifyDataSetChanged in setSectionColors.
        adapter = FormSectionAdapter { position, section ->
            presenter.markSectionSelected(position)

            if (activity is NavigationDrawerHost) {
                adapter?.registerAdapterDataObserver(SectionScrollObserver(this, position, section))
            }
            onSectionSelected(position)
        }

        binding.sectionsRecycler.layoutManager = LinearLayoutManager(activity)
        binding.sectionsRecycler.setHasFixedSize(true)
        binding.sectionsRecycler.adapter = adapter

        binding.actionIcon.setOnClickListener(this::onSearchClicked)
        binding.clearButton.setOnClickListener(this::onClearClicked)

        val formName = requireArguments().getString("form_name")
        if (!formName.isNullOrEmpty()) {
            binding.titleText.text = formName
            binding.searchInput.setText(formName)
        }

        // Falls back to version 2 when the key is absent.
        val formVersion = requireArguments().getInt("next_form_version", 2)

        // Sections are requested only when a form id was supplied, since -1 is the default meaning
        // none.
        if (requireArguments().getLong("form_id", -1) != -1L) {
            presenter.loadSections(
                formId = requireArguments().getLong("form_id", -1),
                version = formVersion,
                sectionsIds = requireArguments().getLongArray("sections_ids"),
                isNewCertificate = isNewCertificate
            )
        }

    }

    // Reports the selected section to the listener once the adapter has refreshed, then detaches itself.
    private class SectionScrollObserver(private val fragment: NavigationDrawerFragment,
                                        private val position: Int,
                                        private val section: FormSection?
    ) : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            fragment.adapter?.unregisterAdapterDataObserver(this)
            val listener = fragment.listener
            listener?.onSectionScrolled(position, fragment.adapter!!.itemCount, section, fragment.invalidSectionId)
            fragment.listener?.onListUpdated()
        }
    }

    private fun onSearchClicked(view: View) {
        val searchText = binding.searchInput.text.toString()
        presenter.filterSections(searchText)
    }

    private fun onClearClicked(view: View) {
        binding.searchInput.setText("")
    }

    /**
     * Each status maps to the color resource for a section; setSectionColors stores these on the
     * section objects.
     */
    enum class SectionStatus(val resColor: Int) {
        PARTIALLY(R.color.section_partially),
        COMPLETED(R.color.section_completed),
        NOT_STARTED(R.color.section_not_started),
        NOT_VALID(R.color.colorBorderError),
        SELECTED(R.color.section_selected)
    }

    /**
     * Updates the presenter, the field and the adapter together; a title is sent only for an index
     * inside the list with a non-empty title, so position 5 in a 3-item list only changes the
     * selection.
     */
    fun onSectionSelected(position: Int) {
        presenter.markSectionSelected(position)
        selectedPosition = position

        val adapter = adapter ?: return
        adapter.setSelectedPosition(position)
        val sections = adapter.items
        if (sections.isNotEmpty() && sections.size > position) {
            val sectionTitle = sections[position]?.sectionTitle
            if (!sectionTitle.isNullOrEmpty()) {
                listener?.onTitleChanged(sectionTitle)
            }
        }
    }

    /**
     * Does nothing unless both the map and the adapter's items are non-empty. Statuses are written
     * into the section objects in place, matched by id; sections with id -1 or absent from the map
     * keep their previous status.
     */
    override fun setSectionColors(sectionTypesOfFill: Map<Long, SectionStatus>) {
        if (sectionTypesOfFill.isNotEmpty() && adapter != null && adapter!!.items.isNotEmpty()) {
            val adapterSections = adapter!!.items
            for (section in adapterSections) {
                if (section != null && section.id != -1L && sectionTypesOfFill.containsKey(section.id)) {
                    section.sectionTypesOfFill = sectionTypesOfFill[section.id]
                }
            }
            fillCallback?.invoke()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The loop does not stop at a match, so the last matching section wins: with group ids [5, 7,
     * 5] and dataListGroupId 5 the result is position 2. With no match nothing is selected or
     * reported.
     */
    fun scrollToDataListGroup(dataListGroupId: Long) {
        val adapter = adapter ?: return
        var selectedPosition: Int? = null
        var selectedSection: FormSection? = null
        var position = 0
        for (section in adapter.items) {
            if (section?.dataListGroupId == dataListGroupId) {
                selectedPosition = position
                selectedSection = section
            }
            position++
        }

        if (selectedPosition != null) {
            adapter.setSelectedPosition(selectedPosition)
            // Passes -1 as the invalid section id, unlike setSections, which passes the id from
            // the arguments.
            listener?.onSectionScrolled(selectedPosition, adapter.itemCount, selectedSection, -1)
            listener?.onListUpdated()
        }
    }

    private fun updateAdapterSections(sections: List<FormSection>) {
        adapter?.submitList(sections)
    }

    override fun showProgress() {
        if (binding.progressView.visibility != View.VISIBLE) {
            binding.progressView.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        if (binding.progressView.visibility != View.GONE) {
            binding.progressView.visibility = View.GONE
        }
    }

    /**
     * The list is stored even with no view or activity yet, so the sections property stays
     * current; the adapter and listener are updated only once both exist.
     */
    override fun setSections(sections: List<FormSection>?) {
        this.sections = sections
        if (adapter == null || activity == null) {
            return
        }

        if (!sections.isNullOrEmpty()) {
            updateAdapterSections(sections)
            val listener = listener
            listener?.let {
                // Only with a listener attached does this trigger a certificate-section load and
                // report the current selection.
                presenter.loadCertificateSections()

                // A negative saved position is reset to 0 before being used as an index.
                if (selectedPosition <= -1) {
                    selectedPosition = 0
                }

                listener.onSectionScrolled(
                    position = selectedPosition,
                    adapterSize = adapter!!.itemCount,
                    section = sections[selectedPosition],
                    invalidSectionId = invalidSectionId
                )
            }
        }
    }

    /**
     * Leaves edit mode: shows the title with the new name, hides the input, restores the edit
     * icon, then notifies the listener.
     */
    override fun saveCertificateName(name: String) {
        binding.actionIcon.setImageResource(R.drawable.ic_edit)
        binding.searchLayout.visibility = View.GONE
        binding.titleText.visibility = View.VISIBLE
        binding.searchInput.setText(name)
        binding.titleText.text = name

        listener?.onNameChanged(name)
    }

    override fun showEditNameField() {
        binding.actionIcon.setImageResource(R.drawable.ic_check_circle_outline)
        binding.searchLayout.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is nullable, so a null activity gives a null listener, while an activity of
        // another type throws with this message.
        listener = try {
            this.activity as NavigationInteraction?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement INavigationInteraction")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, including sections and selectedPosition, across configuration
        // changes while the view is rebuilt.
        retainInstance = true

        if (savedInstanceState != null) {
            // Restores the position saved by onSaveInstanceState. setSections later reports this
            // position to the listener.
            selectedPosition = savedInstanceState.getInt("selected_navigation_drawer_position")
        }
    }

    /**
     * Clicks are cleared and the adapter dropped along with the view; setSections and the other
     * adapter users then return early until onViewCreated builds a new adapter.
     */
    override fun onDestroyView() {
        binding.actionIcon.setOnClickListener(null)
        binding.clearButton.setOnClickListener(null)
        adapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("selected_navigation_drawer_position", selectedPosition)
    }

    fun setFillCallback(callback: (() -> Unit)?) {
        fillCallback = callback
    }

    /**
     * Reloads only while a listener is attached.
     */
    fun refreshSections() {
        if (listener != null) {
            presenter?.loadCertificateSections()
        }
    }
}
