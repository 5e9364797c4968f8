/*
 * Dagger members injector for ApplianceActivity: injectMembers writes the AppliancePresenter
 * provider into the activity's presenterProvider field, and the static method lets callers set
 * that field alone.
 */
package unnamed;

import com.obretro.contracts.appliance.ApplianceActivity;
import com.obretro.contracts.appliance.AppliancePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApplianceActivityMembersInjector implements MembersInjector<ApplianceActivity> {
  private final Provider<AppliancePresenter> presenterProvider;

  public ApplianceActivityMembersInjector(Provider<AppliancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplianceActivity> create(Provider<AppliancePresenter> presenterProvider) {
    return new ApplianceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplianceActivity instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ApplianceActivity instance, Provider<AppliancePresenter> presenterProvider) {
    // The activity keeps the Provider itself, not a presenter, so a presenter is made only when it
    // calls get().
    instance.presenterProvider = presenterProvider;
  }
}
