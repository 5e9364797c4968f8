/*
 * Lists the presenter fields Moxy fills on LoginActivity: ValidationPresenterField and
 * LoginPresenterField first, then every field that the base class's binder reports. For each field
 * Moxy calls providePresenter, which asks the activity's own provide method for the presenter, and
 * bind, which stores the result in the matching activity property.
 */
package com.obretro.contracts.login

import com.obretro.contracts.base.syncable.`SyncableMvpActivity$$PresentersBinder`
import com.obretro.contracts.login.login_contract.LoginPresenter
import com.obretro.contracts.login.validate_contract.ValidationPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds LoginActivity's two presenters and the sync and logout presenters of its base: Moxy takes
 * only the binder of the most derived class.
 */
class `LoginActivity$$PresentersBinder` : PresenterBinder<LoginActivity>() {

    /**
     * A new base binder is made on each call and its fields are appended after the two login ones.
     * The in-projection lets fields typed for a base of LoginActivity share this list.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in LoginActivity>> {
        return mutableListOf<PresenterField<in LoginActivity>>(ValidationPresenterField(), LoginPresenterField())
            .apply { addAll(`SyncableMvpActivity$$PresentersBinder`().presenterFields) }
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
