/*
 * Shows a form element's options in a spinner and reports the chosen option's value. The
 * constructor sorts the options by sequence order, builds a label list that starts with an empty
 * placeholder plus a label-to-value map, and applies any preselected option. fillView later
 * selects the option whose value matches a stored value. Selection callbacks turn a spinner
 * position into a label and then a value, store it as text, pass it to the optional callback and
 * hide the keyboard. The private adapter reports one item fewer and unshifted ids until its
 * placeholder is removed, and hasNoText relies on those ids.
 */
package com.obretro.contracts.custom_elements

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.obretro.R
import com.obretro.data.remote.dto.form.sections.common.Option
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import unnamed.CollectionsHelper
import unnamed.CustomDropDownBinding
import unnamed.KeyboardHelper

class CustomDropDown(
    context: Context,
    element: FormElement?,
    sectionInteraction: FormElementView.SectionInteraction?,
    private val onValueChanged: ((value: String) -> Unit)?
) : FormElementView<String>(context, element, sectionInteraction),
    AdapterView.OnItemSelectedListener {
    /**
     * True until the first onItemSelected call, so the selection applied during setup does not run
     * validation.
     */
    private var initialSelection = true
    private val binding: CustomDropDownBinding = CustomDropDownBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Labels in display order, with the empty placeholder at index 0 until it is removed. This
     * same list is the adapter's items, so fillView's removal through items changes it too.
     */
    private val optionLabels: MutableList<String> = ArrayList()
    /**
     * Maps each non-empty label to its option value; a repeated label keeps the value of the last
     * option that has it.
     */
    private val labelToValue = HashMap<String, String?>()
    private var adapter: NothingSelectedArrayAdapter? = null

    init {
        if (data != null) {
            val dataLabel = label
            if (!TextUtils.isEmpty(dataLabel)) {
                binding.label.text = dataLabel
            }
            val localOptions = data?.rules?.options
            if (localOptions != null && localOptions.isNotEmpty()) {
                val options = ArrayList(localOptions)
                CollectionsHelper.sortWith(
                    options
                ) { a: Option, b: Option -> this.compareBySequence(a, b) }
                optionLabels.add("")
                // Index in the sorted options of the last option flagged selected, or -1 if none
                // is.
                var selectedIndex = -1
                for (i in options.indices) {
                    val option = options[i]
                    if (option.isSelected == true) {
                        selectedIndex = i
                    }

                    val label = option.label
                    // Options without a label stay out of both the list and the map, but
                    // selectedIndex still counts them.
                    if (!label.isNullOrEmpty()) {
                        optionLabels.add(label)
                        labelToValue[label] = option.value
                    }
                }
                // A labelled first option with an empty value moves the selection to position 1
                var hasPlaceholder = false
                if (selectedIndex > -1 && options.isNotEmpty()) {
                    val firstOption = options[0]
                    val label = firstOption.label
                    if (!label.isNullOrEmpty()) {
                        val value = firstOption.value
                        hasPlaceholder = value != null && value.isEmpty()
                    }
                }
                // Shifts the sorted index by one for the placeholder: a selected option at sorted
                // index 2 gives position 3. With no selected option it stays -1 and no selection
                // is set.
                val selection = if (hasPlaceholder) 1 else if (selectedIndex > -1) selectedIndex + 1 else selectedIndex

                val spinnerViewContext = binding.spinnerViewSpinner.context
                adapter =
                    NothingSelectedArrayAdapter(spinnerViewContext, optionLabels)
                adapter!!.setDropDownViewResource(R.layout.simple_spinner_dropdown)
                binding.spinnerViewSpinner.adapter = adapter
                if (selection != -1) {
                    binding.spinnerViewSpinner.setSelection(selection)
                }
                // Registered after the initial setSelection; initialSelection lets onItemSelected
                // tell that first callback apart.
                binding.spinnerViewSpinner.setOnItemSelectedEvenIfUnchangedListener(this)
            }
        }
    }

    /**
     * Orders by ascending sequenceOrder; a pair where either order is null compares as 0.
     */
    private fun compareBySequence(a: Option?, b: Option?): Int {
        val aSequence = a?.sequenceOrder
        val bSequence = b?.sequenceOrder
        if (aSequence != null && bSequence != null) {
            return if (aSequence < bSequence) {
                -1
            } else 1
        }
        return 0
    }

    override fun fillView(
        value: String?,
        cacheElementId: Long?,
        elementId: Long?,
        isContent: Boolean?
    ) {
        super.fillView(value, cacheElementId, elementId, isContent)

        // A null or empty value, another adapter type or an empty option list leaves the spinner
        // unchanged.
        if (value.isNullOrEmpty()) return
        if (!((binding.spinnerViewSpinner.adapter) is NothingSelectedArrayAdapter)) return
        if (data?.rules?.options?.isEmpty() == true) return

        var labelValue: String? = null

        val options = data!!.rules!!.options!!

        // Takes the label of the first option whose non-empty value equals the stored value.
        for (option in options) {
            if (!option.value.isNullOrEmpty() && option.value == value) {
                labelValue = option.label
                break
            }
        }

        if (labelValue.isNullOrEmpty()) return

        val spinnerView = binding.spinnerViewSpinner.adapter as NothingSelectedArrayAdapter
        val labels = spinnerView.items

        // Drops the placeholder from the shared list so indices match the visible items. Example:
        // ["", "Red", "Blue"] becomes ["Red", "Blue"], and a value labelled Blue selects index 1.
        labels.remove("")
        if (labels.isNotEmpty()) {
            for (i in labels.indices) {
                val nextLabel = labels[i]
                if (!nextLabel.isNullOrEmpty() && labelValue == nextLabel) {
                    val context = binding.spinnerViewSpinner.context
                    // The new adapter is marked placeholder-removed, so it reports the full count
                    // and ids of position + 1.
                    adapter = NothingSelectedArrayAdapter(context, labels)
                    adapter!!.setDropDownViewResource(R.layout.simple_spinner_dropdown)
                    binding.spinnerViewSpinner.adapter = adapter
                   (binding.spinnerViewSpinner.adapter as NothingSelectedArrayAdapter).markPlaceholderRemoved()
                    binding.spinnerViewSpinner.setSelection(i)
                    return
                }
            }
        }
    }

    protected fun notifyValueChanged(value: String) {
        this.text = value
        onValueChanged?.invoke(value)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

        // For archived records the value is kept and only the keyboard is hidden.
        if (!isRecordArchived) {
            if (optionLabels.size > position) {
                val selectedLabel = optionLabels[position]
                if (selectedLabel != null) {
                    val selectedValue = labelToValue[selectedLabel]
                    // The placeholder has no map entry, so choosing it reports an empty string.
                    notifyValueChanged(selectedValue ?: "")
                    if (!initialSelection) {
                        this.isValid()
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        if (context is Activity) {
            KeyboardHelper.hideKeyboard(context as Activity)
        }

        initialSelection = false
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        notifyValueChanged("")
        if (context is Activity) KeyboardHelper.hideKeyboard(context as Activity?)
    }

    override fun setContentDescription(text: String?) {
        binding.spinnerViewSpinner.contentDescription = text
    }

    override fun clear() {
        super.clear()
        // An empty value makes fillView stop after the base fill, so the spinner position is not
        // changed here.
        this.fillView("", localRecordGroupId, serverRecordGroupId)
    }

    /**
     * Returns true if no option is selected inside the element
     */
    override fun hasNoText(): Boolean {
        // Before the placeholder is removed, the id equals the position, so the placeholder at 0
        // counts as empty. After removal, ids start at 1, and a spinner with no selection reports
        // a negative invalid id.
        return binding.spinnerViewSpinner.selectedItemId <= 0L
    }

    override fun enable() {
        super.enable()
        if (!binding.spinnerViewSpinner.isEnabled) {
            binding.spinnerViewSpinner.isEnabled = true
        }
    }

    override fun disable() {
        super.disable()
        if (binding.spinnerViewSpinner.isEnabled) {
            binding.spinnerViewSpinner.isEnabled = false
        }
    }

    private class NothingSelectedArrayAdapter(
        context: Context,
        val items: MutableList<String>
    ) : ArrayAdapter<String>(context, R.layout.spinner_text, android.R.id.text1, items) {

        private var placeholderRemoved = false

        override fun getCount(): Int {
            return if (placeholderRemoved) {
                super.getCount()
            } else super.getCount() - 1
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The first drop-down build removes the placeholder without a change notification, so
            // the open list shows every option from position 0.
            if (!placeholderRemoved) {
                placeholderRemoved = true
                setNotifyOnChange(false)
                remove(getItem(0))
                setNotifyOnChange(true)
            }
            return super.getDropDownView(position, convertView, parent)
        }

        override fun getItemId(position: Int): Long {
            // Keeps ids equal to the positions the labels had while the placeholder was still in
            // the list.
            return if (placeholderRemoved) (position + 1).toLong() else position.toLong()
        }

        fun markPlaceholderRemoved() {
            placeholderRemoved = true
        }
    }
}
