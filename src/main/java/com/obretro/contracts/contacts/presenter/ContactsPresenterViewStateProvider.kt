/*
 * Supplies Moxy with a new ContactsViewState for ContactsPresenter, which records view commands
 * and replays them to views that attach.
 */
package com.obretro.contracts.contacts.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import unnamed.ContactsViewState

class `ContactsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = ContactsViewState()

}
