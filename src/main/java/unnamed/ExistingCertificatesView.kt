/*
 * Lists the calls a presenter makes on the existing-certificates screen; Moxy state strategies
 * decide which calls are kept for a view that attaches later.
 */
package unnamed

import com.obretro.data.db.tables.certificate.tables.CertificateEntity
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The existing-certificates list: a first page replaces the rows, later pages are appended, and a
 * footer loads more.
 */
@JvmSuppressWildcards
@StateStrategyType(AddToEndSingleStrategy::class)
interface ExistingCertificatesView : MvpView {
    /**
     * isRefresh tells that the list was asked for again (a search or a pull), not opened.
     */
    fun setCertificates(certificates: List<CertificateEntity>, isRefresh: Boolean)

    /**
     * OneExecutionStateStrategy delivers this call once and then drops it. A view that reattaches
     * gets only the latest setCertificates list, without the pages appended since.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun addCertificates(certificates: List<CertificateEntity>)

    fun showEmptyView()

    fun hideEmptyView()

    fun showLoading()

    fun hideLoading()

    fun enableLoadMore()

    fun disableLoadMore()

    fun showLoadMoreLoading()

    fun showLoadMoreError()
}
