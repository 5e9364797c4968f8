/*
 * Each dialog takes its members from the injector of its enclosing fragment or activity, and
 * offers its own injector to its child fragments.
 */
package unnamed

import android.content.Context
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import moxy.MvpAppCompatDialogFragment

/**
 * Base of the dialogs injected by their activity's graph before their presenters are created.
 */
open class BaseMvpDialogFragment : MvpAppCompatDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so the fields are set before onCreate, where Moxy makes
        // the presenters.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
