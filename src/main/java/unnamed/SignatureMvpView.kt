/*
 * The interface-level AddToEndSingleStrategy covers every method without its own annotation, so a
 * recreated dialog gets back the latest of each progress and save-button call.
 */
package unnamed

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The signature dialog as its presenter sees it: progress while saving, the saved file's path,
 * and the save button's state.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface SignatureMvpView : MvpView {
    fun showProgress()

    fun hideProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSignatureSaved(signature: String)

    fun enableSaveButton()

    fun disableSaveButton()
}
