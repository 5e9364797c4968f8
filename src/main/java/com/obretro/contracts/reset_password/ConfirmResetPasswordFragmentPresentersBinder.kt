/*
 * Connects the fragment's presenter field to Moxy: getPresenterFields returns one entry for that
 * field, whose providePresenter defers to the fragment's own providePresenter and whose bind
 * stores the presenter Moxy hands back.
 */
package com.obretro.contracts.reset_password

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ConfirmResetPasswordFragment$$PresentersBinder` :
    PresenterBinder<ConfirmResetPasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ConfirmResetPasswordFragment>> {
        val presenterBinders =
            mutableListOf<PresenterField<in ConfirmResetPasswordFragment>>()
        presenterBinders.add(PresenterFieldBinding())
        return presenterBinders
    }

    inner class PresenterFieldBinding : PresenterField<ConfirmResetPasswordFragment>(
        "presenter",
        null,
        ResetPasswordPresenter::class.java
    ) {
        override fun bind(
            target: ConfirmResetPasswordFragment,
            presenter: MvpPresenter<*>
        ) {
            // A presenter of another type would fail this cast with ClassCastException.
            target.presenter = presenter as ResetPasswordPresenter
        }

        override fun providePresenter(target: ConfirmResetPasswordFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
