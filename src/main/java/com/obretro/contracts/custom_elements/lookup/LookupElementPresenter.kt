/*
 * Loads one data list default by id off the main thread and passes it to the view state. Load
 * failures are only logged to analytics. The subscription is added to the inherited disposables
 * collection.
 */
package com.obretro.contracts.custom_elements.lookup

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.remote.dto.data_list_defaults.DataListDefault
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.DataListDefaultsView
import unnamed.SchedulerProvider

@InjectViewState
class LookupElementPresenter(
  private val dataListDefaulRepositoryImpl: DataListDefaultRepositoryImpl,
  private val analytics: Analytics,
  schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<DataListDefaultsView>(schedulerProvider) {

  /**
   * Only the first item of the repository stream is used. If that stream completes without an
   * item, firstOrError emits an error, which then goes to onLoadError.
   */
  fun loadDataListDefault(id: Long) {
    // Nothing subscribes while viewState is null.
    if (viewState == null) return
    disposables.add(
      dataListDefaulRepositoryImpl
        .loadDataListDefaultById(id)
        .firstOrError()
        .subscribeOn(schedulerProvider.computationScheduler())
        .observeOn(schedulerProvider.mainThreadScheduler())
        .subscribe({ onDataListDefaultLoaded(it) }, { onLoadError(it) })
    )
  }

  private fun onDataListDefaultLoaded(dataListDefault: DataListDefault) {
    viewState?.setDataListDefaults(dataListDefault)
  }

  private fun onLoadError(e: Throwable) {
    analytics.logError(e)
  }
}
