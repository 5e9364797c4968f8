/*
 * Fills the presenter field of SettingsFragment during injection. injectMembers delegates to the
 * static injectPresenter, which callers can also use directly.
 */
package unnamed;

import com.obretro.contracts.settings.SettingsFragment;
import com.obretro.contracts.settings.contract.SettingsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragmentMembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(SettingsFragment instance, Provider<SettingsPresenter> presenter) {
    // The field receives the Provider itself, not a presenter, so no SettingsPresenter is built
    // here. One is made only when get() is called on it.
    instance.presenter = presenter;
  }
}
