/*
 * Lets Moxy create a PdfPresenter for ExistingDialogFragment through the fragment's own
 * providePresenter and store it in the fragment's presenter property. PdfFragment's binder uses
 * the same presenter class.
 */
package com.obretro.contracts.pdf.existing_certificates

import com.obretro.contracts.pdf.PdfPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy presenter binder for ExistingDialogFragment: one presenter field named "presenter" with no
 * tag, built by providePresenter.
 */
class `ExistingDialogFragment$$PresentersBinder` : PresenterBinder<ExistingDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ExistingDialogFragment>> {
        return mutableListOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<ExistingDialogFragment>(
        "presenter",
        null,
        PdfPresenter::class.java
    ) {
        override fun bind(target: ExistingDialogFragment, presenter: MvpPresenter<*>) {
            // The cast is checked at run time and throws ClassCastException if providePresenter
            // returns any other presenter type.
            target.presenter = presenter as PdfPresenter
        }

        override fun providePresenter(delegateTarget: ExistingDialogFragment): MvpPresenter<*> =
            delegateTarget.providePresenter()
    }
}
