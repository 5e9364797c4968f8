/*
 * Tells Moxy how CustomSearch gets its presenter through one field descriptor: providePresenter
 * asks the view's createPresenter for an instance, and bind casts that instance to SearchPresenter
 * and stores it in the view's presenter property.
 */
package com.obretro.contracts.custom_elements

import com.obretro.contracts.custom_elements.search.SearchPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CustomSearch$$PresentersBinder` : PresenterBinder<CustomSearch>() {
    
    override fun getPresenterFields(): List<PresenterField<in CustomSearch>> {
        // There is exactly one presenter field, so the list is sized for one.
        val presenters: MutableList<PresenterField<in CustomSearch>> = ArrayList(1)
        presenters.add(SearchPresenterField())
        return presenters
    }

    inner class SearchPresenterField : PresenterField<CustomSearch>(
            "presenter",
            null,
            SearchPresenter::class.java
    ) {
        override fun bind(element: CustomSearch, presenter: MvpPresenter<*>) {
            element.presenter = (presenter as SearchPresenter)
        }

        override fun providePresenter(element: CustomSearch): MvpPresenter<*> {
            return element.createPresenter()
        }
    }
}
