/*
 * Hosts the certificate screens in one container: a list of existing certificates, a PDF viewer
 * and a dialog of actions for a chosen certificate, swapped by fragment transactions. Choosing a
 * certificate that is not installed but has a server id stores that id in serverId and asks the
 * sync presenter to check the connection and sync. onSyncRequested downloads whichever id is
 * stored, and a finished download in onSyncEvent opens the dialog. Deletion runs through
 * PdfActivityPresenter, and its onDataRefreshed callback reports the position back to the list and
 * steps back. serverId and lastSelectedPosition are kept across recreation through the saved
 * instance state.
 */
package com.obretro.contracts.pdf

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.obretro.R
import com.obretro.contracts.base.syncable.SyncableMvpActivity
import com.obretro.contracts.pdf.certificate_downloader.CertificateDownloaderPresenter
import com.obretro.contracts.pdf.existing_certificates.ExistingCertificatesFragment
import com.obretro.contracts.pdf.existing_certificates.ExistingDialogFragment
import com.obretro.data.db.tables.certificate.tables.CertificateEntity
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import java.io.File
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivityExistingBinding
import unnamed.RefreshableView
import unnamed.CertificateDownloaderView
import unnamed.Result
import unnamed.ResultStatus
import unnamed.SyncRequestListener
import unnamed.ViewUtils
import unnamed.addDeleteAction
import javax.inject.Provider

class ExistingActivity :
    SyncableMvpActivity(), SyncRequestListener, RefreshableView, CertificateDownloaderView,
    PdfFragment.IPdfInteraction,
    ExistingCertificatesFragment.IExistingCertificatesInteraction,
    ExistingDialogFragment.IPdfInteraction {

    @Inject
    lateinit var pdfActivityPresenterProvider: Provider<PdfActivityPresenter>

    @Inject
    lateinit var certificateDownloaderPresenterProvider: Provider<CertificateDownloaderPresenter>

    @InjectPresenter
    lateinit var certificateDownloaderPresenter: CertificateDownloaderPresenter

    @InjectPresenter
    lateinit var pdfActivityPresenter: PdfActivityPresenter

    private lateinit var binding: ActivityExistingBinding
    private var pdfFragment: PdfFragment? = null
    private var existingDialogFragment: ExistingDialogFragment? = null
    /**
     * Server id of a certificate waiting to be downloaded. It is set when an uninstalled
     * certificate is chosen and cleared when its download finishes.
     */
    private var serverId: Long? = null
    /**
     * List position of the last chosen certificate, sent back in the install and delete fragment
     * results.
     */
    private var lastSelectedPosition = 0

    override fun showTitle2(title: String) {
        supportActionBar?.title = title
    }

    fun showDeleteAction(certificateId: Long?) {
        // Ids below 0 are ignored: null or -1 does nothing, while 0 or 7 asks the presenter to
        // delete that certificate.
        ViewUtils.addDeleteAction(this) {
            certificateId?.takeIf { certId -> certId > -1 }
                ?.let { pdfActivityPresenter.deleteCertificate(it) }
        }
    }

    override fun requestSync() {
        syncablePresenter.checkConnectionAndSync()
    }

    override fun onEditRequested(certificateId: Long, formId: Long, nextFormVersion: Int) {
        // Editing is refused while sync work is pending for this certificate or while any pending
        // entry equals -1.
        if (certificateId in pendingWorkIds || -1 in pendingWorkIds)
            showMessage(getString(R.string.wait_sync_to_edit))
        else navigator.openForm(certificateId, formId, nextFormVersion)
    }

    override fun onSyncRequested() {
        // Does nothing when no certificate is waiting to be downloaded.
        serverId?.let { certificateDownloaderPresenter.downloadCertificate(it) }
    }

    /**
     * The dialog opens only when the installed DTO has both a local id and a form id.
     */
    private fun <T : Any?> onCertificateInstalled(o: T) {
        (o as? CertificateDto)?.let {
            val id = it.localId
            val formId = it.formId
            if (id != null && formId != null)
                showExistingDialog(
                    id,
                    formId,
                    it.getNextVersion()
                )
        }
        // Sent whether or not the dialog opened, so the list always learns which position finished
        // installing.
        supportFragmentManager.setFragmentResult(
            "certificate_installed_key",
            bundleOf("position" to lastSelectedPosition)
        )
    }

    /**
     * The download's progress: a finished download opens the certificate, a failed one goes to the
     * sync error handling.
     */
    override fun onSyncEvent(syncEvent: Result<CertificateDto>) {
        when (syncEvent.syncEventType) {
            ResultStatus.START -> showLoader()
            ResultStatus.SUCCESS_FINISH -> {
                dismissLoader()
                // Clearing the id first keeps a later onSyncRequested from downloading the same
                // certificate again and keeps the id out of the saved state.
                serverId = null
                onCertificateInstalled(syncEvent.value)
            }
            // On error serverId stays set, so the next onSyncRequested retries the same download.
            ResultStatus.ERROR -> syncablePresenter.onError(syncEvent)
            else -> Unit
        }
    }

    override fun onPreviewRequested(
        certificateId: Long,
        formId: Long,
        nextFormVersion: Int
    ) {
        showPdfFragment(certificateId, formId, nextFormVersion, true)
    }

    override fun onFillForm(certificateId: Long, formId: Long, nextFormVersion: Int) {
        navigator.openForm(certificateId, formId, nextFormVersion)
    }

    /**
     * A certificate on view can be deleted from the toolbar.
     */
    override fun onViewCertificate(certificateId: Long?) {
        showDeleteAction(certificateId)
    }

    override fun onPrint() {
        navigator.startPrintMonitor()
    }

    override fun onNameReady(name: String) {
        showTitle2(name)
    }

    @ProvidePresenter
    fun providePdfActivityPresenter(): PdfActivityPresenter = pdfActivityPresenterProvider.get()

    @ProvidePresenter
    fun provideCertificateDownloaderPresenter(): CertificateDownloaderPresenter =
        certificateDownloaderPresenterProvider.get()

    override fun onCertificateSelected(certificateEntity: CertificateEntity?, position: Int) {
        lastSelectedPosition = position
        // Throws if the list passes a null entity.
        val certificateId = certificateEntity!!.localId
        val formId = certificateEntity.formId
        when {
            // The order of these branches matters. An uninstalled certificate with a server id
            // always goes to download, even if it has local ids. Any other certificate opens the
            // dialog only when both ids are non-null, and otherwise nothing happens.
            !certificateEntity.isInstalled && certificateEntity.serverId != null -> {
                serverId = certificateEntity.serverId
                syncablePresenter.checkConnectionAndSync()
            }
            certificateId != null && formId != null ->
                showExistingDialog(
                    certificateId,
                    formId,
                    certificateEntity.getNextVersion()
                )
        }
    }

    override fun onDataRefreshed() {
        // Tells the list which position was deleted, then pops the top fragment or closes the
        // screen.
        supportFragmentManager.setFragmentResult(
            "certificate_delete_key",
            bundleOf("position" to lastSelectedPosition)
        )
        onBackPressed()
    }

    override fun onPdfDownloaded(fileUrl: String?, fileName: String?, file: File?) {
        navigator.sharePdf(fileUrl, fileName, file)
    }

    override fun onBackPressed() {
        with(supportFragmentManager) {
            // The default back handling is not called: one back-stack entry is popped, and the
            // activity finishes only when the stack is empty.
            if (backStackEntryCount > 0) popBackStack()
            else finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExistingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        syncablePresenter.showLastSyncTime()
        with(binding.certificatesPlaceholder.root) {
            visibility = View.GONE
        }
        observeSyncWork(this)
        intent?.let { intent ->
            if (savedInstanceState == null) {
                // Each missing extra defaults to -1.
                val certificateId = intent.getLongExtra("certificate_id", -1)
                val formId = intent.getLongExtra("form_id", -1)
                val nextFormVersion = intent.getIntExtra("next_form_version", -1)

                // An existing certificate opens over the list; a form alone opens the viewer directly
                if (certificateId > 0L) {
                    showExistingCertificates()
                    // The viewer goes on the back stack above the list, so back returns to the
                    // list.
                    showPdfFragment(certificateId, formId, nextFormVersion, true)
                } else if (certificateId > 0 || formId <= 0L) {
                    showExistingCertificates()
                } else
                    showPdfFragment(certificateId, formId, nextFormVersion, false)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_pdf, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Drops the fragment references so they do not outlive this activity instance.
        pdfFragment = null
        existingDialogFragment = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.goHome -> {
                // Home is opened before this screen closes.
                navigator.openHome()
                finish()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The field is lost on recreation, so the viewer is looked up again by the tag it was
        // added with.
        pdfFragment =
            supportFragmentManager.findFragmentByTag(PDF_VIEWER_KEY) as PdfFragment?
        lastSelectedPosition =
            savedInstanceState.getInt(LAST_SELECTED_CERTIFICATE_POSITION_KEY, 0)

        // -1 marks that no download is pending, so a stored id of exactly -1 would read as absent.
        if (savedInstanceState.getLong(CERTIFICATE_ID_KEY, -1) != -1L)
            serverId = savedInstanceState.getLong(CERTIFICATE_ID_KEY)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(
            LAST_SELECTED_CERTIFICATE_POSITION_KEY,
            lastSelectedPosition
        )
        // Written only when a download is pending, which matches the -1 check on restore.
        serverId?.let { outState.putLong(CERTIFICATE_ID_KEY, it) }
        super.onSaveInstanceState(outState)
    }

    private fun showExistingDialog(
        certificateId: Long,
        formId: Long,
        nextFormVersion: Int
    ) {
        // Skips showing the dialog when one with this tag already exists, for example after a
        // repeated tap or a restored dialog.
        if (supportFragmentManager.findFragmentByTag(EXISTING_DIALOG) == null) {
            existingDialogFragment =
                ExistingDialogFragment.newInstance(certificateId, formId, nextFormVersion)
            existingDialogFragment!!.show(
                supportFragmentManager,
                EXISTING_DIALOG
            )
        }
    }

    private fun showPdfFragment(
        certificateId: Long,
        formId: Long,
        nextFormVersion: Int,
        addToBack: Boolean
    ) {
        // Hides the placeholder and reveals the PDF container before the viewer replaces the
        // current fragment.
        with(binding.certificatesPlaceholder.root) {
            visibility = View.GONE
        }
        with(binding.pdfContainer) {
            visibility = View.VISIBLE
        }
        PdfFragment.newInstance(certificateId, formId, nextFormVersion).also {
            pdfFragment = it
            showFragment(
                R.id.pdf_fragment_container,
                it,
                PDF_VIEWER_KEY,
                addToBack
            )
        }
    }

    private fun showExistingCertificates() {
        showFragment(
            R.id.pdf_fragment_container,
            ExistingCertificatesFragment.newInstance(),
            EXISTING_CERTIFICATE_KEY
        )
    }

    private fun showFragment(
        containerId: Int,
        fragment: Fragment,
        tag: String,
        addToBack: Boolean = false
    ) {
        supportFragmentManager.beginTransaction().apply {
            if (addToBack) {
                // The four animations apply to enter, exit, pop-enter and pop-exit, and are used
                // only for fragments that can be popped.
                setCustomAnimations(
                    R.anim.left_to_right_sliding_1,
                    R.anim.left_to_right_sliding,
                    R.anim.right_to_left_1,
                    R.anim.right_to_left
                )
                addToBackStack(tag)
            }
            // replace removes whatever fragment the container holds. commit() throws if it is
            // called after the state has been saved.
            replace(containerId, fragment, tag)
        }.commit()
    }

    companion object {
        /**
         * Bundle keys and fragment tags. Each tag is used both to add a fragment and to find it
         * again.
         */
        const val LAST_SELECTED_CERTIFICATE_POSITION_KEY = "LAST_SELECTED_CERTIFICATE_POSITION_KEY"
        const val EXISTING_CERTIFICATE_KEY = "existing certificate key"
        const val CERTIFICATE_ID_KEY = "certificate_server_Id_key"
        const val PDF_VIEWER_KEY = "pdf viewer key"
        const val EXISTING_DIALOG = "existing dialog"
    }
}
