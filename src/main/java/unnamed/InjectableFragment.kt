/*
 * A Moxy fragment base that gets its members from Dagger and offers its own injector to children.
 */
package unnamed

import android.content.Context

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import moxy.MvpAppCompatFragment
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

open class InjectableFragment : MvpAppCompatFragment(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the injected fields before any later lifecycle
        // callback can use them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Child fragments that ask their parent for an injector get this one.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
