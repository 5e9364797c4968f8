/*
 * Factory.create(fragment) gives an AndroidInjector tied to that one instance; its
 * inject(fragment) fills the fragment's injected fields.
 */
package unnamed;

import com.obretro.contracts.reset_password.ResetPasswordFragment;
import dagger.android.AndroidInjector;

/**
 * Injector of one ResetPasswordFragment, built by its factory for that instance.
 */
public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {

  interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {
  }
}
