/*
 * Declares the Moxy view contract for a certificate screen, combining base and record-group views;
 * SingleStateStrategy makes each command replace the saved state, so reattached views replay only
 * the latest call.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SingleStateStrategy::class)
interface CertificateView : MvpView, BaseView, RecordGroupsView {

    fun showCertificateInfo(certId: Long, name: String?)
    fun showCertificate(data: CertificateDto?)
    fun scrollToInvalidField(position: Int, sectionId: Long)
    fun showProgress()
    fun showErrorCode(code: Int)
    fun closeScreen()
}
