/*
 * Has no methods of its own; Dagger generates the injector and its Factory from the
 * AndroidInjector contract.
 */
package unnamed;

import com.obretro.contracts.contacts.view.ContactsFragment;
import dagger.android.AndroidInjector;

/**
 * Injector of one ContactsFragment, built by its factory for that instance.
 */
public interface ContactsSubcomponent extends AndroidInjector<ContactsFragment> {

  interface Factory extends AndroidInjector.Factory<ContactsFragment> {
  }
}
