/*
 * Dagger Android injector for CertificateDataStorageService; inject fills that service's injected
 * members.
 */
package unnamed;

import com.obretro.services.CertificateDataStorageService;
import dagger.android.AndroidInjector;

/**
 * Injector of one CertificateDataStorageService, built by its factory for that instance.
 */
public interface CertificateDataStorageServiceSubcomponent extends AndroidInjector<CertificateDataStorageService> {

  /**
   * Its create takes the service instance and returns the injector bound to it.
   */
  interface Factory extends AndroidInjector.Factory<CertificateDataStorageService> {
  }
}
