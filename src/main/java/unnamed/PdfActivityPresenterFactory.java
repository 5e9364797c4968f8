/*
 * Dagger factory for PdfActivityPresenter: get() reads the certificate repository, analytics and
 * scheduler providers and hands the values to newInstance, which calls the constructor. create
 * only wraps the three providers. No presenter is kept, so each get() constructs another one.
 */
package unnamed;

import com.obretro.contracts.pdf.PdfActivityPresenter;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PdfActivityPresenterFactory implements Factory<PdfActivityPresenter> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulersProviderProvider;

  public PdfActivityPresenterFactory(Provider<CertificateRepository> certificateRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerProvider> schedulersProviderProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public PdfActivityPresenter get() {
    // Providers are read on each call and in constructor order; any sharing of the values comes
    // from their own scoping.
    return newInstance(certificateRepositoryProvider.get(), analyticsProvider.get(), schedulersProviderProvider.get());
  }

  public static PdfActivityPresenterFactory create(Provider<CertificateRepository> certificateRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerProvider> schedulersProviderProvider) {
    return new PdfActivityPresenterFactory(certificateRepositoryProvider, analyticsProvider, schedulersProviderProvider);
  }

  /**
   * Builds a presenter from values a caller already has, without any providers.
   */
  public static PdfActivityPresenter newInstance(CertificateRepository certificateRepository, Analytics analytics, SchedulerProvider schedulersProvider) {
    return new PdfActivityPresenter(certificateRepository, analytics, schedulersProvider);
  }
}
