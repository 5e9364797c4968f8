/*
 * dagger.android calls the Factory with the activity to get an injector, whose inject then fills
 * that activity's members.
 */
package unnamed;

import com.obretro.contracts.appliance.ApplianceActivity;
import dagger.android.AndroidInjector;

/**
 * Injector of one ApplianceActivity, built by its factory for that instance.
 */
public interface ApplianceSubcomponent extends AndroidInjector<ApplianceActivity> {

  interface Factory extends AndroidInjector.Factory<ApplianceActivity> {
  }
}
