/*
 * Builds FormDownloaderPresenter objects for Dagger. Five providers are held, and each get() pulls
 * one value from each provider and passes them through newInstance to the presenter's constructor.
 * The static create and newInstance let other wiring code build the factory or the presenter
 * without calling a constructor directly.
 */
package unnamed;

import com.obretro.contracts.forms.contracts.form_downloader_contract.FormDownloaderPresenter;
import com.obretro.repositories.PdfDownloader;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FormDownloaderPresenterFactory implements Factory<FormDownloaderPresenter> {
  private final Provider<FormDownloader> formDownloaderProvider;

  private final Provider<PdfDownloader> pdfDownloaderProvider;

  private final Provider<FormRepository> formRepositoryProvider;

  /**
   * Supplies an AuthRepository despite its name; it is passed on as the fourth, loginRepository,
   * argument.
   */
  private final Provider<AuthRepository> loginRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * The providers are stored, not called, so nothing is resolved until get().
   */
  public FormDownloaderPresenterFactory(Provider<FormDownloader> formDownloaderProvider, Provider<PdfDownloader> pdfDownloaderProvider, Provider<FormRepository> formRepositoryProvider, Provider<AuthRepository> loginRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.formDownloaderProvider = formDownloaderProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
    this.formRepositoryProvider = formRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FormDownloaderPresenter get() {
    // A new presenter is made on every call; whether its dependencies are shared depends on each
    // provider's own scope.
    return newInstance(formDownloaderProvider.get(), pdfDownloaderProvider.get(), formRepositoryProvider.get(), loginRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  public static FormDownloaderPresenterFactory create(Provider<FormDownloader> formDownloaderProvider, Provider<PdfDownloader> pdfDownloaderProvider, Provider<FormRepository> formRepositoryProvider, Provider<AuthRepository> loginRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FormDownloaderPresenterFactory(formDownloaderProvider, pdfDownloaderProvider, formRepositoryProvider, loginRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * Argument order must follow the presenter constructor, since all five are passed by position.
   */
  public static FormDownloaderPresenter newInstance(FormDownloader formDownloader, PdfDownloader pdfDownloader, FormRepository formRepository, AuthRepository loginRepository, SchedulerProvider schedulerProvider) {
    return new FormDownloaderPresenter(formDownloader, pdfDownloader, formRepository, loginRepository, schedulerProvider);
  }
}
