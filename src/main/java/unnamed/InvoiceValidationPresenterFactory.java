/*
 * Dagger factory for ValidationPresenter, whose only dependency is the SchedulerProvider. get
 * reads the provider on each call and constructs a new presenter, so instances are not shared
 * between calls.
 */
package unnamed;

import com.obretro.contracts.elements.invoice.mvp.ValidationPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class InvoiceValidationPresenterFactory implements Factory<ValidationPresenter> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public InvoiceValidationPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ValidationPresenter get() {
    return newInstance(schedulerProviderProvider.get());
  }

  public static InvoiceValidationPresenterFactory create(Provider<SchedulerProvider> schedulerProviderProvider) {
    return new InvoiceValidationPresenterFactory(schedulerProviderProvider);
  }

  /**
   * Builds the presenter from a scheduler provider that is already resolved; get goes through
   * here.
   */
  public static ValidationPresenter newInstance(SchedulerProvider schedulerProvider) {
    return new ValidationPresenter(schedulerProvider);
  }
}
