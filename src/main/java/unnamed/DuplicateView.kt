/*
 * Moxy view contract for the duplicate question.
 */
package unnamed

import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The duplicate question: it hears once of the copy that was stored.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface DuplicateView : MvpView {
    /**
     * Called with the stored copy; the one-execution strategy delivers each call once and not
     * again after a re-attach.
     */
    fun onDuplicateResult(certificateDto: CertificateDto)
}
