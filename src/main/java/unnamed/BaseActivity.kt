package unnamed

import android.os.Bundle
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import moxy.MvpAppCompatActivity

/**
 * Base of the app's screens: injected by the application's graph before the presenters are
 * created, with a navigator to the other screens and a progress dialog.
 */
open class BaseActivity : MvpAppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private val navigatorInstance: ActivityNavigator by lazy { ActivityNavigator.create(this) }

    private val progressDialog: ProgressDialogHelper by lazy { ProgressDialogHelper(this) }

    open val navigator: ActivityNavigator
        get() = navigatorInstance

    fun activityNavigator(): ActivityNavigator = navigatorInstance

    fun progressController(): ProgressDialogHelper = progressDialog

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first: Moxy creates the presenters in super.onCreate from the
        // injected providers.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        progressDialog.hide()
        super.onDestroy()
    }
}
