/*
 * One field: Moxy calls provideSettingsPresenter on the fragment to build the presenter, then bind
 * stores it in settingsPresenter. The fragment reads that property from onViewCreated on, through
 * reloadSettings.
 */
package com.obretro.contracts.settings

import com.obretro.contracts.settings.contract.SettingsPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binds the fragment's SettingsPresenter, which its provider method takes from Dagger.
 */
class `SettingsFragment$$PresentersBinder` : PresenterBinder<SettingsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SettingsFragment>> {
        val presenters: MutableList<PresenterField<in SettingsFragment>> = ArrayList(1)
        presenters.add(SettingsPresenterField())
        return presenters
    }

    inner class SettingsPresenterField : PresenterField<SettingsFragment>("settingsPresenter", null, SettingsPresenter::class.java) {
        override fun bind(target: SettingsFragment, presenter: MvpPresenter<*>) {
            target.settingsPresenter = presenter as SettingsPresenter
        }

        /**
         * provideSettingsPresenter calls get() on the fragment's injected Provider, so injection
         * has to be complete before Moxy asks for the presenter.
         */
        override fun providePresenter(delegated: SettingsFragment): MvpPresenter<*> = delegated.provideSettingsPresenter()
    }
}
