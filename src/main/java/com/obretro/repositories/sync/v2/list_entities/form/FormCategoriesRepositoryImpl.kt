/*
 * Syncs form categories for the logged-in user between a GraphQL query and a local DAO, and reads
 * stored categories back for display. The Apollo client goes to the base class, and the overrides
 * supply remote fetching, local lookup, insert, update and delete, and per-type sync timestamps.
 * Every DAO and storage call is scoped by the user id that is read once, at construction. Both
 * remote fetch variants map the response through checkMore into a pair of a page value and an
 * optional list.
 */
package com.obretro.repositories.sync.v2.list_entities.form

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.rxQuery
import com.obretro.data.db.dao.FormCategoryDao
import com.obretro.data.db.tables.FormCategory
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.remote.dto.form_category.FormCategoryDto
import com.obretro.data.toFormCategoryDto
import com.obretro.generated.graphql.GetFormCategoriesQuery
import com.obretro.repositories.SyncInfoStorage
import com.obretro.repositories.sync.v2.base.only_read.BaseSyncRepositoryR
import unnamed.DateParser
import unnamed.Observable
import unnamed.OptionalValue
import unnamed.SchedulerProvider
import unnamed.toTransformedObservable
import com.apollographql.apollo.api.Input
import io.reactivex.Single

class FormCategoriesRepositoryImpl(
    loginPreferences: LoginPreferences,
    private val formCategoryDao: FormCategoryDao,
    private val schedulerProvider: SchedulerProvider,
    private val syncInfoStorage: SyncInfoStorage,
    private val apolloClient: ApolloClient
) : BaseSyncRepositoryR<FormCategoryDto, Class<*>>(apolloClient), FormCategoriesRepository {

    /**
     * Read once when the instance is created, so a later change in LoginPreferences does not reach
     * this instance.
     */
    private val currentUserId = loginPreferences.userId

    /**
     * Collects the server ids from values and hands them to the DAO with the current time and user
     * id. For example, ids 3 and 7 become the array [3, 7]. An empty list does nothing, so an
     * empty response never removes stored categories.
     */
    override fun deleteExcept(values: List<FormCategoryDto>) {
        if (values.isNotEmpty()) {
            val formCategoryIds = mutableListOf<Long>()
            for (it in values) {
                // Throws if any received category has a null id.
                formCategoryIds.add((it.formCategoryId!!))
            }
            if (formCategoryIds.isNotEmpty()) {
                formCategoryDao.deleteAllExcept(formCategoryIds.toLongArray(), DateParser.now(), currentUserId)
            }
        }
    }

    /**
     * Moves the DAO work onto the io scheduler; searchText is passed to the DAO unchanged.
     */
    override fun getAllCategoryWithFormsFromDb(searchText: String): Single<List<FormCategory>> {
        return formCategoryDao.getFormCategoriesWithFormsSingle(currentUserId, searchText)
                .subscribeOn(schedulerProvider.io())
    }

    /**
     * Paged variant: passes a fixed 0 and timestampParams.second as optional inputs, along with
     * autoLoad, then maps the response through checkMore.
     */
    override fun getEntities(
        timestampParams: Pair<Int, Int>,
        autoLoad: Boolean,
        specialCaseId: Int
    ): Observable<Pair<Int, OptionalValue<List<FormCategoryDto>>>> {
        return apolloClient.rxQuery(
            GetFormCategoriesQuery(
                specialCaseId,
                requestInterval,
                Input.optional(0),
                Input.optional(timestampParams.second),
                Input.optional(autoLoad)
            )
        )
            .toTransformedObservable()
            .map {
                checkMore(it.data as GetFormCategoriesQuery.Data?)
            }
    }

    /**
     * Same threading as getAllCategoryWithFormsFromDb, but uses the DAO's hidden-category query.
     */
    override fun getHiddenFormCategories(searchText: String): Single<List<FormCategory>> {
        return formCategoryDao.getHiddenFormCategoriesWithFormsSingle(currentUserId, searchText)
            .subscribeOn(schedulerProvider.io())
    }

    /**
     * All four timestamp methods key storage by user id and the FormCategoryDto class, so this
     * entity type keeps its own sync marks per user.
     */
    override fun getLastDeletedSyncTime(): Long {
        return syncInfoStorage.getLastDeletedSyncTime(currentUserId, FormCategoryDto::class.java)
    }

    override fun getLastSyncTime(): Long =
        syncInfoStorage.getLastSyncTime(currentUserId, FormCategoryDto::class.java)

    override fun saveLastDeletedSyncTime(currentServiceTime: Long) {
        syncInfoStorage.setLastDeletedSyncTime(currentUserId, currentServiceTime, FormCategoryDto::class.java)
    }

    override fun saveLastSyncTime(currentServiceTime: Long) {
        syncInfoStorage.setLastSyncTime(currentUserId, currentServiceTime, FormCategoryDto::class.java)
    }

    /**
     * Returns null for every input, so neither argument contributes a value.
     */
    override fun addLocalData(value: FormCategoryDto?, oldValue: FormCategoryDto?): FormCategoryDto? = null

    /**
     * A null value or a null id skips the delete; otherwise the current time goes to the DAO with
     * the id.
     */
    override fun deleteFromDb(value: FormCategoryDto?) {
        value?.formCategoryId?.let {
            formCategoryDao.delete(currentUserId, it, DateParser.now())
        }
    }

    // Nothing to insert when the category is already stored locally
    override fun getDataForInsert(value: FormCategoryDto, serverUpdatedAt: Long?): FormCategoryDto? {
        // Both non-null assertions throw if the id or serverUpdatedAt is null. A row found for
        // this id, timestamp and user yields null.
        return if (formCategoryDao.getNewFormCategory(value.formCategoryId!!, serverUpdatedAt!!, currentUserId) != null) {
            null
        } else {
            value
        }
    }

    override fun getDeletedAt(value: FormCategoryDto?): String? =
        value?.deletedAt

    /**
     * Non-paged variant: sends only specialCaseId, requestInterval and autoLoad as archive,
     * leaving the other inputs at their defaults.
     */
    override fun getEntities(
        autoLoad: Boolean,
        specialCaseId: Int
    ): Observable<Pair<Int, OptionalValue<List<FormCategoryDto>>>> {
        return apolloClient.rxQuery(
            GetFormCategoriesQuery(
                specialCaseId,
                requestInterval,
                archive = Input.optional(autoLoad)
            )
        )
            .toTransformedObservable()
            .map {
                checkMore(it.data as GetFormCategoriesQuery.Data?)
            }
    }

    override fun getType(): Class<*> = FormCategoryDto::class.java

    override fun getUpdatedAt(value: FormCategoryDto?): String? = value?.updatedAt

    /**
     * A null array skips the insert; otherwise the array is spread into the DAO's vararg with the
     * user id.
     */
    override fun insertValue(values: Array<FormCategoryDto>?) {
        values?.let {
            formCategoryDao.insertFormCategories(currentUserId, *it)
        }
    }

    override fun loadFromDbByServerId(value: FormCategoryDto?): FormCategoryDto? {
        return value?.formCategoryId?.let {
            formCategoryDao.getFormCategoryById(it, currentUserId)
        }
    }

    /**
     * Changes the DTO in place and does not write to the database.
     */
    override fun setLocalUpdateAt(value: FormCategoryDto, serverUpdatedAt: Long) {
        value.serverUpdatedAt = serverUpdatedAt
    }

    override fun updateInDb(value: FormCategoryDto) {
        formCategoryDao.update(currentUserId, value)
    }

    /**
     * Returns (0, empty list) when the data is null, the result is null, or the result is not the
     * success variant.
     */
    private fun checkMore(data: GetFormCategoriesQuery.Data?): Pair<Int, OptionalValue<List<FormCategoryDto>>> {
        val source = data?.result?.asGetFormCategoriesSuccess
            ?: return Pair(0, OptionalValue(ArrayList(0)))
        // The first element of the returned pair is the value calculateLastPage derives from the
        // response amount, not the raw amount.
        val totalAmount = calculateLastPage(source.amount)
        // Converts each item's formCategoryFragment to a DTO tagged with the current user id.
        val newFormCategories = source.data.map {
            it.fragments.run {
                formCategoryFragment.let {
                    it.toFormCategoryDto(currentUserId)
                }
            }
        }
        return Pair(totalAmount, OptionalValue(newFormCategories))
    }
}
