/*
 * Supplies DataListGroupsRepositoryImpl instances by keeping five dependency providers and
 * resolving them when get is called. Construction and create only store the providers; get draws
 * one value from each and forwards them through newInstance to the repository constructor. Since
 * nothing is cached, every get call resolves all five providers again and returns a newly built
 * repository.
 */
package com.obretro.repositories.sync.v2.list_entities.datalist;

import com.obretro.data.db.dao.DataListGroupDao;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.data.preferences.SyncInfoPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.SchedulerProvider;

public final class DataListGroupsRepositoryImpl_Factory implements Factory<DataListGroupsRepositoryImpl> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<DataListGroupDao> dataListGroupDaoProvider;

  /**
   * Despite its name, this field is a Provider wrapping a SchedulerProvider, and its get returns
   * the SchedulerProvider object itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Only stores the providers, so creating the factory has no side effects on the dependencies.
   */
  public DataListGroupsRepositoryImpl_Factory(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<DataListGroupDao> dataListGroupDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.dataListGroupDaoProvider = dataListGroupDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static DataListGroupsRepositoryImpl_Factory create(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<DataListGroupDao> dataListGroupDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApolloClient> apolloClientProvider) {
    // The static create is an alias for the constructor, with the same parameter order.
    return new DataListGroupsRepositoryImpl_Factory(loginPreferencesProvider, syncInfoPreferencesProvider, dataListGroupDaoProvider, schedulerProvider, apolloClientProvider);
  }

  public static DataListGroupsRepositoryImpl newInstance(LoginPreferences loginPreferences,
      SyncInfoPreferences syncInfoPreferences, DataListGroupDao dataListGroupDao,
      SchedulerProvider schedulerProvider, ApolloClient apolloClient) {
    // The argument order matches the repository constructor; all five types are distinct, so a
    // misordered call is a compile error rather than a silent swap.
    return new DataListGroupsRepositoryImpl(loginPreferences, syncInfoPreferences, dataListGroupDao, schedulerProvider, apolloClient);
  }

  @Override
  public DataListGroupsRepositoryImpl get() {
    // Arguments are evaluated left to right, so a failure in an earlier provider stops the later
    // ones from being called and no repository is created.
    return newInstance(loginPreferencesProvider.get(), syncInfoPreferencesProvider.get(), dataListGroupDaoProvider.get(), schedulerProvider.get(), apolloClientProvider.get());
  }
}
