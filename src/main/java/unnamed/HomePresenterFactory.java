/*
 * Builds a HomePresenter for Dagger from seven providers. The constructor and create only store
 * the providers. Each get() resolves every provider once and passes the results to newInstance,
 * which calls the HomePresenter constructor directly. Nothing is cached, so every get() yields a
 * new presenter built from whatever the providers return at that moment.
 */
package unnamed;

import com.obretro.contracts.home.home_contract.HomePresenter;
import com.obretro.data.InternetConnection;
import com.obretro.data.preferences.SyncInfoPreferences;
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepository;
import com.obretro.repositories.validation_warning.ValidationWarningRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  private final Provider<InternetConnection> connectionProvider;

  private final Provider<SyncInfoPreferences> preferencesProvider;

  /**
   * Holds a Refreshable provider; its value reaches the presenter as the syncRun argument.
   */
  private final Provider<Refreshable> syncHelperProvider;

  private final Provider<UIRepository> repositoryProvider;

  private final Provider<ValidationWarningRepository> validationRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  /**
   * Despite its name, this provides a SchedulerProvider, which is passed on as the sessionTracker
   * argument.
   */
  private final Provider<SchedulerProvider> sessionTrackerProvider;

  public HomePresenterFactory(
      Provider<InternetConnection> connectionProvider,
      Provider<SyncInfoPreferences> preferencesProvider,
      Provider<Refreshable> syncHelperProvider,
      Provider<UIRepository> repositoryProvider,
      Provider<ValidationWarningRepository> validationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<SchedulerProvider> sessionTrackerProvider) {
    this.connectionProvider = connectionProvider;
    this.preferencesProvider = preferencesProvider;
    this.syncHelperProvider = syncHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.validationRepositoryProvider = validationRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionTrackerProvider = sessionTrackerProvider;
  }

  /**
   * Does the same as the constructor and returns a new factory on every call.
   */
  public static HomePresenterFactory create(
      Provider<InternetConnection> connectionProvider,
      Provider<SyncInfoPreferences> preferencesProvider,
      Provider<Refreshable> syncHelperProvider,
      Provider<UIRepository> repositoryProvider,
      Provider<ValidationWarningRepository> validationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<SchedulerProvider> sessionTrackerProvider) {
    return new HomePresenterFactory(connectionProvider, preferencesProvider, syncHelperProvider, repositoryProvider, validationRepositoryProvider, analyticsProvider, sessionTrackerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers. The
   * parameter order mirrors the HomePresenter constructor.
   */
  public static HomePresenter newInstance(InternetConnection connection,
      SyncInfoPreferences preferences, Refreshable syncRun, UIRepository uiRepository,
      ValidationWarningRepository validationRepository, AnalyticsTracker analytics,
      SchedulerProvider sessionTracker) {
    return new HomePresenter(connection, preferences, syncRun, uiRepository, validationRepository, analytics, sessionTracker);
  }

  @Override
  public HomePresenter get() {
    // Providers are resolved left to right on every call. No two parameters share a type, so a
    // swapped argument here would fail to compile rather than pass a wrong value.
    return newInstance(connectionProvider.get(), preferencesProvider.get(), syncHelperProvider.get(), repositoryProvider.get(), validationRepositoryProvider.get(), analyticsProvider.get(), sessionTrackerProvider.get());
  }
}
