/*
 * Fills ResetPasswordFragment's presenterProvider field for Dagger. The Provider itself is stored
 * rather than a presenter, so the fragment decides when, and how often, get() creates one. The
 * field must be visible from this package for the direct assignment to compile.
 */
package unnamed;

import com.obretro.contracts.reset_password.ResetPasswordFragment;
import com.obretro.contracts.reset_password.ResetPasswordPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPasswordFragmentMembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordFragmentMembersInjector(Provider<ResetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(Provider<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(ResetPasswordFragment instance, Provider<ResetPasswordPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
