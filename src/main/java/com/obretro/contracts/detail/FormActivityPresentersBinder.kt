/*
 * Tells Moxy how to create and assign FormActivity's three presenter fields. getPresenterFields
 * returns one PresenterField per presenter, followed by those of SyncableMvpActivity. For each
 * field, Moxy obtains an instance through providePresenter, which calls the activity's matching
 * provide method, and stores it through bind. The string passed to each field names the activity
 * property it fills.
 */
package com.obretro.contracts.detail

import com.obretro.contracts.base.syncable.`SyncableMvpActivity$$PresentersBinder`
import com.obretro.contracts.certificate_preservation.CertificatePreservationPresenter
import com.obretro.contracts.detail.validation.ValidationPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FormActivity$$PresentersBinder` : PresenterBinder<FormActivity?>() {
    override fun getPresenterFields(): MutableList<PresenterField<in FormActivity?>?> {
        // Capacity 3 covers this activity's own fields; the parent's fields are appended after
        // them.
        val presenters: MutableList<PresenterField<in FormActivity?>?> = ArrayList<PresenterField<in FormActivity?>?>(3)
        presenters.add(ValidationPresenterField() as PresenterField<in FormActivity?>?)
        presenters.add(FormPresenterField() as PresenterField<in FormActivity?>?)
        presenters.add(PreservationPresenterField() as PresenterField<in FormActivity?>?)
        // Appending the parent's fields means presenters declared on SyncableMvpActivity are bound
        // on this activity too.
        presenters.addAll(`SyncableMvpActivity$$PresentersBinder`().getPresenterFields() as List<PresenterField<in FormActivity?>?>)
        return presenters
    }

    /**
     * bind casts to ValidationPresenter, so the presenter handed in must be that type.
     */
    inner class ValidationPresenterField() : PresenterField<FormActivity>("validationPresenter", null, ValidationPresenter::class.java) {
        override fun bind(view: FormActivity, presenter: MvpPresenter<*>) {
            view.validationPresenter = presenter as ValidationPresenter
        }

        override fun providePresenter(view: FormActivity): MvpPresenter<*> {
            return view.provideValidationPresenter()
        }

    }

    inner class FormPresenterField() : PresenterField<FormActivity>("presenter", null, FormFillingPresenter::class.java) {
        override fun bind(view: FormActivity, presenter: MvpPresenter<*>) {
            view.presenter = presenter as FormFillingPresenter
        }

        override fun providePresenter(view: FormActivity): MvpPresenter<*> {
            return view.provideFormFillingPresenter()
        }

    }

    inner class PreservationPresenterField() : PresenterField<FormActivity>("preservationPresenter", null, CertificatePreservationPresenter::class.java) {
        override fun bind(view: FormActivity, presenter: MvpPresenter<*>) {
            view.preservationPresenter = presenter as CertificatePreservationPresenter
        }

        override fun providePresenter(view: FormActivity): MvpPresenter<*> {
            return view.provideCertificatePreservationPresenter()
        }

    }
}
