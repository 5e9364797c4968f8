/*
 * Builds AnalyticsPresenter instances for the injection graph from four providers. get resolves
 * every provider on each call and creates a new presenter each time.
 */
package unnamed;

import com.obretro.contracts.home.AnalyticsPresenter;
import com.obretro.repositories.AuthDataModel;
import com.obretro.repositories.sync.v2.single_entity.CompanyRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsPresenterFactory implements Factory<AnalyticsPresenter> {
  private final Provider<AuthDataModel> authDataModelProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public AnalyticsPresenterFactory(Provider<AuthDataModel> authDataModelProvider, Provider<CompanyRepository> companyRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.authDataModelProvider = authDataModelProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AnalyticsPresenter get() {
    // Each call asks all four providers again, so scoping, if any, depends on how those providers
    // are configured.
    return newInstance(authDataModelProvider.get(), companyRepositoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Stores the providers without resolving them; nothing is fetched until get is called.
   */
  public static AnalyticsPresenterFactory create(Provider<AuthDataModel> authDataModelProvider, Provider<CompanyRepository> companyRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new AnalyticsPresenterFactory(authDataModelProvider, companyRepositoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Lets code build a presenter from plain instances without going through providers.
   */
  public static AnalyticsPresenter newInstance(AuthDataModel authDataModel, CompanyRepository companyRepository, Analytics analytics, SchedulerProvider schedulerProvider) {
    return new AnalyticsPresenter(authDataModel, companyRepository, analytics, schedulerProvider);
  }
}
