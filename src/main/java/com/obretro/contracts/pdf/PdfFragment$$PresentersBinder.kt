/*
 * Gives Moxy the list of PdfFragment's presenter fields, which holds a single PdfPresenter entry.
 * Moxy builds the presenter through the fragment and writes it back into the fragment's presenter
 * property.
 */
package com.obretro.contracts.pdf

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Connects the fragment's presenter field to Moxy, which calls providePresenter to create it and
 * bind to assign it.
 */
class `PdfFragment$$PresentersBinder` : PresenterBinder<PdfFragment>() {

    inner class PresenterFieldBinding :
            PresenterField<PdfFragment>("presenter", null, PdfPresenter::class.java) {

        override fun bind(target: PdfFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with PdfPresenter as its presenter
            // class.
            target.presenter = presenter as PdfPresenter
        }

        /**
         * The fragment decides how the presenter is built, for instance from injection, so this
         * binder holds no such logic.
         */
        override fun providePresenter(delegateTarget: PdfFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<in PdfFragment>> {
        // The fragment has exactly one presenter field, hence capacity 1.
        val presenterFields = ArrayList<PresenterField<in PdfFragment>>(1)
        presenterFields.add(PresenterFieldBinding())
        return presenterFields
    }
}
