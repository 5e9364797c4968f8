/*
 * Tells Moxy how to fill ContactsFragment's presenter field. PresenterBinding names the field
 * "presenter" and declares the ContactsPresenter class. It builds the instance through the
 * fragment's providePresenter and assigns it back with a cast.
 */
package com.obretro.contracts.contacts.view

import com.obretro.contracts.contacts.presenter.ContactsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ContactsFragment$$PresentersBinder` : PresenterBinder<ContactsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in ContactsFragment>> {
        val presenterFields: MutableList<PresenterField<in ContactsFragment>> = mutableListOf()
        presenterFields.add(PresenterBinding())
        return presenterFields
    }

    inner class PresenterBinding: PresenterField<ContactsFragment>(
            "presenter",
            null,
            ContactsPresenter::class.java
    ){

        override fun bind(target: ContactsFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy supplies a presenter of any other class.
            target.presenter = presenter as ContactsPresenter
        }

        override fun providePresenter(target: ContactsFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }

}
