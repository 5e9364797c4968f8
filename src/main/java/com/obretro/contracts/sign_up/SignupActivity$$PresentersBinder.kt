/*
 * Tells Moxy how to fill SignupActivity's presenter: it lists a single presenter field, which gets
 * the presenter from the activity's createPresenter and writes it back into the activity's
 * presenter property.
 */
package com.obretro.contracts.sign_up

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SignupActivity$$PresentersBinder` : PresenterBinder<SignupActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SignupActivity>> {
        // Capacity 1 matches the one field added below.
        val list = ArrayList<PresenterField<in SignupActivity>>(1)
        list.add(SignUpPresenterField())
        return list
    }

    inner class SignUpPresenterField : PresenterField<SignupActivity>("presenter", null, SignUpPresenter::class.java) {

        override fun bind(target: SignupActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SignUpPresenter
        }

        override fun providePresenter(delegateTo: SignupActivity): MvpPresenter<*> {
            return delegateTo.createPresenter()
        }
    }
}
