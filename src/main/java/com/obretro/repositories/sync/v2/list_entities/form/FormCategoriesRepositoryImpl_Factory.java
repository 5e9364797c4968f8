package com.obretro.repositories.sync.v2.list_entities.form;

import com.obretro.data.db.dao.FormCategoryDao;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.repositories.SyncInfoStorage;

import unnamed.ApolloClient;
import unnamed.DaggerProvider;
import unnamed.Factory;
import unnamed.SchedulerProvider;

/**
 * Builds FormCategoriesRepositoryImpl. It depends on SyncInfoStorage rather than
 * SyncInfoPreferences, so it is wired to a different sync-state type than its sibling factories.
 */
public final class FormCategoriesRepositoryImpl_Factory implements Factory<FormCategoriesRepositoryImpl> {
  private final DaggerProvider<LoginPreferences> loginPreferencesProvider;

  private final DaggerProvider<FormCategoryDao> formCategoryDaoProvider;

  private final DaggerProvider<SchedulerProvider> schedulerProvider;

  private final DaggerProvider<SyncInfoStorage> syncInfoStorageProvider;

  private final DaggerProvider<ApolloClient> apolloClientProvider;

  /**
   * Holds providers only. No dependency is created until get() runs.
   */
  public FormCategoriesRepositoryImpl_Factory(
      DaggerProvider<LoginPreferences> loginPreferencesProvider,
      DaggerProvider<FormCategoryDao> formCategoryDaoProvider,
      DaggerProvider<SchedulerProvider> schedulerProvider,
      DaggerProvider<SyncInfoStorage> syncInfoStorageProvider,
      DaggerProvider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.formCategoryDaoProvider = formCategoryDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncInfoStorageProvider = syncInfoStorageProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static FormCategoriesRepositoryImpl_Factory create(
      DaggerProvider<LoginPreferences> loginPreferencesProvider,
      DaggerProvider<FormCategoryDao> formCategoryDaoProvider,
      DaggerProvider<SchedulerProvider> schedulerProvider,
      DaggerProvider<SyncInfoStorage> syncInfoStorageProvider,
      DaggerProvider<ApolloClient> apolloClientProvider) {
    return new FormCategoriesRepositoryImpl_Factory(loginPreferencesProvider, formCategoryDaoProvider, schedulerProvider, syncInfoStorageProvider, apolloClientProvider);
  }

  /**
   * Direct construction path. The arguments are passed in the same order as the
   * FormCategoriesRepositoryImpl constructor, and swapping same-typed positions would still
   * compile.
   */
  public static FormCategoriesRepositoryImpl newInstance(LoginPreferences loginPreferences,
      FormCategoryDao formCategoryDao, SchedulerProvider schedulerProvider,
      SyncInfoStorage syncInfoStorage, ApolloClient apolloClient) {
    return new FormCategoriesRepositoryImpl(loginPreferences, formCategoryDao, schedulerProvider, syncInfoStorage, apolloClient);
  }

  /**
   * Pulls all five providers fresh and delegates to newInstance, so both creation paths build the
   * object the same way.
   */
  @Override
  public FormCategoriesRepositoryImpl get() {
    return newInstance(loginPreferencesProvider.get(), formCategoryDaoProvider.get(), schedulerProvider.get(), syncInfoStorageProvider.get(), apolloClientProvider.get());
  }
}
