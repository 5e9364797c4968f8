/*
 * Drives the login screen and hands results to a Moxy LoginView. initialize fills the form from
 * stored auth data and shows the app version. login and loginWithGoogleAccount each build one Rx
 * chain that calls AuthRepository, starts the session on success and sends the outcome to
 * notifyAuthenticated or showError. Password login alone falls back to offline auth when the
 * network is missing. Every subscription goes into the inherited disposables, and the rememberMe
 * flag is read at each password login.
 */
package com.obretro.contracts.login.login_contract

import android.content.pm.PackageManager
import com.apollographql.apollo.exception.ApolloNetworkException
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.obretro.contracts.base.syncable.FakeProgressPresenter
import com.obretro.data.db.tables.AuthData
import com.obretro.data.exceptions.NoInternetException
import com.obretro.data.exceptions.UnauthorizedException
import com.obretro.repositories.upload.UploadFileRepository
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Locale
import moxy.InjectViewState
import unnamed.AuthRepository
import unnamed.ErrorLogger
import unnamed.isExpired
import unnamed.LoginView
import unnamed.OptionalValue
import unnamed.Result
import unnamed.ResultStatus
import unnamed.SchedulerProvider
import unnamed.SessionManager
import unnamed.VersionManager
import io.reactivex.Single

@InjectViewState
class LoginPresenter(
    private val versionManager: VersionManager,
    private val sessionManager: SessionManager,
    private val schedulers: SchedulerProvider,
    private val loginRepository: AuthRepository,
    private val uploadFileRepository: UploadFileRepository
) : FakeProgressPresenter<LoginView, Boolean>(schedulers, loginRepository) {

    /**
     * Starts true and is flipped only by toggleRememberMe, not by the value shown to the view at
     * initialize; it is passed to both online and offline login.
     */
    private var rememberMe: Boolean = true

    fun initialize() {
        // initialize also runs again from showError after an UnauthorizedException, so this and
        // the restore below repeat against the cleared store.
        viewState.setRememberMe(loginRepository.needToSaveAuthData())

        disposables.add(
            loginRepository.restoreAuthData()
                .compose(maybeSchedulers())
                .subscribe({
                    var email = loginRepository.getCurrentEmail()
                    if (email == null) {
                        email = ""
                    }

                    var password = loginRepository.getCurrentPassword()
                    if (password == null) {
                        password = ""
                    }

                    // Missing auth data counts as an empty refresh token, so no stored password is
                    // filled in.
                    val refreshToken = it?.refreshToken ?: ""

                    // The password is filled in only if email, password and refresh token are all
                    // non-empty; with only an email, e.g. a stored email but no token, the email
                    // is filled in and the password is left blank; with no email nothing is filled
                    // in.
                    if (email.isNotEmpty() && password.isNotEmpty() && refreshToken.isNotEmpty()) {
                        viewState.fillCredentials(email, password)
                    } else if (email.isNotEmpty()) {
                        viewState.fillCredentials(email, "")
                    }
                }, {
                    showError(it)
                })
        )

        try {
            val versionName = versionManager.versionName
            val versionCode = versionManager.versionCode

            // With versionName null and code 42 this gives "(42)"; with "1.2" it gives "1.2 (42)".
            val version = if (versionName.isNullOrBlank()) {
                "($versionCode)"
            } else {
                "$versionName ($versionCode)"
            }

            ErrorLogger.setVersion(version)

            viewState.showVersion(version)
        } catch (e: PackageManager.NameNotFoundException) {
            ErrorLogger.logException(e)
        }
    }

    override val schedulerProvider: SchedulerProvider get() = schedulers

    /**
     * A false result leaves the view as it is, apart from the loading hidden by doFinally.
     */
    private fun notifyAuthenticated(isNewAuth: Boolean) {
        if (isNewAuth) {
            viewState.onAuthenticated()
        }
    }

    private fun showError(error: Throwable) {
        viewState.hideLoading()

        error.printStackTrace()
        ErrorLogger.logException(error)

        // Order matters: an Apollo network error is a connection error only when its cause is
        // ConnectException or NoInternetException; any other Apollo error falls through to the
        // message check.
        if (error is ApolloNetworkException
            && error.cause.run { this is ConnectException || this is NoInternetException }) {
            viewState.showConnectionError()
        } else if (error is UnauthorizedException) {
            // Clears stored credentials and re-runs initialize, so the form reloads from the
            // emptied store before the message is shown.
            loginRepository.removeAllAuthData()
            initialize()
            error.message?.let {
                viewState.showErrorMessage(error.message!!)
            } ?: viewState.showUnknownError()
        } else if (error is NoInternetException) {
            viewState.showNoInternetError()
        } else if (error is UnknownHostException || error is ConnectException) {
            viewState.showConnectionError()
        } else if (!error.message.isNullOrEmpty()) {
            viewState.showErrorMessage(error.message!!)
        } else {
            viewState.showUnknownError()
        }
    }

    // Offline login succeeds only with stored auth data whose refresh token is still valid.
    private fun handleOfflineAuthError(
        throwable: Throwable,
        authDataOptional: OptionalValue<AuthData>
    ) : Single<Boolean> =
        if (!authDataOptional.isEmpty() &&
            authDataOptional.get()?.refreshToken != null &&
            !isExpired(authDataOptional.get()!!.refreshToken!!)) {
            // Emitting true here lets notifyAuthenticated report an offline login like an online
            // one.
            Single.just(true)
        } else {
            Single.error(throwable)
        }

    fun getSessionManager() = sessionManager

    fun login(email: String, password: String) {
        // Only an ApolloNetworkException caused by NoInternetException tries offline auth; all
        // other errors, including other network causes, go straight to showError.
        val login = loginRepository.login(email, password, rememberMe)
            .onErrorResumeNext { error ->
                if (error is ApolloNetworkException && error.cause is NoInternetException) {
                    // Only the offline path lowercases the email, using the default locale; online
                    // login gets the email as typed.
                    loginRepository.offlineAuth(email.lowercase(Locale.getDefault()), password, rememberMe)
                        .flatMap {
                            handleOfflineAuthError(error, it)
                        }
                } else {
                    Single.error(error)
                }
            }
            .compose(singleSchedulers())
            .doOnSuccess {
                // The session starts before ErrorLogger.onLogin, and both run only when the login
                // succeeds.
                getSessionManager().startSession()
            }
            .doOnSubscribe {
                viewState.showLoading()
            }
            .doFinally {
                // Runs on success, error or dispose, so loading is always hidden even though
                // showError also hides it.
                viewState.hideLoading()
            }
            .doOnSuccess {
                ErrorLogger.onLogin()
            }
            .subscribe(
                {
                    notifyAuthenticated(it)
                },
                {
                    showError(it)
                }
            )

        disposables.add(login)
    }

    fun loginWithGoogleAccount(googleAccount: GoogleSignInAccount) {

        // Without an ID token no request is made and the view shows the generic error.
        if (googleAccount.idToken == null) {
            viewState.showUnknownError()
            return
        }

        // Unlike password login, Google login has no offline fallback.
        val disposable = loginRepository.loginWithGoogle(googleAccount.idToken!!)
            .compose(singleSchedulers())
            .doOnSuccess {
                getSessionManager().startSession()
            }
            .doOnSubscribe {
                viewState.showLoading()
            }
            .doFinally {
                viewState.hideLoading()
            }
            .doOnSuccess {
                ErrorLogger.onLogin()
            }
            .subscribe(
                {
                    notifyAuthenticated(it)
                },
                {
                    showError(it)
                }
            )

        disposables.add(disposable)
    }

    fun toggleRememberMe() {
        rememberMe = !rememberMe
    }

    fun clearAuthData() = loginRepository.removeAllAuthData()

    fun uploadLocalDatabase() {
        val uploadResult = uploadFileRepository.uploadDatabase()
            .map {
                Result<Boolean>(ResultStatus.SUCCESS_FINISH).apply {
                    value = it
                    progress = 101
                }
            }
            .map {
                true
            }

        // Hands the upload, which emits true on success, to FakeProgressPresenter's fakeProgress
        // with 150.
        fakeProgress(uploadResult, 150)
    }
}
