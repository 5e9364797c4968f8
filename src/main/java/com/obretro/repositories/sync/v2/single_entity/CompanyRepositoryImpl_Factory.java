/*
 * Supplies CompanyRepositoryImpl instances to Dagger from six providers: the company DAO, login
 * preferences, a scheduler provider, an Apollo service, an Apollo client and the UI repository.
 * create() and the constructor only capture the providers. get() resolves them in the same order
 * as newInstance's parameters and passes them through, so a repository is built only when asked
 * for. Because a UIRepository is one of the inputs, a company repository can only be produced when
 * that repository can be.
 */
package com.obretro.repositories.sync.v2.single_entity;

import com.obretro.data.db.dao.CompanyDao;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.data.remote.ApolloService;
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepository;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.SchedulerProvider;

public final class CompanyRepositoryImpl_Factory implements Factory<CompanyRepositoryImpl> {
  private final Provider<CompanyDao> companyDaoProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<UIRepository> uiRepositoryProvider;

  public CompanyRepositoryImpl_Factory(Provider<CompanyDao> companyDaoProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApolloService> apolloServiceProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<UIRepository> uiRepositoryProvider) {
    this.companyDaoProvider = companyDaoProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
    this.apolloServiceProvider = apolloServiceProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.uiRepositoryProvider = uiRepositoryProvider;
  }

  @Override
  public CompanyRepositoryImpl get() {
    // The providers are resolved from left to right on each call, so each get() returns a new
    // CompanyRepositoryImpl built from freshly requested dependencies.
    return newInstance(companyDaoProvider.get(), loginPreferencesProvider.get(), schedulerProvider.get(), apolloServiceProvider.get(), apolloClientProvider.get(), uiRepositoryProvider.get());
  }

  public static CompanyRepositoryImpl_Factory create(
      Provider<CompanyDao> companyDaoProvider,
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ApolloService> apolloServiceProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<UIRepository> uiRepositoryProvider) {
    return new CompanyRepositoryImpl_Factory(companyDaoProvider, loginPreferencesProvider, schedulerProvider, apolloServiceProvider, apolloClientProvider, uiRepositoryProvider);
  }

  /**
   * Lets callers that already hold all six objects build the repository without any provider
   * lookup. The parameter order mirrors the repository constructor, so any change there must be
   * repeated here and in get().
   */
  public static CompanyRepositoryImpl newInstance(CompanyDao companyDao,
      LoginPreferences loginPreferences, SchedulerProvider schedulerProvider,
      ApolloService apolloService, ApolloClient apolloClient, UIRepository uiRepository) {
    return new CompanyRepositoryImpl(companyDao, loginPreferences, schedulerProvider, apolloService, apolloClient, uiRepository);
  }
}
