/*
 * Supplies FormCategoriesRepositoryImpl instances by keeping five dependency providers and
 * resolving them on demand. Unlike the data list factories, it takes a SyncInfoStorage rather than
 * SyncInfoPreferences. get calls each provider once and hands the values to newInstance, which
 * invokes the repository constructor. No result is cached, so repeated get calls build separate
 * repositories.
 */
package com.obretro.repositories.sync.v2.list_entities.form;

import com.obretro.data.db.dao.FormCategoryDao;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.repositories.SyncInfoStorage;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.SchedulerProvider;

public final class FormCategoriesRepositoryImpl_Factory implements Factory<FormCategoriesRepositoryImpl> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<FormCategoryDao> formCategoryDaoProvider;

  /**
   * Holds a Provider whose get yields the SchedulerProvider object, not a scheduler by itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SyncInfoStorage> syncInfoStorageProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Keeps the providers unresolved until get, so building the factory triggers no dependency
   * construction.
   */
  public FormCategoriesRepositoryImpl_Factory(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<FormCategoryDao> formCategoryDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncInfoStorage> syncInfoStorageProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.formCategoryDaoProvider = formCategoryDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncInfoStorageProvider = syncInfoStorageProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static FormCategoriesRepositoryImpl_Factory create(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<FormCategoryDao> formCategoryDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncInfoStorage> syncInfoStorageProvider,
      Provider<ApolloClient> apolloClientProvider) {
    // The static create forwards unchanged to the constructor.
    return new FormCategoriesRepositoryImpl_Factory(loginPreferencesProvider, formCategoryDaoProvider, schedulerProvider, syncInfoStorageProvider, apolloClientProvider);
  }

  public static FormCategoriesRepositoryImpl newInstance(LoginPreferences loginPreferences,
      FormCategoryDao formCategoryDao, SchedulerProvider schedulerProvider,
      SyncInfoStorage syncInfoStorage, ApolloClient apolloClient) {
    // Direct construction path that skips the providers; since each parameter type is distinct,
    // argument-order mistakes are caught at compile time.
    return new FormCategoriesRepositoryImpl(loginPreferences, formCategoryDao, schedulerProvider, syncInfoStorage, apolloClient);
  }

  @Override
  public FormCategoriesRepositoryImpl get() {
    // Providers are called left to right in this order; an exception from one leaves the rest
    // uncalled and no repository built.
    return newInstance(loginPreferencesProvider.get(), formCategoryDaoProvider.get(), schedulerProvider.get(), syncInfoStorageProvider.get(), apolloClientProvider.get());
  }
}
