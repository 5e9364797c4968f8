/*
 * Supplies SignUpPresenter instances. get() takes a RegisterRepository, SessionManager,
 * EmailValidation and SchedulerProvider from their providers and passes them to newInstance, which
 * calls the constructor. Nothing is cached, so each get() makes a new presenter.
 */
package unnamed;

import com.obretro.contracts.sign_up.SignUpPresenter;
import com.obretro.repositories.register.RegisterRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignUpPresenterFactory implements Factory<SignUpPresenter> {
  private final Provider<RegisterRepository> registerRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EmailValidation> emailValidationProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Keeps the providers only; none is queried until get().
   */
  public SignUpPresenterFactory(Provider<RegisterRepository> registerRepositoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<EmailValidation> emailValidationProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.emailValidationProvider = emailValidationProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SignUpPresenter get() {
    // Providers are queried in constructor order. If any of them throws, the exception propagates
    // and no presenter is made.
    return newInstance(registerRepositoryProvider.get(), sessionManagerProvider.get(), emailValidationProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static shortcut to the constructor.
   */
  public static SignUpPresenterFactory create(Provider<RegisterRepository> registerRepositoryProvider, Provider<SessionManager> sessionManagerProvider, Provider<EmailValidation> emailValidationProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SignUpPresenterFactory(registerRepositoryProvider, sessionManagerProvider, emailValidationProvider, schedulerProviderProvider);
  }

  /**
   * Builds a presenter from ready values, bypassing the providers, with arguments in the
   * constructor's order.
   */
  public static SignUpPresenter newInstance(RegisterRepository registerRepository, SessionManager sessionManager, EmailValidation emailValidation, SchedulerProvider schedulerProvider) {
    return new SignUpPresenter(registerRepository, sessionManager, emailValidation, schedulerProvider);
  }
}
