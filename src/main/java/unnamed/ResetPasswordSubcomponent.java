/*
 * Factory.create(activity) gives an AndroidInjector tied to that one instance; its
 * inject(activity) fills the activity's injected fields.
 */
package unnamed;

import com.obretro.contracts.reset_password.ResetPasswordActivity;
import dagger.android.AndroidInjector;

/**
 * Injector of one ResetPasswordActivity, built by its factory for that instance.
 */
public interface ResetPasswordSubcomponent extends AndroidInjector<ResetPasswordActivity> {

  interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {
  }
}
