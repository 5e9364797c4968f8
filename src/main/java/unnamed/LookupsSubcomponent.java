/*
 * A dagger.android injector for LookupsActivity; its generated implementation fills the activity's
 * injected fields.
 */
package unnamed;

import com.obretro.contracts.lookups.LookupsActivity;
import dagger.android.AndroidInjector;

/**
 * Injector of one LookupsActivity, built by its factory for that instance.
 */
public interface LookupsSubcomponent extends AndroidInjector<LookupsActivity> {

  interface Factory extends AndroidInjector.Factory<LookupsActivity> {
  }
}
