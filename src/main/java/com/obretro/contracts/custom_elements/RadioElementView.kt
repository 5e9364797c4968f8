/*
 * Shows a single-choice form field with one radio button per option, ordered by sequenceOrder.
 * Each button's view id is its index in the sorted options list, so a checked id maps straight
 * back to an option. Picking a button stores the option value as text and passes it to
 * valueListener, while fillView checks the matching button from a stored value or clears the
 * group.
 */
package com.obretro.contracts.custom_elements

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import com.obretro.data.remote.dto.form.sections.common.Option
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import io.intercom.android.sdk.utilities.KeyboardUtils
import unnamed.CollectionsHelper
import unnamed.RadioElementBinding
import unnamed.RadioOptionBinding

class RadioElementView(context: Context, element: FormElement?, a1: SectionInteraction?, private var valueListener: ((String?) -> Unit)?) : FormElementView<String?>(context, element, a1) {
    private val binding: RadioElementBinding
    /**
     * Sorted copy of the element's options, whose indices double as the radio button ids.
     */
    private val options: MutableList<Option> = ArrayList<Option>()

    /**
     * RadioGroup uses -1 for no selection, so checking it clears the group.
     */
    private val defaultCheckedId = -1

    init {
        binding = RadioElementBinding.inflate(LayoutInflater.from(context), this, true)
        val opts = data?.rules?.options
        if (null != opts) {
            options.addAll(opts)
            CollectionsHelper.sortWith(options) { a1, a2 -> compareBySequence(a1, a2) }
        }
    }

    /**
     * Orders by sequenceOrder, so 2 versus 5 gives -1, and an option with a null order counts as
     * equal to any other.
     */
    private fun compareBySequence(option1: Option?, option2: Option?): Int {
        val sequenceOrder1 = option1?.sequenceOrder
        val sequenceOrder2 = option2?.sequenceOrder
        if (sequenceOrder1 != null && sequenceOrder2 != null) {
            if (sequenceOrder1 < sequenceOrder2) {
                return -1
            } else if (sequenceOrder1 > sequenceOrder2) {
                return 1
            }
        }
        return 0
    }

    override fun enable() {
        super.enable()
        if (!binding.radioGroup.isEnabled) {
            binding.radioGroup.isEnabled = true
        }
    }

    /**
     * A value matching no option leaves the current check as it is, and with duplicate values the
     * last matching index ends up checked; an empty value clears the group and reports the empty
     * value.
     */
    override fun fillView(value: String?, parentId: Long?, recordGroupId: Long?, isArchived: Boolean?) {
        super.fillView(value, parentId, recordGroupId, isArchived)
        if (!TextUtils.isEmpty(value) && options.isNotEmpty()) {
            options.forEachIndexed { index, option ->
                if (option.value == value) {
                    binding.radioGroup.check(index)
                }
            }
        } else if (TextUtils.isEmpty(value)) {
            binding.radioGroup.check(defaultCheckedId)
            setValue(value)
        }
    }

    override fun clear() {
        super.clear()
        fillView("", localRecordGroupId, serverRecordGroupId)
    }

    /**
     * Reads the group itself rather than the stored text.
     */
    override fun hasNoText(): Boolean {
        return binding.radioGroup.checkedRadioButtonId == -1
    }

    override fun disable() {
        super.disable()
        if (binding.radioGroup.isEnabled) {
            binding.radioGroup.isEnabled = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val s = label
        if (!TextUtils.isEmpty(s)) {
            binding.label.text = s
        }
        // The childCount check builds the buttons only once, so reattaching does not add
        // duplicates.
        if (options.isNotEmpty() && binding.radioGroup.childCount == 0) {
            options.forEachIndexed { index, option ->

                val rBinding = RadioOptionBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                )
                val rb = rBinding.radioButton
                rb.text = option.label
                rb.id = index

                val text = option.label?.toString()?.trim { it <= ' ' } ?: ""
                // Combines the group's description with the trimmed label, as in "color Red".
                rBinding.root.contentDescription =
                    "${binding.radioGroup.contentDescription.toString().trim()} $text"

                binding.radioGroup.addView(rBinding.root)
                // This preselection happens before the change listener is set, so it does not call
                // setValue.
                if (option.isSelected) {
                    binding.radioGroup.check(index)
                }
            }

            binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                // 1. Guard Clause: Ignore changes while the record is archived
                if (isRecordArchived) return@setOnCheckedChangeListener

                // 2. Guard Clause: Ensure a valid selection was actually made
                if (checkedId <= defaultCheckedId) return@setOnCheckedChangeListener

                KeyboardUtils.hideKeyboard(this)
                // Safe to index directly because each button's id equals its index in options.
                val option: Option = options[checkedId]
                option.value?.let(this::setValue)
            }
        }
    }

    override fun setContentDescription(contentDescription: String?) {
        binding.radioGroup.contentDescription = contentDescription
    }

    /**
     * Updates the element text first, then forwards the same value to valueListener.
     */
    protected fun setValue(optionValue: String?) {
        text = optionValue
        valueListener?.invoke(optionValue)
    }
}
