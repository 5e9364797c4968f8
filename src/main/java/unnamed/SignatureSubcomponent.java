/*
 * Dagger generates the implementation. Calling inject with a SignatureDialogFragment fills that
 * fragment's injected members.
 */
package unnamed;

import com.obretro.contracts.signature.SignatureDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Injector of one SignatureDialogFragment, built by its factory for that instance.
 */
public interface SignatureSubcomponent extends AndroidInjector<SignatureDialogFragment> {

  interface Factory extends AndroidInjector.Factory<SignatureDialogFragment> {
  }
}
