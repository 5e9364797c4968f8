/*
 * Dagger Android injector for CustomLookup, with a Factory through which generated code creates
 * it.
 */
package unnamed;

import com.obretro.contracts.custom_elements.CustomLookup;

import dagger.android.AndroidInjector;

public interface CustomLookupSubcomponent extends AndroidInjector<CustomLookup> {

    public interface Factory extends AndroidInjector.Factory<CustomLookup> {

    }

}
