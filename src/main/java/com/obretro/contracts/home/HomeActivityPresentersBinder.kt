/*
 * Tells Moxy how to create and assign this activity's presenters. getPresenterFields lists one
 * field for analyticsPresenter and one for homePresenter, then appends the fields of
 * SyncableMvpActivity's binder so the base class's presenters are bound as well. Each field's
 * providePresenter calls the matching @ProvidePresenter method on the activity. bind then casts
 * the presenter to its concrete class and stores it in the lateinit property.
 */
package com.obretro.contracts.home

import com.obretro.contracts.base.syncable.`SyncableMvpActivity$$PresentersBinder`
import com.obretro.contracts.home.home_contract.HomePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

open class `HomeActivity$$PresentersBinder`: PresenterBinder<HomeActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in HomeActivity>> {
        // A capacity of 2 covers this class's own fields, and the list grows when the base fields
        // are added.
        val fields = ArrayList<PresenterField<in HomeActivity>>(2)
        fields.add(AnalyticsPresenterField())
        fields.add(HomePresenterField())
        fields.addAll(`SyncableMvpActivity$$PresentersBinder`().getPresenterFields())
        return fields
    }

    inner class AnalyticsPresenterField : PresenterField<HomeActivity>(
        "analyticsPresenter",
        null,
        AnalyticsPresenter::class.java
    ) {
        override fun bind(
            target: HomeActivity,
            presenter: MvpPresenter<*>
        ) {
            target.analyticsPresenter = presenter as AnalyticsPresenter
        }

        override fun providePresenter(delegateHost: HomeActivity): MvpPresenter<*> =
            delegateHost.provideAnalyticsPresenter()
    }

    inner class HomePresenterField : PresenterField<HomeActivity>(
        "homePresenter",
        null,
        HomePresenter::class.java
    ) {
        override fun bind(
            target: HomeActivity,
            presenter: MvpPresenter<*>
        ) {
            target.homePresenter = presenter as HomePresenter
        }

        override fun providePresenter(delegateHost: HomeActivity): MvpPresenter<*> =
            delegateHost.provideHomePresenter()
    }
}
