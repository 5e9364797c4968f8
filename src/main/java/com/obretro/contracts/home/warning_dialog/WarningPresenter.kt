/*
 * Loads all stored validation warnings when a view first attaches, turns them into rows inside the
 * load, and lets the view open a warning's certificate form. Certificate warnings become one
 * Warning row per certificate, and every other type becomes one Section per type. Every error is
 * logged through ErrorLogger, and a failed load shows the empty state.
 */
package com.obretro.contracts.home.warning_dialog

import com.obretro.contracts.base.mvp.presenter.BaseMvpPresenter
import com.obretro.data.db.tables.ValidationWarning
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository
import com.obretro.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl
import com.obretro.repositories.validation_warning.ValidationWarningRepository
import moxy.InjectViewState
import unnamed.ErrorLogger
import unnamed.Row
import unnamed.Section
import unnamed.Warning
import unnamed.WarningItem
import io.reactivex.Single

/**
 * The validation warnings of the last sync: one row per certificate, each warning under it with
 * the form section it concerns, then the profile warnings grouped by kind.
 */
@InjectViewState
class WarningPresenter(
    private val certRepository: CertRepositoryImpl,
    private val recordGroupsRepository: RecordGroupsRepository,
    private val formRepository: FormRepositoryImpl,
    private val validationWarningRepository: ValidationWarningRepository
) : BaseMvpPresenter<WarningView>() {

    /**
     * Runs once per presenter; views attaching later get the queued state replayed instead of a
     * new load.
     */
    override fun onFirstViewAttach() {
        loadWarnings()
    }

    fun loadWarnings() {
        // toRows runs inside the chain ahead of singleSchedulers, so its per-certificate
        // repository reads happen wherever that transformer subscribes.
        disposables.add(validationWarningRepository.getAll()
            .map { warnings -> toRows(warnings) }
            .compose(singleSchedulers())
            .doOnSubscribe { viewState.showProgress() }
            .doFinally { viewState.hideProgress() }
            .subscribe({ rows ->
                if (rows.isEmpty()) viewState.showEmpty() else viewState.showWarnings(rows)
            }, { error ->
                ErrorLogger.log(error)
                viewState.showEmpty()
            }))
    }

    fun openWarning(certificateId: Long, sectionId: Long, elementId: Long) {
        // The !! turns a missing certificate into an error, which is logged and opens nothing; a
        // null formId is sent as 0.
        disposables.add(Single.fromCallable { certRepository.getCertificateByLocalId(certificateId)!! }
            .compose(singleSchedulers())
            .subscribe({ certificate ->
                viewState.openFormSection(certificateId, certificate.formId ?: 0L, certificate.formVersion, sectionId, elementId)
            }, { error -> ErrorLogger.log(error) }))
    }

    private fun toRows(warnings: List<ValidationWarning>): List<Row> {
        val rows = ArrayList<Row>()
        // Everything that is not CERTIFICATE counts as a profile warning.
        val (certificateWarnings, profileWarnings) = warnings.partition { it.type == ValidationWarning.Type.CERTIFICATE }
        // groupBy keeps first-seen order: warnings for certificates 7, 3, 7 give a row for 7 with
        // two items, then one for 3.
        certificateWarnings.groupBy { it.localCertificateId }.forEach { (certificateId, list) ->
            val certificate = certRepository.getCertificateByLocalId(certificateId)
            val items = list.map { warning ->
                val element = certificate?.let { formRepository.getFormElementById(warning.formElementId, it.formVersion) }
                WarningItem(warning.message, null, warning.type.value, element?.formSectionId, warning.formElementId)
            }
            rows += Warning(certificateId, certificate?.certificateName, items, null)
        }
        profileWarnings.groupBy { it.type }.forEach { (type, list) ->
            val title = type.name.lowercase().replaceFirstChar { it.uppercase() }
            rows += Section(title, list.map { WarningItem(it.message, null, it.type.value, null, null) }, null)
        }
        return rows
    }
}
