/*
 * Shows the launch screen: on each creation it starts the Segment analytics client, then checks
 * that read and write external storage are granted before asking the presenter to set up
 * endpoints. If either is missing it requests both, and on a full grant it runs the same check
 * again, while a refusal only shows a toast. The presenter later calls openLoginScreen or
 * openMainScreen, and both finish this activity with a slide animation so the splash is not left
 * in the back stack.
 */
package com.obretro

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.core.app.ActivityCompat
import com.obretro.analytics.segment.Segment
import com.obretro.contracts.login.LoginActivity
import com.obretro.contracts.splash.SplashPresenter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import unnamed.BaseActivity
import unnamed.ErrorLogger
import unnamed.PermissionUtils
import unnamed.SplashView
import javax.inject.Provider

class SplashActivity : BaseActivity(), SplashView {

    @InjectPresenter
    lateinit var presenter: SplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh start rather than a recreation after a configuration change
        // or process restore, so each launch is logged once.
        if (savedInstanceState == null) {
            ErrorLogger.logNewLaunch()
        }
        // Segment's client is built on the main thread at the launcher's start, before a sign-in uses it.
        ((application as WeWorkTogetherApplication).analytics as Segment).startAnalytics()

        requestStoragePermissions()
    }

    private fun requestStoragePermissions() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // all is true only when every entry passes, so one missing permission sends both to the
        // request.
        val permissionsGranted =
            permissions.all { PermissionUtils.isPermissionGranted(this, it) }
        if (permissionsGranted) {
            presenter.initializeEndpoints()
        } else {
            // The answer arrives in onRequestPermissionsResult under request code 111.
            ActivityCompat.requestPermissions(
                this,
                permissions,
                STORAGE_PERMISSIONS_REQUEST_CODE
            )
        }
    }

    override fun openLoginScreen() {
        startActivity(Intent(this, LoginActivity::class.java))
        closeScreen()
    }

    override fun openMainScreen() {
        navigator.openHomeFromSplash(false)
        closeScreen()
    }

    override fun hideLoading() {
        progressController().showLoading(false, null)
    }

    /**
     * overridePendingTransition is called right after finish so the sliding pair applies to this
     * exit.
     */
    override fun closeScreen() {
        progressController().showProgress(false)
        finish()
        overridePendingTransition(
            R.anim.left_to_right_sliding_1,
            R.anim.left_to_right_sliding
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is not passed on to the default handling
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code only go to super.
        if (requestCode == STORAGE_PERMISSIONS_REQUEST_CODE) {
            if (PermissionUtils.areAllPermissionsGranted(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    permissions,
                    grantResults
                )
            ) {
                // Re-running the check after a grant routes through the same path as an
                // already-granted start, so there is one place that calls initializeEndpoints.
                requestStoragePermissions()
            } else {
                // On a refusal initializeEndpoints is not called, and the toast is the only
                // response.
                Toast.makeText(
                    this,
                    R.string.permission_result_error,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    @ProvidePresenter
    fun providePresenter() =
        presenterProvider.get()

    /**
     * Must be set before Moxy calls providePresenter, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenterProvider: Provider<SplashPresenter>

    companion object {
        private const val STORAGE_PERMISSIONS_REQUEST_CODE = 111
    }
}
