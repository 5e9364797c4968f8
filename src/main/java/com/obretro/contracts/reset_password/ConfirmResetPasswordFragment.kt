/*
 * Runs the second reset-password step. It reads a verification code, a new password and the
 * repeated password, checks them in a fixed order, and shows the first failure in an error dialog.
 * The Moxy presenter comes from the injected provider through providePresenter. WarningsView
 * callbacks drive a progress dialog and alerts, including a success alert that returns to the
 * login screen through the host activity, which must be ResetPasswordActivity.
 */
package com.obretro.contracts.reset_password

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.obretro.R
import com.obretro.contracts.login.LoginActivity
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import java.lang.ref.WeakReference
import unnamed.InjectableFragment as BaseMvpFragment
import unnamed.ConfirmResetPasswordBinding
import unnamed.DialogUtils
import unnamed.ProgressDialogHelper
import unnamed.WarningsView
import javax.inject.Provider

class ConfirmResetPasswordFragment : BaseMvpFragment(), WarningsView {

    @Inject
    lateinit var presenterProvider: Provider<ResetPasswordPresenter>
    @InjectPresenter
    lateinit var presenter: ResetPasswordPresenter

    private var progressDialog: ProgressDialogHelper? = null

    private lateinit var binding: ConfirmResetPasswordBinding

    /**
     * Weak so the fragment does not keep the activity alive; every use calls get() and skips the
     * call if the activity is gone.
     */
    private var activityRef: WeakReference<ResetPasswordActivity>? = null

    @ProvidePresenter
    fun providePresenter(): ResetPasswordPresenter {
        return presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment would not receive onOptionsItemSelected for the toolbar's
        // home button.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfirmResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(binding) {
            // Clears the listener so the released view no longer refers to this fragment through
            // the bound method reference.
            includeContent.confirmButton.setOnClickListener(null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Delegates to the activity, whose onBackPressed adds the right-to-left transition.
            activity?.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if another activity hosts this fragment.
        val appCompatActivity = activity as ResetPasswordActivity
        activityRef = WeakReference(appCompatActivity)

        with(binding) {
            includeContent.confirmButton.setOnClickListener(::onConfirmClick)
        }
        activityRef?.get()?.setSupportActionBar(binding.toolbar)



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A null outline provider gives the app bar no outline, so it casts no elevation
            // shadow; the property exists only from Lollipop on.
            binding.appBar.outlineProvider = null
        }
        activityRef?.get()?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_nav)
            show()
        }


        progressDialog = ProgressDialogHelper(
            context,
            R.string.reset_password_progress_dialog_title
        )
    }



    private fun onConfirmClick(v: View) {
        val verificationCode = binding.includeContent.verificationCodeEd.text.toString()
        val newPassword = binding.includeContent.newPasswordEd.text.toString()
        val confirmPassword = binding.includeContent.confirmPasswordEd.text.toString()

        // Only the first failing check shows a message: for code "123", new "abc" and confirm
        // "abd", the first three checks pass and the mismatch message appears. The code uses
        // isEmpty while the passwords use isBlank, so a code of three spaces passes but a password
        // of three spaces does not.
        when {
            verificationCode.isEmpty() -> showValidationMessage(R.string.reset_password_validate_verification_code)
            newPassword.isBlank() -> showValidationMessage(R.string.validation_password_field)
            confirmPassword.isBlank() -> showValidationMessage(R.string.validation_confirm_password_field)
            newPassword != confirmPassword -> showValidationMessage(R.string.match_confirm_password_field)
        }
    }

    private fun onBackClick(v: View) {
        activityRef?.get()?.openActivity(LoginActivity::class.java, false)
    }


    override fun showMessage(message: String) {
        // Both branches show the message; an empty message only swaps the title for the
        // unknown-error string, so the alert body stays empty.
        if(!TextUtils.isEmpty(message)){
            DialogUtils.showAlert(message, this.getString(R.string.reset_password), this.context)
        } else {
            DialogUtils.showAlert(message, this.getString(R.string.unknown_error), this.context)
        }
    }

    fun showValidationMessage(messageId: Int) {
        DialogUtils.showErrorDialog(getString(messageId), this.context)
    }

    override fun showContent() {
        progressDialog?.hide()
    }

    override fun showEmpty() {
        DialogUtils.showAlert(
            "Please check your internet connection and try again.",
            this.getString(R.string.reset_password),
            this.context
        )
    }

    override fun showError() { }

    override fun hideError() { }

    override fun hideContent() {
        progressDialog?.show()
    }

    override fun showProgress() { }

    override fun hideLoading() {
        DialogUtils.showAlertWithListener(
            {
                // Opens LoginActivity through the host with the right-to-left transition; nothing
                // happens if the activity reference is gone.
                onBackClick(it)
            }, this.getString(R.string.reset_password_success),
            this.getString(R.string.reset_password),
            this.context
        )
    }

    override fun hideProgress() { }

    override fun close() { }

    companion object
}
