package com.obretro.contracts.login

import com.obretro.contracts.login.login_contract.LoginPresenter
import com.obretro.contracts.login.validate_contract.ValidationPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds LoginActivity's two presenters; the sync and logout presenters of its base are bound by
 * SyncableMvpActivity's binder.
 */
class `LoginActivity$$PresentersBinder` : PresenterBinder<LoginActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in LoginActivity>> {
        return mutableListOf(ValidationPresenterField(), LoginPresenterField())
    }

    inner class ValidationPresenterField : PresenterField<LoginActivity>(
        "validationPresenter",
        null,
        ValidationPresenter::class.java
    ) {
        override fun bind(target: LoginActivity, presenter: MvpPresenter<*>) {
            target.validationPresenter = presenter as ValidationPresenter
        }

        override fun providePresenter(delegateTarget: LoginActivity): MvpPresenter<*> =
            delegateTarget.provideValidationPresenter()
    }

    inner class LoginPresenterField : PresenterField<LoginActivity>(
        "loginPresenter",
        null,
        LoginPresenter::class.java
    ) {
        override fun bind(target: LoginActivity, presenter: MvpPresenter<*>) {
            target.loginPresenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegateTarget: LoginActivity): MvpPresenter<*> =
            delegateTarget.provideLoginPresenter()
    }
}
