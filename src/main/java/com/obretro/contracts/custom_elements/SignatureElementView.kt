/*
 * Shows a signature field: a tap opens a SignatureDialogFragment unless the record is archived. A
 * saved result is reported through onSigned and drawn from its stored value with ImageSaver. The
 * dialog is tracked by a fragment tag, so when the view is built again, init finds the existing
 * dialog and sets itself as its listener. The text field holds the current value and decides
 * whether the placeholder or the image is visible.
 */
package com.obretro.contracts.custom_elements

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obretro.contracts.signature.SignatureDialogFragment
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.util.ImageSaver
import unnamed.DialogActivityHelper
import unnamed.SignatureElementBinding

class SignatureElementView(
    context: Context,
    data: FormElement?,
    private val fileName: String,
    interaction: FormElementView.SectionInteraction?,
    private val onSigned: ((String?,Boolean) -> Unit)?
) :
    FormElementView<String>(context, data, interaction), SignatureDialogFragment.ResultListener {
    private val binding: SignatureElementBinding

    private var signatureDialog: SignatureDialogFragment? = null

    private fun setPlaceholderVisible(visible: Boolean) {
        binding.placeholder.visibility = if (visible) VISIBLE else GONE
        binding.signatureImage.visibility = if (visible) GONE else VISIBLE
    }

    private fun onSignClick(v: View?) {
        // Reading isRecordArchived also tells the section that the record is archived, so a tap on
        // an archived record sends that notice instead of opening the dialog.
        if (!isRecordArchived){
            showSignatureDialog(fileName, text)
        }
    }

    private fun showSignatureDialog(filename: String?, value: String?) {
        if (context is FragmentActivity) {
            DialogActivityHelper.onDialogOpened((context as FragmentActivity))
            val fm = (context as FragmentActivity).supportFragmentManager
            val transaction = fm.beginTransaction()
            // A dialog already held under the tag is removed in the same transaction, so the new
            // dialog replaces it.
            val prevFragment = fm.findFragmentByTag(DIALOG_KEY)
            if (prevFragment != null) {
                transaction.remove(prevFragment)
            }
            signatureDialog = SignatureDialogFragment.newInstance(filename, value)
            signatureDialog!!.setListener(this)
            // The dialog goes on the back stack under the same tag that the init block looks up.
            transaction.addToBackStack(DIALOG_KEY)
            signatureDialog!!.show(transaction, DIALOG_KEY)
        }
    }

    /**
     * onSigned gets true as its second argument here, and this is the only place in the view that
     * calls it.
     */
    override fun onResultSaved(result: String?) {
        onSigned?.invoke(result,true)
        showSignature(result)
        dismissSignatureDialog()
    }

    private fun dismissSignatureDialog() {
        if (context is FragmentActivity) {
            DialogActivityHelper.onDialogClosed((context as FragmentActivity))
        }
        if (signatureDialog != null && context != null) {
            signatureDialog!!.dismiss()
        }
    }

    override fun close() {
        dismissSignatureDialog()
    }

    override fun enable() {
        super.enable()
        // Enabling also enables the parent view, so this runs only while the parent is a View.
        if (parent is View) {
            binding.signatureImage.isEnabled = true
            (parent as View).isEnabled = true
            binding.placeholder.isEnabled = true
        }
    }

    /**
     * Passing an empty string makes fillView skip the image. showSignature(null) then clears text
     * and shows the placeholder.
     */
    override fun clear() {
        super.clear()
        fillView("", localRecordGroupId, serverRecordGroupId,null)
        showSignature(null)
    }

    override fun disable() {
        super.disable()
        if (parent is View) {
            binding.signatureImage.isEnabled = false
            (parent as View).isEnabled = false
            binding.placeholder.isEnabled = false
        }
    }

    override fun hasNoText(): Boolean {
        return text.isNullOrEmpty()
    }

    /**
     * Only a non-empty value updates text and the image; an empty or null value leaves the current
     * text and image as they were.
     */
    override fun fillView(text: String?, localRecordGroupId: Long?, serverRecordGroupId: Long?, archived: Boolean?){
        super.fillView(text, localRecordGroupId, serverRecordGroupId, archived)
        onValueChanged(text)
        if (!TextUtils.isEmpty(text)) {
            binding.signatureImage.visibility = VISIBLE
            showSignature(text)
        }
    }

    private fun showSignature( value: String?) {
        text = value
        val img_empty = TextUtils.isEmpty(value)
        setPlaceholderVisible(img_empty)
        if (!img_empty) {
            ImageSaver.loadImage(value, binding.signatureImage)
        }
    }

    /**
     * The dialog is closed on detach unless the activity has saved its state, in which case it is
     * kept for the recreated view to pick up; the reference is dropped either way.
     */
    override fun onDetachedFromWindow() {
        if (signatureDialog != null) {
            val activity = context as? FragmentActivity
            if (activity == null || !activity.supportFragmentManager.isStateSaved) {
                signatureDialog!!.dismiss()
            }
            signatureDialog = null
        }
        super.onDetachedFromWindow()
    }

    override fun setContentDescription(text: String?) {
        binding.signatureFrame.contentDescription = text
        binding.signatureImage.contentDescription = text
    }

    companion object {
        private const val DIALOG_KEY = "signature_dialog_fragment"
    }

    init {
        binding = SignatureElementBinding.inflate(LayoutInflater.from(context), this, true)
        binding.root.setOnClickListener { v: View -> onSignClick(v) }
        if (data != null) {
            val label = label
            if (!TextUtils.isEmpty(label)) {
                binding.labelView.text = label
            }
        }
        if (context is FragmentActivity) {
            val frag = (context as FragmentActivity).supportFragmentManager.findFragmentByTag(
                DIALOG_KEY
            )
            // The cast expects the fragment under the tag to be a SignatureDialogFragment. This
            // picks up a dialog kept through a saved state, as described at onDetachedFromWindow.
            if (frag != null) {
                signatureDialog = frag as SignatureDialogFragment
            }
        }
        if (signatureDialog != null) {
            signatureDialog!!.setListener(this)
        }
    }
}
