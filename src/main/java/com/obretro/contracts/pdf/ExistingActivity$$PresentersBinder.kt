/*
 * Tells Moxy which presenter properties of ExistingActivity to fill and how to obtain each
 * presenter. Each inner field object names one property, asks the activity's matching provide
 * method to create the presenter, and writes the presenter back into that lateinit property
 * through bind. The returned list adds the fields of the base syncable activity's binder, so
 * presenters declared in the base class are bound as well.
 */
package com.obretro.contracts.pdf

import com.obretro.contracts.base.syncable.`SyncableMvpActivity$$PresentersBinder`
import com.obretro.contracts.pdf.certificate_downloader.CertificateDownloaderPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import java.util.ArrayList

class `ExistingActivity$$PresentersBinder` :
    PresenterBinder<ExistingActivity>() {

    inner class PdfActivityPresenterField :
        PresenterField<ExistingActivity>(
            "pdfActivityPresenter", null, PdfActivityPresenter::class.java
        ) {
        override fun bind(viewExistingActivity: ExistingActivity, presenter: MvpPresenter<*>?) {
            // The cast and the !! throw if Moxy passes null or a presenter of another type, so the
            // property is never left holding a wrong value.
            viewExistingActivity.pdfActivityPresenter = (presenter as PdfActivityPresenter?)!!
        }

        override fun providePresenter(viewExistingActivity: ExistingActivity) =
            viewExistingActivity.providePdfActivityPresenter()
    }

    inner class CertificateDownloaderPresenterField :
        PresenterField<ExistingActivity>(
            "certificateDownloaderPresenter", null,
            CertificateDownloaderPresenter::class.java
        ) {
        override fun bind(viewExistingActivity: ExistingActivity, presenter: MvpPresenter<*>?) {
            viewExistingActivity.certificateDownloaderPresenter =
                (presenter as CertificateDownloaderPresenter?)!!
        }

        override fun providePresenter(viewExistingActivity: ExistingActivity) =
            viewExistingActivity.provideCertificateDownloaderPresenter()
    }

    public override fun getPresenterFields(): MutableList<PresenterField<in ExistingActivity>> =
        ArrayList<PresenterField<in ExistingActivity>>(2).apply {
            add(PdfActivityPresenterField())
            add(CertificateDownloaderPresenterField())
            // A new base-class binder is built on every call, and only its field list is kept.
            addAll(`SyncableMvpActivity$$PresentersBinder`().presenterFields)
        }
}
