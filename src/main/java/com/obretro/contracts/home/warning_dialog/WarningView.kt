/*
 * Commands the warning sheet takes from WarningPresenter, kept for replay to a view that
 * reattaches.
 */
package com.obretro.contracts.home.warning_dialog

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import unnamed.Row

/**
 * Each command replaces its earlier one of the same type; openFormSection instead runs once, so a
 * reattached view does not navigate again.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface WarningView : MvpView {

    fun showProgress()

    fun hideProgress()

    fun showWarnings(rows: List<Row>)

    fun showEmpty()

    /**
     * Opens the certificate's form at the section and element a warning concerns.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFormSection(certificateId: Long, formId: Long, formVersion: Int, sectionId: Long, elementId: Long)
}
