/*
 * Drives a settings screen: it loads the sections, title, user and company, decides on close
 * whether edits are unsaved, saves profile edits and runs password changes. Each load is an Rx
 * chain composed with a scheduler transformer that sends results to viewState, sends errors to
 * ErrorLogger and adds its subscription to disposables. Changing the password takes two steps:
 * onSaveRequested stores the old and new passwords and asks the view for confirmation, and
 * changePassword later reads those fields, so it depends on that earlier call. Sections come from
 * two sources, are merged and are then sorted by sequenceOrder.
 */
package com.obretro.contracts.settings.contract

import android.text.TextUtils
import com.google.gson.JsonPrimitive
import com.obretro.contracts.base.syncable.FakeProgressPresenter
import com.obretro.data.remote.dto.company.Company
import com.obretro.data.remote.dto.company.CompanyDto
import com.obretro.data.remote.dto.get_user_data.User
import com.obretro.data.remote.dto.ui_response.UiSection
import com.obretro.data.remote.entities.ElementAdapter
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepository
import com.obretro.repositories.sync.v2.single_entity.CompanyRepository
import com.obretro.repositories.sync.v2.single_entity.UserRepository
import com.obretro.util.FileUtil
import java.io.File
import java.io.IOException
import java.util.HashMap
import moxy.InjectViewState
import unnamed.AuthRepository
import unnamed.ErrorLogger
import unnamed.ProfileChanges
import unnamed.SchedulerProvider
import unnamed.SectionFields
import unnamed.single
import unnamed.SettingsView
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.Completable

@InjectViewState
class SettingsPresenter(
    private val uIModel: UIRepository,
    private val userRepository: UserRepository,
    private val companyRepository: CompanyRepository,
    loginRepository: AuthRepository,
    schedulerProvider: SchedulerProvider
): FakeProgressPresenter<SettingsView, Boolean>(schedulerProvider, loginRepository) {
    /**
     * Each access builds a new lambda. The lambda ignores its argument and reads newPassword when
     * it runs inside map, not when the chain is built.
     */
    private val SettingsPresenter.saveAuthData: (Boolean) -> Unit get() = { userRepository.saveAuthData(newPassword) }
    /**
     * Turns the Unit from saveAuthData into the Boolean result type the presenter is declared
     * with.
     */
    private val SettingsPresenter.alwaysTrue: (Unit) -> Boolean get() = { true }

    // Returns true when neither the user, the company nor the password fields were changed
    private fun SettingsPresenter.validateChanges(company: Company?, user: User?, changes: ProfileChanges?): Boolean {
        val currentUser = userRepository.getUser()
        val currentCompany = companyRepository.getCompany()

        // True when both users are null or equal. One null and one non-null gives false, for
        // example a stored user with a null argument.
        val userUnchanged = currentUser == null && user == null
            || currentUser != null && currentUser == user
            || user != null && user == currentUser

        val companyUnchanged = currentCompany == null
                && company == null
                || currentCompany != null
                && currentCompany == company
                || company != null
                && company == currentCompany

        // A null changes object counts as no password edit. For example, empty old and new
        // passwords with confirmPassword "x" still count as a change.
        return userUnchanged && companyUnchanged && (changes == null || (changes.oldPassword.isNullOrEmpty()
                && changes.newPassword.isNullOrEmpty()
                && changes.confirmPassword.isNullOrEmpty()))
    }

    /**
     * A null value does nothing, so the screen neither closes nor prompts.
     */
    private fun SettingsPresenter.onChangesValidated(unchanged: Boolean?) = when (unchanged) {
        true -> viewState.closeScreen()
        false -> viewState.showUnsavedChangesDialog()
        else -> Unit
    }

    private fun SettingsPresenter.logValidationError(it: Throwable) {
        ErrorLogger.log(it)
    }

    private fun SettingsPresenter.onCompanyLoaded(company: CompanyDto?) = when (company) {
        null -> Unit
        else -> viewState.showCompany(company)
    }

    private fun SettingsPresenter.logCompanyLoadError(it: Throwable) {
        ErrorLogger.log(it)
    }

    /**
     * Zipper for loadSettingsSections: main sections are added first, then additional ones.
     * Entries with an empty key or a null section are dropped. For each additional section with a
     * non-empty key, SectionFields.onScreenField runs with a company supplier before the section
     * is added. HashMap iteration order is unspecified, so order before sorting is arbitrary.
     */
    private val SettingsPresenter.buildSections:
        (HashMap<String, UiSection>, HashMap<String, UiSection>) -> MutableList<Pair<String, UiSection>>
    get() = { xs, ys ->
        mutableListOf<Pair<String, UiSection>>().also { output ->
            if (xs.isNotEmpty()) {
                xs.keys.forEach { key ->
                    when {
                        // Only "" is rejected here and below; whitespace-only keys are kept.
                        !TextUtils.isEmpty(key) -> xs[key]?.let { keyName ->
                            output.add(Pair(key, keyName))
                        }
                    }
                }
            }

            if (ys.isNotEmpty()) {
                ys.keys.forEach { key ->
                    if (!key.isEmpty()) {
                        val section = ys[key]
                        SectionFields.onScreenField({ companyRepository.getCompany() }, section)
                        section?.let { keyName ->
                            output.add(Pair(key, keyName))
                        }
                    }
                }
            }
        }
    }

    /**
     * Sorts in place and returns the same list instance.
     */
    private fun SettingsPresenter.sortAndPublishSections(output: MutableList<Pair<String, UiSection>>): MutableList<Pair<String, UiSection>> {
        sortSections(output)
        return output
    }

    private fun SettingsPresenter.onSectionsLoaded(data: List<Pair<String, UiSection>>) = viewState.showSections(data)

    private fun SettingsPresenter.logSectionsError(it: Throwable) {
        ErrorLogger.log(it)
    }

    private fun SettingsPresenter.onTitleLoaded(title: String) = viewState.showTitle(title)

    private fun SettingsPresenter.logTitleError(it: Throwable) {
        ErrorLogger.log(it)
    }

    private fun SettingsPresenter.onUserLoaded(user: User) = viewState.showUser(user)

    private fun SettingsPresenter.logUserError(it: Throwable) {
        ErrorLogger.log(it)
    }

    // Moves images saved under a temporary path to their final path
    fun processImages(images: MutableMap<String, String>?) {
        if (!images.isNullOrEmpty()) {
            val tempImages = hashMapOf<String, String>()

            for (key in images.keys) {
                val imagePath = images[key]

                if (!imagePath.isNullOrEmpty() && imagePath.contains("temp_temp")) {
                    val file = File(imagePath)
                    // drop the 9 characters of the "temp_temp" suffix
                    val destFilePath = imagePath.substring(0, imagePath.length - 9)
                    val destFile = File(destFilePath)

                    try {
                        FileUtil.cp(file, destFile)
                        file.delete()

                        // createNewFile returns false without error when the copy already produced
                        // the file.
                        destFile.createNewFile()

                        val destFilePathAfter = destFile.absolutePath
                        tempImages[key] = destFilePathAfter
                    } catch (e: IOException) {
                        ErrorLogger.log(e)
                    }
                } else if (TextUtils.isEmpty(imagePath)) {
                    images[key] = ""
                }
            }

            // New paths are collected during the loop and written back only after the key
            // iteration ends.
            if (tempImages.isNotEmpty()) {
                images.putAll(tempImages)
            }
        }
    }

    /**
     * The email is stored in the user's properties under the EMAIL type key, creating the map if
     * absent. Images of both entities are processed before both are persisted, and the user is
     * saved even when changes is null.
     */
    private fun SettingsPresenter.applyProfileChanges(changes: ProfileChanges?, user: User, company: CompanyDto) {
        if (changes != null) {
            var properties = user.properties

            if (properties == null) {
                properties = HashMap()
            }

            if (changes.email != null) {
                properties[ElementAdapter.PasswordType.EMAIL.type] = JsonPrimitive(changes.email!!)
            }

            user.properties = properties
        }

        processImages(user.images)
        processImages(company.images)

        userRepository.update(user)
        companyRepository.updateDb(company)
    }

    private fun SettingsPresenter.onSaveFinished() = viewState.finish()

    private fun SettingsPresenter.logSaveError(it: Throwable) {
        ErrorLogger.log(it)
    }

    /**
     * A null pair or section compares as equal; otherwise sections go in ascending sequenceOrder,
     * so orders 3 and 1 return 1 and the first pair moves after the second.
     */
    private fun SettingsPresenter.compareSections(a: Pair<String, UiSection>?, b: Pair<String, UiSection>?): Int {
        if (a == null || b == null) return 0

        val first = a.second
        val second = b.second

        if (second == null || first == null) return 0

        return if (first.sequenceOrder > second.sequenceOrder) 1
        else if (first.sequenceOrder < second.sequenceOrder) -1
        else 0
    }

    fun sortSections(sections: MutableList<Pair<String, UiSection>>) {
        // sortWith is stable, so sections with equal sequenceOrder keep their arbitrary merge
        // order.
        sections.sortWith(Comparator { a, b -> compareSections(a, b) })
    }

    /**
     * Uses the passwords stored by onSaveRequested, which are empty strings if that branch never
     * ran. On success it saves newPassword through saveAuthData, then emits true into
     * fakeProgress.
     */
    fun changePassword() {
        val changedPassword = userRepository
            .changePassword(oldPassword, newPassword)
            .map(saveAuthData)
            .map(alwaysTrue)

        fakeProgress(changedPassword, 150L)
    }

    fun validateAndSave(changes: ProfileChanges?, user: User?, company: Company?) {
        disposables.add(
            Flowable
                .fromCallable { validateChanges(company, user, changes) }
                .compose(flowableSchedulers())
                .subscribe( { onChangesValidated(it) }, { logValidationError(it) } ))
    }

    fun loadCompany() {
        disposables.add(
            companyRepository.loadCompany()
                .compose(schedulerProvider.single())
                .subscribe( { onCompanyLoaded(it)}, { logCompanyLoadError(it) } ))
    }

    /**
     * If either load fails, the zip fails as a whole; only the error is logged and no sections are
     * shown.
     */
    fun loadSettingsSections(module: String) {
        Single
            .zip(uIModel.loadSections(module), uIModel.loadAddSections(module), buildSections)
            .map { sortAndPublishSections(it) }
            .compose(singleSchedulers())
            .subscribe( { onSectionsLoaded(it) }, { logSectionsError(it) } )
            .also { disposables.add(it) }
    }

    /**
     * An empty Maybe completes without calling either callback, so the title stays unchanged.
     */
    fun loadTitle(module: String) {
        disposables.add(
            uIModel.loadTitle(module)
                .compose(maybeSchedulers())
                .subscribe( {onTitleLoaded(it)}, {logTitleError(it)} ))
    }

    fun loadUser() {
        disposables.add(
            userRepository.getUserById()
                .compose(singleSchedulers())
                .subscribe( { onUserLoaded(it) }, { logUserError(it) } )
        )
    }

    fun saveProfile(changes: ProfileChanges?, user: User?, company: CompanyDto?) {
        // Returns with no view feedback when either entity is missing.
        if (user == null || company == null) return

        val save = Completable
            .fromAction { applyProfileChanges(changes, user, company) }
            .compose(completableSchedulers())
            .subscribe({ onSaveFinished() }, { logSaveError(it) })

        disposables.add(save)
    }

    /**
     * Hold the passwords between onSaveRequested and changePassword.
     */
    private var oldPassword = ""
    private var newPassword = ""

    /**
     * Only when both old and new passwords are non-empty are they stored and confirmation shown;
     * that branch does not save the profile. For example, old "a" with new "" saves the profile
     * and ignores the password. confirmPassword is not checked here.
     */
    fun onSaveRequested(
        changes: ProfileChanges?,
        hasChanges: Boolean,
        user: User?,
        company: CompanyDto?
    ) = when {
        !hasChanges -> viewState.showNoChanges()

        changes == null
            -> saveProfile(changes, user, company)

        !changes.oldPassword.isNullOrEmpty()
            && !changes.newPassword.isNullOrEmpty()
        -> {
            oldPassword = changes.oldPassword!!
            newPassword = changes.newPassword!!

            viewState.showPasswordConfirmation()
        }

        else -> saveProfile(changes, user, company)
    }
}
