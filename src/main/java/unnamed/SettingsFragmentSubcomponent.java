/*
 * Gives each SettingsFragment its own injector. Factory builds one from the fragment instance, and
 * inject fills that fragment's fields.
 */
package unnamed;

import com.obretro.contracts.settings.SettingsFragment;
import dagger.android.AndroidInjector;

/**
 * Injector of one SettingsFragment, built by its factory for that instance.
 */
public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {

  interface Factory extends AndroidInjector.Factory<SettingsFragment> {
  }
}
