/*
 * Dagger members injector for CustomSearch: it puts a Provider of SearchPresenter, not a
 * presenter, into the element's presenterProvider field, leaving the element to call get when it
 * needs one.
 */
package unnamed;

import com.obretro.contracts.custom_elements.CustomSearch;
import com.obretro.contracts.custom_elements.search.SearchPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CustomSearchMembersInjector implements MembersInjector<CustomSearch> {
  private final Provider<SearchPresenter> presenterProvider;

  public CustomSearchMembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomSearch> create(Provider<SearchPresenter> presenterProvider) {
    return new CustomSearchMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomSearch instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(CustomSearch instance, Provider<SearchPresenter> presenterProvider) {
    // Static so a component can fill the field directly; the field must be reachable from this
    // package.
    instance.presenterProvider = presenterProvider;
  }
}
