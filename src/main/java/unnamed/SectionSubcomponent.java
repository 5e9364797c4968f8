/*
 * AndroidInjector's inject fills the fields of one SectionFragment. Factory takes that fragment
 * instance and builds the injector that does it.
 */
package unnamed;

import com.obretro.contracts.detail.section_fragment.SectionFragment;
import dagger.android.AndroidInjector;

/**
 * Injector of one SectionFragment, built by its factory for that instance.
 */
public interface SectionSubcomponent extends AndroidInjector<SectionFragment> {

  interface Factory extends AndroidInjector.Factory<SectionFragment> {
  }
}
