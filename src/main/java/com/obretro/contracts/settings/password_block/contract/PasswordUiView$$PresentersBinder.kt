/*
 * Moxy asks this binder for PasswordUiView's presenter fields. The single field builds a
 * PasswordUiPresenter itself, without a provide method on the view, and stores it in the view's
 * presenter property.
 */
package com.obretro.contracts.settings.password_block.contract

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Binder that gives each PasswordUiView a new PasswordUiPresenter in its "presenter" field.
 */
class `PasswordUiView$$PresentersBinder` : PresenterBinder<PasswordUiView>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PasswordUiView>> {
        return mutableListOf(PasswordPresenterField())
    }


    /**
     * A null tag leaves the presenter key to Moxy's default for this field.
     */
    inner class PasswordPresenterField : PresenterField<PasswordUiView>(
        "presenter",null
        ,PasswordUiPresenter::class.java) {
        /**
         * A plain constructor call: the presenter receives no injected dependencies and nothing
         * from the view.
         */
        override fun providePresenter(delegateView: PasswordUiView): MvpPresenter<*> {
            return PasswordUiPresenter()
        }

        override fun bind(delegateView: PasswordUiView, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter only returns PasswordUiPresenter.
            delegateView.presenter = presenter as PasswordUiPresenter
        }
    }
}
