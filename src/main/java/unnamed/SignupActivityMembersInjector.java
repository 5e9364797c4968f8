/*
 * Fills the injected fields of SignupActivity. It hands over the presenter Provider itself but
 * resolves the dialog controller to a single instance. injectMembers runs both static setters,
 * which generated code can also call on their own.
 */
package unnamed;

import com.obretro.contracts.sign_up.SignUpPresenter;
import com.obretro.contracts.sign_up.SignupActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignupActivityMembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<SignUpPresenter> presenterProvider;

  private final Provider<SignupDialogController> signupDialogControllerProvider;

  public SignupActivityMembersInjector(Provider<SignUpPresenter> presenterProvider, Provider<SignupDialogController> signupDialogControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.signupDialogControllerProvider = signupDialogControllerProvider;
  }

  public static MembersInjector<SignupActivity> create(Provider<SignUpPresenter> presenterProvider, Provider<SignupDialogController> signupDialogControllerProvider) {
    return new SignupActivityMembersInjector(presenterProvider, signupDialogControllerProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // The Provider is stored rather than a presenter, so no presenter is created during injection.
    injectPresenter(instance, presenterProvider);
    // The controller is resolved here, once per injection, and stored as an instance.
    injectSignupDialogController(instance, signupDialogControllerProvider.get());
  }

  public static void injectPresenter(SignupActivity instance, Provider<SignUpPresenter> presenter) {
    instance.presenterProvider = presenter;
  }

  public static void injectSignupDialogController(SignupActivity instance, SignupDialogController signupDialogController) {
    instance.signUpDialogController = signupDialogController;
  }
}
