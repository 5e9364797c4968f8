/*
 * Shows a lookup form element: a read-only field with the chosen record lookups, a label and a
 * clear button, plus a Moxy presenter that loads the element's data list default.
 * onAttachedToWindow injects dependencies, creates and attaches the MVP delegate, wires the
 * clicks, styles the field and then asks the presenter for the default. setDataListDefaults stores
 * that default, and setLookups forwards lookups with it to the LookupsInteraction listener. That
 * listener also receives clear requests and requests to open a selection target. setLabel and
 * appendLookups bring lookups back into the text, and onDetachedFromWindow removes the listeners
 * and detaches the delegate.
 */
package com.obretro.contracts.custom_elements

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Scroller
import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.custom_elements.lookup.LookupElementPresenter
import com.obretro.data.remote.dto.data_list_defaults.DataListDefault
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.dto.records_lookups.RecordLookup
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.CollectionUtils
import unnamed.CustomLookupBinding
import unnamed.DataListDefaultsView
import unnamed.KeyboardUtils
import unnamed.LookupTarget
import unnamed.StringUtils
import java.util.Objects
import javax.inject.Inject
import javax.inject.Provider

class CustomLookup(
    context: Context,
    element: FormElement?,
    sectionInteraction: FormElementView.SectionInteraction?,
    private var parentDelegate: MvpDelegate<*>?
): FormElementView<String>(context, element, sectionInteraction),
    DataListDefaultsView , MvpDelegateHolder {

    /**
     * Null until setDataListDefaults runs; it is passed along in onLookupsChanged.
     */
    private var dataListDefault: DataListDefault? = null
    /**
     * Created on first use in getMvpDelegate and reused after that.
     */
    private var mvpDelegate: MvpDelegate<CustomLookup>? = null

    @InjectPresenter
    lateinit var presenter: LookupElementPresenter

    /**
     * Filled by the injection in onAttachedToWindow; reading it before that throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var presenterProvider: Provider<LookupElementPresenter>

    @ProvidePresenter
    fun createPresenter(): LookupElementPresenter {
        return presenterProvider.get()
    }

    private val binding = CustomLookupBinding.inflate (
        LayoutInflater.from(context), this, true)

    interface LookupsInteraction {
        fun onLookupsChanged(id: Long, dataListDefaults: DataListDefault?,
                             lookups: ArrayList<RecordLookup>, localGroupId: Long?)
        fun openLookupTarget(lookupTarget: LookupTarget)
        fun onClearRequested(id: Long, dataListDefaultId: Long)
    }

    private var interactionListener: LookupsInteraction? = null

    fun setILookupsInteraction(interaction: LookupsInteraction?) {
        interactionListener = interaction
    }

    /**
     * Joins each lookup's data with ", ": data "A" and "B" give "A, B", and a null or empty list
     * gives "".
     */
    private fun formatData(lookups: List<RecordLookup>?): String {
        val builder = StringBuilder("")
        if (lookups != null) {
            for (i in lookups.indices) {
                val lookup = lookups[i]
                if (i == 0) {
                    builder.append(lookup.data)
                } else {
                    builder.append(",").append(" ").append(lookup.data)
                }
            }
        }
        return builder.toString()
    }

    /**
     * With titles, each item uses its title, or its data when the title is empty: (title "", data
     * "7") and (title "Bob", data "8") give "7, Bob".
     */
    private fun formatLookups(lookups: List<RecordLookup>?, withTitles: Boolean): String {
        val builder = StringBuilder("")
        if (lookups != null) {
            for (i in lookups.indices) {
                val lookup = lookups[i]
                if (i == 0) {
                    if (withTitles) {
                        builder.append(
                            if (TextUtils.isEmpty(lookup.title)) lookup.data
                            else lookup.title
                        )
                    } else {
                        builder.append(lookup.data)
                    }
                } else {
                    val foo = if (withTitles) {
                        if (TextUtils.isEmpty(lookup.title)) {
                            lookup.data
                        } else lookup.title
                    } else {
                        lookup.data
                    }
                    builder.append(",").append(" ").append(foo)
                }
            }
        }
        return builder.toString()
    }

    private fun formatTitles(lookups: List<RecordLookup>?): String {
        return formatLookups(lookups, true)
    }

    /**
     * text is also what label returns, so this changes the element's label as well.
     */
    override fun setDisplayText(displayText: String?) {
        text = displayText
    }

    /**
     * Fills the visible field with titles, while setLabel stores the data values in text.
     */
    fun updateTextFromLookups(lookups: List<RecordLookup>) {
        if (!CollectionUtils.isEmpty(lookups)) {
            binding.lookupView.setText(formatTitles(lookups))
        } else {
            binding.lookupView.setText("")
        }
    }


    override fun enable() {
        super.enable()
        if (!binding.lookupView.isEnabled) {
            binding.lookupView.isEnabled = true
            binding.clearButton.isEnabled = true
        }
    }

    override fun fillView(displayText: String?, localGroupId: Long?, serverGroupId: Long?,
                          isDeleted: Boolean?)
    {
        // Afterwards the stored text and the visible field hold the same string.
        super.fillView(displayText, localGroupId, serverGroupId, isDeleted)
        setDisplayText(displayText)
        binding.lookupView.text = displayText
    }

    /**
     * Two lookups are equal when their elements have the same id, two null ids included; hashCode
     * hashes that same id, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as CustomLookup
        return data?.id == that.data?.id
    }

    /**
     * The lookups' data are appended to the field's text, an empty field included.
     */
    fun appendLookups(recordLookups: List<RecordLookup?>) {
        var text = binding.lookupView.text.toString()
        for (lookup in recordLookups) {
            // Null lookups and lookups with empty data are skipped.
            if (lookup != null && !TextUtils.isEmpty(lookup.data)) {
                text = StringUtils.append(text, lookup.data)
            }
        }
        binding.lookupView.text = text
    }

    override val label: String?
        get() = text

    /**
     * Setting dedicated parent/child scope: the delegate is created once
     * and attached to the parent delegate under this element's id.
     *
     * @return MvpDelegate instance
     */
    override fun getMvpDelegate(): MvpDelegate<CustomLookup> {
        mvpDelegate?.let {
            return it
        }
        mvpDelegate = MvpDelegate(this)
        // Children are kept apart under the element id given as text; without an element the key
        // is the string "null".
        mvpDelegate!!.setParentDelegate(parentDelegate, java.lang.String.valueOf(data?.id))
        return mvpDelegate!!
    }

    override fun hashCode(): Int {
        return Objects.hash(data?.id)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Must run before the delegate's onCreate, because creating the presenter reads
        // presenterProvider.
        WeWorkTogetherApplication.instance.androidInjector()?.inject(this)

        // onCreate comes before onAttach, and onDetachedFromWindow undoes them in reverse with
        // onSaveInstanceState and onDetach.
        getMvpDelegate().onCreate()
        getMvpDelegate().onAttach()

        binding.clearButton.setOnClickListener {
            onClearClicked()
        }
        binding.lookupView.setOnClickListener {
            onLookupClicked()
        }
        // The field never takes focus, so the first tap goes straight to the click listener.
        binding.lookupView.isFocusable = false
        binding.lookupView.isFocusableInTouchMode = false
        data?.let { formElement ->
            super.label.let {
                if (!TextUtils.isEmpty(it)) {
                    binding.labelView.text = it
                } else {
                    binding.labelView.text = ""
                }
                setContentDescription(it)
            }
            formElement.dataListGroupId?.let {
                binding.lookupView.id = it.toLong().toInt()
            }
        }
        binding.lookupView.setScroller(Scroller(WeWorkTogetherApplication.instance))
        binding.lookupView.isVerticalScrollBarEnabled = true
        binding.lookupView.setMinLines(1)
        binding.lookupView.setMaxLines(1000)

        // Runs last, once onCreate has bound the presenter.
        data?.dataListDefaultId?.let { dataListDefaultId ->
            presenter.loadDataListDefault(dataListDefaultId.toLong())
        }
    }

    private fun onClearClicked() {
        if (interactionListener != null && data != null) {
            // A clear is only requested when a listener, an element and a dataListDefaultId all
            // exist; the field itself is not emptied here.
            data?.dataListDefaultId?.let { dataListDefaultId ->
                interactionListener?.onClearRequested(data!!.id, dataListDefaultId.toLong())
            }
        }
    }

    private fun onLookupClicked() {
        val activity = context
        if (activity is Activity) {
            KeyboardUtils.hide(activity)
        }
        // On an archived record a tap only hides the keyboard.
        if (!isRecordArchived) {
            interactionListener?.let { interactionListener ->
                // field type 21 opens the lookup in multi-selection mode
                val target = if (data?.rules?.fieldType == 21) {
                    LookupTarget.MULTI_SELECTION
                } else LookupTarget.SINGLE_SELECTION
                interactionListener.openLookupTarget(target)
            }
        }
    }

    override fun onDetachedFromWindow() {
        binding.clearButton.setOnClickListener(null)
        binding.lookupView.setOnClickListener(null)
        // The presenter is destroyed before the delegate saves its state and detaches.
        presenter.onDestroy()
        getMvpDelegate().onSaveInstanceState()
        getMvpDelegate().onDetach()
        super.onDetachedFromWindow()
    }

    override fun setContentDescription(contentDesc: String?) {
        binding.lookupView.contentDescription = contentDesc
        // The clear button gets the same description with a prefix, so "Name" becomes
        // "clear_Name".
        binding.clearButton.contentDescription = "clear_$contentDesc"
    }

    override fun setDataListDefaults(dataListDefault: DataListDefault?) {
        this.dataListDefault = dataListDefault
    }

    fun getDataListDefault(): DataListDefault? {
        return dataListDefault
    }

    /**
     * Stores the data values as text but shows the titles in the field, so the stored value and
     * the shown one can differ.
     */
    fun setLabel(lookups: List<RecordLookup>) {
        if (!CollectionUtils.isEmpty(lookups)) {
            setDisplayText(formatData(lookups))
        } else {
            setDisplayText("")
        }
        updateTextFromLookups(lookups)
    }

    override fun setLookups(recordLookups: ArrayList<RecordLookup>) {
        data?.let {
            // Does nothing when there is no element or no listener.
            interactionListener?.onLookupsChanged(it.id,
                getDataListDefault(), recordLookups, localRecordGroupId)
        }
    }

    override fun clear() {
        super.clear()
        // Empties both the stored text and the field, and keeps the record group ids.
        fillView("", localRecordGroupId, serverRecordGroupId)
        binding.lookupView.text = ""
    }

    override fun hasNoText(): Boolean {
        // Checks the visible field, not the stored text.
        return TextUtils.isEmpty(binding.lookupView.text.toString())
    }

    override fun disable() {
        super.disable()
        // The field and the clear button are switched together, judged by the field's state alone.
        if (binding.lookupView.isEnabled) {
            binding.lookupView.isEnabled = false
            binding.clearButton.isEnabled = false
        }
    }
}
