/*
 * Builds a settings screen from sections that the server describes. SettingsPresenter loads the
 * module's title, sections, user and company; each arrives through a SettingsView method that
 * stores it and rebinds the list. SettingsAdapter then calls bindElements to turn a section's
 * elements into password fields, image buttons or text inputs tied to the user or company record.
 * Text and image edits are written straight into those records, password texts go into changes,
 * and any edit sets hasChanges. Back and save hand changes and both records to the presenter,
 * which answers with a dialog, a toast, closeScreen or finish.
 */
package com.obretro.contracts.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonPrimitive
import com.obretro.R
import com.obretro.contracts.custom_elements.TextInputElement
import com.obretro.contracts.settings.contract.SettingsPresenter
import com.obretro.contracts.settings.password_block.contract.PasswordUiView
import com.obretro.data.remote.dto.company.CompanyDto
import com.obretro.data.remote.dto.get_user_data.User
import com.obretro.data.remote.dto.ui_response.UiElement
import com.obretro.data.remote.dto.ui_response.UiSection
import com.obretro.data.remote.entities.BaseData
import com.obretro.data.remote.entities.ElementAdapter
import com.obretro.data.remote.entities.ElementAdapter.PasswordType
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivityNavigator
import unnamed.InjectableFragment
import unnamed.FragmentSettingsBinding
import unnamed.OnSaveListener
import unnamed.PasswordObservable
import unnamed.ProfileChanges
import unnamed.Result
import unnamed.ResultStatus
import unnamed.SettingsActivityView
import unnamed.SettingsAdapter
import unnamed.SettingsHost
import unnamed.SettingsView
import javax.inject.Provider

/**
 * The settings of one module ("settings" or "settings_app"): its sections with the user's and the
 * company's fields, the password block, and the save row. Edits are made on the loaded user and
 * company, so SettingsPresenter can tell an edited screen from the stored records.
 */
class SettingsFragment : InjectableFragment(), SettingsView, SettingsAdapter.SettingsInteraction, OnSaveListener, SettingsHost {

    /**
     * The activity's part: its title, navigator, sync views and the photo editor.
     */
    interface Callbacks : SettingsActivityView {
        fun updateTitle(title: String?)
        fun provideNavigator(): ActivityNavigator
        fun closeScreen()
        fun showUnsavedChangesDialog()
        fun openPhotoEditor(imagePath: String?, fieldId: Int)
        fun openPhotoEditorSized(imagePath: String?, cornersRadius: Float, scaleFactor: Float, fieldId: Int)
        fun onNavigateBack()
    }

    /**
     * get() is called only from provideSettingsPresenter, so a presenter is made only when Moxy
     * asks for one.
     */
    @Inject
    lateinit var presenter: Provider<SettingsPresenter>

    @InjectPresenter
    lateinit var settingsPresenter: SettingsPresenter

    @ProvidePresenter
    fun provideSettingsPresenter(): SettingsPresenter = presenter.get()

    private var binding: FragmentSettingsBinding? = null
    private var adapter: SettingsAdapter? = null
    private var callbacks: Callbacks? = null
    private var module: String = "settings"

    private var user: User? = null
    private var company: CompanyDto? = null
    private var sections: List<Pair<String, UiSection>> = emptyList()

    /**
     * Holds the password block's texts, written by the subscription made in onCreate. clearChanges
     * replaces this object with a new one instead of emptying it.
     */
    private var changes = ProfileChanges()
    /**
     * Set by any edit: a password text, a property or an image. handleBackPressed sends changes
     * only while this is true, whereas onSave passes the flag itself to the presenter.
     */
    private var hasChanges = false

    private val passwordObservable = PasswordObservable()
    /**
     * Lives from onCreate to onDestroy, longer than any one view, so password texts kept in
     * changes outlast a recreated view.
     */
    private var passwordStateDisposable: Disposable? = null

    /**
     * The image fields on screen; a field's index is the request code of its photo editor.
     */
    private val imageFields = mutableListOf<Pair<BaseData?, String>>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A soft cast: a host that does not implement Callbacks leaves this null, and titles,
        // navigation, dialogs and the photo editor then do nothing.
        callbacks = context as? Callbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the argument is missing, or newInstance stored null, the module stays "settings".
        module = arguments?.getString(ARG_MODULE) ?: "settings"
        super.onCreate(savedInstanceState)
        // Each state replaces all four password values, and a type missing from state.texts
        // becomes null. For example, texts holding only EMAIL sets email and clears the three
        // passwords, and since texts is not empty, hasChanges becomes true. An empty map nulls all
        // four and leaves hasChanges as it was.
        passwordStateDisposable = passwordObservable.observeState().subscribe { state ->
            changes.email = state.texts[PasswordType.EMAIL]
            changes.oldPassword = state.texts[PasswordType.OLD_PASSWORD]
            changes.newPassword = state.texts[PasswordType.PASSWORD]
            changes.confirmPassword = state.texts[PasswordType.PASSWORD_CONFIRMATION]
            if (state.texts.isNotEmpty()) {
                hasChanges = true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Kept in a nullable field so onDestroyView can drop it; the ?. uses then do nothing until
        // a new view exists.
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is passed once for each role the adapter uses: SettingsInteraction for
        // bindElements, OnSaveListener for onSave and SettingsHost for linkOpener.
        adapter = SettingsAdapter(this, this, this)
        binding?.settingsList?.layoutManager = LinearLayoutManager(view.context)
        binding?.settingsList?.adapter = adapter
        // Every new view asks the presenter again for title, sections, user and company, instead
        // of showing what an earlier view held.
        reloadSettings()
    }

    override fun onDestroyView() {
        // Only the list's link to the adapter is cut here; the adapter field stays until the next
        // onViewCreated replaces it.
        binding?.settingsList?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposed here and not in onDestroyView, because the subscription belongs to the
        // fragment, made in onCreate.
        passwordStateDisposable?.dispose()
        super.onDestroy()
    }

    override fun onDetach() {
        callbacks = null
        super.onDetach()
    }

    /**
     * Results come back later through showTitle, showSections, showUser and showCompany.
     */
    fun reloadSettings() {
        settingsPresenter.loadTitle(module)
        settingsPresenter.loadSettingsSections(module)
        refreshContent()
    }

    /**
     * Reloads only the two records and keeps the sections already shown.
     */
    fun refreshContent() {
        settingsPresenter.loadUser()
        settingsPresenter.loadCompany()
    }

    fun clearChanges() {
        // A new ProfileChanges object instead of cleared fields, so an object already passed to
        // the presenter is left as it was.
        changes = ProfileChanges()
        hasChanges = false
    }

    /**
     * Leaving asks the presenter first: an unchanged screen closes, a changed one asks to discard.
     */
    fun handleBackPressed() {
        // With no edit, null goes to the presenter in place of changes; the records are sent
        // either way.
        settingsPresenter.validateAndSave(if (hasChanges) changes else null, user, company)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = data?.getStringExtra("file_path")
        // Only a successful result that carries a path and whose request code is an index of
        // imageFields is taken. With two image buttons, codes 0 and 1 are accepted and 2 is
        // ignored.
        if (resultCode == Activity.RESULT_OK && path != null && requestCode in imageFields.indices) {
            val (holder, key) = imageFields[requestCode]
            holder?.let {
                // Creates the map when the record has none and writes it back, so the path ends up
                // under the field's key in the record itself.
                val images = it.images ?: HashMap()
                images[key] = path
                it.images = images
                hasChanges = true
                // Rebinding makes each button read the record again, so the next tap opens the
                // editor on the new path.
                adapter?.notifyDataSetChanged()
            }
        }
    }

    // SettingsAdapter.SettingsInteraction

    override fun bindElements(sectionName: String?, parent: LinearLayout, elements: List<UiElement>) {
        // The container is emptied first, because every bind rebuilds all of the section's views
        // from scratch.
        parent.removeAllViews()
        val section = sections.firstOrNull { it.first == sectionName }?.second
        for (element in elements) {
            // The element's own holder wins over the section's. who == "company" sends the field
            // to the company record; anything else, including no holder at all, goes to the user.
            val holder = element.holder ?: section?.holder
            val target: BaseData? = if (holder?.who == "company") company else user
            // The key is the holder's first field name, falling back to the element id, and an
            // element with neither is skipped. For example, a holder with who "company" and field
            // ["name"] edits company.properties["name"].
            val key = holder?.field?.firstOrNull() ?: element.id ?: continue
            // An element whose id equals some PasswordType's type becomes a password field,
            // whatever its holder says, since this case is tested first.
            val passwordType = PasswordType.values().firstOrNull { it.type == element.id }
            val formElement = ElementAdapter(element).transform()
            val view: View = when {
                // It shares the fragment's mvpDelegate and the same passwordObservable whose state
                // the subscription in onCreate copies into changes.
                passwordType != null -> PasswordUiView(parent.context, formElement, mvpDelegate, passwordType, passwordObservable).apply {
                    if (passwordType == PasswordType.EMAIL) {
                        // Filled once attached: the text reaches the field's presenter, which the
                        // view binds on attach.
                        post { fillView(user?.email, null, null) }
                    }
                }
                holder?.where == "images" -> Button(parent.context).apply {
                    // The list's size before the add is this entry's index: the first button gets
                    // 0 and the second gets 1. That index goes to the editor and comes back as the
                    // request code.
                    val fieldId = imageFields.size
                    imageFields.add(Pair(target, key))
                    text = element.elementLabel ?: key
                    // The path is read when the button is tapped, so an image picked since binding
                    // is the one opened.
                    setOnClickListener { callbacks?.openPhotoEditor(target?.images?.get(key), fieldId) }
                }
                else -> TextInputElement(parent.context, formElement, null) { text, _, _ ->
                    target?.let {
                        val properties = it.properties ?: HashMap()
                        // The record is written only on a real change. With "Ann" stored, typing
                        // "Anna" differs, so it is stored and hasChanges is set; typing "Ann"
                        // again matches and changes nothing. A stored object or array reads as
                        // null, so any non-null text replaces it.
                        if (properties[key]?.takeIf { value -> value.isJsonPrimitive }?.asString != text) {
                            properties[key] = JsonPrimitive(text ?: "")
                            it.properties = properties
                            hasChanges = true
                        }
                    }
                }.apply {
                    // Shows the stored text, or passes null when the key is missing or holds a
                    // non-primitive value.
                    fillView(target?.properties?.get(key)?.takeIf { it.isJsonPrimitive }?.asString, null, null)
                }
            }
            parent.addView(view)
        }
    }

    // OnSaveListener

    override fun onSave() {
        // Unlike handleBackPressed, this always sends changes and leaves the presenter to check
        // hasChanges.
        settingsPresenter.onSaveRequested(changes, hasChanges, user, company)
    }

    // SettingsHost

    override fun linkOpener(): ActivityNavigator? = callbacks?.provideNavigator()

    // SettingsView

    override fun showSections(sections: List<Pair<String, UiSection>>) {
        this.sections = sections
        // New sections mean the adapter binds every button again, so imageFields restarts from
        // index 0.
        imageFields.clear()
        adapter?.setSections(sections)
    }

    override fun showTitle(title: String) {
        callbacks?.updateTitle(title)
    }

    override fun showUser(user: User) {
        this.user = user
        // Edits now go into this object, and the list is rebound so every field reads from it;
        // imageFields restarts because the buttons are bound again.
        imageFields.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun showCompany(company: CompanyDto) {
        this.company = company
        imageFields.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun showNoChanges() {
        Toast.makeText(requireContext(), R.string.no_changes, Toast.LENGTH_SHORT).show()
    }

    override fun showPasswordConfirmation() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_password_title)
            .setMessage(R.string.change_password_confirmation)
            .setPositiveButton(R.string.yes) { _, _ -> settingsPresenter.changePassword() }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    override fun showUnsavedChangesDialog() {
        callbacks?.showUnsavedChangesDialog()
    }

    override fun closeScreen() {
        callbacks?.closeScreen()
    }

    /**
     * The profile is saved: the changes are sent to the server by a sync, which reloads the screen.
     */
    override fun finish() {
        // Cleared before leaving, so a later back press on this fragment would send null changes.
        clearChanges()
        callbacks?.onNavigateBack()
    }

    override fun onSyncEvent(syncEvent: Result<Boolean>) {
        // Only a sync that finished successfully clears the edits; every event, whatever its type,
        // is still passed on to the host.
        if (syncEvent.syncEventType == ResultStatus.SUCCESS_FINISH) {
            clearChanges()
        }
        callbacks?.onSyncEvent(syncEvent)
    }

    companion object {
        private const val ARG_MODULE = "module_key"

        fun newInstance(moduleKey: String?): SettingsFragment = SettingsFragment().apply {
            // A null moduleKey is stored as null, and onCreate then falls back to "settings".
            arguments = Bundle().apply { putString(ARG_MODULE, moduleKey) }
        }
    }
}
