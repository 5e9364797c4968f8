/*
 * Drives a sign-up screen. It checks the email, password and confirmation as the user types, and
 * it registers either by email and password or by a Google ID token. Each onXChanged method sets
 * one of three flags and then calls updateSubmitState, which enables submit only when all three
 * are true. Both registration paths run the repository Single through singleSchedulers and show
 * loading for its duration. On success they save the session and log an event, and
 * handleSignUpError maps each failure to a view message.
 */
package com.obretro.contracts.sign_up

import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.exceptions.NoInternetException
import com.obretro.repositories.register.RegisterRepository
import moxy.InjectViewState
import unnamed.EmailValidation
import unnamed.ErrorLogger
import unnamed.PasswordObservable
import unnamed.SchedulerProvider
import unnamed.SessionManager
import unnamed.SignUpView
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Locale

@InjectViewState
class SignUpPresenter(
    private val registerRepository: RegisterRepository,
    private val sessionManager: SessionManager,
    private val emailValidation: EmailValidation,
    schedulerProvider: SchedulerProvider,
) : BaseMvpPresenter<SignUpView>(schedulerProvider) {

  init {
    ErrorLogger.setup()
  }

  // Local validation states
  private var emailValid = false
  /**
   * All three flags start false, so submit stays disabled until every field has reported valid at
   * least once.
   */
  private var passwordValid = false
  private var confirmValid = false

  /**
   * Network-type failures are checked first and show the no-internet state. Otherwise a non-empty
   * message is shown verbatim, and only a null or empty message gives the generic error. Example:
   * an ApolloNetworkException whose cause is UnknownHostException matches none of the network
   * branches, so it falls through to its message.
   */
  private fun handleSignUpError(error: Throwable) {
    error.printStackTrace()
    ErrorLogger.log(error)
    if (error is ApolloNetworkException && (error.cause is ConnectException || error.cause is NoInternetException)) {
      viewState.showNoInternet()
    } else if (error is NoInternetException) {
      viewState.showNoInternet()
    } else if (error is UnknownHostException || error is ConnectException) {
      viewState.showNoInternet()
    } else if (error.message != null && (error.message?.length ?: 0) > 0) {
      if (error.message == null) {
        viewState.showGenericError()
      } else {
        viewState.showError(error.message!!)
      }
    } else {
      viewState.showGenericError()
    }
  }

  private fun handleSuccess(success: Boolean) {
    // A false result gives no view call at all; loading is still hidden by doFinally.
    if (success) {
      viewState.onSignUpSuccess()
    }
  }
  fun updateSubmitState() {
    // confirmValid reflects only the last onConfirmChanged call, so a password change alone does
    // not re-check the confirmation.
    if (emailValid && passwordValid && confirmValid) viewState.enableSubmit() else viewState.disableSubmit()
  }

  fun onEmailChanged(email: String) {
    if (email.isBlank()) {
      emailValid = false
      viewState.showEmailEmpty()
    } else if (!emailValidation.isValid(email)) {
      emailValid = false
      viewState.showEmailInvalid()
    } else {
      emailValid = true
      viewState.hideEmailError()
    }
    updateSubmitState()
  }

  fun onPasswordChanged(password: String) {
    // Example: "abc" fails on length. An eight-character password passes the length check and then
    // depends on PASSWORD_PATTERN.
    if (password.isBlank() || password.length < 8 ||
      !PasswordObservable.PASSWORD_PATTERN
        .matcher(if(password.isBlank())"" else password).matches()) {
      passwordValid = false
      viewState.showPasswordInvalid()
    } else {
      passwordValid = true
      viewState.showPasswordValid()
    }
    updateSubmitState()
  }

  fun onConfirmChanged(password: String, confirm: String) {
    // An exact comparison: case and whitespace count, and two empty strings match.
    if (password != confirm) {
      confirmValid = false
      viewState.showConfirmMismatch()
    } else {
      confirmValid = true
      viewState.hideConfirmError()
    }
    updateSubmitState()
  }




  fun signUpWithGoogle(account: GoogleSignInAccount) {
    val idToken = account.idToken
    // Without a token, no request is made and the generic error is shown.
    if(idToken == null){
      viewState.showGenericError()
      return
    }
    disposables.add(
      registerRepository.signUpWithWithGoogle(
        idToken = idToken
      )
        .compose(singleSchedulers())
        .doOnSuccess {
          // Runs for every success value, including false, before the subscriber's handleSuccess.
          sessionManager.saveSession()
        }
        .doOnSubscribe { viewState.showLoading() }
        .doFinally { viewState.hideLoading() }
        .doOnSuccess { ErrorLogger.logEvent() }
        .subscribe(
          { handleSuccess(it) },
          { handleSignUpError(it) }
        )
    )
  }

  fun signUp(email: String, password: String) {
    disposables.add(
      registerRepository.register(email.lowercase(Locale.getDefault()), password)
        .compose(singleSchedulers())
        .doOnSubscribe { viewState.showLoading() }
        .doFinally { viewState.hideLoading() }
        .doOnSuccess {
          sessionManager.saveSession()
          ErrorLogger.logEvent()
        }
        .subscribe(
          { handleSuccess(it) },
          { handleSignUpError(it) }
        )
    )
  }
}
