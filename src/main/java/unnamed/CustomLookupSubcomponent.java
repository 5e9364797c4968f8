package unnamed;

import com.obretro.contracts.custom_elements.CustomLookup;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector that supplies dependencies to CustomLookup instances.
 */
public interface CustomLookupInjector extends AndroidInjector<CustomLookup> {

    /**
     * Factory Dagger uses to create this injector per CustomLookup.
     */
    public interface CustomLookupInjectorFactory extends AndroidInjector.Factory<CustomLookup> {

    }

}
