/*
 * Activity base that sends activity results and permission results to one lazily created
 * ActivityPresenter, which also serves as the public navigator.
 */
package unnamed

import android.content.Intent

open class PresenterActivity : BaseActivity() {

    private val presenter: ActivityPresenter by lazy { ActivityPresenter() }

    /**
     * Delegates to the same presenter as navigator, so whichever is read first creates it.
     */
    private val helper: ActivityResultHandler by lazy { presenter }

    val navigator: Navigator by lazy { presenter }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards after super, so the base activity's handling runs first.
        helper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        helper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
