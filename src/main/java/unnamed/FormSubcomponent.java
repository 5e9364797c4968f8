/*
 * Declares a Dagger Android injector for FormActivity, whose Factory creates one injector per
 * activity instance.
 */
package unnamed;

import com.obretro.contracts.detail.FormActivity;
import dagger.android.AndroidInjector;

/**
 * Injector of one FormActivity, built by its factory for that instance.
 */
public interface FormSubcomponent extends AndroidInjector<FormActivity> {

  interface Factory extends AndroidInjector.Factory<FormActivity> {
  }
}
