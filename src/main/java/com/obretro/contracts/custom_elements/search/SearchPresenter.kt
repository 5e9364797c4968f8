/*
 * Resolves a display name for a data list group and archives record groups, sending results to
 * SearchElementView. loadGroupName uses the group's own name when it is non-empty. Otherwise it
 * falls back to a fixed label based on the group's parent or the parent's parent. archiveGroup
 * marks the stored record group archived, writes it back and asks the view to refresh. Errors from
 * both chains are only logged to analytics, and subscriptions go into the inherited disposables.
 */
package com.obretro.contracts.custom_elements.search

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.data_list_groups.DataListGroup
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl
import moxy.InjectViewState
import unnamed.Analytics
import unnamed.SchedulerProvider
import unnamed.SearchElementView
import unnamed.TimeUtils
import unnamed.ValueSource
import io.reactivex.Maybe

@InjectViewState
class SearchPresenter(
  private val recordGroupsModel: RecordGroupsRepository,
  private val dataListGroupsRepository: DataListGroupsRepositoryImpl,
  private val analytics: Analytics,
  schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<SearchElementView>(schedulerProvider) {

  /**
   * The parent lookup is flat-mapped in, so the view receives one resolved name per loaded group.
   */
  fun loadGroupName(id: Long) {
    dataListGroupsRepository.getDataListGroupById(id)
        .flatMap { dataListGroup: DataListGroup -> resolveGroupName(dataListGroup) }
        .compose(maybeSchedulers())
        .subscribe({ showGroupName(it) }, { e: Throwable -> onNameError(e) })
        ?.let { disposables.add(it) }
  }

  /**
   * A non-empty name is returned as is. With no parent id the label is "Customer". Otherwise the
   * parent group is loaded and labelled by groupLabel.
   */
  private fun resolveGroupName(dataListGroup: DataListGroup): ValueSource {
    if (dataListGroup.name?.isNotEmpty() == true) {
      return Maybe.just(dataListGroup.name)
    }
    val parentId = dataListGroup.parentDataListGroupId ?: return Maybe.just("Customer")
    return dataListGroupsRepository.getDataListGroupById(parentId.toLong()).map { groupLabel(it) }
  }

  /**
   * Elvis binds tighter than the comparison, so this reads as (parent ?: 0) > 0. For example, a
   * parent id of 5 gives "Appliance", while a null, zero or negative id gives "Job Address".
   */
  private fun groupLabel(group: DataListGroup): String {
    return if (group.parentDataListGroupId?.toLong(
      ) ?: 0L > 0L) "Appliance" else "Job Address"
  }

  private fun showGroupName(s: String) {
    viewState?.setDataListGroupName(s)
  }

  private fun onNameError(e: Throwable) {
    analytics.logError(e)
  }

  /**
   * If loadFromDbByLocalId returns null, nothing subscribes. firstOrError archives only the first
   * emitted group, and an empty stream goes to onArchiveError.
   */
  fun archiveGroup(id: Long) {
    recordGroupsModel.loadFromDbByLocalId(id)
      ?.map { archiveRecordGroup(it) }
      ?.compose(flowableSchedulers())
      ?.firstOrError()
      ?.subscribe({ onArchived(it) }, { onArchiveError(it) })
      ?.let { disposables.add(it) }
  }

  private fun archiveRecordGroup(recordGroup: RecordGroup): RecordGroup {
    // Both the flag and the update time are set before the write, so the stored row carries both.
    recordGroup.archive = true
    recordGroup.localUpdateAt = TimeUtils.now()
    recordGroupsModel.updateInDb(recordGroup)
    return recordGroup
  }

  private fun onArchived(group: RecordGroup) {
    viewState?.refreshSearch()
  }

  private fun onArchiveError(e: Throwable) {
    analytics.logError(e)
  }

  companion object
}
