/*
 * Checks the email and password fields for a form and controls its submit button. Each validate
 * method sets its own flag, shows per-field feedback, then calls updateSubmitState. Both flags
 * start false, so the button stays disabled until both fields have been validated and passed. A
 * later failure on either field disables it again.
 */
package com.obretro.contracts.login.validate_contract

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import moxy.InjectViewState
import unnamed.EmailValidation
import unnamed.ValidationView

@InjectViewState
class ValidationPresenter(private val emailValidation: EmailValidation) : BaseMvpPresenter<ValidationView>() {

    private var emailValid = false
    private var passwordValid = false

    fun validateEmail(email: String) {
        when {
            email.isBlank() -> {
                emailValid = false
                viewState.showEmailMustNotBeEmpty()
            }
            // The format check runs only on non-blank input, so an empty email always gets the
            // empty-field message.
            !emailValidation.isValid(email) -> {
                emailValid = false
                viewState.showEmailNotValid()
            }
            else -> {
                emailValid = true
                viewState.showEmailValid()
            }
        }

        updateSubmitState()
    }

    fun validatePassword(password: String) {
        when {
            // Only emptiness is checked: any non-blank password, e.g. "a", counts as valid, while
            // whitespace alone counts as blank.
            password.isBlank() -> {
                passwordValid = false
                viewState.showPasswordMustNotBeEmpty()
            }
            else -> {
                passwordValid = true
                viewState.showPasswordValid()
            }
        }
        updateSubmitState()
    }

    fun updateSubmitState() {
        if (emailValid && passwordValid) {
            viewState.enableButton()
        } else {
            viewState.disableButton()
        }
    }
}
