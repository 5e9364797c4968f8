/*
 * Shows device contacts in a dialog, narrows them as the user types, and hands the chosen contact
 * to the host activity before closing. Moxy gets the presenter from the injected provider.
 * onResume starts a load through the activity's ContentResolver, and each text change calls
 * presenter.search. The presenter replies through setContacts, enableSearch and disableSearch,
 * which update the adapter and the search field. The host activity must implement
 * OnContactClickListener, and presenterProvider must be set before Moxy asks for the presenter.
 */
package com.obretro.contracts.contacts.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R
import com.obretro.contracts.contacts.presenter.ContactsPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseDialogFragment
import unnamed.Contact
import unnamed.ContactsAdapter
import unnamed.ContactsView
import unnamed.DividerDecoration2
import unnamed.ErrorLogger
import unnamed.OnContactClickListener
import unnamed.ViewIds
import javax.inject.Provider

class ContactsFragment : BaseDialogFragment(), ContactsView, OnContactClickListener, TextWatcher {

    @InjectPresenter
    lateinit var presenter: ContactsPresenter

    /**
     * Reading this lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so it must be set before providePresenter runs.
     */
    lateinit var presenterProvider: Provider<ContactsPresenter>

    @ProvidePresenter
    fun providePresenter(): ContactsPresenter = presenterProvider.get()

    /**
     * The fragment is passed as the adapter's click listener, so a tapped row arrives at
     * onContactClick.
     */
    private val adapter by lazy {
        ContactsAdapter(this)
    }

    /**
     * The host activity, set in onAttach; it receives the selected contact.
     */
    private var listener: OnContactClickListener? = null

    companion object {

        /**
         * A dialog already registered under the "Contacts" tag is removed in the same transaction
         * as the new one is added, so only one stays on screen. An IllegalStateException from the
         * transaction is logged instead of propagated.
         */
        fun show(fragmentManager: FragmentManager) {
            try {
                val transaction = fragmentManager.beginTransaction()
                val prevDialog = fragmentManager.findFragmentByTag("Contacts")
                if (prevDialog != null) {
                    transaction.remove(prevDialog)
                }

                val fragment = createFragment()
                if (!fragment.isAdded) {
                    fragment.show(
                            transaction
                                    .addToBackStack(null)
                                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out),
                            "Contacts"
                    )
                }
            } catch (e: IllegalStateException) {
                ErrorLogger.logException(e)
            }
        }

        private fun createFragment() = ContactsFragment()

    }

    /**
     * Only the back key is consumed and closes the dialog. Other keys return false so the dialog
     * handles them as usual.
     */
    private fun dismissOnBack(dialog: Dialog, di: DialogInterface, i: Int, event: KeyEvent) : Boolean {
        return if (i == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss()
            true
        } else {
            false
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A null activity casts to null without error. An activity that does not implement the
            // interface fails here with a ClassCastException carrying a fixed message.
            listener = activity as OnContactClickListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement IOnClickContact")
        }
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val dialog = super.onCreateDialog(bundle)
        dialog.setOnKeyListener { di, i, event ->
            dismissOnBack(dialog, di, i, event)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contacts, group, false)
    }

    /**
     * Removing the listeners added in onViewCreated means the destroyed view no longer holds or
     * calls this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view?.run {
            findViewById<ImageButton>(ViewIds.closeButton)?.setOnClickListener(null)
            findViewById<EditText>(ViewIds.searchEditText)?.removeTextChangedListener(this@ContactsFragment)
            findViewById<ImageButton>(ViewIds.actionButton)?.setOnClickListener(null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning to the dialog picks up contact changes. Nothing
        // happens when no activity is attached.
        activity?.contentResolver?.let{presenter.loadContacts(it)}
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null) {
            // Big tablets size the width to the content, while other devices fill the width.
            // Height always fills the screen, and the transparent window background leaves only
            // the inflated layout visible.
            val width = if (resources.getBoolean(R.bool.big_tablet))
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.setLayout(width, height)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val recyclerView = view.findViewById<RecyclerView>(ViewIds.contactsRecyclerView)
        with(recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            addItemDecoration(DividerDecoration2())
            // The qualified name is needed because inside with(recyclerView) a bare adapter would
            // mean the RecyclerView's own property.
            adapter = this@ContactsFragment.adapter
        }

        view.findViewById<ImageButton>(ViewIds.closeButton).setOnClickListener {onCloseClick(it)}
        view.findViewById<TextView>(ViewIds.titleTextView).setText(R.string.contact_dialog_select_contact)
        val editText = view.findViewById<EditText>(ViewIds.searchEditText)
        editText.setHint(R.string.contact_dialog_search_hint_tap_here_to_search_for_contact)
        // The fragment is its own TextWatcher, and only onTextChanged does anything.
        editText.addTextChangedListener(this)
    }

    override fun setContacts(contacts: List<Contact>) {
        adapter.updateContacts(contacts)
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

    override fun disableSearch() {
        // The view is null before onCreateView and after onDestroyView, and then the call does
        // nothing.
        view?.findViewById<EditText>(ViewIds.searchEditText)?.isEnabled = false
    }

    override fun onContactClick(contact: Contact) {
        listener?.onContactClick(contact)
        // The host gets the contact first, and only then does the dialog close.
        dismiss()
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // Each keystroke makes the presenter filter the whole cached list again.
        sequence?.toString()?.let{presenter.search(it)}
    }

    override fun enableSearch() {
        view?.findViewById<EditText>(ViewIds.searchEditText)?.isEnabled = true
    }

}
