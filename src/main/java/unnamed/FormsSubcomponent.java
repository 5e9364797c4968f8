/*
 * Declares a Dagger Android injector for FormsFragment, whose Factory creates one injector per
 * fragment instance.
 */
package unnamed;

import com.obretro.contracts.forms.FormsFragment;
import dagger.android.AndroidInjector;

/**
 * Injector of one FormsFragment, built by its factory for that instance.
 */
public interface FormsSubcomponent extends AndroidInjector<FormsFragment> {

  interface Factory extends AndroidInjector.Factory<FormsFragment> {
  }
}
