/*
 * Supplies DataListDefaultRepositoryImpl instances through Dagger's Factory contract by keeping
 * four dependency providers and resolving them only when asked. The constructor or create stores
 * the providers; get pulls one value from each and passes them to newInstance, which calls the
 * repository constructor. Nothing is cached here, so each get call queries the providers again and
 * builds a new repository.
 */
package com.obretro.repositories.sync.v2.list_entities.datalist;

import com.obretro.data.db.dao.DataListDefaultDao;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.data.preferences.SyncInfoPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DataListDefaultRepositoryImpl_Factory implements Factory<DataListDefaultRepositoryImpl> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<DataListDefaultDao> dataListDefaultDaoProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Only stores the provider references; no dependency is resolved until get runs.
   */
  public DataListDefaultRepositoryImpl_Factory(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<DataListDefaultDao> dataListDefaultDaoProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.dataListDefaultDaoProvider = dataListDefaultDaoProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static DataListDefaultRepositoryImpl_Factory create(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<DataListDefaultDao> dataListDefaultDaoProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    // The static create just wraps the constructor, so both ways of building yield equivalent
    // factories.
    return new DataListDefaultRepositoryImpl_Factory(loginPreferencesProvider, dataListDefaultDaoProvider, syncInfoPreferencesProvider, apolloClientProvider);
  }

  public static DataListDefaultRepositoryImpl newInstance(LoginPreferences loginPreferences,
      DataListDefaultDao dataListDefaultDao, SyncInfoPreferences syncInfoPreferences,
      ApolloClient apolloClient) {
    // Can be called directly with ready objects, bypassing the providers; all four parameter types
    // differ, so passing them in the wrong order fails to compile.
    return new DataListDefaultRepositoryImpl(loginPreferences, dataListDefaultDao, syncInfoPreferences, apolloClient);
  }

  @Override
  public DataListDefaultRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in this order; if one
    // throws, the later ones are never called and no repository is built.
    return newInstance(loginPreferencesProvider.get(), dataListDefaultDaoProvider.get(), syncInfoPreferencesProvider.get(), apolloClientProvider.get());
  }
}
