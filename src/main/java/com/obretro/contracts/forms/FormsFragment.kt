/*
 * Shows one list of form categories, visible or hidden, and routes every row action either to
 * FormsPresenter or to the host activity. The presenter answers through the FormsView methods,
 * which toggle progress, empty state and list and feed the adapter. A download goes to the
 * Listener, and a finished one comes back through updateForm. Installing a form first remembers it
 * in selectedForm, since the storage permission result and updateForm both need it later. The view
 * binding exists only between onCreateView and onDestroyView, so every view command checks it and
 * does nothing outside that span.
 */
package com.obretro.contracts.forms

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.obretro.contracts.forms.contracts.forms_contract.FormsPresenter
import com.obretro.data.db.tables.FormCategory
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.data.remote.dto.form.FormEntity
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivityNavigator
import unnamed.InjectableFragment
import unnamed.FormCategoryAdapter
import unnamed.FormListAdapter
import unnamed.FormsView
import unnamed.FragmentFormsBinding
import unnamed.ViewUtils
import javax.inject.Provider

/**
 * One list of form categories on the new certificate screen: the visible forms, or (with
 * showHidden) the forms the user hid. Favourite, hide and show go through FormsPresenter; a form
 * is downloaded by the activity (Listener).
 */
class FormsFragment : InjectableFragment(), FormsView, FormListAdapter.FormInteraction {

    /**
     * The activity that downloads the forms picked here.
     */
    interface Listener {
        /**
         * openPreview passes the form's version as type here, and startSync does the same for
         * downloadForm.
         */
        fun onFormSelected(id: Long, type: Int)
        fun downloadForm(id: Long, type: Int)
    }

    /**
     * Must be injected before Moxy calls providePresenter, which takes the presenter from it.
     */
    @Inject
    lateinit var presenterProvider: Provider<FormsPresenter>

    @InjectPresenter
    lateinit var presenter: FormsPresenter

    @ProvidePresenter
    fun providePresenter(): FormsPresenter = presenterProvider.get()

    private var binding: FragmentFormsBinding? = null
    private var adapter: FormCategoryAdapter? = null
    /**
     * Stays null when the host activity does not implement Listener, and then downloads and
     * previews are silently skipped.
     */
    private var listener: Listener? = null
    private var showHidden = false
    /**
     * The last filter text, so updateForm can repeat the same search after a download.
     */
    private var searchText = ""

    /**
     * The form waiting for the storage permission before it is opened.
     */
    private var selectedForm: FormEntity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing arguments fall back to the visible-forms list.
        showHidden = arguments?.getBoolean(ARG_SHOW_HIDDEN) ?: false
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFormsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter on every view creation, holding this fragment for row callbacks; the
        // previous one was detached in onDestroyView.
        adapter = FormCategoryAdapter(showHidden, this)
        binding?.formsList?.layoutManager = LinearLayoutManager(view.context)
        binding?.formsList?.adapter = adapter
        // Called on every view creation with the same flag, so the presenter is asked again each
        // time the view is rebuilt.
        presenter.observeUserCategories(showHidden)
    }

    override fun onDestroyView() {
        // Detaching the adapter first lets the list drop it, and with it the adapter's hold on
        // this fragment, before the binding goes.
        binding?.formsList?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    fun filter(text: String) {
        searchText = text
        // Searches within the list this fragment shows, visible or hidden.
        presenter.search(text, showHidden)
    }

    /**
     * A downloaded form: the lists are read again so its row shows it installed, and the selected
     * form is shown again, now with its sections.
     */
    fun updateForm(form: FormDto) {
        presenter.search(searchText, showHidden)
        // Only the form picked here is shown again; a download of any other form just refreshes
        // the rows.
        if (form.formId == selectedForm?.formId) presenter.showSelectedForm(form)
    }

    private fun navigator(): ActivityNavigator = ActivityNavigator.create(requireActivity())

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_STORAGE) {
            val form = selectedForm
            // An empty result, as when the request is cancelled, or any denial leaves the form
            // unopened while selectedForm still holds it.
            if (form != null && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                presenter.showSelectedForm(form)
            }
        }
    }

    // FormsView

    override fun startSync(formId: Long, version: Int) {
        listener?.downloadForm(formId, version)
    }

    override fun requestPermissions() {
        // The result comes back to onRequestPermissionsResult under REQUEST_STORAGE.
        requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE)
    }

    override fun openPreview(formId: Long, version: Int) {
        listener?.onFormSelected(formId, version)
    }

    override fun openForm(formId: Long, version: Int, formName: String) {
        // Goes straight to the navigator, not through the Listener.
        navigator().openNamedForm(formId, version, formName)
    }

    override fun showProgress() {
        binding?.let { ViewUtils.show(it.formsProgress) }
    }

    override fun hideProgress() {
        binding?.let { ViewUtils.hide(it.formsProgress) }
    }

    override fun showEmptyState() {
        binding?.let { ViewUtils.show(it.formsEmpty) }
    }

    override fun hideEmptyState() {
        binding?.let { ViewUtils.hide(it.formsEmpty) }
    }

    override fun showRecycler() {
        binding?.let { ViewUtils.show(it.formsList) }
    }

    override fun hideRecycler() {
        binding?.let { ViewUtils.hide(it.formsList) }
    }

    override fun setFormCategories(categories: List<FormCategory>) {
        adapter?.submitList(categories)
    }

    override fun makeInstalled(categoryIndex: Int, formIndex: Int, form: FormEntity) {
        // Refreshes one row, found by category and form position, without resubmitting the whole
        // list.
        adapter?.updateForm(categoryIndex, formIndex, form)
    }

    // FormListAdapter.FormInteraction

    override fun onInstallForm(listType: Int, position: Int, formDto: FormEntity, wasMainClicked: Boolean) {
        // Remembered before the presenter decides, because the permission result and updateForm
        // look it up afterwards.
        selectedForm = formDto
        presenter.setSelection(listType, position, formDto, wasMainClicked)
    }

    override fun onPreviewForm(onPreviewForm: FormEntity) {
        // A form without a name opens with an empty title.
        navigator().openNamedForm(onPreviewForm.formId, onPreviewForm.nextVersion, onPreviewForm.formName ?: "")
    }

    override fun onOpenForm(formDto: FormEntity) {
        navigator().openExistingByForm(formDto.formId, formDto.nextVersion)
    }

    override fun onAddFavorite(id: Long) {
        presenter.favouriteForms(id)
    }

    override fun onRemoveFavorite(id: Long) {
        presenter.removeFavouriteForms(id)
    }

    override fun onHideForm(vararg ids: Long) {
        presenter.hideForms(ids)
    }

    override fun onShowForm(vararg ids: Long) {
        presenter.unhideForms(ids)
    }

    companion object {
        private const val ARG_SHOW_HIDDEN = "show_hidden"
        private const val REQUEST_STORAGE = 113

        /**
         * The flag is stored under show_hidden, so true builds the list of hidden forms.
         */
        fun newInstance(isPasswordProtected: Boolean): FormsFragment = FormsFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_SHOW_HIDDEN, isPasswordProtected) }
        }
    }
}
