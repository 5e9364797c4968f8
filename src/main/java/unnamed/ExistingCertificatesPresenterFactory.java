/*
 * Builds an ExistingCertificatesPresenter for Dagger from four providers: a
 * ManualCertificateRepository, the InternetConnection, Analytics and a SchedulerProvider. get()
 * takes one value from each provider, in constructor order, and hands them to newInstance, which
 * is the only place here that calls the presenter's constructor. Nothing is cached in this class,
 * so each get() builds a new presenter; whether the four dependencies are shared between
 * presenters depends on their own providers.
 */
package unnamed;

import com.obretro.contracts.pdf.existing_certificates.ExistingCertificatesPresenter;
import com.obretro.data.InternetConnection;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExistingCertificatesPresenterFactory implements Factory<ExistingCertificatesPresenter> {
  private final Provider<ManualCertificateRepository> repositoryProvider;

  private final Provider<InternetConnection> internetConnectionProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public ExistingCertificatesPresenterFactory(Provider<ManualCertificateRepository> repositoryProvider, Provider<InternetConnection> internetConnectionProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.internetConnectionProvider = internetConnectionProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ExistingCertificatesPresenter get() {
    // Asks each provider once per call, in argument order. If one provider throws, the providers
    // after it are not asked and no presenter is built.
    return newInstance(repositoryProvider.get(), internetConnectionProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static ExistingCertificatesPresenterFactory create(Provider<ManualCertificateRepository> repositoryProvider, Provider<InternetConnection> internetConnectionProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ExistingCertificatesPresenterFactory(repositoryProvider, internetConnectionProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Static and free of providers, so a caller that already holds the four values builds the
   * presenter the same way get() does.
   */
  public static ExistingCertificatesPresenter newInstance(ManualCertificateRepository repository, InternetConnection internetConnection, Analytics analytics, SchedulerProvider schedulerProvider) {
    return new ExistingCertificatesPresenter(repository, internetConnection, analytics, schedulerProvider);
  }
}
