/*
 * A Dagger members injector that writes the SplashPresenter Provider into SplashActivity. create
 * builds it from that Provider, and injectMembers delegates to the static injectPresenter, which
 * generated code can also call directly.
 */
package unnamed;

import com.obretro.SplashActivity;
import com.obretro.contracts.splash.SplashPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivityMembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> presenterProvider) {
    return new SplashActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The Provider itself is stored, so no presenter is built during injection.
    injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(SplashActivity instance, Provider<SplashPresenter> presenter) {
    instance.presenterProvider = presenter;
  }
}
