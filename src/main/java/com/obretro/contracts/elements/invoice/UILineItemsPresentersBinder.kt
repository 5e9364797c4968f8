/*
 * Lets Moxy build UILineItemsPresenter through the view's createPresenter() and write it into the
 * view's presenter field. getPresenterFields returns the only binding Moxy walks for this view.
 */
package com.obretro.contracts.elements.invoice

import com.obretro.contracts.elements.invoice.line_items.mvp.UILineItemsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy presenter binder for UILineItems: one presenter field named "presenter" with no tag.
 */
class `UILineItems$$PresentersBinder` : PresenterBinder<UILineItems>() {

    override fun getPresenterFields(): MutableList<PresenterField<in UILineItems>> {
        return mutableListOf(PresenterBinding())
    }

    inner class PresenterBinding : PresenterField<UILineItems>(
        "presenter",
        null,
        UILineItemsPresenter::class.java
    ) {
        override fun bind(target: UILineItems, presenter: MvpPresenter<*>) {
            // The cast relies on the field being registered for UILineItemsPresenter's class; a
            // presenter of any other class would throw here.
            target.presenter = presenter as UILineItemsPresenter
        }

        override fun providePresenter(delegateTarget: UILineItems): MvpPresenter<*> =
            delegateTarget.createPresenter()
    }
}
