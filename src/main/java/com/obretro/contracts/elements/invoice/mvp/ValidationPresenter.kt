package com.obretro.contracts.elements.invoice.mvp

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import moxy.InjectViewState
import unnamed.SchedulerProvider
import unnamed.ValidationView

@InjectViewState
class ValidationPresenter(schedulerProvider: SchedulerProvider) :
    BaseMvpPresenter<ValidationView>(schedulerProvider) {

    /**
     * Only null or zero-length text counts as empty, so whitespace-only input passes and the line
     * is saved.
     */
    fun validateNotEmpty(value: String?) {
        if (value != null && value.isNotEmpty()) {
            viewState.onSaveClicked()
        } else {
            viewState.showDescriptionError()
        }
    }
}
