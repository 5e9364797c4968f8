/*
 * Calls on the appliance screen, added to those of RecordGroupsView; ApplianceViewState turns each
 * into a command that reaches the attached views or waits for the next one.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The appliance screen: one section of the certificate for one record group, with save, leave and
 * the unsaved-changes question. Each step runs once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface ApplianceView : MvpView, RecordGroupsView {
    fun showSectionFragment()
    fun onSaveSuccess()
    fun onExit()
    fun showUnsavedChangesDialog()
    fun onDeleteCertificateData(l1: Long)
}
