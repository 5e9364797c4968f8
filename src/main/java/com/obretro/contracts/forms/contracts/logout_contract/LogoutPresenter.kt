/*
 * Logs the user out through the auth repository and clears stored auth data once the remote logout
 * completes, then asks the view to show the given error alert. The work runs on the computation
 * scheduler, and results arrive on the main thread.
 */
package com.obretro.contracts.forms.contracts.logout_contract

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.ErrorAlertDto
import moxy.InjectViewState
import unnamed.AuthRepository
import unnamed.ErrorLogger
import unnamed.LogoutView
import unnamed.SchedulerProvider

@InjectViewState
class LogoutPresenter(
    private val loginRepository: AuthRepository,
    schedulerProvider: SchedulerProvider,
) : BaseMvpPresenter<LogoutView>(schedulerProvider) {

    /**
     * A null dto is passed unchanged to showError. On failure the error is only logged, and the
     * view gets no callback.
     */
    fun logout(dto: ErrorAlertDto? = null) {

        disposables.add(loginRepository.logout()
            // Local auth data is cleared only after the logout call completes
            .doOnComplete {
                loginRepository.removeAllAuthData()
            }
            .subscribeOn(schedulerProvider.computationScheduler())
            .observeOn(schedulerProvider.mainThreadScheduler())
            .subscribe(
                { viewState.showError(dto) },
                {
                    ErrorLogger.log(it)
                },
            ))
    }
}
