/*
 * Lets Moxy give SplashActivity its presenter. The single field binding builds it through the
 * activity's own providePresenter and then writes it into the activity's presenter field.
 */
package com.obretro

import com.obretro.contracts.splash.SplashPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SplashActivity$$PresentersBinder` : PresenterBinder<SplashActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SplashActivity>> {
        // The list has one entry because SplashActivity declares one presenter field. Moxy handles
        // each entry separately.
        return mutableListOf(PresenterFieldBinding())
    }

    inner class PresenterFieldBinding : PresenterField<SplashActivity>(
        "presenter",
        null,
        SplashPresenter::class.java
    ) {
        override fun bind(target: SplashActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SplashPresenter
        }

        /**
         * Moxy calls this only when it holds no presenter for the field yet, so the activity
         * chooses how the presenter is built.
         */
        override fun providePresenter(delegateTarget: SplashActivity): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
