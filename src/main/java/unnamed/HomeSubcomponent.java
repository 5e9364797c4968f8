/*
 * Dagger subcomponent contract: its Factory makes an AndroidInjector that injects one
 * HomeActivity.
 */
package unnamed;

import com.obretro.contracts.home.HomeActivity;
import dagger.android.AndroidInjector;

/**
 * Injector of one HomeActivity, built by its factory for that instance.
 */
public interface HomeSubcomponent extends AndroidInjector<HomeActivity> {

  interface Factory extends AndroidInjector.Factory<HomeActivity> {
  }
}
