/*
 * Dagger members injector for ExistingActivity. It holds the providers of the PDF presenter and of
 * the certificate downloader presenter and, on injectMembers, writes each Provider into the
 * activity's matching field. The activity receives Providers, not presenters, so it calls get when
 * it needs one.
 */
package unnamed;

import com.obretro.contracts.pdf.ExistingActivity;
import com.obretro.contracts.pdf.PdfActivityPresenter;
import com.obretro.contracts.pdf.certificate_downloader.CertificateDownloaderPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExistingActivityMembersInjector implements MembersInjector<ExistingActivity> {
  private final Provider<PdfActivityPresenter> pdfActivityPresenterProvider;

  private final Provider<CertificateDownloaderPresenter> certificateDownloaderPresenterProvider;

  public ExistingActivityMembersInjector(Provider<PdfActivityPresenter> pdfActivityPresenterProvider, Provider<CertificateDownloaderPresenter> certificateDownloaderPresenterProvider) {
    this.pdfActivityPresenterProvider = pdfActivityPresenterProvider;
    this.certificateDownloaderPresenterProvider = certificateDownloaderPresenterProvider;
  }

  public static MembersInjector<ExistingActivity> create(Provider<PdfActivityPresenter> pdfActivityPresenterProvider, Provider<CertificateDownloaderPresenter> certificateDownloaderPresenterProvider) {
    return new ExistingActivityMembersInjector(pdfActivityPresenterProvider, certificateDownloaderPresenterProvider);
  }

  @Override
  public void injectMembers(ExistingActivity instance) {
    // The two fields are independent, so the order of these writes does not matter; both must run
    // before the activity reads either field.
    injectPdfActivityPresenterProvider(instance, pdfActivityPresenterProvider);
    injectCertificateDownloaderPresenterProvider(instance, certificateDownloaderPresenterProvider);
  }

  /**
   * Static setters let a component fill one field without building this injector; each one
   * overwrites what the field held.
   */
  public static void injectPdfActivityPresenterProvider(ExistingActivity instance, Provider<PdfActivityPresenter> pdfActivityPresenterProvider) {
    instance.pdfActivityPresenterProvider = pdfActivityPresenterProvider;
  }

  public static void injectCertificateDownloaderPresenterProvider(ExistingActivity instance, Provider<CertificateDownloaderPresenter> certificateDownloaderPresenterProvider) {
    instance.certificateDownloaderPresenterProvider = certificateDownloaderPresenterProvider;
  }
}
