/*
 * Hosts a forms list as two FormsFragment instances in one container: one is password-protected
 * and starts hidden, and the other is shown. Tapping the eye button swaps them with a fade. Search
 * text goes to FormsScreenPresenter, which debounces it and calls back filterForms and the methods
 * that toggle the search icon and clear button. A form picked in a fragment is kept and downloaded
 * through FormDownloaderPresenter when a sync is requested, and each FormDto shown afterwards is
 * pushed to both fragments.
 */
package com.obretro.contracts.forms

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.obretro.R
import com.obretro.contracts.base.syncable.SyncableMvpActivity
import com.obretro.contracts.forms.contracts.form_downloader_contract.FormDownloaderPresenter
import com.obretro.data.remote.dto.form.FormDto
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.FormDownloaderView
import unnamed.FormsScreenBinding
import unnamed.FormsScreenView
import unnamed.Result
import unnamed.ViewUtils
import javax.inject.Provider

class FormsScreenActivity() : SyncableMvpActivity(), FormsScreenView, FormsFragment.Listener, FormDownloaderView {
	/**
	 * True while the password-protected fragment is the one on screen; it starts false to match
	 * addFragments, which hides that fragment.
	 */
	private var passwordVisible = false
	private var visibleFragment: FormsFragment? = null
	private var hiddenFragment: FormsFragment? = null
	private lateinit var binding: FormsScreenBinding
	/**
	 * Held in a field so removeListeners can detach the same instance that setupSearch attached.
	 */
	private val searchWatcher = object : TextWatcher {
		override fun afterTextChanged(s: Editable) {}

		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
			// The trim drops leading and trailing characters at or below a space, so "  abc "
			// reaches the presenter as "abc".
			this@FormsScreenActivity.formsScreenPresenter.search(s.toString().trim { it <= ' ' })
		}
	}

	lateinit var formDownloaderPresenterProvider: Provider<FormDownloaderPresenter>

	lateinit var presenterFormScreenProvider: Provider<FormsScreenPresenter>

	@InjectPresenter
	lateinit var formsScreenPresenter: FormsScreenPresenter

	@InjectPresenter
	lateinit var formDownloaderPresenter: FormDownloaderPresenter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = FormsScreenBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setSupportActionBar(binding.toolbarLayout.toolbar)
		observeSyncWork(this)
		registerListeners()
		setupSearch()
		// On first creation both fragments are built; after recreation the FragmentManager has
		// already restored them, so only the references are looked up by the tags addFragments
		// used.
		if (savedInstanceState == null) {
			addFragments()
		} else {
			hiddenFragment = supportFragmentManager.findFragmentByTag("hidden_tag") as FormsFragment?
			visibleFragment = supportFragmentManager.findFragmentByTag("visible_tag") as FormsFragment?
		}
	}

	@ProvidePresenter
	fun provideFormsScreenPresenter(): FormsScreenPresenter {
		return presenterFormScreenProvider.get()
	}

	@ProvidePresenter
	fun provideFormDownloaderPresenter(): FormDownloaderPresenter {
		return formDownloaderPresenterProvider.get()
	}

	private fun addFragments() {
		val fm: FragmentManager = supportFragmentManager
		val transaction: FragmentTransaction = fm.beginTransaction()
		hiddenFragment = createFragment(true)
		visibleFragment = createFragment(false)
		// The password-protected fragment is added and hidden in the same transaction, so only the
		// unprotected list is displayed at first.
		transaction.add(R.id.forms_container, hiddenFragment!!, "hidden_tag")
		transaction.hide(hiddenFragment!!)
		transaction.add(R.id.forms_container, visibleFragment!!, "visible_tag")
		transaction.commit()
	}

	/**
	 * Also stores the new instance in the matching field, so the field is set even before
	 * addFragments assigns the return value.
	 */
	private fun createFragment(isPasswordProtected: Boolean): FormsFragment {
		return FormsFragment.newInstance(isPasswordProtected).apply {
			if(isPasswordProtected) {
				hiddenFragment = this
			} else {
				visibleFragment = this
			}
		}
	}

	private fun registerListeners() {
		binding.content.eyeButton.setOnClickListener {
			onPasswordVisibilityClick(it)
		}
		binding.content.searchBar.clearButton.setOnClickListener {
			onClearSearchClick(it)
		}
	}

	private fun removeListeners() {
		binding.content.eyeButton.setOnClickListener(null)
		binding.content.searchBar.searchInput.removeTextChangedListener(searchWatcher)
		binding.content.searchBar.clearButton.setOnClickListener(null)
	}

	private fun setupSearch() {
		binding.content.searchBar.searchInput.hint = getString(R.string.new_certificates_search_hint)
		binding.content.searchBar.searchInput.addTextChangedListener(searchWatcher)
	}

	private fun onPasswordVisibilityClick(view: View?) {
		if(passwordVisible) {
			passwordVisible = false
			binding.content.eyeButton.setImageResource(R.drawable.ic_eye_slash_hide)
		} else {
			passwordVisible = true
			binding.content.eyeButton.setImageResource(R.drawable.ic_eye_hide)
		}
		// With passwordVisible now true this hides visibleFragment and shows hiddenFragment; with
		// false it does the reverse.
		switchFragments(passwordVisible)
		hideKeyboard()
	}

	/**
	 * Both fragments are filtered, including the hidden one, so the list that appears after a
	 * switch already matches the query.
	 */
	override fun filterForms(txt: String) {
		visibleFragment?.filter(txt)
		hiddenFragment?.filter(txt)
	}

	private fun onClearSearchClick(view: View) {
		// Setting empty text fires searchWatcher, so the presenter receives an empty query and
		// restores the empty state.
		binding.content.searchBar.searchInput.setText("")
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		// Inflate the menu; this adds items to the action bar if it is present.
		menuInflater.inflate(R.menu.menu_forms, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when(item.itemId) {
			// Both the menu's own home item and the toolbar's up button close the screen; only the
			// former hides the keyboard first.
			R.id.home -> {
				hideKeyboard()
				finish()
				true
			}
			android.R.id.home -> {
				finish()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	override fun <T> showItem(data: T) {
		super.showItem(data)
		// A downloaded form is handed to both fragments so either one shows current data when it
		// becomes visible.
		if(data is FormDto) {
			hiddenFragment?.updateForm(data)
			visibleFragment?.updateForm(data)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Runs after the superclass teardown and undoes both registerListeners and setupSearch.
		removeListeners()
	}

	private fun switchFragments(passwordProtected: Boolean) {
		val fm: FragmentManager = supportFragmentManager
		val transaction: FragmentTransaction = fm.beginTransaction()
		transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
		hideFragment(!passwordProtected, transaction)
		showFragment(passwordProtected, transaction)
		transaction.commit()
	}

	private fun showFragment(password: Boolean, transaction: FragmentTransaction) {
		var fragment: FormsFragment? = if(password) hiddenFragment else visibleFragment
		// A fragment not yet added to the FragmentManager is left out of the transaction.
		if(fragment!!.isAdded) {
			transaction.show(fragment)
		}
	}

	private fun hideFragment(password: Boolean, transaction: FragmentTransaction) {
		var fragment = if(password) hiddenFragment else visibleFragment
		if(fragment!!.isAdded) {
			transaction.hide(fragment!!)
		}
	}

	/**
	 * The search icon marks an empty query, while the clear button is shown only when there is
	 * text to clear.
	 */
	override fun showEmptyState() {
		ViewUtils.show(binding.content.searchBar.searchIcon)
	}

	override fun hideEmptyState() {
		ViewUtils.hide(binding.content.searchBar.searchIcon)
	}

	override fun showResults() {
		ViewUtils.show(binding.content.searchBar.clearButton)
	}

	override fun hideResults() {
		ViewUtils.hide(binding.content.searchBar.clearButton)
	}

	/**
	 * -1 means no form picked; onSyncRequested loads nothing while the id is -1.
	 */
	private var selectedFormId: Long = -1L
	private var selectedFormType: Int = 1
	/**
	 * The id and type are kept for onSyncRequested, which may run later than this call.
	 */
	override fun onFormSelected(id: Long, type: Int) {
		this.selectedFormId = id
		this.selectedFormType = type
		stopSyncing()
	}

	// Loads the form picked in onFormSelected, if any, once the connection is checked
	override fun onSyncRequested() {
		if (selectedFormId != -1L) {
			formDownloaderPresenter.download(selectedFormId, selectedFormType)
		}
	}

	override fun downloadForm(id: Long, type: Int) {
		formDownloaderPresenter.download(id, type)
	}

	/**
	 * Sync results are forwarded to the presenter held by SyncableMvpActivity.
	 */
	override fun onSyncEvent(syncEvent: Result<FormDto>) {
		syncablePresenter.dispatchSyncEvent(syncEvent)
	}

	override fun onBackPressed() {
		finish()
	}

	companion object
}
