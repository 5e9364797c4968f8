/*
 * Runs the sign-up screen by wiring the email, password and confirm fields, a sign-up button and a
 * Google sign-in button to a Moxy-managed presenter, and by carrying out the view callbacks that
 * presenter drives: field errors, submit toggling, progress and error dialogs, and navigation
 * home. Each edit streams into the presenter for live validation. The Google flow launches an
 * external sign-in activity and comes back through onActivityResult. The presenter comes from the
 * injected Provider via createPresenter, so injection has to be done before Moxy asks for it.
 */
package com.obretro.contracts.sign_up

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.obretro.R
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivitySignupBinding
import unnamed.BaseActivity
import unnamed.ColoredTextSpan
import unnamed.DebouncedClickListener
import unnamed.SignupDialogController
import unnamed.SignUpView
import javax.inject.Provider

/**
 * Activity sign up to the app
 */
class SignupActivity : BaseActivity(), SignUpView {

    /**
     * Built in setupGoogleSignIn during onCreate; the Google button's click handler reads it, so
     * it must be set before any click.
     */
    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * Shows every progress and error dialog for this screen; it is released in onDestroy.
     */
    @Inject
    lateinit var signUpDialogController: SignupDialogController

    /**
     * Assigned by the generated presenters binder once Moxy has a presenter for this view.
     */
    @InjectPresenter
    lateinit var presenter: SignUpPresenter

    @Inject
    lateinit var presenterProvider: Provider<SignUpPresenter>

    /**
     * Moxy reaches this through the binder's providePresenter; each get() on the Provider supplies
     * the instance Moxy then attaches.
     */
    @ProvidePresenter
    fun createPresenter(): SignUpPresenter = presenterProvider.get()

    private lateinit var binding: ActivitySignupBinding

    companion object {
        /**
         * Tags the Google sign-in launch so onActivityResult can tell its result apart from
         * others.
         */
        private const val RC_SIGN_IN = 774
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the setup calls below, since each of them reaches views
        // through it.
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // outlineProvider exists only from Lollipop on; clearing it leaves the app bar with no
        // outline, so no elevation shadow.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            binding.appBar.outlineProvider = null
        setupToolbar()
        setupGoogleSignIn()
        setupTermsText()

        binding.contentRegistrationInclude.signUpButton.setOnClickListener(
            DebouncedClickListener(1000L) {
                presenter.signUp(
                    binding.contentRegistrationInclude.emailAddressEd.text.toString(),
                    binding.contentRegistrationInclude.passwordEd.text.toString()
                )
            }
        )

        binding.contentRegistrationInclude.googleSignInButton.setOnClickListener(
            DebouncedClickListener {
                // Progress stays up through the whole Google flow; onActivityResult hides it when
                // the result is not OK.
                showLoading()
                // Signing out first drops the previously chosen account, so the user is asked to
                // pick one again.
                googleSignInClient.signOut()
                val signInIntent = googleSignInClient.signInIntent
                startActivityForResult(signInIntent, RC_SIGN_IN)
            }
        )

        binding.contentRegistrationInclude.emailAddressEd.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        presenter.onEmailChanged(it.toString())
                    }
                }

                override fun beforeTextChanged(cs: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(cs: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            }
        )

        binding.contentRegistrationInclude.passwordEd.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        presenter.onPasswordChanged(it.toString())
                        // Confirm is rechecked only once it holds text, so a blank confirm field
                        // shows no mismatch while the password is typed; for example, password
                        // "abc" with confirm "" skips the check, but with confirm "ab" both values
                        // go to the presenter.
                        if (!binding.contentRegistrationInclude.confirmPasswordEd.text.isNullOrBlank()) {
                            presenter.onConfirmChanged(
                                editable.toString(),
                                binding.contentRegistrationInclude.confirmPasswordEd.text.toString()
                            )
                        }
                    }
                }

                override fun beforeTextChanged(cs: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(cs: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            }
        )

        binding.contentRegistrationInclude.confirmPasswordEd.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    editable?.let {
                        // Pairs the current password text with the new confirm text, so the
                        // presenter always compares both sides.
                        presenter.onConfirmChanged(
                            binding.contentRegistrationInclude.passwordEd.text.toString(),
                            it.toString()
                        )
                    }
                }

                override fun beforeTextChanged(cs: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(cs: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a non-OK result such as a cancelled chooser, only hides the
        // progress shown by the Google button.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_SIGN_IN) {
            handleSignInResult(data)
        } else {
            hideLoading()
        }
    }

    private fun handleSignInResult(data: Intent?) {
        try {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            // getResult rethrows a failed sign-in as ApiException, which is turned into the
            // generic error dialog below.
            val account = task.getResult(ApiException::class.java)!!
            presenter.signUpWithGoogle(account)
        } catch (e: ApiException) {
            showGenericError()
        }
    }

    private fun setupToolbar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back_nav)
            title = getString(R.string.sign_up)
        }
    }

    private fun setupGoogleSignIn() {
        // The ID token request uses the client id from resources, and requestEmail adds the
        // address to the returned account.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    override fun showError(msg: String) {
        signUpDialogController.showError(msg)
    }

    override fun onBackPressed() {
        // The transition is set after super.onBackPressed finishes the activity, so this animation
        // replaces the default exit one.
        super.onBackPressed()
        overridePendingTransition(R.anim.right_to_left_1, R.anim.right_to_left)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the dialog controller and drops the click listener, whose lambda holds this
        // activity.
        signUpDialogController.release()
        binding.contentRegistrationInclude.signUpButton.setOnClickListener(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow goes through onBackPressed so it gets the same exit animation.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSignUpSuccess() {
        // finishAffinity also closes the activities below this one in the task, so back from home
        // cannot return to sign-up.
        navigator.openHomeFromSplash(true)
        finishAffinity()
    }

    /**
     * Both email messages go on emailLayout, and hideEmailError clears either one.
     */
    override fun showEmailEmpty() {
        binding.contentRegistrationInclude.emailLayout.error = getString(R.string.validation_email)
    }

    override fun showEmailInvalid() {
        binding.contentRegistrationInclude.emailLayout.error = getString(R.string.validation_email_address_field)
    }

    override fun showConfirmMismatch() {
        binding.contentRegistrationInclude.confirmPasswordLayout.error = getString(R.string.match_confirm_password_field)
    }

    override fun showPasswordInvalid() {
        binding.contentRegistrationInclude.passwordLayout.error = getString(R.string.password_block_must_be_at_least_8)
    }

    override fun showPasswordValid() {
        binding.contentRegistrationInclude.passwordLayout.error = null
    }

    override fun hideConfirmError() {
        binding.contentRegistrationInclude.confirmPasswordLayout.error = null
    }

    override fun showLoading() {
        signUpDialogController.showProgress()
    }

    override fun hideLoading() {
        signUpDialogController.hideProgress()
    }

    /**
     * Also shown when handleSignInResult catches an ApiException.
     */
    override fun showGenericError() {
        signUpDialogController.showGoogleSignInError()
    }

    override fun showNoInternet() {
        signUpDialogController.showNoInternet()
    }

    private fun setupTermsText() {
        val fullText = resources.getString(R.string.terms_and_condition_message)

        val spannableString = SpannableString(fullText)

        val whiteColor = ContextCompat.getColor(this, android.R.color.white)

        val termsText = "Terms of Use"
        // The range runs from the first "Terms" to the end of the first "Use"; in "Read our Terms
        // of Use" that is offsets 9 to 21.
        val termsStart = fullText.indexOf("Terms")
        val termsEnd = fullText.indexOf("Use") + "Use".length
        spannableString.setSpan(
            ColoredTextSpan(whiteColor, termsText),
            termsStart,
            termsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Opens the terms page through navigator; taps reach it only because a movement method is
        // set at the end.
        spannableString.setSpan(
            object : UnderlineClickableSpan() {
                override fun onClick(widget: View) {
                    navigator.openUrl("https://legal-pages.example/terms-of-use")
                }
            },
            termsStart,
            termsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(whiteColor),
            termsStart,
            termsEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val privacyText = "Privacy Policy"
        // Same first-occurrence search: from the first "Privacy" to the end of the first "Policy".
        val privacyStart = fullText.indexOf("Privacy")
        val privacyEnd = fullText.indexOf("Policy") + "Policy".length
        spannableString.setSpan(
            object : UnderlineClickableSpan() {
                override fun onClick(widget: View) {
                    navigator.openUrl("https://legal-pages.example/privacy-policy")
                }
            },
            privacyStart,
            privacyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ColoredTextSpan(whiteColor, privacyText),
            privacyStart,
            privacyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(whiteColor),
            privacyStart,
            privacyEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.contentRegistrationInclude.termsText.text = spannableString
        // LinkMovementMethod routes taps on the text to the clickable spans; without it no onClick
        // would run.
        binding.contentRegistrationInclude.termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Overrides without calling super, so the default link colour is not applied and the white
     * foreground spans set the colour; only the underline is forced.
     */
    private abstract class UnderlineClickableSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    /**
     * Together with disableSubmit, controls whether the debounced sign-up listener can fire at
     * all.
     */
    override fun enableSubmit() {
        binding.contentRegistrationInclude.signUpButton.isEnabled = true
    }
    override fun disableSubmit() {
        binding.contentRegistrationInclude.signUpButton.isEnabled = false
    }
    override fun hideEmailError() {
        binding.contentRegistrationInclude.emailLayout.error = null
    }
    /**
     * Not one of the view callbacks; closes whatever dialog the controller is showing.
     */
    fun dismissDialog() {
        signUpDialogController.dismissDialog()
    }
}
