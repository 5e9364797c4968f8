/*
 * Builds FormsScreenPresenter objects for Dagger from a single SchedulerProvider provider, which
 * is resolved on each get() and passed through newInstance to the constructor.
 */
package unnamed;

import com.obretro.contracts.forms.FormsScreenPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FormsScreenPresenterFactory implements Factory<FormsScreenPresenter> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public FormsScreenPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FormsScreenPresenter get() {
    // Every call builds a new presenter.
    return newInstance(schedulerProviderProvider.get());
  }

  public static FormsScreenPresenterFactory create(Provider<SchedulerProvider> schedulerProviderProvider) {
    return new FormsScreenPresenterFactory(schedulerProviderProvider);
  }

  /**
   * Builds a presenter directly when a SchedulerProvider is already at hand.
   */
  public static FormsScreenPresenter newInstance(SchedulerProvider schedulerProvider) {
    return new FormsScreenPresenter(schedulerProvider);
  }
}
