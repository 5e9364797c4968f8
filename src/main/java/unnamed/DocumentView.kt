/*
 * Commands for a screen that loads a document file, then shows, shares or saves it. Most commands
 * run once and are not replayed after the view reattaches. The exceptions are showFile and
 * saveFile, whose latest call is kept.
 */
package unnamed

import java.io.File

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface DocumentView : MvpView {

    fun showEmptyState()

    fun showDocumentContent()

    fun showProgress()

    fun showSending()

    fun hideProgress()

    fun close()

    fun onSuccess()

    fun onCancel()

    fun showError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFile(file: File)
    /**
     * This uses the interface default, so a share dialog is never replayed after the view
     * reattaches.
     */
    fun showShareDialog(action: String?, title: String?, file: File)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun saveFile(file: File, title: String?)
}
