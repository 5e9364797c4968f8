/*
 * Turns the validation errors of one password-like field into a list of message ids, or an empty
 * state, for its view. bindObservable must run first, because passwordObservable and passwordType
 * are lateinit. It loads the last stored auth data on the io scheduler to seed the shared
 * observable's login, and it subscribes to the observable's states on the main thread. Text edits
 * go into the observable, and each resulting state comes back through renderErrors. The focus flag
 * and validate() decide whether the errors are actually listed.
 */
package com.obretro.contracts.settings.password_block.contract

import com.obretro.WeWorkTogetherApplication
import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.db.tables.AuthData
import com.obretro.data.remote.entities.ElementAdapter.PasswordType
import com.obretro.repositories.AuthDataModel
import moxy.InjectViewState
import unnamed.CollectionUtils
import unnamed.ErrorLogger
import unnamed.IdListView
import unnamed.LoginState
import unnamed.LoginStateUtils
import unnamed.PasswordObservable
import unnamed.RxSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers

@InjectViewState
class PasswordUiPresenter : BaseMvpPresenter<IdListView>() {


    /**
     * Shared with the other fields bound to the same observable. Until bindObservable assigns it,
     * onTextChanged or validate throw UninitializedPropertyAccessException.
     */
    private lateinit var passwordObservable: PasswordObservable
    private lateinit var passwordType: PasswordType

    /**
     * Written by setFocused; it does not re-render by itself and only affects the next
     * renderErrors call.
     */
    private var focused: Boolean = false

    /**
     * Lazy, so the DAO is first fetched when bindObservable reads authDataModel, not when the
     * presenter is built.
     */
    private val authDataModelProvider = lazy {
        val authDataModel = AuthDataModel(authDataDao = WeWorkTogetherApplication.dbInstance.authDataDao())
        authDataModel
    }

    private val authDataModel: AuthDataModel
        get() = authDataModelProvider.value


    /**
     * Passed to getErrors. It becomes false only when bindObservable receives the hint "email",
     * and nothing here sets it back to true.
     */
    private var loginHintsEnabled:Boolean = true

    private fun renderErrors(force: Boolean, loginState: LoginState?) {
        // In a login state only the email field keeps showing its hints
        if (loginState != null && LoginStateUtils.isLoginState(loginState)) {
            if (passwordType !== PasswordType.EMAIL) {
                viewState.showEmpty()
                return
            }
        }
        var messageIdsToShow: List<Int>? = passwordObservable.getErrors(
            passwordType,
            loginHintsEnabled
        )
        if (!CollectionUtils.isEmpty(messageIdsToShow)) {
            // Errors stay hidden until the field is focused or validation is forced
            if (!focused && !force) {
                // The list is replaced, not skipped, so showIds still runs: the view enters its
                // error state but lists no messages until focus or force.
                messageIdsToShow = ArrayList(2)
            }
            if (messageIdsToShow == null) {
                messageIdsToShow = ArrayList()
            }
            viewState.showIds(messageIdsToShow)
        } else {
            viewState.showEmpty()
        }
    }
    fun bindObservable(
        passwordObservable: PasswordObservable,
        passwordType: PasswordType,
        loginHint: String? = null
    ) {
        loginHint?.let {
            if ("email" == it) {
                loginHintsEnabled = false
            }
        }
        this.passwordObservable = passwordObservable
        this.passwordType = passwordType
        // Both subscriptions go into disposables. The auth data load runs in parallel with the
        // state subscription, so states can arrive before the login is seeded.
        disposables.addAll(
            authDataModel
                .loadLastAuthData()
                .subscribeOn(RxSchedulers.io())
                .subscribe({ authData: AuthData ->
                    passwordObservable.setLogin(authData.login)
                    passwordObservable.loginPasswordCombination = authData.loginPasswordCombination
                }
                ) { throwable -> ErrorLogger.log(throwable) },

            passwordObservable
                .observeState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loginState: LoginState? -> renderErrors(false, loginState) }) { throwable ->
                    ErrorLogger.log(
                        throwable
                    )
                })
    }
    fun onTextChanged(text: String?) {
        // The view is not updated here; the new state reaches renderErrors through observeState.
        passwordObservable.setText(text, passwordType)
    }
    fun setFocused(focused: Boolean) {
        this.focused = focused
    }
    fun validate() {
        // force=true lists errors even while unfocused, using the observable's current state
        // instead of waiting for a new emission.
        renderErrors(true, passwordObservable.currentState())
    }
}
