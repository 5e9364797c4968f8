/*
 * Same shape as the fragment injectors, but for SettingsActivity: Factory takes the activity, and
 * inject fills its fields.
 */
package unnamed;

import com.obretro.contracts.settings.SettingsActivity;
import dagger.android.AndroidInjector;

/**
 * Injector of one SettingsActivity, built by its factory for that instance.
 */
public interface SettingsSubcomponent extends AndroidInjector<SettingsActivity> {

  interface Factory extends AndroidInjector.Factory<SettingsActivity> {
  }
}
