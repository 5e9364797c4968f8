/*
 * Gives ConfirmResetPasswordFragment the AndroidInjector contract with no methods of its own;
 * Dagger generates the implementation and its Factory.
 */
package unnamed;

import com.obretro.contracts.reset_password.ConfirmResetPasswordFragment;
import dagger.android.AndroidInjector;

/**
 * Injector of one ConfirmResetPasswordFragment, built by its factory for that instance.
 */
public interface ConfirmResetPasswordSubcomponent extends AndroidInjector<ConfirmResetPasswordFragment> {

  interface Factory extends AndroidInjector.Factory<ConfirmResetPasswordFragment> {
  }
}
