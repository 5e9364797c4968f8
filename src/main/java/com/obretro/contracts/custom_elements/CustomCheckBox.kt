/*
 * Shows a boolean form element as a checkbox and stores its state in the element's text as "true"
 * or "false". The change listener is set in init only when the element has rules with a non-empty
 * symbol. Each change then hides the soft keyboard, stores the new state as text and passes it to
 * the optional callback. fillView and clear set the checkbox from outside, and hasNoText treats an
 * unchecked box as empty.
 */
package com.obretro.contracts.custom_elements

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.CompoundButton
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import unnamed.CustomCheckBoxBinding
import unnamed.KeyboardUtils

class CustomCheckBox(
    context: Context,
    element: FormElement?,
    sectionInteraction: FormElementView.SectionInteraction?,
    private var checkedCallback: ((Boolean) -> Unit)?
) : FormElementView<Boolean>(context, element, sectionInteraction) {

    /**
     * Declared above the init block because Kotlin runs initializers in order, so the checkbox is
     * already inflated and attached to this view when init uses it.
     */
    private val binding = CustomCheckBoxBinding.inflate(
        LayoutInflater.from(context), this, true)

    init {
        data?.let { formElement ->
            if (!TextUtils.isEmpty(label)) {
                binding.checkBox.text = label
            }
            formElement.rules?.let { rules ->
                if (!TextUtils.isEmpty(rules.symbol)) {
                    // Without a rules symbol no listener is set, so toggling the box changes
                    // neither the text nor the callback.
                    binding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
                        onCheckedChanged(this, compoundButton, isChecked)
                    }
                }
            }
        }
    }

    private fun onCheckedChanged(checkBox: CustomCheckBox, buttonView: CompoundButton, isChecked: Boolean) {
        val activity: Any = checkBox.context
        if (activity is Activity) {
            KeyboardUtils.hide(activity as Activity)
        }
        if (checkBox.isRecordArchived) {
            // On an archived record the new check state is stored and reported as well.
            checkBox.applyChecked(isChecked)
        } else {
            checkBox.applyChecked(isChecked)
        }
    }

    private fun applyChecked(value: Boolean) {
        // The text is set before the callback runs, so the callback sees the new "true" or "false"
        // that fillView later reads back.
        text = value.toString()
        checkedCallback?.invoke(value)
    }

    override fun enable() {
        super.enable()
        if (!binding.checkBox.isEnabled) {
            binding.checkBox.isEnabled = true
        }
    }

    override fun fillView(
        displayText: String?,
        serverGroupId: Long?,
        localGroupId: Long?,
        isDeleted: Boolean?
    ) {
        super.fillView(displayText, serverGroupId, localGroupId, isDeleted)
        // toBoolean accepts "true" in any letter case, and anything else unchecks the box: "TRUE"
        // checks it, while "yes", "" or null uncheck it.
        setCheckedState(displayText?.toBoolean() ?: false)
    }

    fun setCheckedState(isChecked: Boolean?) {
        // Setting isChecked in code also fires the change listener when the state differs, so
        // fillView and clear can reach applyChecked and the callback.
        binding.checkBox.isChecked = isChecked!!
    }


    override fun setContentDescription(contentDesc: String?) {
        binding.checkBox.contentDescription = contentDesc
    }

    override fun clear() {
        super.clear()
        setCheckedState(false)
    }

    override fun hasNoText(): Boolean {
        return !binding.checkBox.isChecked
    }

    override fun disable() {
        super.disable()
        if (binding.checkBox.isEnabled) {
            binding.checkBox.isEnabled = false
        }
    }
}
