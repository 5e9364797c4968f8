/*
 * A password text input that hands its error display to PasswordUiPresenter through a child Moxy
 * delegate. On attach it creates and attaches the delegate, binds the presenter to the shared
 * observable and type, switches the field to password input and forwards focus changes. Edits pass
 * through applyText to the presenter. The presenter answers with showIds or showEmpty, which
 * toggle the error state and the error popup.
 */
package com.obretro.contracts.settings.password_block.contract

import android.content.Context
import android.text.InputType
import com.obretro.contracts.custom_elements.TextInputElement
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement
import com.obretro.data.remote.entities.ElementAdapter.PasswordType
import moxy.MvpDelegate
import moxy.MvpDelegateHolder
import moxy.presenter.InjectPresenter
import unnamed.IdListView
import unnamed.PasswordObservable

class PasswordUiView(
    context: Context,
    element: FormElement?,
    private val parentDelegate: MvpDelegate<*>,
    private val passwordType: PasswordType,
    private val passwordObservable: PasswordObservable,
) : TextInputElement(context, element, null), MvpDelegateHolder, IdListView {


    @InjectPresenter
    lateinit var presenter: PasswordUiPresenter

    private var mvpDelegate: MvpDelegate<PasswordUiView>? = null

    /**
     * ensureViews runs before the adapter is read. If the adapter is still null, the popup is
     * shown without new errors set.
     */
    private fun showErrors(errors: List<String>) {
        ensureViews()

        editTextErrorsAdapter?.apply {
            setErrors(errors)
        }
        showPopup(this)

    }


    override fun showEmpty() {
        showErrorState(false)
        dismissPopup()
    }

    /**
     * An empty list, sent while the field is unfocused, sets the error state but leaves the popup
     * as it was.
     */
    override fun showIds(ids: List<Int>) {
        showErrorState(true)
        if (ids.isNotEmpty() && context != null) {
            // Each id is a string resource, resolved with the current context.
            showErrors(ids.map { id -> context.getString(id) })
        }
    }

    /**
     * Always returns false. The real outcome arrives asynchronously, as the presenter calls
     * showIds or showEmpty.
     */
    override fun isValid(): Boolean {
        presenter.validate()
        return false
    }


    /**
     * Created once and cached. The child tag is the password type's ordinal, so views of different
     * types under one parent get separate presenters.
     */
    override fun getMvpDelegate(): MvpDelegate<PasswordUiView> {
        if (mvpDelegate != null) {
            return mvpDelegate!!
        }
        mvpDelegate = MvpDelegate(this)
        mvpDelegate!!.setParentDelegate(parentDelegate, passwordType.ordinal.toString())
        return mvpDelegate!!
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onCreate and onAttach inject the presenter. They must come before bindObservable, which
        // uses the injected presenter.
        getMvpDelegate().onCreate()
        getMvpDelegate().onAttach()

        if (passwordObservable != null && passwordType != null) {
            presenter.bindObservable(passwordObservable, passwordType)
        }

        etTxt?.apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        // Focus only updates the presenter's flag; errors appear on the next state or validate().
        etTxt?.setOnFocusChangeListener { _, hasFocus ->
            presenter.setFocused(hasFocus)
        }

    }

    override fun onDetachedFromWindow() {
        // Removes the listener, so a detached view stops changing the presenter's focus flag.
        etTxt?.setOnFocusChangeListener(null)
        super.onDetachedFromWindow()
    }

    override fun applyText(text: String?) {
        presenter.onTextChanged(text)
    }
}
