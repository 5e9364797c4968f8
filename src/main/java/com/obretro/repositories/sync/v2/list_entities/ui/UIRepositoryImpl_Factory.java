/*
 * Builds UIRepositoryImpl instances for Dagger from four providers: a UI DAO, login preferences,
 * sync info preferences and an Apollo GraphQL client. The constructor only stores the providers,
 * and nothing is resolved until get() runs. get() pulls one value from each provider and passes
 * them to newInstance, the only place that calls the repository constructor.
 */
package com.obretro.repositories.sync.v2.list_entities.ui;

import com.obretro.data.db.dao.UiDao;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.data.preferences.SyncInfoPreferences;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UIRepositoryImpl_Factory implements Factory<UIRepositoryImpl> {
  private final Provider<UiDao> uiDaoProvider;

  private final Provider<LoginPreferences> loginPreferencesHelperProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public UIRepositoryImpl_Factory(Provider<UiDao> uiDaoProvider,
      Provider<LoginPreferences> loginPreferencesHelperProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.uiDaoProvider = uiDaoProvider;
    this.loginPreferencesHelperProvider = loginPreferencesHelperProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public UIRepositoryImpl get() {
    // Every call resolves all four providers again and builds a new repository. Whether the
    // dependencies themselves are shared depends on how those providers are scoped.
    return newInstance(uiDaoProvider.get(), loginPreferencesHelperProvider.get(), syncInfoPreferencesProvider.get(), apolloClientProvider.get());
  }

  public static UIRepositoryImpl_Factory create(Provider<UiDao> uiDaoProvider,
      Provider<LoginPreferences> loginPreferencesHelperProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new UIRepositoryImpl_Factory(uiDaoProvider, loginPreferencesHelperProvider, syncInfoPreferencesProvider, apolloClientProvider);
  }

  /**
   * The argument order must match the UIRepositoryImpl constructor, because get() relies on this
   * method instead of calling the constructor itself.
   */
  public static UIRepositoryImpl newInstance(UiDao uiDao,
      LoginPreferences loginPreferencesHelper, SyncInfoPreferences syncInfoPreferences,
      ApolloClient apolloClient) {
    return new UIRepositoryImpl(uiDao, loginPreferencesHelper, syncInfoPreferences, apolloClient);
  }
}
