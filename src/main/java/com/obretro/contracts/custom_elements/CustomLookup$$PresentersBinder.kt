/*
 * Tells the Moxy MVP library that CustomLookup has one presenter field, named "presenter", with a
 * null tag and the type LookupElementPresenter. Moxy gets a new instance through providePresenter
 * and hands it back through bind, which stores it in the target.
 */
package com.obretro.contracts.custom_elements

import com.obretro.contracts.custom_elements.lookup.LookupElementPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CustomLookup$$PresentersBinder` : PresenterBinder<CustomLookup>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CustomLookup>> {
        val presentersList: MutableList<PresenterField<in CustomLookup>> = ArrayList(1)
        presentersList.add(PresenterFieldBinding())
        return presentersList
    }

    inner class PresenterFieldBinding : PresenterField<CustomLookup>(
        "presenter",
        null,
        LookupElementPresenter::class.java
    ) {
        override fun bind(target: CustomLookup, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LookupElementPresenter
        }

        override fun providePresenter(delegateObject: CustomLookup): MvpPresenter<*> {
            // The instance comes from the view's injected provider, so injection must happen
            // first.
            return delegateObject.createPresenter()
        }
    }
}
