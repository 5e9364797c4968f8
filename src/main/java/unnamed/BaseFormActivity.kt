/*
 * Keeps which form is being filled as an id and a version, both -1 until set, across recreation
 * through onSaveInstanceState and onCreate. Forwards contact clicks to the one callback last
 * registered.
 */
package unnamed

import android.os.Bundle

/**
 * Base of the certificate form screen: it keeps the form (id and version) being filled across
 * recreation and hands a contact picked in the contacts dialog (opened by ContactsActivity) to the
 * registered callback.
 */
abstract class BaseFormActivity : ContactsActivity(), OnContactClickListener {

    /**
     * -1 means no form is chosen yet; a fresh start keeps -1 until setCurrentFormId is called.
     */
    private var formId = -1L
    private var formVersion = -1
    private var contactCallback: ContactCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored only after super.onCreate returns, so code run inside super.onCreate still sees
        // -1. With no saved state, both values stay -1.
        if (savedInstanceState != null) {
            formId = savedInstanceState.getLong(KEY_FORM_ID, -1L)
            formVersion = savedInstanceState.getInt(KEY_FORM_VERSION, -1)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_FORM_ID, formId)
        outState.putInt(KEY_FORM_VERSION, formVersion)
    }

    fun currentFormId(): Long = formId

    fun currentFormVersion(): Int = formVersion

    fun setCurrentFormId(formId: Long) {
        this.formId = formId
    }

    fun setCurrentFormVersion(formVersion: Int) {
        this.formVersion = formVersion
    }

    fun getActivityNavigator(): ActivityNavigator = activityNavigator()

    fun registerCallbacks(callbacks: ContactCallback) {
        // Replaces any earlier callback, so only one receives contacts.
        contactCallback = callbacks
    }

    override fun onContactClick(contact: Contact) {
        // A contact picked before any callback is registered is dropped.
        contactCallback?.onContact(contact)
    }

    /**
     * Ends the editing of the focused field, so that its value is handed on before the screen
     * pauses.
     */
    fun onBeforePause() {
        currentFocus?.clearFocus()
    }

    /**
     * The form screen shows what it holds in memory; a finished sync needs no reload here.
     */
    override fun onSyncRequested() {}

    private companion object {
        const val KEY_FORM_ID = "base_form_id"
        const val KEY_FORM_VERSION = "base_form_version"
    }
}
