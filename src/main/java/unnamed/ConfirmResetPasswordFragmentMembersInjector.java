/*
 * Dagger members injector that sets the fragment's presenterProvider field. It stores the provider
 * itself, not a presenter, so the fragment decides when to call get and how many presenters it
 * gets. The field is written directly, so it must stay visible to this class.
 */
package unnamed;

import com.obretro.contracts.reset_password.ConfirmResetPasswordFragment;
import com.obretro.contracts.reset_password.ResetPasswordPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfirmResetPasswordFragmentMembersInjector implements MembersInjector<ConfirmResetPasswordFragment> {
  private final Provider<ResetPasswordPresenter> presenterProvider;

  public ConfirmResetPasswordFragmentMembersInjector(Provider<ResetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfirmResetPasswordFragment> create(Provider<ResetPasswordPresenter> presenterProvider) {
    return new ConfirmResetPasswordFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConfirmResetPasswordFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ConfirmResetPasswordFragment instance, Provider<ResetPasswordPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
