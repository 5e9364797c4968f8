/*
 * Shows a form element as one checkbox, labelled from the element's label, and reports changes to
 * a CheckboxListener. The change handler is attached in init only when the element's rules carry a
 * non-empty fromTo map, so without that map toggling reports nothing. Callers that set the state
 * from code can call detachListener first and restoreListener afterwards so that the change is not
 * reported.
 */
package com.obretro.contracts.custom_elements

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.CompoundButton
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import unnamed.CheckboxElementBinding
import unnamed.KeyboardHelper

class CheckboxElementView(context: Context, data: FormElement?, interaction: FormElementView.SectionInteraction?, private var listener: CheckboxListener?) : FormElementView<String>(context, data, interaction) {
    private val binding: CheckboxElementBinding
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Runs on each checked change once attached. If the context is an Activity, it calls
     * KeyboardHelper.hide. It then reports the toggle, applies the fromTo rules on check and
     * reverts them on uncheck.
     */
    private fun onCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        if (context is Activity) {
            KeyboardHelper.hide(context as Activity)
        }
        listener?.onToggled(data, isChecked)
        data?.rules?.fromTo?.takeIf { it.isNotEmpty() }?.let {
            if (isChecked) listener?.onRulesApplied(it) else listener?.onRulesReverted(it)
        }
    }

    override fun enable() {
        super.enable()
        if (!binding.checkbox.isEnabled) {
            binding.checkbox.isEnabled = true
        }
    }

    fun restoreListener() {
        if (checkedChangeListener != null) {
            binding.checkbox.setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    /**
     * Unchecking a checked box fires the attached handler, so the listener sees a revert.
     * showCheckbox does the same, so a shown checkbox always starts unchecked.
     */
    fun hideCheckbox() {
        binding.checkbox.isChecked = false
        binding.root.visibility = GONE
    }

    fun detachListener(){
        binding.checkbox.setOnCheckedChangeListener(null)
    }
    fun setCheckBoxState(checkBoxState:Boolean){
        binding.checkbox.isChecked = checkBoxState
    }

    override fun setContentDescription(text: String?) {
        binding.checkbox.contentDescription = text
    }

    fun showCheckbox() {
        binding.checkbox.isChecked = false
        binding.root.visibility = VISIBLE
    }

    override fun disable() {
        super.disable()
        if (binding.checkbox.isEnabled) {
            binding.checkbox.isEnabled = false
        }
    }

    init {
        binding = CheckboxElementBinding.inflate(LayoutInflater.from(context), this, true)
        if (data != null) {
            val label = label
            if (!TextUtils.isEmpty(label)) {
                binding.checkbox.text = label
            }
            val hashMap = data?.rules?.fromTo
            if (hashMap != null && !hashMap.isEmpty()) {
                // The guard keeps a single handler instance, which is the one restoreListener
                // reattaches after detachListener.
                if (checkedChangeListener == null) {
                    checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
                        onCheckedChange(
                            buttonView,
                            isChecked
                        )
                    }
                }
                binding.checkbox.setOnCheckedChangeListener(checkedChangeListener)
            }
        }
    }

    interface CheckboxListener{
        fun onToggled(data:FormElement?, isChecked:Boolean)
        fun onRulesApplied(rules:HashMap<String,String>)
        fun onRulesReverted(rules: HashMap<String, String>)
    }
}
