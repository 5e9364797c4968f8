/*
 * Builds a SearchPresenter for Dagger from four providers: record groups repository, data list
 * groups repository, analytics and scheduler provider. Nothing is cached here, so each get() makes
 * a new presenter. Whether its dependencies are shared depends on those providers.
 */
package unnamed;

import com.obretro.contracts.custom_elements.search.SearchPresenter;
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  private final Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public SearchPresenterFactory(Provider<RecordGroupsRepository> recordGroupsModelProvider, Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.dataListGroupsRepositoryProvider = dataListGroupsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SearchPresenter get() {
    // Each provider's get() is called on every build, in constructor argument order.
    return newInstance(recordGroupsModelProvider.get(), dataListGroupsRepositoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  public static SearchPresenterFactory create(Provider<RecordGroupsRepository> recordGroupsModelProvider, Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SearchPresenterFactory(recordGroupsModelProvider, dataListGroupsRepositoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a presenter without providers;
   * create only wraps the providers.
   */
  public static SearchPresenter newInstance(RecordGroupsRepository recordGroupsModel, DataListGroupsRepositoryImpl dataListGroupsRepository, Analytics analytics, SchedulerProvider schedulerProvider) {
    return new SearchPresenter(recordGroupsModel, dataListGroupsRepository, analytics, schedulerProvider);
  }
}
