/*
 * Dagger factory for UILineItemsPresenter: it holds the SchedulerProvider provider, reads it on
 * each get and builds a new presenter through newInstance; create only wraps the constructor.
 */
package unnamed;

import com.obretro.contracts.elements.invoice.line_items.mvp.UILineItemsPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UILineItemsPresenterFactory implements Factory<UILineItemsPresenter> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public UILineItemsPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public UILineItemsPresenter get() {
    return newInstance(schedulerProviderProvider.get());
  }

  public static UILineItemsPresenterFactory create(Provider<SchedulerProvider> schedulerProviderProvider) {
    return new UILineItemsPresenterFactory(schedulerProviderProvider);
  }

  public static UILineItemsPresenter newInstance(SchedulerProvider schedulerProvider) {
    // A plain constructor call, so no null check is needed.
    return new UILineItemsPresenter(schedulerProvider);
  }
}
