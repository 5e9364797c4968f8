/*
 * Dagger members injector for CustomLookup: it stores a Provider of LookupElementPresenter in the
 * element's presenterProvider field rather than a presenter, so the element decides when to call
 * get.
 */
package unnamed;

import com.obretro.contracts.custom_elements.CustomLookup;
import com.obretro.contracts.custom_elements.lookup.LookupElementPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomLookupMembersInjector implements MembersInjector<CustomLookup> {
  private final Provider<LookupElementPresenter> presenterProvider;

  public CustomLookupMembersInjector(Provider<LookupElementPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomLookup> create(Provider<LookupElementPresenter> presenterProvider) {
    return new CustomLookupMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomLookup instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static so a component can set the field directly without building this injector; the field
   * must be reachable from this package.
   */
  public static void injectPresenterProvider(CustomLookup instance, Provider<LookupElementPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
