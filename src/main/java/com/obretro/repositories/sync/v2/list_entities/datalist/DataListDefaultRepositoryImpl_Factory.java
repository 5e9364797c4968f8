package com.obretro.repositories.sync.v2.list_entities.datalist;

import com.obretro.data.db.dao.DataListDefaultDao;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.data.preferences.SyncInfoPreferences;

import unnamed.ApolloClient;
import unnamed.DaggerProvider;
import unnamed.Factory;

/**
 * Builds a new DataListDefaultRepositoryImpl from four providers. Nothing is cached here, so each
 * get() yields a fresh repository unless the provider wrapping this factory scopes it.
 */
public final class DataListDefaultRepositoryImpl_Factory implements Factory<DataListDefaultRepositoryImpl> {
  private final DaggerProvider<LoginPreferences> loginPreferencesProvider;

  private final DaggerProvider<DataListDefaultDao> dataListDefaultDaoProvider;

  private final DaggerProvider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final DaggerProvider<ApolloClient> apolloClientProvider;

  /**
   * Only stores the providers. None is resolved until get(), so building the factory never forces
   * its dependencies to be created.
   */
  public DataListDefaultRepositoryImpl_Factory(
      DaggerProvider<LoginPreferences> loginPreferencesProvider,
      DaggerProvider<DataListDefaultDao> dataListDefaultDaoProvider,
      DaggerProvider<SyncInfoPreferences> syncInfoPreferencesProvider,
      DaggerProvider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.dataListDefaultDaoProvider = dataListDefaultDaoProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static DataListDefaultRepositoryImpl_Factory create(
      DaggerProvider<LoginPreferences> loginPreferencesProvider,
      DaggerProvider<DataListDefaultDao> dataListDefaultDaoProvider,
      DaggerProvider<SyncInfoPreferences> syncInfoPreferencesProvider,
      DaggerProvider<ApolloClient> apolloClientProvider) {
    return new DataListDefaultRepositoryImpl_Factory(loginPreferencesProvider, dataListDefaultDaoProvider, syncInfoPreferencesProvider, apolloClientProvider);
  }

  /**
   * Calls the constructor directly with already-resolved values. The argument order must match the
   * DataListDefaultRepositoryImpl constructor exactly.
   */
  public static DataListDefaultRepositoryImpl newInstance(LoginPreferences loginPreferences,
      DataListDefaultDao dataListDefaultDao, SyncInfoPreferences syncInfoPreferences,
      ApolloClient apolloClient) {
    return new DataListDefaultRepositoryImpl(loginPreferences, dataListDefaultDao, syncInfoPreferences, apolloClient);
  }

  /**
   * Resolves every provider on each call, in field order, then constructs. If a provider throws,
   * no repository is built.
   */
  @Override
  public DataListDefaultRepositoryImpl get() {
    return newInstance(loginPreferencesProvider.get(), dataListDefaultDaoProvider.get(), syncInfoPreferencesProvider.get(), apolloClientProvider.get());
  }
}
