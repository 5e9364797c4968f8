/*
 * Shows one PDF, either a stored certificate or a generated form, and offers print, view, share
 * and fill actions for certificates. The arguments set by newInstance decide in onViewCreated what
 * the presenter loads. The presenter reports back through the view callbacks: progress, error,
 * saveFile or showFile, and success or cancel. Those callbacks render the file and keep it for the
 * action buttons. The hosting activity must implement IPdfInteraction, which receives the print,
 * name, fill, view and share events.
 */
package com.obretro.contracts.pdf

import android.content.Context
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.obretro.R
import com.obretro.WeWorkTogetherApplication
import java.io.File
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.InjectableFragment as BaseFragment
import unnamed.DebouncedClickListener
import unnamed.DialogUtils
import unnamed.FragmentPdfBinding
import unnamed.PdfPrintAdapter
import unnamed.DocumentView as PdfView
import javax.inject.Provider

class PdfFragment : BaseFragment(), PdfView {

    @Inject
    lateinit var presenterProvider: Provider<PdfPresenter>

    @InjectPresenter
    lateinit var presenter: PdfPresenter

    private lateinit var binding: FragmentPdfBinding

    /**
     * Set only by showPdf and cleared in onDestroyView, so after a view recreation it stays null
     * until the presenter delivers a file again; print and share read it.
     */
    private var currentCertificateFile: File? = null
    private var currentCertificateName: String? = null

    private var interaction: IPdfInteraction? = null

    /**
     * Used to gate print and share while a certificate loads: onViewCreated disables them,
     * onSuccess enables them, onCancel disables them again. Disabled buttons are dimmed to half
     * alpha.
     */
    private fun setActionsEnabled(enabled: Boolean) {
        binding.actions.shareButton.isEnabled = enabled
        binding.actions.printButton.isEnabled = enabled

        binding.actions.shareButton.alpha = if (enabled) 1f else 0.5f
        binding.actions.printButton.alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Returns without effect once detached. Otherwise the host is told before the adapter is
     * handed to the print manager.
     */
    private fun printDocument(name: String, adapter: PrintDocumentAdapter,
                                attributes: PrintAttributes) {
        if (activity == null) return
        val printManager = requireActivity().getSystemService(Context.PRINT_SERVICE) as PrintManager?
        interaction?.onPrint()
        printManager?.print(name, adapter, attributes)
    }

    /**
     * A null file is ignored. The file and name are stored before rendering so the buttons act on
     * this document. recycle() releases any previously loaded document before the new one is
     * loaded.
     */
    private fun showPdf(file: File?, name: String?) {
        if (file == null) return

        currentCertificateFile = file
        currentCertificateName = name

        if (activity != null) {
            binding.pdfView.setBackgroundColor(ContextCompat.getColor(requireActivity(),
                    R.color.colorBackground))
            // The host only gets the name when attached and the name is non-null, so showFile,
            // which passes null, never reports a name.
            name?.let { interaction?.onNameReady(it) }
        }
        binding.pdfView.recycle()
        binding.pdfView.useBestQuality(true)
        binding.pdfView.setPageFling(true)
        binding.pdfView.enableAntialiasing(true)
        binding.pdfView.setMinZoom(1f)
        binding.pdfView.enableAnnotationRendering(true)
        // Pages fit both width and height, scroll vertically and are separated by a spacing of 8.
        binding.pdfView.fromFile(file)
                .pageFitPolicy(FitPolicy.BOTH)
                .enableSwipe(true)
                .enableDoubletap(true)
                .spacing(8)
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .load()

        binding.pdfView.visibility = View.VISIBLE
    }

    /**
     * Moxy calls this to build the presenter, so presenterProvider must already be injected at
     * that point.
     */
    @ProvidePresenter
    fun providePresenter(): PdfPresenter {
        return presenterProvider.get()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast is to a nullable type, so a null activity gives null. Only a non-null host that
        // lacks the interface throws, and it is rethrown with a clearer message.
        try {
            interaction = activity as IPdfInteraction?
        } catch (e: ClassCastException) {
            throw ClassCastException("Must implement IPdfInteraction")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this instance and its fields across configuration changes; only the views are
        // rebuilt.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPdfBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Listener lambdas capture the fragment, so they are removed together with the file and
        // host references before the view goes away.
        binding.actions.printButton.setOnClickListener(null)
        binding.actions.viewButton.setOnClickListener(null)
        binding.actions.shareButton.setOnClickListener(null)
        binding.actions.fillButton.setOnClickListener(null)

        currentCertificateFile = null
        interaction = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The -1 defaults make a missing argument read as "absent"; the ids are read before the
        // restore check so the action buttons below are wired again after recreation.
        var certificateId = -1L
        var formId = -1L
        var formVersion = -1

        arguments?.let {
            certificateId = it.getLong(ARG_CERTIFICATE_ID, -1)
            formId = it.getLong(ARG_FORM_ID, -1)
            formVersion = it.getInt(ARG_NEXT_FORM_VERSION, -1)

            // The PDF is only requested on first creation, not on restore
            if (savedInstanceState != null) return@let

            // A certificate wins over a form. For example, certificateId 5 with formId 7 only
            // opens certificate 5, and share and print wait for onSuccess.
            if (certificateId != -1L) {
                presenter.openCertificatePdf(certificateId)
                setActionsEnabled(false)
            } else if (formId != -1L) {
                presenter.generateFormPdf(formId, formVersion)
            }
        }

        if (certificateId > 0) {
            binding.certificateActions.visibility = View.VISIBLE

            binding.actions.printButton.setOnClickListener(DebouncedClickListener(1000) {
                // The file name becomes the print job name, and landscape is requested as the
                // media orientation.
                printDocument(
                        currentCertificateFile!!.name,
                        PdfPrintAdapter(
                                WeWorkTogetherApplication.instance,
                                currentCertificateFile,
                                currentCertificateName
                        ),
                        PrintAttributes.Builder()
                                .setMediaSize(PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE).build())
            })

            binding.actions.viewButton.setOnClickListener(DebouncedClickListener(1000) {
                interaction?.onViewCertificate(certificateId)
            })

            binding.actions.shareButton.setOnClickListener(DebouncedClickListener(1000) {
                currentCertificateFile?.let { presenter.shareCertificatePdf(certificateId, it) }
            })

            binding.actions.fillButton.setOnClickListener(DebouncedClickListener(1000) {
                if (interaction != null && activity != null) {
                    // nextFormVersion is passed as read, which is -1 when the argument was absent.
                    interaction!!.onFillForm(certificateId, formId, formVersion)
                }
            })
        } else {
            binding.certificateActions.visibility = View.GONE
        }
    }

    override fun hideProgress() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showProgress() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun showEmptyState() {
        binding.errorView.visibility = View.VISIBLE
    }

    fun hideErrorView() {
        binding.errorView.visibility = View.GONE
    }

    /**
     * Does nothing when detached. Otherwise it swaps the progress for the error view before
     * showing the alert.
     */
    override fun showError() {
        if (activity != null) {
            showEmptyState()
            hideProgress()
            val message: String = "An error occurred while downloading the PDF Form!"
            DialogUtils.showAlert(message,
                    requireActivity().getString(R.string.pdf_error_dialog_title), activity)
        }
    }

    override fun onSuccess() {
        setActionsEnabled(true)
    }

    override fun onCancel() {
        setActionsEnabled(false)
    }

    /**
     * INVISIBLE keeps the action bar's layout space, and showDocumentContent restores it.
     */
    override fun close() {
        binding.actions.root.visibility = View.INVISIBLE
    }

    /**
     * Hides the document and any error while a send is in progress.
     */
    override fun showSending() {
        binding.pdfView.visibility = View.GONE
        hideErrorView()
    }

    /**
     * Brings back what close and showSending hid once a file is shown.
     */
    override fun showDocumentContent() {
        binding.actions.root.visibility = View.VISIBLE
        binding.pdfView.visibility = View.VISIBLE
    }

    /**
     * Only an existing file is shown. Its name goes to the host and to the print adapter.
     */
    override fun saveFile(file: File, name: String?) {
        if (file.exists()) {
            if (!TextUtils.isEmpty(file.absolutePath)) {
                showPdf(file, name)
            }
        }
    }

    /**
     * Same checks as saveFile, but no name is kept, so printing gets a null title.
     */
    override fun showFile(file: File) {
        if (file.exists()) {
            if (!TextUtils.isEmpty(file.absolutePath)) {
                showPdf(file, null)
            }
        }
    }

    /**
     * The share sheet is left to the host activity.
     */
    override fun showShareDialog(shareName: String?, description: String?, file: File) {
        interaction?.onPdfDownloaded(shareName, description, file)
    }

    /**
     * Implemented by the host activity; onAttach enforces this.
     */
    interface IPdfInteraction {
        fun onFillForm(certificateId: Long, formId: Long, nextFormVersion: Int)
        fun onViewCertificate(certificateId: Long?)
        fun onPrint()
        fun onNameReady(name: String)
        fun onPdfDownloaded(shareName: String?, description: String?, file: File?)
    }

    companion object {

        private const val ARG_NEXT_FORM_VERSION: String = "next_form_version"
        private const val ARG_FORM_ID: String = "form_id"
        private const val ARG_CERTIFICATE_ID: String = "certificate_id"

        /**
         * Pass -1 for any id that does not apply. For example, newInstance(-1, 12, 3) generates
         * form 12 with version 3 and hides the certificate actions.
         */
        fun newInstance(certificateId: Long, formId: Long, nextFormVersion: Int): PdfFragment {
            val fragment: PdfFragment = PdfFragment()
            val args: Bundle = bundleOf(
                    ARG_NEXT_FORM_VERSION to nextFormVersion,
                    ARG_FORM_ID to formId,
                    ARG_CERTIFICATE_ID to certificateId
            )

            fragment.arguments = args

            return fragment
        }
    }
}
