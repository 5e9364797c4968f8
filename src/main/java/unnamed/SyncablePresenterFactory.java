/*
 * Dagger factory that builds SyncablePresenter by constructor injection. It holds five providers
 * and reads each of them on every get. It passes the results to newInstance in the presenter's
 * constructor order, so each get yields a new presenter. create only wraps the constructor.
 */
package unnamed;

import com.obretro.contracts.base.syncable.SyncablePresenter;
import com.obretro.data.InternetConnection;
import com.obretro.data.preferences.SyncInfoPreferences;
import com.obretro.repositories.validation_warning.ValidationWarningRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncablePresenterFactory implements Factory<SyncablePresenter> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * This provider yields an InternetConnection, which is passed as the presenter's second
   * argument.
   */
  private final Provider<InternetConnection> connectionServiceProvider;

  /**
   * Supplies SyncInfoPreferences, the third argument.
   */
  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<ValidationWarningRepository> validationWarningRepositoryProvider;

  /**
   * Supplies the Analytics instance, the last argument.
   */
  private final Provider<Analytics> analyticsProvider;

  public SyncablePresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<InternetConnection> connectionServiceProvider, Provider<SyncInfoPreferences> syncInfoPreferencesProvider, Provider<ValidationWarningRepository> validationWarningRepositoryProvider, Provider<Analytics> analyticsProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.validationWarningRepositoryProvider = validationWarningRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SyncablePresenter get() {
    // Providers are resolved here, at call time, not when the factory is built.
    return newInstance(schedulerProviderProvider.get(), connectionServiceProvider.get(), syncInfoPreferencesProvider.get(), validationWarningRepositoryProvider.get(), analyticsProvider.get());
  }

  public static SyncablePresenterFactory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<InternetConnection> connectionServiceProvider, Provider<SyncInfoPreferences> syncInfoPreferencesProvider, Provider<ValidationWarningRepository> validationWarningRepositoryProvider, Provider<Analytics> analyticsProvider) {
    return new SyncablePresenterFactory(schedulerProviderProvider, connectionServiceProvider, syncInfoPreferencesProvider, validationWarningRepositoryProvider, analyticsProvider);
  }

  public static SyncablePresenter newInstance(SchedulerProvider schedulerProvider, InternetConnection connectionService, SyncInfoPreferences syncInfoPreferences, ValidationWarningRepository validationWarningRepository, Analytics analytics) {
    // A direct constructor call, so the result is never null and needs no check.
    return new SyncablePresenter(schedulerProvider, connectionService, syncInfoPreferences, validationWarningRepository, analytics);
  }
}
