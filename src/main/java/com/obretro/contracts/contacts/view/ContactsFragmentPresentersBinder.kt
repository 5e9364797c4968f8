package com.obretro.contracts.contacts.view

import com.obretro.contracts.contacts.presenter.ContactsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the field named "presenter" in ContactsFragment to a ContactsPresenter.
 */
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
            // A presenter of any other type fails here with a ClassCastException.
            target.presenter = presenter as ContactsPresenter
        }

        override fun providePresenter(target: ContactsFragment): MvpPresenter<*> {
            // ContactsPresenter's constructor is protected and cannot be called from this package,
            // so this method always throws.
            throw IllegalStateException("com.obretro.contracts.contacts.presenter.ContactsPresenter " +
                    "hasn't got a default constructor. " +
                    "You can apply @ProvidePresenter to a method which will construct Presenter. " +
                    "Otherwise you can add empty constructor to presenter.")
        }

    }

}
