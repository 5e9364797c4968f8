/*
 * Gives Moxy InvoiceFragment's two presenter fields. For each one, Moxy builds the presenter
 * through the fragment's own factory method and then writes it into the named field. The two
 * bindings differ only in field name, presenter class and factory, so each field gets its own
 * presenter.
 */
package com.obretro.contracts.elements.invoice

import com.obretro.contracts.elements.invoice.mvp.InvoicePresenter
import com.obretro.contracts.elements.invoice.mvp.ValidationPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy presenter binder for InvoiceFragment: the line presenter "presenter" and the validation
 * presenter "validationPresenter", both without a tag.
 */
class `InvoiceFragment$$PresentersBinder` : PresenterBinder<InvoiceFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in InvoiceFragment>> {
        return mutableListOf(PresenterBinding(), ValidationPresenterBinding())
    }

    inner class PresenterBinding : PresenterField<InvoiceFragment>(
        "presenter",
        null,
        InvoicePresenter::class.java
    ) {
        override fun bind(target: InvoiceFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as InvoicePresenter
        }

        /**
         * Moxy calls this only when it has no stored presenter for the field, and the fragment
         * decides how the presenter is built.
         */
        override fun providePresenter(delegateTarget: InvoiceFragment): MvpPresenter<*> =
            delegateTarget.createInvoicePresenter()
    }

    inner class ValidationPresenterBinding : PresenterField<InvoiceFragment>(
        "validationPresenter",
        null,
        ValidationPresenter::class.java
    ) {
        override fun bind(target: InvoiceFragment, presenter: MvpPresenter<*>) {
            target.validationPresenter = presenter as ValidationPresenter
        }

        /**
         * As for the line presenter, the fragment's factory runs only when Moxy has no stored
         * validation presenter.
         */
        override fun providePresenter(delegateTarget: InvoiceFragment): MvpPresenter<*> =
            delegateTarget.createValidationPresenter()
    }
}
