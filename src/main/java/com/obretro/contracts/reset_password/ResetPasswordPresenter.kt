/*
 * Sends a password-reset request for a lowercased email and mirrors its progress and outcome on
 * the view, and checks email text as it is typed. resetPassword builds one Rx chain: content is
 * hidden on subscribe and shown again in doFinally, which runs after both success and failure.
 * Failures are logged, then shown either as the empty state or as the error's message. The
 * subscription goes into disposables.
 */
package com.obretro.contracts.reset_password

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.exceptions.NoInternetException
import com.obretro.repositories.reset_pass.ResetPasswordRepository
import java.util.Locale
import moxy.InjectViewState
import unnamed.EmailValidation
import unnamed.ErrorLogger
import unnamed.SchedulerProvider
import unnamed.WarningsView

@InjectViewState
class ResetPasswordPresenter(
    private val passwordRepository: ResetPasswordRepository,
    private val emailValidation: EmailValidation,
    schedulerProvider: SchedulerProvider
): BaseMvpPresenter<WarningsView>(schedulerProvider) {

    private fun ResetPasswordPresenter.onResetSubscribed() = viewState.hideContent()
    private fun ResetPasswordPresenter.onResetTerminated() = viewState.showContent()
    private fun ResetPasswordPresenter.onResetSucceeded(any: Any) = viewState.hideLoading()
    /**
     * A missing connection and an error without a message both end in showEmpty, so the user only
     * sees text when the throwable carries a non-empty message.
     */
    private fun ResetPasswordPresenter.onResetFailed(throwable: Throwable) {
        ErrorLogger.log(throwable)

        if (throwable is NoInternetException) {
            viewState.showEmpty()
        } else {
            val message = throwable.message

            if (message.isNullOrEmpty()) {
                return viewState.showEmpty()
            }

            viewState.showMessage(message)
        }
    }

    fun resetPassword(email: String) {
        disposables.add(
            passwordRepository
                .resetPassword(email.lowercase(Locale.getDefault()))
                .compose(singleSchedulers())
                .doOnSubscribe { onResetSubscribed() }
                .doFinally { onResetTerminated() }
                .subscribe(
                    { onResetSucceeded(it) },
                    { onResetFailed(it) }
                )
        )
    }

    /**
     * Blank text is caught before the format check, so isValid never sees blank input. For
     * example, "   " takes the first branch, "abc" takes the second if isValid rejects it, and a
     * valid address hides both the error and the progress.
     */
    fun validateEmail(text: String) = when {
        text.isBlank() -> {
            viewState.close()
            viewState.showProgress()
        }
        !emailValidation.isValid(text) -> {
            viewState.showError()
            viewState.showProgress()
        }
        else -> {
            viewState.hideError()
            viewState.hideProgress()
        }
    }
}
