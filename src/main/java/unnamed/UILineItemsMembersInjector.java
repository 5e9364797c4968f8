/*
 * Dagger members injector for UILineItems. It keeps the presenter provider and, on injectMembers,
 * stores that provider itself, not a presenter, in the instance's presenterProvider field, so
 * presenters are obtained later by calling get on it.
 */
package unnamed;

import com.obretro.contracts.elements.invoice.UILineItems;
import com.obretro.contracts.elements.invoice.line_items.mvp.UILineItemsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UILineItemsMembersInjector implements MembersInjector<UILineItems> {
  private final Provider<UILineItemsPresenter> presenterProvider;

  public UILineItemsMembersInjector(Provider<UILineItemsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UILineItems> create(Provider<UILineItemsPresenter> presenterProvider) {
    return new UILineItemsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UILineItems instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(UILineItems instance, Provider<UILineItemsPresenter> presenterProvider) {
    // Assigned directly, so the field has to be visible from this package.
    instance.presenterProvider = presenterProvider;
  }
}
