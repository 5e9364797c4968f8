/*
 * Registers WarningBottomSheet's single presenter field with Moxy, creating WarningPresenter
 * through createPresenter() and storing it in the sheet's presenter field.
 */
package com.obretro.contracts.home.warning_dialog

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `WarningBottomSheet$$PresentersBinder` : PresenterBinder<WarningBottomSheet>() {

    override fun getPresenterFields(): MutableList<PresenterField<in WarningBottomSheet>> {
        return mutableListOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<WarningBottomSheet>(
        "presenter",
        null,
        WarningPresenter::class.java
    ) {
        override fun bind(target: WarningBottomSheet, presenter: MvpPresenter<*>) {
            // Holds because providePresenter hands Moxy the WarningPresenter returned by
            // createPresenter.
            target.presenter = presenter as WarningPresenter
        }

        override fun providePresenter(delegateTarget: WarningBottomSheet): MvpPresenter<*> = delegateTarget.createPresenter()
    }
}
