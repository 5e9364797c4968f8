/*
 * Injects a NavigationDrawerFragment by setting its presenterProvider field to the Provider itself
 * rather than to a presenter, so the fragment decides when to call get() and obtain an instance.
 * injectMembers and the static injectPresenterProvider make the same write; the static form needs
 * no injector instance, only a field reachable from this class.
 */
package unnamed;

import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerFragment;
import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NavigationDrawerFragmentMembersInjector implements MembersInjector<NavigationDrawerFragment> {
  private final Provider<NavigationDrawerPresenter> presenterProvider;

  public NavigationDrawerFragmentMembersInjector(Provider<NavigationDrawerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NavigationDrawerFragment> create(Provider<NavigationDrawerPresenter> presenterProvider) {
    return new NavigationDrawerFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NavigationDrawerFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(NavigationDrawerFragment instance, Provider<NavigationDrawerPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
