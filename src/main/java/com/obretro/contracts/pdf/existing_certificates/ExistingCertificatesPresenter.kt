/*
 * Loads certificate lists from the repository into the Moxy view state and appends further pages
 * on request. loadCertificates runs a full load or a search as a Single and replaces the shown
 * list. loadMore first checks connectivity and waits for the repository's loadMore emission, then
 * fetches the next older page and appends it. Each chain is added to the base presenter's
 * disposables. Each one shows loading on start and hides it at the end. Refresh errors are logged
 * and disable load-more, while load-more errors are logged and show the footer error.
 */
package com.obretro.contracts.pdf.existing_certificates

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.InternetConnection
import com.obretro.data.db.tables.certificate.tables.CertificateEntity as Certificate
import com.obretro.data.exceptions.NoInternetException
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import moxy.InjectViewState
import org.reactivestreams.Subscription
import unnamed.Analytics
import unnamed.ExistingCertificatesView
import unnamed.ManualCertificateRepository
import unnamed.SchedulerProvider

@InjectViewState
class ExistingCertificatesPresenter(private val repository: ManualCertificateRepository,
                                    private val internetConnection: InternetConnection,
                                    private val analytics: Analytics,
                                    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<ExistingCertificatesView>(schedulerProvider) {

    /**
     * Refresh failures stop further paging rather than showing an error in the footer.
     */
    private fun handleError(e: Throwable) {
        analytics.logError(e)
        viewState.disableLoadMore()
    }

    private fun onRefreshResult(isCertificatesRequested: Boolean, certificates: List<Certificate>) {
        // An empty result disables paging, passes an empty list so the view clears its old
        // entries, and shows the empty view.
        if (certificates.isEmpty()) {
            viewState.disableLoadMore()
            viewState.setCertificates(ArrayList<Certificate>(1), isCertificatesRequested)
            viewState.showEmptyView()
        } else {
            viewState.hideEmptyView()
            viewState.setCertificates(certificates, isCertificatesRequested)
        }
    }

    private fun onRefreshFinally() {
        viewState.hideLoading()
    }

    /**
     * With doFinally also hiding loading, a successful refresh calls hideLoading twice.
     */
    private fun onRefreshComplete(d: List<Certificate>) {
        viewState.hideLoading()
    }

    private fun onRefreshStart(d: Disposable) {
        viewState.showLoading()
        // Re-enabled at every refresh, because an earlier empty result or error may have disabled
        // it.
        viewState.enableLoadMore()
    }

    /**
     * An empty query loads everything and any other query searches; refresh is passed on to
     * setCertificates as isCertificatesRequested.
     */
    fun loadCertificates(query: String = "", refresh: Boolean = false) {
        val certificates = if (query.isEmpty()) repository.loadAllCertificates() else repository.searchCertificates(query)
        disposables.add(
            certificates
                .subscribeOn(schedulerProvider.computationScheduler())
                .observeOn(schedulerProvider.mainThreadScheduler())
                .doOnSubscribe(::onRefreshStart)
                .doOnSuccess(::onRefreshComplete)
                .doFinally(::onRefreshFinally)
                .subscribe({
                    onRefreshResult(refresh, it)
                }, {
                    handleError(it)
                })
        )
    }

    private fun showCertificates(certificates: List<Certificate>) {
        viewState.addCertificates(certificates)
    }

    private fun onLoadMoreError(error: Throwable) {
        viewState.showLoadMoreError()
        analytics.logError(error)
    }

    private fun onFinally() {
        viewState.hideLoading()
    }

    private fun checkInternet() = internetConnection.checkInternet()

    /**
     * Throwing inside flatMap turns into an onError, so a missing connection reaches
     * onLoadMoreError as NoInternetException.
     */
    private fun loadMoreIfConnected(isConnected: Boolean): ObservableSource<Class<*>> {
        if (!isConnected) throw NoInternetException()
        return this.repository.loadMore()
    }

    /**
     * Takes a Subscription because by this point the chain has been turned into a Flowable.
     */
    private fun onLoadMoreStart(d: Subscription) {
        viewState.showLoading()
        viewState.showLoadMoreLoading()
        viewState.enableLoadMore()
    }

    private fun onLoadMoreComplete(d: List<Certificate>) {
        viewState.hideLoading()
    }

    /**
     * Picks a query from two inputs: lastFid 42 with query "abc" calls
     * searchCertificatesOlderThan(41, "abc"), and lastFid 42 with an empty query calls
     * loadAllCertificatesOlderThan(41). Without lastFid it falls back to searchCertificates or
     * loadAllCertificates.
     */
    private fun fetchCertificates(lastFid: Long?, query: String, clazz: Class<Certificate>): SingleSource<List<Certificate>> {
        return when {
            lastFid != null && query.isNotEmpty() -> this.repository.searchCertificatesOlderThan(
                lastFid - 1, query)
            lastFid == null && query.isNotEmpty() -> this.repository.searchCertificates(query)
            lastFid != null -> this.repository.loadAllCertificatesOlderThan(
                lastFid - 1)
            else -> this.repository.loadAllCertificates()
        }
    }

    fun loadMore(lastFid: Long?, query: String) {
        // defer postpones the connectivity check until subscription. Each item that
        // repository.loadMore emits then triggers one fetchCertificates call, whose list is
        // appended through showCertificates.
        disposables.add(Observable.defer { checkInternet() }
            .flatMap(::loadMoreIfConnected)
            .toFlowable(BackpressureStrategy.BUFFER)
            .flatMapSingle {
                fetchCertificates(lastFid, query, Certificate::class.java)
            }
            .compose(flowableSchedulers())
            .doOnSubscribe(::onLoadMoreStart)
            .doOnNext(::onLoadMoreComplete)
            .doFinally(::onFinally)
            .subscribe(::showCertificates, ::onLoadMoreError)
        )
    }

}
