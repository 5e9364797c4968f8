/*
 * Builds FormsPresenter instances from three providers. get() draws one user repository, one
 * form-categories repository and one scheduler provider, and passes them to the constructor in
 * that order. Each get() call asks every provider again and returns a new presenter. create wraps
 * the providers into a factory, while newInstance builds a presenter from ready values without any
 * provider.
 */
package unnamed;

import com.obretro.contracts.forms.contracts.forms_contract.FormsPresenter;
import com.obretro.repositories.sync.v2.list_entities.form.FormCategoriesRepository;
import com.obretro.repositories.sync.v2.single_entity.UserRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FormsPresenterFactory implements Factory<FormsPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FormCategoriesRepository> formCategoriesRepositoryProvider;

  private final Provider<SchedulerProvider> thirdProvider;

  public FormsPresenterFactory(Provider<UserRepository> userRepositoryProvider, Provider<FormCategoriesRepository> formCategoriesRepositoryProvider, Provider<SchedulerProvider> thirdProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.formCategoriesRepositoryProvider = formCategoriesRepositoryProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public FormsPresenter get() {
    // The presenter is new on every call; whether its dependencies are new depends on the
    // providers.
    return newInstance(userRepositoryProvider.get(), formCategoriesRepositoryProvider.get(), thirdProvider.get());
  }

  public static FormsPresenterFactory create(Provider<UserRepository> userRepositoryProvider, Provider<FormCategoriesRepository> formCategoriesRepositoryProvider, Provider<SchedulerProvider> thirdProvider) {
    return new FormsPresenterFactory(userRepositoryProvider, formCategoriesRepositoryProvider, thirdProvider);
  }

  public static FormsPresenter newInstance(UserRepository userRepository, FormCategoriesRepository formCategoriesRepository, SchedulerProvider schedulerProvider) {
    return new FormsPresenter(userRepository, formCategoriesRepository, schedulerProvider);
  }
}
