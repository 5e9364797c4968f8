/*
 * Runs the forms list screen. It loads form categories, either all of them or only hidden ones,
 * filtered by the current search text. It also edits the user's favourite and hidden form ID
 * lists, which are stored as JSON arrays in the user's properties map. observeUserCategories runs
 * the category query again each time the user's properties map emits a changed value. setSelection
 * has to run before showSelectedForm or showPrintDialog, because both do nothing while no
 * selection is stored. Every subscription is added to disposables.
 */
package com.obretro.contracts.forms.contracts.forms_contract

import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.db.converters.Converter
import com.obretro.data.remote.dto.form.FormEntity
import com.obretro.repositories.sync.v2.list_entities.form.FormCategoriesRepository
import com.obretro.repositories.sync.v2.single_entity.UserRepository
import moxy.InjectViewState
import unnamed.ErrorLogger
import unnamed.FormsView
import unnamed.SchedulerProvider
import io.reactivex.Single

@InjectViewState
class FormsPresenter(
        private val userRepository: UserRepository,
        private val formCategoriesRepository: FormCategoriesRepository,
        schedulerProvider: SchedulerProvider
) : BaseMvpPresenter<FormsView>(schedulerProvider) {

    /**
     * Stays null until setSelection is called.
     */
    private var selection: FormSelection? = null
    /**
     * Shared by both loaders. switchMap in observeUserCategories reads it when each emission
     * arrives, so a later search also changes what later reloads return.
     */
    private var searchText: String = ""

    private fun loadCategories(loadHiddenForms: Boolean) {
        (if (loadHiddenForms) formCategoriesRepository.getHiddenFormCategories(searchText) else formCategoriesRepository.getAllCategoryWithFormsFromDb(searchText))
                .compose(singleSchedulers())
                .doOnSubscribe {
                    viewState.hideRecycler()
                    viewState.hideEmptyState()
                    viewState.showProgress()
                }
                .doFinally { viewState.hideProgress() }
                .doOnSuccess { if (it.isEmpty()) viewState.showEmptyState() else viewState.showRecycler() }
                .subscribe({ viewState.setFormCategories(it) }, ErrorLogger::log)
                .also { disposables.add(it) }
    }

    /**
     * Removes the given IDs from the hidden or favourite array. Nothing is written when that key
     * is missing, null or not an array.
     */
    private fun removeForms(loadHiddenForms: Boolean, vararg formIds: Long) {
        userRepository.getUserById()
                .flatMap { user ->
                    val formsKey = if (loadHiddenForms) "hidden_forms" else "favourite_forms"
                    // With no properties map the new map has no key, so the else branch returns
                    // the user without saving.
                    val propertiesMap = user.properties ?: HashMap(1)
                    return@flatMap if (propertiesMap.contains(formsKey) && propertiesMap[formsKey] != null && !propertiesMap[formsKey]!!.isJsonNull && propertiesMap[formsKey]!!.isJsonArray) {
                        // Matches are collected first and removed in a second pass, so the array
                        // is never changed while it is being iterated. Example: [3,5,7] with
                        // formIds (5) gives [5], which leaves [3,7]. asLong throws on a
                        // non-numeric element, and that error is logged.
                        val formEntityIdElements = propertiesMap[formsKey]!!.asJsonArray
                                .filterIndexed { _, formEntityIdElement ->
                                    formIds.contains(formEntityIdElement.asLong)
                                }

                        formEntityIdElements.forEach {
                            propertiesMap[formsKey]?.asJsonArray?.remove(it)
                        }

                        propertiesMap[formsKey] = propertiesMap[formsKey]!!
                        user.properties = propertiesMap
                        // The saved user is emitted and then dropped by ignoreElement.
                        userRepository.updateUserDb(user)
                    } else {
                        Single.just(user)
                    }
                }
                .ignoreElement()
                .compose(completableSchedulers())
                .subscribe({}, { ErrorLogger.log(it) })
                .also { disposables.add(it) }
    }

    /**
     * Merges the given IDs into the chosen array. Unlike removeForms, it always saves, even when
     * the key did not exist yet.
     */
    private fun addForms(loadHiddenForms: Boolean, vararg formIds: Long) {
        userRepository.getUserById()
                .flatMap { user ->
                    val formsKey = if (loadHiddenForms) "hidden_forms" else "favourite_forms"
                    val propertiesMap = user.properties ?: HashMap(1)
                    val existingFormIds: List<Long> = if (propertiesMap.contains(formsKey) && propertiesMap[formsKey] != null && !propertiesMap[formsKey]!!.isJsonNull && propertiesMap[formsKey]!!.isJsonArray)
                        propertiesMap[formsKey]!!.asJsonArray?.let { Converter.fromJsonArray(it) }
                                ?: listOf()
                    else
                        listOf()

                    // Typed as Number so stored and new Longs share one set, which removes
                    // duplicates. Example: existing [3,5] plus (5,8) gives {3,5,8}. The order
                    // follows HashSet iteration, not insertion.
                    val updatedSet: MutableSet<Number> =
                            if (!existingFormIds.isNullOrEmpty())
                                existingFormIds.toHashSet()
                            else
                                hashSetOf()

                    formIds.forEach { updatedSet.add(it) }
                    val updatedList: JsonArray = JsonArray()

                    updatedSet.forEach { updatedList.add(JsonPrimitive(it.toLong())) }

                    // Replaces the old array with a rebuilt one instead of editing it in place.
                    propertiesMap[formsKey] = updatedList
                    user.properties = propertiesMap
                    return@flatMap userRepository.updateUserDb(user)
                }
                .ignoreElement()
                .compose(completableSchedulers())
                .subscribe({}, { ErrorLogger.log(it) })
                .also { disposables.add(it) }
    }

    fun hideForms(formIds: LongArray) = addForms(true, *formIds)

    /**
     * The selectable flag is stored as editable, which showSelectedForm checks.
     */
    fun setSelection(pageIndex: Int, pageCount: Int, form: FormEntity, selectable: Boolean) {
        selection = FormSelection(pageIndex, pageCount, form, selectable)
        viewState.requestPermissions()
    }

    fun showSelectedForm(formEntity: FormEntity) {
        selection?.let {
            // Negative form IDs are ignored.
            if (it.form.formId > -1) {
                // Uses the formEntity passed in, not the stored selection's form, and runs before
                // either branch.
                viewState.makeInstalled(it.pageIndex, it.pageCount, formEntity)

                // A form that is not yet downloaded (the sync brings no sections) is downloaded
                // first, and the fragment hands it back here once downloaded; then a row opens
                // it, while an editable (preview) selection stays on the list.
                if (!formEntity.isDownloaded) {
                    viewState.openPreview(formEntity.formId, formEntity.nextVersion)
                } else if (!it.editable) {
                    viewState.openForm(formEntity.formId, formEntity.nextVersion, formEntity.formName
                            ?: "")
                }
            }
        }
    }

    fun observeUserCategories(loadHiddenForms: Boolean) {
        // distinctUntilChanged compares maps by equality, so saving the same properties again does
        // not start a reload. switchMap drops a query still running when new properties arrive.
        userRepository.getUserByIdFlowable()
                .map { user ->
                    return@map user.properties ?: HashMap(1)
                }
                .distinctUntilChanged()
                .switchMap {
                    (if (loadHiddenForms) formCategoriesRepository.getHiddenFormCategories(searchText) else
                        formCategoriesRepository.getAllCategoryWithFormsFromDb(searchText)).toFlowable()
                }
                .compose(flowableSchedulers())
                .doOnSubscribe {
                    viewState.hideRecycler()
                    viewState.hideEmptyState()
                    viewState.showProgress()
                }
                .doOnNext {
                    if (it.isEmpty())
                        viewState.showEmptyState()
                    else
                        viewState.showRecycler()

                    // Progress is hidden on each emission rather than on termination, because this
                    // stream can keep emitting.
                    viewState.hideProgress()
                }
                .subscribe({ viewState.setFormCategories(it) }, ErrorLogger::log)
                .also { disposables.add(it) }
    }

    fun removeFavouriteForms(vararg formIds: Long) = removeForms(false, *formIds)
    /**
     * Same removal as removeFavouriteForms, but on the hidden list and taking a LongArray.
     */
    fun unhideForms(formIds: LongArray) = removeForms(true, *formIds)

    fun search(text: String, loadHiddenForms: Boolean) {
        searchText = text
        loadCategories(loadHiddenForms)
    }

    fun showPrintDialog() {
        selection?.let {
            if (it.form.formId > -1) {
                // Syncing uses the selection's currentVersion, while opening and preview use
                // nextVersion.
                viewState.startSync(it.form.formId, it.form.currentVersion)
            }
        }
    }

    fun favouriteForms(vararg formIds: Long) = addForms(false, *formIds)

    /**
     * A snapshot taken in setSelection; editable keeps a selection on the list after it is
     * downloaded.
     */
    class FormSelection(val pageIndex: Int, val pageCount: Int, val form: FormEntity, val editable: Boolean)
}
