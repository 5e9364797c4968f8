/*
 * Gives a FormActivity three presenter Provider fields for Dagger: validation, certificate
 * preservation and form filling. The constructor keeps one provider per field, and injectMembers
 * writes each provider itself into the activity. The activity therefore decides when each
 * presenter is built. The static inject methods let a component set a single field without
 * creating this injector.
 */
package unnamed;

import com.obretro.contracts.certificate_preservation.CertificatePreservationPresenter;
import com.obretro.contracts.detail.FormActivity;
import com.obretro.contracts.detail.FormFillingPresenter;
import com.obretro.contracts.detail.validation.ValidationPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FormActivityMembersInjector implements MembersInjector<FormActivity> {
  private final Provider<ValidationPresenter> validationPresenterProvider;

  private final Provider<CertificatePreservationPresenter> preservationPresenterProvider;

  private final Provider<FormFillingPresenter> presenterProvider;

  public FormActivityMembersInjector(Provider<ValidationPresenter> validationPresenterProvider, Provider<CertificatePreservationPresenter> preservationPresenterProvider, Provider<FormFillingPresenter> presenterProvider) {
    this.validationPresenterProvider = validationPresenterProvider;
    this.preservationPresenterProvider = preservationPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FormActivity> create(Provider<ValidationPresenter> validationPresenterProvider, Provider<CertificatePreservationPresenter> preservationPresenterProvider, Provider<FormFillingPresenter> presenterProvider) {
    return new FormActivityMembersInjector(validationPresenterProvider, preservationPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(FormActivity instance) {
    injectValidationPresenterProvider(instance, validationPresenterProvider);
    injectPreservationPresenterProvider(instance, preservationPresenterProvider);
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Writes the field directly, so the activity's field must be reachable from this package.
   */
  public static void injectValidationPresenterProvider(FormActivity instance, Provider<ValidationPresenter> validationPresenterProvider) {
    instance.validationPresenterProvider = validationPresenterProvider;
  }

  public static void injectPreservationPresenterProvider(FormActivity instance, Provider<CertificatePreservationPresenter> preservationPresenterProvider) {
    instance.preservationPresenterProvider = preservationPresenterProvider;
  }

  /**
   * The plain name presenterProvider holds the FormFillingPresenter provider, not either of the
   * other two presenters.
   */
  public static void injectPresenterProvider(FormActivity instance, Provider<FormFillingPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
