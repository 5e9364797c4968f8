/*
 * Moxy binding for SectionFragment's only presenter. The field named "presenter", with no tag,
 * gets a SectionPresenter that the fragment builds itself.
 */
package com.obretro.contracts.detail.section_fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Tells Moxy which field takes the presenter and how it is created for SectionFragment.
 */
class `SectionFragment$$PresentersBinder` : PresenterBinder<SectionFragment>() {

  override fun getPresenterFields(): List<PresenterField<in SectionFragment>> {
    // There is one entry per presenter field, and the fragment declares only presenter.
    return arrayListOf(SectionPresenterField())
  }

  inner class SectionPresenterField : PresenterField<SectionFragment>(
      "presenter", null, SectionPresenter::class.java
  ) {

    override fun bind(sectionFragment: SectionFragment, presenter: MvpPresenter<*>) {
      sectionFragment.presenter = presenter as SectionPresenter
    }

    /**
     * The presenter comes from the fragment's injected provider, not a no-argument constructor.
     */
    override fun providePresenter(sectionFragment: SectionFragment): MvpPresenter<*>? {
      return sectionFragment.providePresenter()
    }
  }
}
