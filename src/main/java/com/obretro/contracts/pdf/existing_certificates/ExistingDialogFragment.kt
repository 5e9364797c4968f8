/*
 * A dialog offering preview, edit and share actions for one stored certificate. newInstance packs
 * three ids into the arguments, and onCreate reads them back. onViewCreated asks the Moxy-provided
 * PdfPresenter to open the PDF. The presenter then drives the dialog through PdfView callbacks
 * that store the file, toggle progress and enable or disable sharing. Preview and edit go to the
 * host activity through IPdfInteraction and dismiss the dialog. Share hands the stored file back
 * to the presenter, and its showShareDialog callback reports to the host and closes.
 */
package com.obretro.contracts.pdf.existing_certificates

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.obretro.R
import com.obretro.contracts.pdf.PdfPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseDialogFragment
import unnamed.DebouncedClickListener
import unnamed.DialogExistingCertificateBinding
import unnamed.DialogUtils
import unnamed.DocumentView as PdfView
import java.io.File
import javax.inject.Provider

class ExistingDialogFragment : BaseDialogFragment(), PdfView {

    /**
     * Implemented by the host activity to receive the preview, edit and
     * downloaded PDF callbacks of this dialog
     */
    interface IPdfInteraction {
        fun onPreviewRequested(certificateId: Long, formId: Long, nextFormVersion: Int)
        fun onPdfDownloaded(certificateName: String?, fileName: String?, file: File?)
        fun onEditRequested(certificateId: Long, formId: Long, nextFormVersion: Int)
    }

    /**
     * Sharing becomes available once the presenter reports success.
     */
    override fun onSuccess() {
        setButtonsEnabled(true)
    }

    /**
     * Must be assigned before Moxy calls providePresenter, or the lateinit access throws.
     */
    lateinit var presenterProvider: Provider<PdfPresenter>

    /**
     * Presenter to handle certificate's methods
     */
    @InjectPresenter
    lateinit var presenter: PdfPresenter

    private lateinit var binding: DialogExistingCertificateBinding

    /**
     * Set in onAttach and cleared in onDestroyView; every use goes through ?. so nothing reaches
     * the host after the view is destroyed.
     */
    private var interaction: IPdfInteraction? = null

    /**
     * Filled by saveFile or showFile and read by the share button.
     */
    private var file: File? = null

    /**
     * -1 marks an id that was not supplied in the arguments.
     */
    private var certificateId: Long = -1
    private var formId: Long = -1
    private var nextFormVersion: Int = -1

    companion object {
        fun newInstance(certificateId: Long, formId: Long, nextFormVersion: Int): ExistingDialogFragment {
            val fragment = ExistingDialogFragment()
            // These keys must match the ones onCreate reads.
            fragment.arguments = bundleOf(
                "next_form_version" to nextFormVersion,
                "form_id" to formId,
                "certificate_id" to certificateId
            )
            return fragment
        }
    }

    private fun setButtonsEnabled(isEnabled: Boolean) {
        binding.shareBtn.isEnabled = isEnabled
        // A disabled share button is drawn at 60% opacity.
        binding.shareBtn.alpha = if(isEnabled) 1f else 0.6f
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A null activity casts to null here. An activity that does not implement the
            // interface throws, and that exception is rethrown with a clearer message.
            interaction = activity as IPdfInteraction?
        } catch (classCastException: ClassCastException) {
            throw ClassCastException("Must implement IPdfInteraction")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the three ids stay at -1.
        arguments?.let {
            certificateId = it.getLong("certificate_id", -1)
            formId = it.getLong("form_id", -1)
            nextFormVersion = it.getInt("next_form_version", -1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogExistingCertificateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        file = null
        interaction = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sharing starts disabled until the presenter calls onSuccess after the PDF is ready.
        setButtonsEnabled(false)

        // Runs on every view creation, so a recreated view asks for the PDF again.
        presenter.openCertificatePdf(certificateId)

        binding.alertHeaderCancelBtn.setOnClickListener(
            DebouncedClickListener {
                closeDialog()
            }
        )

        binding.previewBtn.setOnClickListener(
            DebouncedClickListener {
                // The host is told before the dialog dismisses, while interaction is still set.
                interaction?.onPreviewRequested(certificateId, formId, nextFormVersion)
                closeDialog()
            }
        )

        binding.shareBtn.setOnClickListener(
            DebouncedClickListener {
                // Nothing is shared until a ready or loaded callback has stored a file.
                file?.let { presenter.shareCertificatePdf(certificateId, it) }
            }
        )

        binding.editBtn.setOnClickListener(
            DebouncedClickListener {
                interaction?.onEditRequested(certificateId, formId, nextFormVersion)
                closeDialog()
            }
        )

    }

    override fun saveFile(source: File, method: String?) {
        // Only an existing file with a non-empty path is stored.
        if(source.exists() && source.absolutePath.isNotEmpty()){
            updateFile(source, method)
        }
    }

    override fun showFile(source: File) {
        if(source.exists() && source.absolutePath.isNotEmpty()){
            updateFile(source, null)
        }
    }

    override fun showShareDialog(certificateId: String?, fingerprint: String?, source: File) {
        interaction?.onPdfDownloaded(certificateId, fingerprint, source)
        closeDialog()
    }

    private fun updateFile(file: File?, payload: String?) {
        when {
            // A null file leaves any previously stored file in place.
            file != null -> {
                this.file = file
            }
        }
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Cancelling, closing and the empty state all leave sharing disabled.
     */
    override fun onCancel() {
        setButtonsEnabled(false)
    }

    fun disableLoadMore() {

    }

    fun onShareFinished() {

    }

    fun onShareStarted() {

    }

    fun enableLoadMore() {

    }

    override fun close() {
        setButtonsEnabled(false)
    }

    override fun showEmptyState() {
        setButtonsEnabled(false)
    }

    /**
     * The dialog shows no PDF itself, so there is no content to hide or show.
     */
    override fun showSending() {
    }

    override fun showDocumentContent() {
    }

    /**
     * State-loss dismissal lets closeDialog run from async callbacks after the state has been
     * saved.
     */
    private fun closeDialog(){
        dismissAllowingStateLoss()
    }

    override fun showError() {
        // The activity is checked first because requireActivity throws when the fragment is
        // detached. The dialog is then dismissed before the alert appears.
        if (activity != null) {
            closeDialog()
            DialogUtils.showAlert("An error occurred while downloading the PDF Form!",
                requireActivity().getString(R.string.pdf_error_dialog_title),
                activity)
        }
    }

    @ProvidePresenter
    fun providePresenter() : PdfPresenter {
        return presenterProvider.get()
    }
}
