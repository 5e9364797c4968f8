/*
 * Supplies SettingsPresenter instances. get() takes one value from each of five providers and
 * hands them, in order, to newInstance, which calls the SettingsPresenter constructor. No instance
 * is cached, so each get() builds a new presenter.
 */
package unnamed;

import com.obretro.contracts.settings.contract.SettingsPresenter;
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepository;
import com.obretro.repositories.sync.v2.single_entity.CompanyRepository;
import com.obretro.repositories.sync.v2.single_entity.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final Provider<UIRepository> uIModelProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  /**
   * Named for login but holds an AuthRepository; it fills the fourth constructor argument.
   */
  private final Provider<AuthRepository> loginRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Stores the providers only; none is queried until get().
   */
  public SettingsPresenterFactory(Provider<UIRepository> uIModelProvider, Provider<UserRepository> userRepositoryProvider, Provider<CompanyRepository> companyRepositoryProvider, Provider<AuthRepository> loginRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.uIModelProvider = uIModelProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Providers are queried left to right; if any of them throws, no presenter is built.
    return newInstance(uIModelProvider.get(), userRepositoryProvider.get(), companyRepositoryProvider.get(), loginRepositoryProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the same five providers.
   */
  public static SettingsPresenterFactory create(Provider<UIRepository> uIModelProvider, Provider<UserRepository> userRepositoryProvider, Provider<CompanyRepository> companyRepositoryProvider, Provider<AuthRepository> loginRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SettingsPresenterFactory(uIModelProvider, userRepositoryProvider, companyRepositoryProvider, loginRepositoryProvider, schedulerProviderProvider);
  }

  /**
   * Builds a presenter from ready values without providers, passing each one in the same position.
   */
  public static SettingsPresenter newInstance(UIRepository uIModel, UserRepository userRepository, CompanyRepository companyRepository, AuthRepository loginRepository, SchedulerProvider schedulerProvider) {
    return new SettingsPresenter(uIModel, userRepository, companyRepository, loginRepository, schedulerProvider);
  }
}
