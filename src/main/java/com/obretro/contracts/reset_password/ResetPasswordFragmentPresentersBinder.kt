/*
 * Connects ResetPasswordFragment's presenter field to Moxy: its single PresenterField names the
 * field, passes null and ResetPasswordPresenter's class, obtains instances through the fragment's
 * providePresenter, and bind assigns the presenter Moxy supplies.
 */
package com.obretro.contracts.reset_password

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ResetPasswordFragment$$PresentersBinder` : PresenterBinder<ResetPasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ResetPasswordFragment>> {
        val presenterBinders = mutableListOf<PresenterField<in ResetPasswordFragment>>()
        presenterBinders.add(PresenterFieldBinding())
        return presenterBinders
    }

    inner class PresenterFieldBinding : PresenterField<ResetPasswordFragment>(
            "presenter", null, ResetPasswordPresenter::class.java
    ) {
        override fun bind(target: ResetPasswordFragment, presenter: MvpPresenter<*>) {
            // The cast is unchecked; any other presenter type throws ClassCastException.
            target.presenter = presenter as ResetPasswordPresenter
        }

        override fun providePresenter(target: ResetPasswordFragment): MvpPresenter<*> {
            return target.providePresenter()
        }
    }
}
