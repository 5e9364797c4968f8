/*
 * Dagger members injector for SyncableMvpActivity: injectMembers writes two providers, one for
 * SyncablePresenter and one for LogoutPresenter, into the activity's fields. The static inject
 * methods let callers set each field alone.
 */
package unnamed;

import com.obretro.contracts.base.syncable.SyncableMvpActivity;
import com.obretro.contracts.base.syncable.SyncablePresenter;
import com.obretro.contracts.forms.contracts.logout_contract.LogoutPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<SyncableMvpActivity> {
  private final Provider<SyncablePresenter> presenterProvider;

  private final Provider<LogoutPresenter> logoutPresenterProvider;

  public BaseActivityMembersInjector(Provider<SyncablePresenter> presenterProvider, Provider<LogoutPresenter> logoutPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.logoutPresenterProvider = logoutPresenterProvider;
  }

  public static MembersInjector<SyncableMvpActivity> create(Provider<SyncablePresenter> presenterProvider, Provider<LogoutPresenter> logoutPresenterProvider) {
    return new BaseActivityMembersInjector(presenterProvider, logoutPresenterProvider);
  }

  @Override
  public void injectMembers(SyncableMvpActivity instance) {
    // The two fields are independent, so the order of these calls does not matter; each call
    // replaces whatever provider the field held.
    injectPresenterProvider(instance, presenterProvider);
    injectLogoutPresenterProvider(instance, logoutPresenterProvider);
  }

  public static void injectPresenterProvider(SyncableMvpActivity instance, Provider<SyncablePresenter> presenterProvider) {
    // The activity receives a Provider, so each presenter is made only when the activity calls get
    // on it.
    instance.syncablePresenterProvider = presenterProvider;
  }

  public static void injectLogoutPresenterProvider(SyncableMvpActivity instance, Provider<LogoutPresenter> logoutPresenterProvider) {
    instance.logoutPresenterProvider = logoutPresenterProvider;
  }
}
