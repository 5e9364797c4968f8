/*
 * Dagger factory for ContactsPresenter that passes in the AnalyticsTracker its provider yields.
 */
package unnamed;

import com.obretro.contracts.contacts.presenter.ContactsPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ContactsPresenter on each get.
 */
public final class ContactsPresenterFactory implements Factory<ContactsPresenter> {
  private final Provider<AnalyticsTracker> errorHandlerProvider;

  public ContactsPresenterFactory(Provider<AnalyticsTracker> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ContactsPresenter get() {
    // The tracker is fetched anew from its provider on every call.
    return newInstance(errorHandlerProvider.get());
  }

  public static ContactsPresenterFactory create(Provider<AnalyticsTracker> errorHandlerProvider) {
    return new ContactsPresenterFactory(errorHandlerProvider);
  }

  /**
   * Static, so a generated component can build a presenter from a tracker it already holds,
   * without a factory instance.
   */
  public static ContactsPresenter newInstance(AnalyticsTracker errorHandler) {
    return new ContactsPresenter(errorHandler);
  }
}
