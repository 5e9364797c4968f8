/*
 * Adds a NotificationHelper made for this activity on first use, and a reference to the AppState
 * singleton.
 */
package unnamed

/**
 * Base of the screens that show sync errors and progress.
 */
open class BaseMvpActivity : BaseActivity() {

    protected val notificationHelper: NotificationHelper by lazy { NotificationHelper(this) }

    protected val appState: AppState = AppState
}
