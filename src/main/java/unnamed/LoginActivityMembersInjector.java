package unnamed;

import com.obretro.contracts.login.LoginActivity;
import com.obretro.contracts.login.login_contract.LoginPresenter;
import com.obretro.contracts.login.validate_contract.ValidationPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginDialogsController> dialogsControllerProvider;

  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<ValidationPresenter> validationPresenterProvider;

  public LoginActivityMembersInjector(Provider<LoginDialogsController> dialogsControllerProvider, Provider<LoginPresenter> presenterProvider, Provider<ValidationPresenter> validationPresenterProvider) {
    this.dialogsControllerProvider = dialogsControllerProvider;
    this.presenterProvider = presenterProvider;
    this.validationPresenterProvider = validationPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginDialogsController> dialogsControllerProvider, Provider<LoginPresenter> presenterProvider, Provider<ValidationPresenter> validationPresenterProvider) {
    return new LoginActivityMembersInjector(dialogsControllerProvider, presenterProvider, validationPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectDialogsController(instance, dialogsControllerProvider.get());
    injectPresenter(instance, presenterProvider);
    injectValidationPresenter(instance, validationPresenterProvider);
  }

  public static void injectDialogsController(LoginActivity instance, LoginDialogsController dialogsController) {
    instance.loginDialogsController = dialogsController;
  }

  public static void injectPresenter(LoginActivity instance, Provider<LoginPresenter> presenter) {
    instance.presenterLoginProvider = presenter;
  }

  public static void injectValidationPresenter(LoginActivity instance, Provider<ValidationPresenter> validationPresenter) {
    instance.presenterValidationProvider = validationPresenter;
  }
}
