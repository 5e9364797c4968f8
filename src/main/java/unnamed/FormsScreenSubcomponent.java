/*
 * Declares a Dagger Android injector for FormsScreenActivity; its nested Factory builds one
 * injector for each activity instance.
 */
package unnamed;

import com.obretro.contracts.forms.FormsScreenActivity;
import dagger.android.AndroidInjector;

/**
 * Injector of one FormsScreenActivity, built by its factory for that instance.
 */
public interface FormsScreenSubcomponent extends AndroidInjector<FormsScreenActivity> {

  interface Factory extends AndroidInjector.Factory<FormsScreenActivity> {
  }
}
