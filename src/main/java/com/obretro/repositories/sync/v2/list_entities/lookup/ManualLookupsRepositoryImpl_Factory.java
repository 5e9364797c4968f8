/*
 * Supplies ManualLookupsRepositoryImpl instances from the same seven dependency types as the
 * lookups factory, but in a different parameter order that starts with the GraphQL client and the
 * custom and system lookup repositories. The constructor or create only stores the providers; get
 * resolves each once and passes the values through newInstance into the repository constructor.
 * Because no instance is cached, every get call resolves all seven providers again and builds a
 * new repository.
 */
package com.obretro.repositories.sync.v2.list_entities.lookup;

import com.obretro.data.db.dao.RecordLookupsDao;
import com.obretro.data.preferences.SyncInfoPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.SchedulerProvider;
import unnamed.UserIdGetter;

public final class ManualLookupsRepositoryImpl_Factory implements Factory<ManualLookupsRepositoryImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Typed to the concrete CustomLookupsRepositoryImpl class rather than to an interface.
   */
  private final Provider<CustomLookupsRepositoryImpl> customLookupProvider;

  /**
   * Typed to the concrete SystemLookupsRepositoryImpl class; note it comes after the custom one
   * here, the reverse of the lookups factory.
   */
  private final Provider<SystemLookupsRepositoryImpl> systemLookupProvider;

  private final Provider<RecordLookupsDao> recordLookupsDaoProvider;

  /**
   * Provider of a SchedulerProvider object, not a scheduler by itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<UserIdGetter> userIdGetterProvider;

  /**
   * Stores references only; no provider is called during construction.
   */
  public ManualLookupsRepositoryImpl_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<CustomLookupsRepositoryImpl> customLookupProvider,
      Provider<SystemLookupsRepositoryImpl> systemLookupProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<UserIdGetter> userIdGetterProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.customLookupProvider = customLookupProvider;
    this.systemLookupProvider = systemLookupProvider;
    this.recordLookupsDaoProvider = recordLookupsDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.userIdGetterProvider = userIdGetterProvider;
  }

  public static ManualLookupsRepositoryImpl_Factory create(
      Provider<ApolloClient> apolloClientProvider,
      Provider<CustomLookupsRepositoryImpl> customLookupProvider,
      Provider<SystemLookupsRepositoryImpl> systemLookupProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<UserIdGetter> userIdGetterProvider) {
    // The static create keeps the constructor's parameter order unchanged.
    return new ManualLookupsRepositoryImpl_Factory(apolloClientProvider, customLookupProvider, systemLookupProvider, recordLookupsDaoProvider, schedulerProvider, syncInfoPreferencesProvider, userIdGetterProvider);
  }

  public static ManualLookupsRepositoryImpl newInstance(ApolloClient apolloClient,
      CustomLookupsRepositoryImpl customLookup, SystemLookupsRepositoryImpl systemLookup,
      RecordLookupsDao recordLookupsDao, SchedulerProvider schedulerProvider,
      SyncInfoPreferences syncInfoPreferences, UserIdGetter userIdGetter) {
    // Parameter order must follow the ManualLookupsRepositoryImpl constructor, not the lookups
    // factory; all seven types are distinct, so confusing the two orders fails to compile rather
    // than swapping values.
    return new ManualLookupsRepositoryImpl(apolloClient, customLookup, systemLookup, recordLookupsDao, schedulerProvider, syncInfoPreferences, userIdGetter);
  }

  @Override
  public ManualLookupsRepositoryImpl get() {
    // Providers run left to right starting with the GraphQL client; if one throws, the later ones
    // are never called and no repository is returned.
    return newInstance(apolloClientProvider.get(), customLookupProvider.get(), systemLookupProvider.get(), recordLookupsDaoProvider.get(), schedulerProvider.get(), syncInfoPreferencesProvider.get(), userIdGetterProvider.get());
  }
}
