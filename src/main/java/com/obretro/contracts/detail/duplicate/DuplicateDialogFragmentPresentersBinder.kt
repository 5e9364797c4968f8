/*
 * Tells Moxy that DuplicateDialogFragment has one presenter field and how to fill it. The field
 * entry obtains the presenter from the fragment's createDuplicatePresenter and binds it by casting
 * and assigning it to duplicatePresenter.
 */
package com.obretro.contracts.detail.duplicate

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DuplicateDialogFragment$$PresentersBinder` : PresenterBinder<DuplicateDialogFragment>() {

  override fun getPresenterFields(): List<PresenterField<in DuplicateDialogFragment>> {
    return arrayListOf(DuplicatePresenterField())
  }

  inner class DuplicatePresenterField : PresenterField<DuplicateDialogFragment>(
      "duplicatePresenter", null, DuplicatePresenter::class.java
  ) {

    override fun bind(
        duplicateDialogFragment: DuplicateDialogFragment, presenter: MvpPresenter<*>
    ) {
      // The cast throws if a presenter of another type is passed.
      duplicateDialogFragment.duplicatePresenter = presenter as DuplicatePresenter
    }

    override fun providePresenter(
        duplicateDialogFragment: DuplicateDialogFragment
    ): MvpPresenter<*>? {
      return duplicateDialogFragment.createDuplicatePresenter()
    }
  }
}
