/*
 * Runs the login screen: it validates email and password as they are typed, starts email or Google
 * sign-in, and opens the signup or password-reset screens. Text watchers send each edit to the
 * validation presenter, which answers through the ValidationView callbacks that set or clear field
 * errors. The submit button sends the typed credentials to the login presenter. The Google button
 * starts the sign-in intent, whose result returns through onActivityResult and handleSignInResult
 * to the same presenter. The login presenter drives loading, dialogs and, on success,
 * onAuthenticated; the version label text is carried across recreation through the saved instance
 * state.
 */
package com.obretro.contracts.login

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.obretro.R
import com.obretro.contracts.base.syncable.SyncableMvpActivity
import com.obretro.contracts.login.login_contract.LoginPresenter
import com.obretro.contracts.login.validate_contract.ValidationPresenter
import com.obretro.contracts.reset_password.ResetPasswordActivity
import com.obretro.contracts.sign_up.SignupActivity
import com.obretro.data.ErrorAlertDto
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.ActivityLoginBinding
import unnamed.DebouncedClickListener
import unnamed.DialogUtils
import unnamed.LoginDialogsController
import unnamed.LoginView
import unnamed.Result
import unnamed.ValidationView
import javax.inject.Provider

class LoginActivity : SyncableMvpActivity(), LoginView, ValidationView {
	private lateinit var loginBinding: ActivityLoginBinding

	@InjectPresenter
	lateinit var validationPresenter: ValidationPresenter

	@InjectPresenter
	lateinit var loginPresenter: LoginPresenter

	@Inject
	lateinit var loginDialogsController: LoginDialogsController

	@Inject
	lateinit var presenterValidationProvider: Provider<ValidationPresenter>

	@Inject
	lateinit var presenterLoginProvider: Provider<LoginPresenter>

	/**
	 * Counts taps on the version button; onVersionTapped sets it back to 0 each time it reaches
	 * 20.
	 */
	private var clickCount = 0

	/**
	 * Assigned by initGoogleSignInClient during onCreate, before any Google button click can read
	 * it.
	 */
	private lateinit var googleSignInClient: GoogleSignInClient

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
		loginBinding = ActivityLoginBinding.inflate(layoutInflater)
		setContentView(loginBinding.root)
		initGoogleSignInClient()
		loginBinding.rememberCheck.setOnCheckedChangeListener { buttonView, isChecked ->
			onRememberCheckedChanged(buttonView, isChecked)
		}

		loginBinding.resetPasswordButton.apply {
			visibility = View.VISIBLE
			setOnClickListener(DebouncedClickListener(onSafeCLick = { onResetPasswordClicked() }))
		}
		loginBinding.submitButton.setOnClickListener(
			DebouncedClickListener(onSafeCLick = { onLoginClicked() })
		)
		loginBinding.signupButton.setOnClickListener(
			DebouncedClickListener(onSafeCLick = { onSignupClicked() })
		)

		// The loading dialog shown here is hidden in onActivityResult unless Google returns
		// RESULT_OK, when the presenter takes over. signOut clears the previously signed-in Google
		// account before the sign-in intent starts.
		loginBinding.googleButton.setOnClickListener(
			DebouncedClickListener(onSafeCLick = {
				this.showLoading()
				this.googleSignInClient.signOut()
				val intent = googleSignInClient.signInIntent
				startActivityForResult(intent, GOOGLE_SIGN_IN)
			})
		)
		loginBinding.versionButton.setOnClickListener { onVersionTapped(it) }
		loginBinding.loginEmailEd.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) = Unit

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
				Unit

			override fun afterTextChanged(s: Editable?) {
				// The whole current text is validated on every edit, so clearing the field
				// re-triggers validation of the empty string.
				s?.toString()?.let { email -> validationPresenter.validateEmail(email) }
			}
		})
		loginBinding.loginPasswordEd.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) = Unit

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
				Unit

			override fun afterTextChanged(s: Editable?) {
				s?.toString()?.let { password -> validationPresenter.validatePassword(password) }
			}
		})
		// Skipped when the activity is recreated from saved state, so the error alert is shown
		// once and auth data is not cleared again on rotation.
		if (savedInstanceState == null) {
			handleErrorAlertExtra()
			loginPresenter.apply {
				clearAuthData()
				initialize()
			}
		}
	}

	private fun handleErrorAlertExtra() {
		if (intent == null) return
		// Returns null when the launching intent carries no "error_alert" extra; then no dialog is
		// shown.
		val errorAlert = intent.getParcelableExtra<ErrorAlertDto?>("error_alert")
		if (errorAlert != null) loginDialogsController.showErrorAlert(errorAlert)
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		// Put there by onSaveInstanceState; a missing or empty value leaves the label as inflated.
		val versionText = savedInstanceState.getString("version_name")
		if (!TextUtils.isEmpty(versionText)) {
			loginBinding.versionText.text = versionText
		}
		super.onRestoreInstanceState(savedInstanceState)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		if (loginBinding.versionText.text != null) {
			outState.putString("version_name", loginBinding.versionText.text.toString())
		}
		super.onSaveInstanceState(outState)
	}

	override fun onDestroy() {
		// The dialog controller is released first so that no dialog outlives the window it belongs
		// to.
		loginDialogsController.release()
		loginBinding.apply {
			resetPasswordButton.setOnClickListener(null)
			resetPasswordButton.setOnClickListener(null)
			submitButton.setOnClickListener(null)
			signupButton.setOnClickListener(null)
		}
		super.onDestroy()
	}

	@ProvidePresenter
	fun provideLoginPresenter(): LoginPresenter = presenterLoginProvider.get()

	@ProvidePresenter
	fun provideValidationPresenter(): ValidationPresenter = presenterValidationProvider.get()

	/**
	 * The sync request from the base class becomes an upload of the local database through the
	 * login presenter.
	 */
	override fun onSyncRequested() {
		loginPresenter.uploadLocalDatabase()
	}

	override fun onSyncEvent(syncEvent: Result<Boolean>) {
		syncablePresenter.dispatchSyncEvent(syncEvent)
	}


	override fun showPasswordMustNotBeEmpty() {
		loginBinding.passwordLayout.error = getString(R.string.validation_password_field)
	}

	override fun showVersion(versionName: String) {
		loginBinding.versionText.text =
			getString(R.string.login_screen_version_name, versionName)
	}

	private fun onRememberCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		loginPresenter.toggleRememberMe()
	}

	override fun showUnknownError() {
		loginDialogsController.showGenericError()
	}

	override fun showEmailNotValid() {
		loginBinding.emailLayout.error = getString(R.string.validation_email_address_field)
	}

	override fun showLoading() {
		loginDialogsController.showLoading()
	}

	override fun disableButton() {
		loginBinding.submitButton.isEnabled = false
	}

	override fun setRememberMe(value: Boolean) {
		loginBinding.rememberCheck.isChecked = value
	}

	override fun enableButton() {
		loginBinding.submitButton.isEnabled = true
	}

	override fun showConnectionError() {
		getString(R.string.login_screen_alert_check_check_connection)
			.let { message -> showErrorMessage(message) }
	}

	override fun showEmailMustNotBeEmpty() {
		loginBinding.emailLayout.error = getString(R.string.validation_email)
	}

	override fun showErrorMessage(message: String) {
		loginDialogsController.showErrorMessage(message)
	}

	/**
	 * Hides whatever dialogs the controller currently holds, without touching the field errors.
	 */
	fun hideDialogs() {
		loginDialogsController.hideDialogs()
	}

	override fun hideLoading() {
		loginDialogsController.hideLoading()
	}

	override fun showEmailValid() {
		loginBinding.emailLayout.error = null
	}

	override fun showPasswordValid() {
		loginBinding.passwordLayout?.error = null
	}

	fun closeApp() {
		// The closing flag is set before finishAffinity, which finishes this activity and the ones
		// below it with the same affinity.
		appState.setClosing(true)
		finishAffinity()
		overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
	}

	override fun showNoInternetError() {
		showErrorMessage(getString(R.string.login_screen_alert_no_internet))
	}

	/**
	 * Logged in: the same way on as after signing up.
	 */
	override fun onAuthenticated() {
		// finishAffinity removes the login screen and the activities beneath it, so Back from home
		// does not return here.
		navigator.openHomeFromSplash(true)
		finishAffinity()
	}

	override fun fillCredentials(email: String, password: String) {
		loginBinding.loginEmailEd.setText(email)
		loginBinding.loginPasswordEd.setText(password)
		// The cursor goes to the length of the trimmed text, where trim drops characters up to and
		// including a space at both ends. For "abc  " (length 5) it lands at 3; for "  ab" it
		// lands at 2, not at the end.
		loginBinding.loginPasswordEd
			.apply { setSelection(text.toString().trim { it <= ' ' }.length) }
		loginBinding.loginEmailEd.apply { setSelection(text.toString().trim { it <= ' ' }.length) }
	}

	private fun onSignupClicked() {
		// With FLAG_ACTIVITY_CLEAR_TOP, if a SignupActivity is already in the task, the activities
		// above it are closed and that instance is reused.
		startActivity(Intent(this, SignupActivity::class.java).setFlags(FLAG_ACTIVITY_CLEAR_TOP))
		overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
	}

	private fun onLoginClicked() {
		// The raw text is passed untrimmed; checking it is left to the presenter.
		val email = loginBinding.loginEmailEd.text.toString()
		val password = loginBinding.loginPasswordEd.text.toString()
		loginPresenter.login(email, password)
	}

	// Every twentieth tap on the version label offers to send the database.
	private fun onVersionTapped(view: View) {
		// After the dialog is offered, the count restarts, so taps 40, 60 and so on offer it
		// again. Confirming calls stopSyncing from the base class.
		clickCount++
		if (clickCount == 20) {
			val alertTitle = this.getString(R.string.alert)
			val sendDatabaseMessage = this.getString(R.string.send_database)
			DialogUtils.showAreYouSureDialog(this, alertTitle, sendDatabaseMessage) {
				this.stopSyncing()
			}
			clickCount = 0
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// A cancelled or failed Google sign-in, or any other request code, only hides the loading
		// dialog shown by the Google button.
		if (resultCode == RESULT_OK && requestCode == GOOGLE_SIGN_IN) {
			handleSignInResult(data)
		} else {
			hideLoading()
		}
	}

	private fun onResetPasswordClicked() {
		startActivity(
			Intent(
				this,
				ResetPasswordActivity::class.java
			).setFlags(FLAG_ACTIVITY_CLEAR_TOP)
		)
		overridePendingTransition(R.anim.left_to_right_sliding_1, R.anim.left_to_right_sliding)
	}

	private fun initGoogleSignInClient() {
		// The ID token is requested for the client ID in resources, and requestEmail adds the
		// email address to the returned account.
		val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
			.requestIdToken(getString(R.string.google_client_id))
			.requestEmail()
			.build()
		googleSignInClient = GoogleSignIn.getClient(this, gso)
	}

	private fun handleSignInResult(data: Intent?) {
		try {
			// getResult throws ApiException when Google reports a failure; that case ends in the
			// generic error dialog instead of a login attempt.
			val account: GoogleSignInAccount =
				GoogleSignIn.getSignedInAccountFromIntent(data)
					.getResult(ApiException::class.java)!!
			loginPresenter.loginWithGoogleAccount(account)
		} catch (e: ApiException) {
			showUnknownError()
		}
	}

	companion object Id {
		/**
		 * Request code passed to startActivityForResult for Google sign-in and matched again in
		 * onActivityResult.
		 */
		const val GOOGLE_SIGN_IN = 773
	}
}
