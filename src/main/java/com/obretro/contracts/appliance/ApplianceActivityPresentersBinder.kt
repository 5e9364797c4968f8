/*
 * Binds the activity's presenter field for Moxy. Its one PresenterField assigns "presenter" and
 * obtains new instances from createPresenter. The binder fields of SyncableMvpActivity are
 * appended after it, so both levels' presenters get bound.
 */
package com.obretro.contracts.appliance

import com.obretro.contracts.base.syncable.`SyncableMvpActivity$$PresentersBinder`
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ApplianceActivity$$PresentersBinder` : PresenterBinder<ApplianceActivity>() {

    override fun getPresenterFields(): List<PresenterField<in ApplianceActivity>> {
        val presenterFields = java.util.ArrayList<PresenterField<in ApplianceActivity>>(1)
        presenterFields.add(PresenterFieldBinding())
        presenterFields.addAll(`SyncableMvpActivity$$PresentersBinder`().getPresenterFields())
        return presenterFields
    }

    inner class PresenterFieldBinding : PresenterField<ApplianceActivity>(
        "presenter", null, AppliancePresenter::class.java
    ) {
        /**
         * The cast relies on Moxy passing back the presenter that providePresenter created for
         * this field.
         */
        override fun bind(target: ApplianceActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AppliancePresenter
        }

        override fun providePresenter(delegateTag: ApplianceActivity): MvpPresenter<*> {
            return delegateTag.createPresenter()
        }
    }
}
