package unnamed

import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * Application that exposes a Dagger injector to the Android components it creates.
 */
abstract class InjectingApplication : BaseApplication(), InjectorProvider {
    @Inject
    lateinit var androidInjector:DispatchingAndroidInjector<Any>
    override fun androidInjector(): dagger.android.AndroidInjector<Any> {
        return androidInjector
    }
    override fun onCreate() {
        // Injection runs before super.onCreate so androidInjector is set before any base startup
        // code uses it.
        AppInjector.inject(this)
        super.onCreate()
    }

}
