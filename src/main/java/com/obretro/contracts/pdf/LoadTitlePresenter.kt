/*
 * Finds the screen title among the stored UI definitions and shows it on the attached view.
 * loadTitle reads all definitions from the database and flattens the list into single items. It
 * keeps the first definition whose module property is "certificates" and whose name is not empty,
 * then passes that name to viewState.showTitle. Threads come from the shared SchedulerProvider,
 * and the subscription is held in the base presenter's disposables.
 */
package com.obretro.contracts.pdf

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepository
import javax.inject.Inject
import moxy.InjectViewState
import unnamed.ErrorLogger
import unnamed.LoadTitleView
import unnamed.RxUtils
import unnamed.SchedulerProvider

@InjectViewState
class LoadTitlePresenter @Inject constructor(
    private val uiModel: UIRepository,
    schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<LoadTitleView>(schedulerProvider) {

    fun loadTitle() {
        disposables.add(
            uiModel.getAllUisFromDb()
                .flattenAsFlowable { it }
                .filter { it.properties?.module == "certificates" && !it.name.isNullOrEmpty() }
                .firstOrError()
                .map { it.name }
                .compose(RxUtils.applySchedulers(schedulerProvider))
                .subscribe({ viewState.showTitle(it) }, { ErrorLogger.log(it) })
        )
    }
}
