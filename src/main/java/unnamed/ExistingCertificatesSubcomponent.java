/*
 * Gives dagger.android the AndroidInjector type for ExistingCertificatesFragment; the nested
 * Factory creates one for each fragment instance.
 */
package unnamed;

import com.obretro.contracts.pdf.existing_certificates.ExistingCertificatesFragment;
import dagger.android.AndroidInjector;

/**
 * Injector of one ExistingCertificatesFragment, built by its factory for that instance.
 */
public interface ExistingCertificatesSubcomponent extends AndroidInjector<ExistingCertificatesFragment> {

  interface Factory extends AndroidInjector.Factory<ExistingCertificatesFragment> {
  }
}
