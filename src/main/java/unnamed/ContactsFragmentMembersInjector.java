/*
 * Dagger members injector for ContactsFragment. injectMembers assigns the fragment's
 * presenterProvider field directly with the provider rather than a presenter, so Dagger resolves
 * each get the fragment makes at that moment.
 */
package unnamed;

import com.obretro.contracts.contacts.presenter.ContactsPresenter;
import com.obretro.contracts.contacts.view.ContactsFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContactsFragmentMembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<ContactsPresenter> presenterProvider;

  public ContactsFragmentMembersInjector(Provider<ContactsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ContactsFragment> create(Provider<ContactsPresenter> presenterProvider) {
    return new ContactsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static, so a generated component can inject a fragment without building this class.
   */
  public static void injectPresenterProvider(ContactsFragment instance, Provider<ContactsPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
