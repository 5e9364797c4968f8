/*
 * Builds ValidationPresenter objects for Dagger: three providers are stored, and each get() pulls
 * one value from each and passes them through newInstance to the presenter's constructor.
 */
package unnamed;

import com.obretro.contracts.detail.validation.ValidationPresenter;
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FormValidationPresenterFactory implements Factory<ValidationPresenter> {
  /**
   * Supplies a FormRepository, passed on as the formModel argument.
   */
  private final Provider<FormRepository> formModelProvider;

  private final Provider<CertificateEditorInteractor> certificateEditorInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FormValidationPresenterFactory(Provider<FormRepository> formModelProvider, Provider<CertificateEditorInteractor> certificateEditorInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.formModelProvider = formModelProvider;
    this.certificateEditorInteractorProvider = certificateEditorInteractorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ValidationPresenter get() {
    // A new presenter is made per call; whether the repository, interactor and scheduler provider
    // are shared depends on each provider's scope.
    return newInstance(formModelProvider.get(), certificateEditorInteractorProvider.get(), schedulerProviderProvider.get());
  }

  public static FormValidationPresenterFactory create(Provider<FormRepository> formModelProvider, Provider<CertificateEditorInteractor> certificateEditorInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    // Same as the constructor; no dependency is resolved until get().
    return new FormValidationPresenterFactory(formModelProvider, certificateEditorInteractorProvider, schedulerProviderProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a presenter without providers; the
   * argument order must match the presenter constructor.
   */
  public static ValidationPresenter newInstance(FormRepository formModel, CertificateEditorInteractor certificateEditorInteractor, SchedulerProvider schedulerProvider) {
    return new ValidationPresenter(formModel, certificateEditorInteractor, schedulerProvider);
  }
}
