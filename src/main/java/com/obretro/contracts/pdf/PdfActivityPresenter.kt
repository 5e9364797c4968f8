/*
 * Deletes a certificate by marking it in CertificateRepository, then tells the RefreshableView
 * that its data changed. In ExistingActivity, that callback reports the deleted position to the
 * list and steps back. Failures are recorded to analytics only, and the view is not told. The
 * subscription is held in the base presenter's disposables.
 */
package com.obretro.contracts.pdf

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository
import javax.inject.Inject
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.RefreshableView
import unnamed.SchedulerProvider

@InjectViewState
class PdfActivityPresenter @Inject constructor(
    private val certificateRepository: CertificateRepository,
    private val analytics: Analytics,
    schedulersProvider: SchedulerProvider
) : BaseMvpPresenter<RefreshableView>(schedulersProvider) {

    fun deleteCertificate(certificateId: Long) {
        disposables.add(
            certificateRepository.markAsDelete(certificateId)
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(
                    {
                        viewState.onDataRefreshed()
                    },
                    {
                        // After a failed delete the screen stays as it was, with no message to the
                        // user.
                        analytics.recordError(it)
                    }
                )
        )
    }
}
