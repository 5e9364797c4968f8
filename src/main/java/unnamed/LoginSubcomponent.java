package unnamed;

import com.obretro.contracts.login.LoginActivity;
import dagger.android.AndroidInjector;

/**
 * Injector of one LoginActivity, built by its factory for that instance.
 */
public interface LoginSubcomponent extends AndroidInjector<LoginActivity> {

  interface Factory extends AndroidInjector.Factory<LoginActivity> {
  }
}
