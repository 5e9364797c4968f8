/*
 * Supplies CustomLookupsRepositoryImpl instances from four providers: login preferences, the
 * record lookups DAO, sync info preferences and the GraphQL client. The constructor or create
 * stores the providers; get resolves each once and passes the values through newInstance into the
 * repository constructor. Without caching, every get call returns a freshly built repository.
 */
package com.obretro.repositories.sync.v2.list_entities.lookup;

import com.obretro.data.db.dao.RecordLookupsDao;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.data.preferences.SyncInfoPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CustomLookupsRepositoryImpl_Factory implements Factory<CustomLookupsRepositoryImpl> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<RecordLookupsDao> recordLookupsDaoProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Stores the providers only; resolution is deferred to get.
   */
  public CustomLookupsRepositoryImpl_Factory(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.recordLookupsDaoProvider = recordLookupsDaoProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static CustomLookupsRepositoryImpl_Factory create(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    // The static create is a thin alias for the constructor.
    return new CustomLookupsRepositoryImpl_Factory(loginPreferencesProvider, recordLookupsDaoProvider, syncInfoPreferencesProvider, apolloClientProvider);
  }

  public static CustomLookupsRepositoryImpl newInstance(LoginPreferences loginPreferences,
      RecordLookupsDao recordLookupsDao, SyncInfoPreferences syncInfoPreferences,
      ApolloClient apolloClient) {
    // Builds directly from ready objects; the four parameter types are distinct, so a misordered
    // call does not compile.
    return new CustomLookupsRepositoryImpl(loginPreferences, recordLookupsDao, syncInfoPreferences, apolloClient);
  }

  @Override
  public CustomLookupsRepositoryImpl get() {
    // Providers are called left to right; a throw from one stops the later calls and no repository
    // is produced.
    return newInstance(loginPreferencesProvider.get(), recordLookupsDaoProvider.get(), syncInfoPreferencesProvider.get(), apolloClientProvider.get());
  }
}
