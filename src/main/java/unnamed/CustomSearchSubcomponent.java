/*
 * Lets dagger.android inject a CustomSearch: the factory's create takes that element and returns
 * its injector.
 */
package unnamed;

import com.obretro.contracts.custom_elements.CustomSearch;
import dagger.android.AndroidInjector;

/**
 * Injector of one CustomSearch, built by its factory for that instance.
 */
public interface CustomSearchSubcomponent extends AndroidInjector<CustomSearch> {

  interface Factory extends AndroidInjector.Factory<CustomSearch> {
  }
}
