/*
 * Declares the AndroidInjector type that dagger.android uses for ExistingDialogFragment; its
 * nested Factory makes one for each fragment instance.
 */
package unnamed;

import com.obretro.contracts.pdf.existing_certificates.ExistingDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Dagger injector for ExistingDialogFragment, with a factory for building it.
 */
public interface ExistingDialogSubcomponent extends AndroidInjector<ExistingDialogFragment> {

  public interface Factory extends AndroidInjector.Factory<ExistingDialogFragment> {

  }
}
