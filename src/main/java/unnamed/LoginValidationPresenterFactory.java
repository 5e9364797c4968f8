package unnamed;

import com.obretro.contracts.login.validate_contract.ValidationPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginValidationPresenterFactory implements Factory<ValidationPresenter> {
  private final Provider<EmailValidation> emailValidationProvider;

  public LoginValidationPresenterFactory(Provider<EmailValidation> emailValidationProvider) {
    this.emailValidationProvider = emailValidationProvider;
  }

  @Override
  public ValidationPresenter get() {
    return newInstance(emailValidationProvider.get());
  }

  public static LoginValidationPresenterFactory create(Provider<EmailValidation> emailValidationProvider) {
    return new LoginValidationPresenterFactory(emailValidationProvider);
  }

  public static ValidationPresenter newInstance(EmailValidation emailValidation) {
    return new ValidationPresenter(emailValidation);
  }
}
