package unnamed

import java.io.File
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * A screen that shows a certificate's or a blank form's PDF (PdfFragment, ExistingDialogFragment).
 * The share and error calls run once; the others are kept for a view that attaches later.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PdfView : MvpView {
    fun showLoading()

    fun hideLoading()

    fun hideButtons()

    fun enableButtons()

    fun disableActions()

    fun hideContent()

    fun showContent()

    fun openPdfFile(file: File, certificateName: String?)

    fun showGeneratedFile(file: File)

    fun showNoPdfMessage()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    /**
     * Shares the PDF under the certificate's name, addressed to the customer's email when known.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNamedPdf(email: String?, certificateName: String?, file: File)
}
