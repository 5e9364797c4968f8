/*
 * Tells Moxy that FormsFragment has one presenter field, how to obtain its FormsPresenter through
 * providePresenter(), and how to store it into the fragment once it is created.
 */
package com.obretro.contracts.forms

import com.obretro.contracts.forms.contracts.forms_contract.FormsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the fragment's FormsPresenter, which its provider method takes from Dagger.
 */
class `FormsFragment$$PresentersBinder` : PresenterBinder<FormsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FormsFragment>> {
        val presenters: MutableList<PresenterField<in FormsFragment>> = ArrayList(1)
        presenters.add(FormsPresenterField())
        return presenters
    }

    inner class FormsPresenterField : PresenterField<FormsFragment>("presenter", null, FormsPresenter::class.java) {
        override fun bind(target: FormsFragment, presenter: MvpPresenter<*>) {
            // Moxy passes back the presenter built by providePresenter, which is declared to
            // return FormsPresenter, so this cast holds.
            target.presenter = presenter as FormsPresenter
        }

        override fun providePresenter(delegated: FormsFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
