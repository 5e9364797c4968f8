package unnamed

import android.app.IntentService
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * IntentService that is injected when created and exposes a Dagger injector; the subscriptions
 * its work adds to the composite disposable are disposed with the service.
 */
abstract class InjectingApplication : IntentService("InjectingApplication"), HasAndroidInjector {
    @Inject
    lateinit var androidInjector:DispatchingAndroidInjector<Any>
    val compositeDisposable = CompositeDisposable()
    override fun androidInjector(): dagger.android.AndroidInjector<Any> {
        return androidInjector
    }
    override fun onCreate() {
        // Injection runs before super.onCreate so androidInjector is set before any base startup
        // code uses it.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

}
