/*
 * Plugs NavigationDrawerFragment into dagger.android: its Factory yields an injector per fragment
 * instance, which sets the fragment's injected fields.
 */
package unnamed;

import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerFragment;
import dagger.android.AndroidInjector;

/**
 * Injector of one NavigationDrawerFragment, built by its factory for that instance.
 */
public interface NavigationDrawerSubcomponent extends AndroidInjector<NavigationDrawerFragment> {

  interface Factory extends AndroidInjector.Factory<NavigationDrawerFragment> {
  }
}
