package com.obretro.repositories.sync.v2.list_entities.lookup;

import com.obretro.data.db.dao.RecordLookupsDao;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.data.preferences.SyncInfoPreferences;

import unnamed.ApolloClient;
import unnamed.DaggerProvider;
import unnamed.Factory;

/**
 * Builds SystemLookupsRepositoryImpl. It has the same four dependencies, in the same order, as the
 * CustomLookups factory.
 */
public final class SystemLookupsRepositoryImpl_Factory implements Factory<SystemLookupsRepositoryImpl> {
  private final DaggerProvider<LoginPreferences> loginPreferencesProvider;

  private final DaggerProvider<RecordLookupsDao> recordLookupsDaoProvider;

  private final DaggerProvider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final DaggerProvider<ApolloClient> apolloClientProvider;

  /**
   * Stores providers only. Resolution happens in get().
   */
  public SystemLookupsRepositoryImpl_Factory(
      DaggerProvider<LoginPreferences> loginPreferencesProvider,
      DaggerProvider<RecordLookupsDao> recordLookupsDaoProvider,
      DaggerProvider<SyncInfoPreferences> syncInfoPreferencesProvider,
      DaggerProvider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.recordLookupsDaoProvider = recordLookupsDaoProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static SystemLookupsRepositoryImpl_Factory create(
      DaggerProvider<LoginPreferences> loginPreferencesProvider,
      DaggerProvider<RecordLookupsDao> recordLookupsDaoProvider,
      DaggerProvider<SyncInfoPreferences> syncInfoPreferencesProvider,
      DaggerProvider<ApolloClient> apolloClientProvider) {
    return new SystemLookupsRepositoryImpl_Factory(loginPreferencesProvider, recordLookupsDaoProvider, syncInfoPreferencesProvider, apolloClientProvider);
  }

  /**
   * Arguments are passed in the order the SystemLookupsRepositoryImpl constructor declares them.
   */
  public static SystemLookupsRepositoryImpl newInstance(LoginPreferences loginPreferences,
      RecordLookupsDao recordLookupsDao, SyncInfoPreferences syncInfoPreferences,
      ApolloClient apolloClient) {
    return new SystemLookupsRepositoryImpl(loginPreferences, recordLookupsDao, syncInfoPreferences, apolloClient);
  }

  /**
   * Each call resolves all four providers and builds a fresh repository.
   */
  @Override
  public SystemLookupsRepositoryImpl get() {
    return newInstance(loginPreferencesProvider.get(), recordLookupsDaoProvider.get(), syncInfoPreferencesProvider.get(), apolloClientProvider.get());
  }
}
