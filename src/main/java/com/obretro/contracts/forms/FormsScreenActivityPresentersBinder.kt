/*
 * Tells Moxy which presenters FormsScreenActivity holds. Each PresenterField obtains its presenter
 * from the activity's @ProvidePresenter method and writes it into the matching lateinit field. The
 * fields declared for SyncableMvpActivity are appended so the superclass's presenters are bound
 * too.
 */
package com.obretro.contracts.forms

import com.obretro.contracts.base.syncable.`SyncableMvpActivity$$PresentersBinder`
import com.obretro.contracts.forms.contracts.form_downloader_contract.FormDownloaderPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `FormsScreenActivity$$PresentersBinder`() : PresenterBinder<FormsScreenActivity>() {
	override fun getPresenterFields(): MutableList<PresenterField<in FormsScreenActivity>> {
		val presenters: MutableList<PresenterField<in FormsScreenActivity>> = ArrayList(2)
		presenters.add(FormDownloaderPresenterField())
		presenters.add(FormsScreenPresenterField())
		// The superclass fields are added after this class's two, so the list grows past its
		// initial capacity of two.
		presenters += `SyncableMvpActivity$$PresentersBinder`().presenterFields
		return presenters
	}

	inner class FormDownloaderPresenterField : PresenterField<FormsScreenActivity>("formDownloaderPresenter", null,
		FormDownloaderPresenter::class.java) {
		override fun bind(activity: FormsScreenActivity, presenter: MvpPresenter<*>) {
			activity.formDownloaderPresenter = (presenter as FormDownloaderPresenter)
		}

		override fun providePresenter(activity: FormsScreenActivity): MvpPresenter<*> {
			// Delegates to the activity so the Provider injected there decides how the presenter
			// is built.
			return activity.provideFormDownloaderPresenter()
		}
	}

	inner class FormsScreenPresenterField() : PresenterField<FormsScreenActivity>("formsScreenPresenter", null,
		FormsScreenPresenter::class.java) {
		override fun bind(activity: FormsScreenActivity, presenter: MvpPresenter<*>) {
			activity.formsScreenPresenter = (presenter as FormsScreenPresenter)
		}

		override fun providePresenter(activity: FormsScreenActivity): MvpPresenter<*> {
			return activity.provideFormsScreenPresenter()
		}
	}
}
