/*
 * Lets dagger.android inject the Firebase messaging service; the framework creates an injector
 * through Factory for each service instance it injects.
 */
package unnamed;

import com.obretro.data.remote.fcm.WwtFirebaseMessagingService;
import dagger.android.AndroidInjector;

/**
 * Injector of one WwtFirebaseMessagingService, built by its factory for that instance.
 */
public interface MessagingServiceSubcomponent extends AndroidInjector<WwtFirebaseMessagingService> {

  interface Factory extends AndroidInjector.Factory<WwtFirebaseMessagingService> {
  }
}
