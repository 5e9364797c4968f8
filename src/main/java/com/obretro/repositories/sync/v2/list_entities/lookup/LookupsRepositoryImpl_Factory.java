/*
 * Supplies LookupsRepositoryImpl instances from seven providers, two of which yield the concrete
 * system and custom lookup repository classes rather than interfaces. get resolves each provider
 * once, in constructor order, and passes the results through newInstance into the repository
 * constructor. The factory caches nothing, so each get call resolves all seven providers again,
 * including those for the system and custom lookup repositories. Two of the dependencies come from
 * the unnamed package: the scheduler provider and the user id getter.
 */
package com.obretro.repositories.sync.v2.list_entities.lookup;

import com.obretro.data.db.dao.RecordLookupsDao;
import com.obretro.data.preferences.SyncInfoPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.SchedulerProvider;
import unnamed.UserIdGetter;

public final class LookupsRepositoryImpl_Factory implements Factory<LookupsRepositoryImpl> {
  private final Provider<RecordLookupsDao> recordLookupsDaoProvider;

  /**
   * A Provider that yields a SchedulerProvider object when get is called.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  /**
   * Typed to the concrete SystemLookupsRepositoryImpl class, so any binding for this slot must
   * supply that class exactly.
   */
  private final Provider<SystemLookupsRepositoryImpl> systemLookupProvider;

  /**
   * Likewise typed to the concrete CustomLookupsRepositoryImpl class.
   */
  private final Provider<CustomLookupsRepositoryImpl> customLookupProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<UserIdGetter> userIdGetterProvider;

  /**
   * Only stores the seven providers; nothing is resolved until get.
   */
  public LookupsRepositoryImpl_Factory(Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<SystemLookupsRepositoryImpl> systemLookupProvider,
      Provider<CustomLookupsRepositoryImpl> customLookupProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<UserIdGetter> userIdGetterProvider) {
    this.recordLookupsDaoProvider = recordLookupsDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.systemLookupProvider = systemLookupProvider;
    this.customLookupProvider = customLookupProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.userIdGetterProvider = userIdGetterProvider;
  }

  public static LookupsRepositoryImpl_Factory create(
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<SystemLookupsRepositoryImpl> systemLookupProvider,
      Provider<CustomLookupsRepositoryImpl> customLookupProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<UserIdGetter> userIdGetterProvider) {
    // The static create forwards to the constructor with the same parameter order.
    return new LookupsRepositoryImpl_Factory(recordLookupsDaoProvider, schedulerProvider, syncInfoPreferencesProvider, systemLookupProvider, customLookupProvider, apolloClientProvider, userIdGetterProvider);
  }

  public static LookupsRepositoryImpl newInstance(RecordLookupsDao recordLookupsDao,
      SchedulerProvider schedulerProvider, SyncInfoPreferences syncInfoPreferences,
      SystemLookupsRepositoryImpl systemLookup, CustomLookupsRepositoryImpl customLookup,
      ApolloClient apolloClient, UserIdGetter userIdGetter) {
    // This order differs from the manual lookups factory, which takes the GraphQL client first;
    // here the DAO comes first, and because all seven types differ, a mismatch is a compile error.
    return new LookupsRepositoryImpl(recordLookupsDao, schedulerProvider, syncInfoPreferences, systemLookup, customLookup, apolloClient, userIdGetter);
  }

  @Override
  public LookupsRepositoryImpl get() {
    // Evaluated left to right, so an exception from an earlier provider, such as the system
    // lookups one, leaves the later providers uncalled and no repository created.
    return newInstance(recordLookupsDaoProvider.get(), schedulerProvider.get(), syncInfoPreferencesProvider.get(), systemLookupProvider.get(), customLookupProvider.get(), apolloClientProvider.get(), userIdGetterProvider.get());
  }
}
