/*
 * Calls the preservation presenter makes on its screen: progress, errors, closing the form, the
 * duplicate question and the save result. The class-level strategy covers all seven methods, as
 * the commands in CertificatePreservationViewState do.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The screen that saves the certificate being filled and then moves on: home, the duplicate
 * question, or the issued or previewed certificate. Each step runs once.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface CertificatePreservationView : MvpView {
    fun showProgressIndicator()
    fun hideProgress()
    fun showError()
    fun showNotFilledError()
    fun onFormClosed(formId: Long?)
    fun showDuplicateDialog(certificateDto: CertificateDto)
    fun onCertificateSaved(certificateId: Boolean, formId: Long, elementId: Long?, sectionId: Int)
}
