package unnamed;

import com.obretro.contracts.forms.contracts.logout_contract.LogoutPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutPresenterFactory implements Factory<LogoutPresenter> {
  private final Provider<AuthRepository> loginRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LogoutPresenterFactory(Provider<AuthRepository> loginRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LogoutPresenter get() {
    return newInstance(loginRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  public static LogoutPresenterFactory create(Provider<AuthRepository> loginRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LogoutPresenterFactory(loginRepositoryProvider, schedulerProviderProvider);
  }

  public static LogoutPresenter newInstance(AuthRepository loginRepository, SchedulerProvider schedulerProvider) {
    return new LogoutPresenter(loginRepository, schedulerProvider);
  }
}
