/*
 * Shows a yes/no dialog asking whether to duplicate the certificate stored in its arguments. Yes
 * passes that certificate to DuplicatePresenter. The result returns through onDuplicateResult,
 * which forwards it to the attached context when that context is a CertificateCallback, then
 * dismisses. The presenter comes from the injected provider via the Moxy binder. The companion
 * tracks the last shown instance so its static dismiss can close it.
 */
package com.obretro.contracts.detail.duplicate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obretro.R
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseDialogFragment
import unnamed.CertificateArgs
import unnamed.CertificateCallback
import unnamed.DuplicateDialogBinding
import unnamed.DuplicateView
import unnamed.ErrorLogger
import javax.inject.Provider

class DuplicateDialogFragment : BaseDialogFragment(), DuplicateView, View.OnClickListener {

  @InjectPresenter lateinit var duplicatePresenter: DuplicatePresenter
  private lateinit var binding: DuplicateDialogBinding

  /**
   * This is set only in onAttach when the context implements CertificateCallback. Otherwise
   * results are not forwarded, but the dialog still dismisses.
   */
  private var listener: CertificateCallback? = null

  /**
   * This must be injected before Moxy calls createDuplicatePresenter, or reading the lateinit
   * property throws.
   */
  @Inject lateinit var presenterProvider: Provider<DuplicatePresenter>

  //region DuplicateView

  override fun onDuplicateResult(certificateDto: CertificateDto) {
    if (listener != null) {
      listener?.onCertificateReceived(certificateDto)
    }
    dismiss()
  }

  //endregion DuplicateView

  @ProvidePresenter
  fun createDuplicatePresenter(): DuplicatePresenter {
    return presenterProvider.get()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is CertificateCallback) {
      listener = context
    }
  }

  override fun onClick(view: View?) {
    when (view?.id) {
      R.id.duplicate_no_btn -> dismiss()
      // If the arguments bundle is null, duplicate receives null.
      R.id.duplicate_yes_btn -> duplicatePresenter.duplicate(
          arguments?.let { CertificateArgs.getCertificate(it) }
      )
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Dialog(requireActivity(), R.style.CustomDialogTheme)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    binding = DuplicateDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Removing the listeners stops the buttons from referring to this fragment once its view is
   * gone.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    binding.duplicateYesBtn.setOnClickListener(null)
    binding.duplicateNoBtn.setOnClickListener(null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.duplicateYesBtn.setOnClickListener(this)
    binding.duplicateNoBtn.setOnClickListener(this)
  }

  companion object {

    /**
     * A single static reference is overwritten by every show call, so only the latest dialog is
     * tracked.
     */
    private var instance: DuplicateDialogFragment? = null
    private fun newInstance(myCertificate: CertificateDto): DuplicateDialogFragment {
      val myFragment = DuplicateDialogFragment()
      val args = CertificateArgs.putCertificate(Bundle(), myCertificate)
      myFragment.arguments = args
      return myFragment
    }

    /**
     * Dismisses the tracked dialog if there is one, then clears the reference so a second call
     * does nothing.
     */
    fun dismiss() {
      instance?.dismiss()
      instance = null
    }

    /**
     * Any fragment tagged "Duplicate" is removed in the same transaction, then a fresh dialog is
     * shown with fade animations and a back stack entry. An IllegalStateException is logged
     * instead of thrown.
     */
    fun show(fragmentManager: FragmentManager, certificateDto: CertificateDto) {
      try {
        val ft = fragmentManager.beginTransaction()
        val prev = fragmentManager.findFragmentByTag("Duplicate")
        if (prev != null) {
          ft.remove(prev)
        }
        instance = newInstance(certificateDto)
        val dialog = instance
        if (dialog != null && !dialog.isAdded) {
          instance?.show(
              ft.addToBackStack(null).setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out),
              "Duplicate"
          )
        }
      } catch (e: IllegalStateException) {
        ErrorLogger.logException(e)
      }
    }
  }
}
