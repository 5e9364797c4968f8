/*
 * Dagger generates this. Calling inject with a SplashActivity fills that activity's injected
 * members.
 */
package unnamed;

import com.obretro.SplashActivity;
import dagger.android.AndroidInjector;

/**
 * Injector of one SplashActivity, built by its factory for that instance.
 */
public interface SplashSubcomponent extends AndroidInjector<SplashActivity> {

  interface Factory extends AndroidInjector.Factory<SplashActivity> {
  }
}
