/*
 * Builds a CertificatePreservationPresenter from four providers: the scheduler provider, the
 * certificate repository, the CertificateEditorInteractor and Analytics. get resolves all four on
 * each call and hands them to newInstance, so every call yields a new presenter. The static create
 * and newInstance build the factory, or the presenter, without going through an instance.
 */
package unnamed;

import com.obretro.contracts.certificate_preservation.CertificatePreservationPresenter;
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CertificatePreservationPresenterFactory implements Factory<CertificatePreservationPresenter> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<CertificateRepository> certificateRepositoryProvider;

  private final Provider<CertificateEditorInteractor> certificateEditorInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Stores the providers only; none is resolved until get is called.
   */
  public CertificatePreservationPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CertificateRepository> certificateRepositoryProvider, Provider<CertificateEditorInteractor> certificateEditorInteractorProvider, Provider<Analytics> analyticsProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
    this.certificateEditorInteractorProvider = certificateEditorInteractorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CertificatePreservationPresenter get() {
    // The resolved values must follow newInstance's parameter order. The presenter receives
    // whatever interactor certificateEditorInteractorProvider returns at that moment.
    return newInstance(schedulerProviderProvider.get(), certificateRepositoryProvider.get(), certificateEditorInteractorProvider.get(), analyticsProvider.get());
  }

  public static CertificatePreservationPresenterFactory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CertificateRepository> certificateRepositoryProvider, Provider<CertificateEditorInteractor> certificateEditorInteractorProvider, Provider<Analytics> analyticsProvider) {
    return new CertificatePreservationPresenterFactory(schedulerProviderProvider, certificateRepositoryProvider, certificateEditorInteractorProvider, analyticsProvider);
  }

  /**
   * The same four values, in the same order, go straight to the presenter's constructor.
   */
  public static CertificatePreservationPresenter newInstance(SchedulerProvider schedulerProvider, CertificateRepository certificateRepository, CertificateEditorInteractor certificateEditorInteractor, Analytics analytics) {
    return new CertificatePreservationPresenter(schedulerProvider, certificateRepository, certificateEditorInteractor, analytics);
  }
}
