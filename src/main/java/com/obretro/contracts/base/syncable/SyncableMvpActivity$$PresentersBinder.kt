/*
 * Tells Moxy which presenters SyncableMvpActivity holds. getPresenterFields returns two field
 * descriptors, one for the sync presenter and one for the logout presenter. Each descriptor
 * obtains its instance from the activity's matching create method and then stores it in the
 * activity's lateinit property.
 */
package com.obretro.contracts.base.syncable

import com.obretro.contracts.forms.contracts.logout_contract.LogoutPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SyncableMvpActivity$$PresentersBinder` : PresenterBinder<SyncableMvpActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SyncableMvpActivity>> {
        // Capacity 2 matches the two fields added below, so the list never has to grow.
        val list = ArrayList<PresenterField<in SyncableMvpActivity>>(2)
        list.add(SyncablePresenterField())
        list.add(LogoutPresenterField())
        return list
    }

    inner class SyncablePresenterField : PresenterField<SyncableMvpActivity>(
            "syncablePresenter",
            null,
            SyncablePresenter::class.java
    ) {
        override fun bind(target: SyncableMvpActivity, presenter: MvpPresenter<*>) {
            // The cast expects the instance that providePresenter below returned; any other
            // presenter type here would throw ClassCastException.
            target.syncablePresenter = presenter as SyncablePresenter
        }

        override fun providePresenter(delegateTarget: SyncableMvpActivity): MvpPresenter<*> {
            return delegateTarget.createSyncablePresenter()
        }
    }

    inner class LogoutPresenterField : PresenterField<SyncableMvpActivity>(
            "logoutPresenter",
            null,
            LogoutPresenter::class.java
    ) {
        override fun bind(target: SyncableMvpActivity, presenter: MvpPresenter<*>) {
            target.logoutPresenter = presenter as LogoutPresenter
        }

        override fun providePresenter(delegateTarget: SyncableMvpActivity): MvpPresenter<*> {
            return delegateTarget.createLogoutPresenter()
        }
    }
}
