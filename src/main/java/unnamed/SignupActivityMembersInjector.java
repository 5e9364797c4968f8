package unnamed;

import com.obretro.contracts.sign_up.SignUpPresenter;
import com.obretro.contracts.sign_up.SignupActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignupActivityMembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<SignUpPresenter> presenterProvider;

  private final Provider<SignUpDialogController> signupDialogControllerProvider;

  public SignupActivityMembersInjector(Provider<SignUpPresenter> presenterProvider, Provider<SignUpDialogController> signupDialogControllerProvider) {
    this.presenterProvider = presenterProvider;
    this.signupDialogControllerProvider = signupDialogControllerProvider;
  }

  public static MembersInjector<SignupActivity> create(Provider<SignUpPresenter> presenterProvider, Provider<SignUpDialogController> signupDialogControllerProvider) {
    return new SignupActivityMembersInjector(presenterProvider, signupDialogControllerProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    injectPresenter(instance, presenterProvider);
    injectSignupDialogController(instance, signupDialogControllerProvider.get());
  }

  public static void injectPresenter(SignupActivity instance, Provider<SignUpPresenter> presenter) {
    instance.presenterProvider = presenter;
  }

  public static void injectSignupDialogController(SignupActivity instance, SignUpDialogController signupDialogController) {
    instance.signUpDialogController = signupDialogController;
  }
}
