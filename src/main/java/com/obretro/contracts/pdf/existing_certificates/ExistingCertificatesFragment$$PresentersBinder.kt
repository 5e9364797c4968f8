/*
 * Tells Moxy which presenters ExistingCertificatesFragment holds and how to get them:
 * certificatesPresenter from provideCertificatesPresenter and titlePresenter from
 * provideTitlePresenter. Moxy calls providePresenter when a field needs a presenter, and bind to
 * write the result into the fragment's lateinit property. The fragment reads both properties in
 * onViewCreated, so they have to be bound by then.
 */
package com.obretro.contracts.pdf.existing_certificates

import com.obretro.contracts.pdf.LoadTitlePresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy presenter binder for ExistingCertificatesFragment: the list presenter and the title
 * presenter, both without a tag.
 */
class `ExistingCertificatesFragment$$PresentersBinder` : PresenterBinder<ExistingCertificatesFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in ExistingCertificatesFragment>> {
        return mutableListOf(CertificatesPresenterBinding(), TitlePresenterBinding())
    }

    inner class CertificatesPresenterBinding : PresenterField<ExistingCertificatesFragment>(
        "certificatesPresenter",
        null,
        ExistingCertificatesPresenter::class.java
    ) {
        override fun bind(target: ExistingCertificatesFragment, presenter: MvpPresenter<*>) {
            // The cast cannot fail while providePresenter returns provideCertificatesPresenter's
            // result, which the fragment declares as ExistingCertificatesPresenter.
            target.certificatesPresenter = presenter as ExistingCertificatesPresenter
        }

        override fun providePresenter(delegateTarget: ExistingCertificatesFragment): MvpPresenter<*> =
            delegateTarget.provideCertificatesPresenter()
    }

    inner class TitlePresenterBinding : PresenterField<ExistingCertificatesFragment>(
        "titlePresenter",
        null,
        LoadTitlePresenter::class.java
    ) {
        override fun bind(target: ExistingCertificatesFragment, presenter: MvpPresenter<*>) {
            // The same holds here: provideTitlePresenter is declared to return LoadTitlePresenter.
            target.titlePresenter = presenter as LoadTitlePresenter
        }

        override fun providePresenter(delegateTarget: ExistingCertificatesFragment): MvpPresenter<*> =
            delegateTarget.provideTitlePresenter()
    }
}
