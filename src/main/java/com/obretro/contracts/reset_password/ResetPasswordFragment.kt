/*
 * Runs the first reset-password step: each edit of the e-mail field goes to the presenter's
 * validateEmail, and the send button hands the text to resetPassword. The presenter answers
 * through WarningsView callbacks. Here these callbacks toggle the send button, set or clear the
 * field's error, show or hide a progress dialog, and show alerts, including a success alert that
 * leads to login. Sign-up and login buttons navigate through the host ResetPasswordActivity, which
 * is kept in a weak reference.
 */
package com.obretro.contracts.reset_password

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.obretro.R
import com.obretro.contracts.login.LoginActivity
import com.obretro.contracts.sign_up.SignupActivity
import java.lang.ref.WeakReference
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.InjectableFragment as BaseMvpFragment
import unnamed.DialogUtils
import unnamed.ProgressDialogHelper
import unnamed.ResetPasswordBinding
import unnamed.WarningsView
import javax.inject.Provider

class ResetPasswordFragment : BaseMvpFragment(), WarningsView {

    @Inject
    lateinit var presenterProvider: Provider<ResetPasswordPresenter>
    @InjectPresenter
    lateinit var presenter: ResetPasswordPresenter

    private var progressDialog: ProgressDialogHelper? = null

    private lateinit var binding: ResetPasswordBinding

    /**
     * Weak so the fragment does not keep the activity alive; every navigation call goes through
     * get() and is skipped once the activity is gone.
     */
    private var activityRef: WeakReference<ResetPasswordActivity>? = null

    @ProvidePresenter
    fun providePresenter(): ResetPasswordPresenter {
        return presenterProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the toolbar's home button.
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        with(binding) {
            includeContentPasswordRecovery.sendButton.setOnClickListener(null)
            includeContentPasswordRecovery.signupButton.setOnClickListener(null)
            // All three listeners are cleared so the released view tree no longer refers to this
            // fragment through the bound method references.
            includeContentPasswordRecovery.loginButton.setOnClickListener(null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The activity's onBackPressed adds the right-to-left transition.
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
            includeContentPasswordRecovery.sendButton.setOnClickListener(::onSendClick)
            includeContentPasswordRecovery.signupButton.setOnClickListener(::onSignupClick)
            includeContentPasswordRecovery.loginButton.setOnClickListener(::onLoginClick)
        }

        binding.includeContentPasswordRecovery.loginEmailEd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, deletions included, so the presenter sees the full
                // current text each time; a null Editable is skipped.
                s?.let { presenter.validateEmail(it.toString()) }
            }

        })
        activityRef?.get()?.setSupportActionBar(binding.toolbar)



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A null outline provider removes the app bar's elevation shadow; the property exists
            // only from Lollipop on.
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



    private fun onSendClick(v: View) {
        val email = binding.includeContentPasswordRecovery.loginEmailEd.text.toString()
        // The text is passed as typed, untrimmed, even when empty.
        presenter.resetPassword(email)
    }

    private fun onSignupClick(v: View) {
        // animate true selects the left-to-right slide, while the login buttons use the
        // right-to-left pair.
        activityRef?.get()?.openActivity(SignupActivity::class.java, true)
    }
    private fun onLoginClick(v: View) {
        activityRef?.get()?.openActivity(LoginActivity::class.java, false)
    }

    private fun onSuccessLoginClick(v: View) {
        activityRef?.get()?.openActivity(LoginActivity::class.java, false)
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

    /**
     * In this view, the generic WarningsView callbacks carry reset-screen meanings:
     * hideProgress/showProgress re-enable or disable the send button, and close/showError set
     * the empty and the invalid e-mail messages.
     */
    override fun showError() {
        binding.includeContentPasswordRecovery.emailInputLayout.error = this.getString(R.string.validation_email_address_field)
    }

    override fun hideError() {
        // Assigning null removes the error text from the e-mail input layout.
        binding.includeContentPasswordRecovery.emailInputLayout.error = null
    }

    override fun hideContent() {
        progressDialog?.show()
    }

    override fun showProgress() {
        binding.includeContentPasswordRecovery.sendButton.isEnabled = false
    }

    override fun hideLoading() {
        DialogUtils.showAlertWithListener(
            {
                // Dismissing the success alert opens LoginActivity with the right-to-left slide,
                // if the activity is still reachable.
                onSuccessLoginClick(it)
            }, this.getString(R.string.reset_password_success_description),
            this.getString(R.string.reset_password),
            this.context
        )
    }

    override fun hideProgress() {
        binding.includeContentPasswordRecovery.sendButton.isEnabled = true
    }

    override fun close() {
        binding.includeContentPasswordRecovery.emailInputLayout.error = this.getString(R.string.validation_email)
    }

    override fun showMessage(message: String) {
        if(!TextUtils.isEmpty(message)){
            DialogUtils.showAlert(message, this.getString(R.string.reset_password), this.context)
        } else {
            // An empty message still shows, with the unknown-error string as the title instead of
            // the reset-password title.
            DialogUtils.showAlert(message, this.getString(R.string.unknown_error), this.context)
        }
    }

    companion object {
        fun newInstance(): ResetPasswordFragment {
            val fragment = ResetPasswordFragment()
            // Arguments are set to an empty Bundle, so arguments is non-null even though nothing
            // is stored in it.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
