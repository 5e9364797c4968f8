/*
 * Builds a CertificateDownloaderPresenter from seven providers: the form and certificate
 * repositories, the PDF and form downloaders, the certificate service, the auth repository and the
 * scheduler provider. get resolves every provider on each call and passes the results to
 * newInstance, so every call yields a new presenter. The static create and newInstance let callers
 * build the factory, or the presenter itself, without going through an instance.
 */
package unnamed;

import com.obretro.contracts.pdf.certificate_downloader.CertificateDownloaderPresenter;
import com.obretro.repositories.PdfDownloader;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CertificateDownloaderPresenterFactory implements Factory<CertificateDownloaderPresenter> {
  private final Provider<FormRepository> formRepositoryProvider;

  private final Provider<PdfDownloader> pdfDownloaderProvider;

  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<FormDownloader> formDownloaderProvider;

  private final Provider<CertificateService> certificateDownloaderProvider;

  private final Provider<AuthRepository> loginRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public CertificateDownloaderPresenterFactory(Provider<FormRepository> formRepositoryProvider, Provider<PdfDownloader> pdfDownloaderProvider, Provider<CertificateRepository> certificateRepositoryProvider, Provider<FormDownloader> formDownloaderProvider, Provider<CertificateService> certificateDownloaderProvider, Provider<AuthRepository> loginRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.formDownloaderProvider = formDownloaderProvider;
    this.certificateDownloaderProvider = certificateDownloaderProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public CertificateDownloaderPresenter get() {
    // Each provider is asked once per call, in the constructor's order. Whether a provider hands
    // back a shared object or a new one is decided by that provider, not here.
    return newInstance(formRepositoryProvider.get(), pdfDownloaderProvider.get(), certificateRepositoryProvider.get(), formDownloaderProvider.get(), certificateDownloaderProvider.get(), loginRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static form of the constructor, taking the same seven providers in the same order.
   */
  public static CertificateDownloaderPresenterFactory create(Provider<FormRepository> formRepositoryProvider, Provider<PdfDownloader> pdfDownloaderProvider, Provider<CertificateRepository> certificateRepositoryProvider, Provider<FormDownloader> formDownloaderProvider, Provider<CertificateService> certificateDownloaderProvider, Provider<AuthRepository> loginRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new CertificateDownloaderPresenterFactory(formRepositoryProvider, pdfDownloaderProvider, certificateRepositoryProvider, formDownloaderProvider, certificateDownloaderProvider, loginRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * The values go to the presenter's constructor in this order. The CertificateService is passed
   * as certificateDownloader and the AuthRepository as loginRepository, so a change to the
   * constructor's parameter order must be repeated here and in get.
   */
  public static CertificateDownloaderPresenter newInstance(FormRepository formRepository, PdfDownloader pdfDownloader, CertificateRepository certificateRepository, FormDownloader formDownloader, CertificateService certificateDownloader, AuthRepository loginRepository, SchedulerProvider schedulerProvider) {
    return new CertificateDownloaderPresenter(formRepository, pdfDownloader, certificateRepository, formDownloader, certificateDownloader, loginRepository, schedulerProvider);
  }
}
