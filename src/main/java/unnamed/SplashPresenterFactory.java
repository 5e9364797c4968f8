/*
 * A Dagger factory for SplashPresenter, which takes an AppInfo, the session manager, user data
 * preferences, remote config and the endpoints store. get resolves all five Providers each time it
 * is called and constructs a new presenter from them. newInstance does the construction from ready
 * values, and create wraps the five Providers in a factory.
 */
package unnamed;

import com.obretro.contracts.splash.SplashPresenter;
import com.obretro.data.preferences.UserDataPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  /**
   * Supplies the AppInfo passed as the presenter's first constructor argument.
   */
  private final Provider<AppInfo> versionManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserDataPreferences> userDataPreferencesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<EndpointsStore> endpointsStoreProvider;

  public SplashPresenterFactory(Provider<AppInfo> versionManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<UserDataPreferences> userDataPreferencesProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<EndpointsStore> endpointsStoreProvider) {
    this.versionManagerProvider = versionManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userDataPreferencesProvider = userDataPreferencesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.endpointsStoreProvider = endpointsStoreProvider;
  }

  @Override
  public SplashPresenter get() {
    // Providers are resolved left to right in constructor order. A Provider that throws stops
    // construction before the later ones are asked.
    return newInstance(versionManagerProvider.get(), sessionManagerProvider.get(), userDataPreferencesProvider.get(), remoteConfigProvider.get(), endpointsStoreProvider.get());
  }

  public static SplashPresenterFactory create(Provider<AppInfo> versionManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<UserDataPreferences> userDataPreferencesProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<EndpointsStore> endpointsStoreProvider) {
    return new SplashPresenterFactory(versionManagerProvider, sessionManagerProvider, userDataPreferencesProvider, remoteConfigProvider, endpointsStoreProvider);
  }

  public static SplashPresenter newInstance(AppInfo versionManager, SessionManager sessionManager, UserDataPreferences userDataPreferences, RemoteConfig remoteConfig, EndpointsStore endpointsStore) {
    return new SplashPresenter(versionManager, sessionManager, userDataPreferences, remoteConfig, endpointsStore);
  }
}
