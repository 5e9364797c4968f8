/*
 * Connects the fragment's presenter field to Moxy by declaring one field named "presenter" with no
 * tag, creating the instance through the fragment's createPresenter and assigning it back by cast.
 */
package com.obretro.contracts.detail.navigation_drawer

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `NavigationDrawerFragment$$PresentersBinder` : PresenterBinder<NavigationDrawerFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in NavigationDrawerFragment>> {
        return mutableListOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding: PresenterField<NavigationDrawerFragment>(
        "presenter",
        null,
        NavigationDrawerPresenter::class.java
    ) {
        override fun bind(target: NavigationDrawerFragment, presenter: MvpPresenter<*>) {
            // The cast throws if a presenter of another type is passed.
            target.presenter = presenter as NavigationDrawerPresenter
        }

        override fun providePresenter(delegateTarget: NavigationDrawerFragment): MvpPresenter<*> = delegateTarget.createPresenter()
    }

}
