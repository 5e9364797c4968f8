/*
 * Builds a single- or multi-line text field for a form element, picking the layout from its field
 * type and wiring input type, length limit, label and clear button from its rules. As the field's
 * own text watcher it dismisses the popup on each edit, and after a 600 ms pause stores the text,
 * passes it with the record group ids to the change listener and validates it on the view's
 * thread. The watcher is added on attach and removed on detach, which also cancels the pending
 * timer.
 */
package com.obretro.contracts.custom_elements

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.obretro.R
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement

import java.util.Timer
import java.util.TimerTask

import unnamed.CharacterCountWatcher
import unnamed.EditTextBinding
import unnamed.EditTextInputTypes
import unnamed.MultilineBinding

open class TextInputElement(context: Context, element: FormElement?, interactionHandler: FormElementView.SectionInteraction?, protected var textChangeListener: ((String?, Long?, Long?) -> Unit)? = null) : FormElementView<String?>(context, element, interactionHandler), TextWatcher {
    private var labelView: TextView? = null
    private var charCounterView: TextView? = null

    private var multilineBinding: MultilineBinding? = null
    protected var editTextBinding: EditTextBinding? = null

    protected var etTxt: EditText? = null
    protected var viewParent: View? = null
    protected var btnClear: ImageButton? = null
    private var debanceTimer: Timer? = null
    init {
        // Field type 2 selects the multi-line layout; every later view lookup checks the same
        // condition, so exactly one binding is non-null.
        if (data?.rules?.fieldType == 2) {
            multilineBinding = MultilineBinding.inflate(LayoutInflater.from(this.context), this, true)
        } else {
            editTextBinding = EditTextBinding.inflate(LayoutInflater.from(this.context), this, true)
        }
        // Must run after inflation and before the code below, which reads etTxt, btnClear and the
        // other views this call assigns.
        initListeners()

        data?.rules?.keyboard?.let {
            EditTextInputTypes.applyInputType(
                etTxt!!,
                it,
                data?.rules?.fieldType == 2
            )
        }

        etTxt?.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(this, hasFocus) }

        btnClear?.visibility = VISIBLE

        val charEl = data?.limits?.charEl
        if (charEl != null) {
            charCounterView?.visibility = VISIBLE
            charEl.max?.let {
                // The same count drives the input filter and the counter watcher, so with a max of
                // 50 the field refuses a 51st character and the counter tracks against 50.
                val maxCount = it.toInt()
                charCounterView?.text = this.context.getString(R.string.edit_text_max_symbols, it)
                etTxt?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCount))
                etTxt?.addTextChangedListener(
                    CharacterCountWatcher(etTxt!!, charCounterView!!, maxCount)
                )
            }
        } else {
            charCounterView?.visibility = GONE
        }

        if (!label.isNullOrEmpty()) {
            labelView?.text = label
        }

        etTxt?.setOnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) }
    }

    override fun hasNoText(): Boolean {
        return TextUtils.isEmpty(etTxt!!.text.toString())
    }

    override fun enable() {
        super.enable()
        val isMultiline = data?.rules?.fieldType == 2

        // Acts only when the field is currently disabled, so repeated enable calls change nothing;
        // disable mirrors this check.
        etTxt?.let {
            if (!it.isEnabled) {
                it.isEnabled = true
                (if (isMultiline) multilineBinding?.root else editTextBinding?.root)?.isEnabled = true
                btnClear!!.isEnabled = true
            }
        }
    }

    override fun disable() {
        super.disable()
        val isMultiline = data?.rules?.fieldType == 2

        etTxt?.let {
            if (it.isEnabled) {
                etTxt!!.isEnabled = false
                (if (isMultiline) multilineBinding?.root else editTextBinding?.root)?.isEnabled = false
                btnClear!!.isEnabled = false
            }
        }
    }

    override fun fillView(
        data: String?,
        localGroupId: Long?,
        serverGroupId: Long?,
        fromPdf: Boolean?
    ) {
        super.fillView(data, localGroupId, serverGroupId, fromPdf)
        data?.let {
            etTxt?.setText(data)
        }
    }

    /**
     * Pulls each child view from whichever binding was inflated, and sets the clear button's click
     * listener here too.
     */
    final override fun initListeners() {
        val isMultiline = data?.rules?.fieldType == 2

        charCounterView = if (isMultiline) multilineBinding?.charCounterView else editTextBinding?.charCounterView
        labelView = if (isMultiline) multilineBinding?.labelView else editTextBinding?.labelView
        etTxt = if (isMultiline) multilineBinding?.etTxt else editTextBinding?.etTxt
        btnClear = if (isMultiline) multilineBinding?.btnClear else editTextBinding?.btnClear
        btnClear?.setOnClickListener{onClearClicked(it)}
        viewParent = if (isMultiline) multilineBinding?.layout else editTextBinding?.layout
    }

    override fun setContentDescription(description: String?) {
        etTxt?.contentDescription = description
        btnClear?.contentDescription = "clear_$description"
    }

    override fun showErrorState(isHasError: Boolean) {
        if (context == null)
            return
        viewParent?.background = ContextCompat.getDrawable(context, if (isHasError) R.drawable.edit_text_background_err else R.drawable.edit_text_background)
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            // Each keystroke cancels the previous timer, so only the last edit in a burst is
            // applied; applyText runs on the timer's thread and validation is posted to the view's
            // thread.
            debanceTimer?.cancel()
            debanceTimer = null
            // Applies the text only after typing has paused for 600 ms
            debanceTimer = Timer()
            debanceTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    applyText(s.toString())
                    etTxt?.post {
                        validateIfAttached(this@TextInputElement)
                    }
                }
            }, 600)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        dismissPopup()
        // For archived records the current text is set again with this watcher detached, so the
        // rewrite does not re-enter these callbacks.
        if (isRecordArchived) {
            etTxt?.removeTextChangedListener(this)
            etTxt?.setText(etTxt?.text)
            etTxt?.addTextChangedListener(this)
        }
    }

    protected open fun applyText(text: String?) {
        // Non-empty text reaches the listener before it is stored; null or empty text is stored as
        // an empty string first, so applyText(null) reports an empty string, not null.
        if (!text.isNullOrEmpty()) {
            textChangeListener?.invoke(text, localRecordGroupId, serverRecordGroupId)
            this.text = text
        } else {
            this.text = ""
            textChangeListener?.invoke(this.text, localRecordGroupId, serverRecordGroupId)
        }
    }

    private fun onClearClicked(view: View?) {
        // Clears the visible and stored value at once; if attached, the watcher also schedules a
        // second empty apply 600 ms later.
        etTxt?.setText("")
        this.applyText("")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with the removal on detach; text set by fillView before attaching is neither
        // debounced nor applied.
        etTxt?.addTextChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        debanceTimer?.cancel()
        debanceTimer = null
        etTxt?.removeTextChangedListener(this)
        labelView = null
        etTxt = null
        btnClear?.setOnClickListener(null)
        btnClear = null
        viewParent = null
        debanceTimer = null
        super.onDetachedFromWindow()
    }

    override fun clear() {
        super.clear()
        // Refilling with an empty string clears the field; when attached, the watcher then
        // debounces an empty apply.
        fillView("", localRecordGroupId, serverRecordGroupId)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        dismissPopup()
    }

    companion object {
        private fun onFocusChanged(input: TextInputElement, hasFocus: Boolean) {
            // Validation is posted so it runs after the focus change has been handled.
            if (hasFocus) {
                input.etTxt?.post { revalidate(input) }
            }
        }

        private fun onEditorAction(
            v: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
            }
            // Returning false leaves the action to default handling; Done only adds clearing
            // focus.
            return false
        }

        private fun revalidate(input: TextInputElement) {
            // Calls isValid only for its effect of showing errors; the result is discarded.
            input.isValid()
        }

        private fun validateIfAttached(input: TextInputElement) {
            // Skips validation once the view has left its parent or been detached, or when the
            // element has no form data.
            if (input.parent != null && input.etTxt != null)
                if (input.data != null)
                    input.isValid()
        }

    }
}
