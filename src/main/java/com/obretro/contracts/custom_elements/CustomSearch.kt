/*
 * A form element that shows a tappable search field and, on demand, a full-width dialog anchored
 * to the top that lists record groups under a debounced search box. No search runs here: typed
 * text, clears and refreshes go out through the InteractionListener's onSearchChanged, and results
 * come back through setData. setData filters the groups and passes them to showRecords, which
 * builds or reuses the dialog and fills the adapter. The presenter comes from the injected
 * provider via Moxy, and this view's delegate is parented to the caller's delegate under the
 * element id. setInteraction must be called before the field or the open button is tapped.
 */
package com.obretro.contracts.custom_elements

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.custom_elements.search.SearchPresenter
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.entities.DataListGroupEnum
import java.util.concurrent.TimeUnit
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.CollectionUtils
import unnamed.CustomSearchBinding
import unnamed.DataListElement
import unnamed.DataListGroupNameAware
import unnamed.DebouncedClickListener
import unnamed.RecordGroupAdapter
import unnamed.RecordsDialogBinding
import unnamed.RecyclerDividerDecoration
import unnamed.hideView
import unnamed.inflater
import unnamed.showView
import io.reactivex.Observable
import javax.inject.Provider

class CustomSearch(
    context: Context,
    element: FormElement?,
    private val parentDelegate: MvpDelegate<*>,
    sectionInteractionListener: FormElementView.SectionInteraction?
) : FormElementView<Any>(context, element, sectionInteractionListener),
    MvpDelegateHolder, DataListElement, DataListGroupNameAware {
    
    /**
     * Null when no dialog is built, and cleared on dismiss or cancel so that the next createDialog
     * builds a fresh one.
     */
    private var dialog: Dialog? = null
    /**
     * Replaced on each dialog build, and the text watcher reads whichever binding is current when
     * it fires.
     */
    private lateinit var dialogBinding: RecordsDialogBinding
    private val binding = CustomSearchBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created only in showRecords when records arrive and none exists yet. A null value also tells
     * createDialog to drop a dialog that is still kept.
     */
    private var adapter: RecordGroupAdapter? = null
    private var ownDelegate: MvpDelegate<CustomSearch>? = null
    
    private var interaction2: InteractionListener? = null

    @InjectPresenter
    lateinit var presenter: SearchPresenter
    /**
     * Filled by the Android injector in onAttachedToWindow, and read by createPresenter.
     */
    lateinit var presenterProvider: Provider<SearchPresenter>

    /**
     * Set when the user taps the search field so the next setData opens the dialog even when its
     * filtered list is empty. refreshRecords clears it.
     */
    private var forceReload: Boolean = false

    init {
        // Only the customers data list group shows the open button.
        if (data?.dataListGroupId == DataListGroupEnum.CUSTOMERS.id) {
            binding.openButton.visibility = View.VISIBLE
        }
        binding.openButton.setOnClickListener {
            interaction2!!.onOpenRequested()
        }
        label?.let {
            if (it.isNotEmpty()) binding.searchField.setHint(it)
        }
        binding.searchField.setOnClickListener {
            forceReload = true
            interaction2!!.onSearchOpened()
        }
    }

    fun setInteraction(interaction: InteractionListener?) {
        interaction2 = interaction
    }

    /**
     * A dialog that is still held after its adapter was cleared is discarded and built again
     * below.
     */
    private fun createDialog() {
        if (dialog != null && adapter == null) {
            // recreate the dialog
            dialog = null
        }
        if (dialog == null) {
            dialog = Dialog(context, R.style.CustomSearchDialogTheme).also {
                dialogBinding = RecordsDialogBinding.inflate(it.context.inflater())
                it.setContentView(dialogBinding.root)
                it.window?.let { w ->
                    val params = WindowManager.LayoutParams()
                    w.attributes?.let { params.copyFrom(it) }
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    w.attributes = params
                    w.setGravity(Gravity.TOP)
                    w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                }
                it.setCanceledOnTouchOutside(true)
                dialogBinding.searchCrossButton.setOnClickListener {
                    dialogBinding.searchEditText.setText("")
                    interaction2?.onSearchChanged(
                        data?.dataListGroupId,
                        dialogBinding.searchEditText.text.toString().ifEmpty { null })
                }
                // The presenter looks up the group name, and the result comes back through
                // setDataListGroupName to label the add button and the hint.
                data?.dataListGroupId?.let { id -> presenter.loadGroupName(id) }
                dialogBinding.addNewCustomer.root.setOnClickListener(
                    DebouncedClickListener {
                        if (data?.dataListGroupId != null) {
                            interaction2?.onAddNewCustomer(data!!.dataListGroupId)
                            if (dialog?.isShowing == true) {
                                dialog?.dismiss()
                            }
                            interaction2?.onDismissed()
                        }
                    }
                )
                // Each dialog build subscribes again to the shared lazy observable; every
                // subscription adds its own watcher to the current dialogBinding.searchEditText.
                val disposable = searchTextChangeObservable.subscribe {
                    // post runs the update on the view's UI thread, because debounce delivers
                    // values on a timer thread.
                    post {
                        if (data != null) {
                            interaction2?.onSearchChanged(
                                data?.dataListGroupId,
                                dialogBinding.searchEditText.text.toString().ifEmpty { null }
                            )
                        }
                    }
                }
                // Cancel and dismiss share this cleanup; the adapter and dialog are cleared so the
                // next createDialog rebuilds the dialog, and the text subscription is disposed so an
                // old dialog stops emitting searches.
                val dismissListener = {
                    adapter = null
                    if (dialog === it) dialog = null
                    interaction2?.onDismissed()
                    disposable.dispose()
                }
                it.setOnCancelListener { dismissListener() }
                it.setOnDismissListener { dismissListener() }
            }
        }
    }

    // Text typed into the dialog's search field, debounced by DEBOUNCE_MILLIS
    private val searchTextChangeObservable by lazy {
        // Each subscription runs this block and attaches a new watcher to the edit text of the
        // binding current at that moment. debounce lets a value through only after 500 ms without
        // typing, and distinctUntilChanged then drops a repeat: if "ab" has been sent, and "a" and
        // then "ab" are typed within 500 ms, the resulting "ab" is not sent again.
        Observable.create<String> { emitter ->
            val watcher = object : TextWatcher {
                
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                
                override fun afterTextChanged(edit: Editable) {
                    val isTextFieldEmpty = TextUtils.isEmpty(edit.toString())
                    // The search icon and the clear button swap, so exactly one of them shows for
                    // a given text.
                    dialogBinding.searchIcon.visibility = if (isTextFieldEmpty) View.VISIBLE else View.GONE
                    dialogBinding.searchCrossButton.visibility = if (TextUtils.isEmpty(edit.toString())) View.GONE else View.VISIBLE
                    emitter.onNext(edit.toString())
                }
            }
            dialogBinding.searchEditText.addTextChangedListener(watcher)
        }
                .debounce(DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
    }

    /**
     * Returns false without a layout manager or adapter. With an empty list itemCount.dec() is -1,
     * so even a "no position" result of -1 counts as the last item being visible.
     */
    private fun isLastItemVisible(recyclerView: RecyclerView): Boolean {
        val layoutManager = (recyclerView.layoutManager as LinearLayoutManager?) ?: return false
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        val adapter = recyclerView.adapter ?: return false
        val itemCount = adapter.itemCount
        return lastVisibleItemPosition >= itemCount.dec()
    }

    /**
     * With non-null records it fills the list. With null records it opens the dialog and asks the
     * listener for an unfiltered search.
     */
    private fun showRecords(context: Context, records: Pair<List<String>, List<RecordGroup>>?) {
        interaction2?.onAttached(this)
        // Only the first non-null records create the adapter; later calls reuse it, so field names
        // passed later are not handed to it.
        if (records != null && adapter == null) {
            adapter = RecordGroupAdapter(records.first, object : RecordGroupAdapter.Listener {
                override fun onGroupSelected(recordsGroup: RecordGroup) {
                    interaction2?.onRecordSelected(recordsGroup)
                }
                override fun onGroupRemoved(groupId: Long?) {
                    archive(groupId!!)
                }
                fun archive(groupId: Long) {
                    presenter.archiveGroup(groupId)
                }
                override fun onDone() {
                    dismissDialog()
                }
            })
        }
        createDialog()
        dialogBinding.recordsRecycler.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(context)
            // Each call adds another scroll listener to the same list; the divider is added once.
            if (itemDecorationCount == 0) addItemDecoration(RecyclerDividerDecoration())
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val chevron = dialogBinding.chevronButton
                    // The chevron offers a jump to the end and is hidden once the bottom is
                    // reached.
                    if (isLastItemVisible(recyclerView)) chevron.hideView()
                    else chevron.showView()
                }
            })
        }
        dialogBinding.chevronButton.setOnClickListener(DebouncedClickListener {
            adapter?.let {
                if (it.itemCount > 0) {
                    // For a list of 10 items, this scrolls to position 9.
                    dialogBinding.recordsRecycler.scrollToPosition(it.itemCount.dec())
                }
            }
        })
        if (records != null) {
            dialogBinding.recordsRecycler.adapter = adapter
            adapter?.submitList(records.second)
        } else if (data != null) {
            interaction2?.onSearchChanged(data?.dataListGroupId, null)
        }
        // Shows a dialog that is built but hidden; a null dialog gives null rather than false, so
        // nothing happens.
        if (dialog?.isShowing == false) dialog?.show()
    }

    /**
     * Does nothing when no dialog exists.
     */
    private fun dismissDialog() {
        dialog?.let {
            it.dismiss()
            interaction2?.onDismissed()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Injection runs before the delegate's onCreate so that presenterProvider is set when Moxy
        // calls createPresenter.
        WeWorkTogetherApplication.instance.androidInjector()?.inject(this)
        mvpDelegate.onCreate()
        mvpDelegate.onAttach()
    }

    override fun onDetachedFromWindow() {
        mvpDelegate.onSaveInstanceState()
        mvpDelegate.onDetach()
        super.onDetachedFromWindow()
    }

    /**
     * Created once and cached. The tag is the element id as text, which is "null" when data or its
     * id is null.
     */
    override fun getMvpDelegate(): MvpDelegate<CustomSearch> {
        ownDelegate?.let { return it }
        val delegate = MvpDelegate(this)
        ownDelegate = delegate
        delegate.setParentDelegate(parentDelegate, data?.id.toString())
        return delegate
    }

    override fun setContentDescription(contDesc: String?) {
        binding.searchField.contentDescription = contDesc
    }

    override fun setData(records: Pair<List<String>, List<RecordGroup>>?) {
        // Pair.first is the field names to check, second is the groups to filter.
        val fields = records?.first
        val allGroups = records?.second
        // Nothing is filtered or shown unless both the field names and the groups are present.
        if (allGroups != null && fields != null) {
            // keep the groups that have a non-blank value for at least one of the fields
            val filtered = mutableListOf<RecordGroup>()
            for (group in allGroups) {
                // Groups that are null or hold no data cannot match any field.
                if (group == null || CollectionUtils.isEmpty(group.data)) continue
                for (field in fields) {
                    if (group.data?.containsKey(field) == true) {
                        // With fields ["name", "code"] and data {name: "  ", code: "7"}, name
                        // trims to empty and is skipped, code matches, and the group is kept once.
                        val value = group.data?.get(field)?.trim()
                        if (value != null && !TextUtils.isEmpty(value)) {
                            filtered.add(group)
                            break
                        }
                    }
                }
            }
            // With no field names, nothing is shown or updated.
            if (!fields.isEmpty()) {
                // After a tap on the field, or when matches exist, the dialog is shown or
                // refreshed. Otherwise only an existing list is updated, so an empty result does
                // not reopen a closed dialog.
                if (forceReload || !CollectionUtils.isEmpty(filtered)) {
                    showRecords(context, Pair(fields, filtered))
                } else {
                    adapter?.submitList(filtered)
                }
            }
        }
        // The binding exists only after a dialog has been built. Results re-enable the search
        // field and hide the spinner.
        if (this::dialogBinding.isInitialized) {
            dialogBinding.searchEditText.isEnabled = true
            dialogBinding.searchProgress.visibility = View.INVISIBLE
        }
    }

    override fun setDataListGroupName(name: String?) {
        val groupBinding = dialogBinding
        // The labels change only while the dialog is on screen.
        if (dialog?.isShowing == true) {
            groupBinding.addNewCustomer.root.context.let {
                groupBinding.addNewCustomer.addNewText.text = it.getString(R.string.add_new_btn, name)
                groupBinding.searchEditText.hint = it.getString(R.string.search_view_records, name)
            }
        }
    }

    override fun refreshSearch() {
        // Repeats the search with the dialog's current text, sent as null when that text is empty.
        val searchText = dialogBinding.searchEditText.text?.toString()?.ifEmpty { null }
        interaction2?.onSearchChanged(
            data?.dataListGroupId,
            searchText
        )
    }

    /**
     * Reloads without a filter and clears forceReload, so later empty results no longer force the
     * dialog open.
     */
    fun refreshRecords() {
        if (data?.dataListGroupId != null) {
            interaction2?.onSearchChanged(data!!.dataListGroupId, null)
            forceReload = false
        }
    }

    /**
     * Moxy calls this through the binder's providePresenter.
     */
    @ProvidePresenter
    fun createPresenter(): SearchPresenter {
        return presenterProvider.get()
    }

    /**
     * Passing no records makes showRecords request a fresh unfiltered search when data exists.
     */
    fun showDialog(context: Context) {
        showRecords(context, null)
    }

    interface InteractionListener {
        fun onDismissed()

        fun onAddNewCustomer(selectedGroupId: Long?)

        fun onRecordSelected(recordsGroup: RecordGroup)

        fun onOpenRequested()

        fun onSearchOpened()

        fun onAttached(search: CustomSearch)

        fun onSearchChanged(selectedGroupId: Long?, value: String?)
    }

    companion object {
        /**
         * Quiet period, in milliseconds, before typed text is sent as a search.
         */
        private val DEBOUNCE_MILLIS = 500L
    }

}
