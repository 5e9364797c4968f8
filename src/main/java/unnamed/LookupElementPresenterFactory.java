/*
 * Builds LookupElementPresenter instances for Dagger. The three providers are held from
 * construction, and each get() asks every provider for a value and passes the values, in
 * constructor order, to newInstance, which calls the presenter's constructor. create is the static
 * entry that wraps the providers. newInstance lets a caller that already holds the three
 * dependencies build a presenter without providers.
 */
package unnamed;

import com.obretro.contracts.custom_elements.lookup.LookupElementPresenter;
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LookupElementPresenterFactory implements Factory<LookupElementPresenter> {
  private final Provider<DataListDefaultRepositoryImpl> dataListDefaulRepositoryImplProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public LookupElementPresenterFactory(Provider<DataListDefaultRepositoryImpl> dataListDefaulRepositoryImplProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.dataListDefaulRepositoryImplProvider = dataListDefaulRepositoryImplProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public LookupElementPresenter get() {
    // Each call builds a new presenter, and nothing here caches it, so whether instances are
    // shared depends only on what the providers return.
    return newInstance(dataListDefaulRepositoryImplProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static LookupElementPresenterFactory create(Provider<DataListDefaultRepositoryImpl> dataListDefaulRepositoryImplProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new LookupElementPresenterFactory(dataListDefaulRepositoryImplProvider, analyticsProvider, schedulerProviderProvider);
  }

  public static LookupElementPresenter newInstance(DataListDefaultRepositoryImpl dataListDefaulRepositoryImpl, Analytics analytics, SchedulerProvider schedulerProvider) {
    return new LookupElementPresenter(dataListDefaulRepositoryImpl, analytics, schedulerProvider);
  }
}
