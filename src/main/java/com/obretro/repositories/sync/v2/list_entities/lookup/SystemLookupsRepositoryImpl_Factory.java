/*
 * Supplies SystemLookupsRepositoryImpl instances from four providers, mirroring the custom lookups
 * factory parameter for parameter. The constructor or create stores the providers; get resolves
 * each once and hands the values to newInstance, which calls the repository constructor. Nothing
 * is cached, so every get call builds a new repository.
 */
package com.obretro.repositories.sync.v2.list_entities.lookup;

import com.obretro.data.db.dao.RecordLookupsDao;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.data.preferences.SyncInfoPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SystemLookupsRepositoryImpl_Factory implements Factory<SystemLookupsRepositoryImpl> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<RecordLookupsDao> recordLookupsDaoProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Only keeps the providers; dependencies are resolved lazily in get.
   */
  public SystemLookupsRepositoryImpl_Factory(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.recordLookupsDaoProvider = recordLookupsDaoProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static SystemLookupsRepositoryImpl_Factory create(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    // The static create simply delegates to the constructor.
    return new SystemLookupsRepositoryImpl_Factory(loginPreferencesProvider, recordLookupsDaoProvider, syncInfoPreferencesProvider, apolloClientProvider);
  }

  public static SystemLookupsRepositoryImpl newInstance(LoginPreferences loginPreferences,
      RecordLookupsDao recordLookupsDao, SyncInfoPreferences syncInfoPreferences,
      ApolloClient apolloClient) {
    // Direct construction without providers; the four parameter types are all different, so a
    // wrong argument order does not compile.
    return new SystemLookupsRepositoryImpl(loginPreferences, recordLookupsDao, syncInfoPreferences, apolloClient);
  }

  @Override
  public SystemLookupsRepositoryImpl get() {
    // The providers are queried left to right, and an exception from one prevents the remaining
    // calls and the repository construction.
    return newInstance(loginPreferencesProvider.get(), recordLookupsDaoProvider.get(), syncInfoPreferencesProvider.get(), apolloClientProvider.get());
  }
}
