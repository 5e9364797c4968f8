/*
 * Dagger factory for LoadTitlePresenter. get asks the UIRepository and SchedulerProvider providers
 * for their values on every call and builds a new presenter from them, while newInstance does the
 * same from values that are already resolved.
 */
package unnamed;

import com.obretro.contracts.pdf.LoadTitlePresenter;
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadTitlePresenterFactory implements Factory<LoadTitlePresenter> {
  /**
   * Supplies the UIRepository that reaches the presenter as its uiModel argument.
   */
  private final Provider<UIRepository> uiModelProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LoadTitlePresenterFactory(Provider<UIRepository> uiModelProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.uiModelProvider = uiModelProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LoadTitlePresenter get() {
    return newInstance(uiModelProvider.get(), schedulerProviderProvider.get());
  }

  public static LoadTitlePresenterFactory create(Provider<UIRepository> uiModelProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LoadTitlePresenterFactory(uiModelProvider, schedulerProviderProvider);
  }

  public static LoadTitlePresenter newInstance(UIRepository uiModel, SchedulerProvider schedulerProvider) {
    return new LoadTitlePresenter(uiModel, schedulerProvider);
  }
}
