/*
 * Builds NavigationDrawerPresenter instances for Dagger from three providers: the form repository,
 * the certificate editor interactor and the scheduler provider. get() asks each provider for a
 * value at call time and passes them to newInstance, which only calls the constructor; create
 * wraps the providers in a new factory. Nothing is cached, so each get() gives a new presenter.
 */
package unnamed;

import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerPresenter;
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NavigationDrawerPresenterFactory implements Factory<NavigationDrawerPresenter> {
  private final Provider<FormRepository> formRepositoryProvider;

  private final Provider<CertificateEditorInteractor> certificateEditorInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public NavigationDrawerPresenterFactory(Provider<FormRepository> formRepositoryProvider, Provider<CertificateEditorInteractor> certificateEditorInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
    this.certificateEditorInteractorProvider = certificateEditorInteractorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public NavigationDrawerPresenter get() {
    // The providers are read in constructor-argument order; whether their values are shared
    // depends on how each provider is scoped.
    return newInstance(formRepositoryProvider.get(), certificateEditorInteractorProvider.get(), schedulerProviderProvider.get());
  }

  public static NavigationDrawerPresenterFactory create(Provider<FormRepository> formRepositoryProvider, Provider<CertificateEditorInteractor> certificateEditorInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new NavigationDrawerPresenterFactory(formRepositoryProvider, certificateEditorInteractorProvider, schedulerProviderProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a presenter without providers.
   */
  public static NavigationDrawerPresenter newInstance(FormRepository formRepository, CertificateEditorInteractor certificateEditorInteractor, SchedulerProvider schedulerProvider) {
    return new NavigationDrawerPresenter(formRepository, certificateEditorInteractor, schedulerProvider);
  }
}
