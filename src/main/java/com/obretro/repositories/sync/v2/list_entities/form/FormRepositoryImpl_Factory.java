/*
 * Supplies FormRepositoryImpl instances, the widest dependency set in this group, from ten
 * providers. Besides DAOs, preferences and the GraphQL client, it needs three other repositories
 * (user, company and manual lookups) and a PdfDownloader. The constructor or create only stores
 * the providers; get resolves each once and forwards the results through newInstance to the
 * repository constructor. Since the factory keeps no instance, each get call produces a new
 * repository and resolves all ten providers again, including the ones for the other repositories.
 */
package com.obretro.repositories.sync.v2.list_entities.form;

import com.obretro.data.db.dao.FormDao;
import com.obretro.data.db.dao.UserDao;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.data.preferences.SyncInfoPreferences;
import com.obretro.repositories.PdfDownloader;
import com.obretro.repositories.sync.v2.list_entities.lookup.ManualLookupsRepository;
import com.obretro.repositories.sync.v2.single_entity.CompanyRepository;
import com.obretro.repositories.sync.v2.single_entity.UserRepository;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.SchedulerProvider;

public final class FormRepositoryImpl_Factory implements Factory<FormRepositoryImpl> {
  private final Provider<FormDao> formDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * This is a Provider of a SchedulerProvider; calling get on it returns the SchedulerProvider
   * object.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  /**
   * The user, company and manual lookups repositories arrive through providers, so whatever those
   * providers supply is obtained only when get runs, not when the factory is built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<PdfDownloader> pdfDownloaderProvider;

  private final Provider<ManualLookupsRepository> manualLookupsRepositoryProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * The field and the matching newInstance parameter carry a Helper suffix, but the type is plain
   * LoginPreferences, the same type the other factories use.
   */
  private final Provider<LoginPreferences> loginPreferencesHelperProvider;

  /**
   * Only assigns the ten providers; none of them is called here.
   */
  public FormRepositoryImpl_Factory(Provider<FormDao> formDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<PdfDownloader> pdfDownloaderProvider,
      Provider<ManualLookupsRepository> manualLookupsRepositoryProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<LoginPreferences> loginPreferencesHelperProvider) {
    this.formDaoProvider = formDaoProvider;
    this.userDaoProvider = userDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.pdfDownloaderProvider = pdfDownloaderProvider;
    this.manualLookupsRepositoryProvider = manualLookupsRepositoryProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.loginPreferencesHelperProvider = loginPreferencesHelperProvider;
  }

  public static FormRepositoryImpl_Factory create(Provider<FormDao> formDaoProvider,
      Provider<UserDao> userDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CompanyRepository> companyRepositoryProvider,
      Provider<PdfDownloader> pdfDownloaderProvider,
      Provider<ManualLookupsRepository> manualLookupsRepositoryProvider,
      Provider<ApolloClient> apolloClientProvider,
      Provider<LoginPreferences> loginPreferencesHelperProvider) {
    // The static create passes the providers on in exactly the constructor's order.
    return new FormRepositoryImpl_Factory(formDaoProvider, userDaoProvider, schedulerProvider, syncInfoPreferencesProvider, userRepositoryProvider, companyRepositoryProvider, pdfDownloaderProvider, manualLookupsRepositoryProvider, apolloClientProvider, loginPreferencesHelperProvider);
  }

  public static FormRepositoryImpl newInstance(FormDao formDao, UserDao userDao,
      SchedulerProvider schedulerProvider, SyncInfoPreferences syncInfoPreferences,
      UserRepository userRepository, CompanyRepository companyRepository,
      PdfDownloader pdfDownloader, ManualLookupsRepository manualLookupsRepository,
      ApolloClient apolloClient, LoginPreferences loginPreferencesHelper) {
    // The ten parameter types are all distinct, so handing them over in the wrong order fails to
    // compile instead of mixing dependencies up; callers with ready objects can use this without
    // providers.
    return new FormRepositoryImpl(formDao, userDao, schedulerProvider, syncInfoPreferences, userRepository, companyRepository, pdfDownloader, manualLookupsRepository, apolloClient, loginPreferencesHelper);
  }

  @Override
  public FormRepositoryImpl get() {
    // The arguments are evaluated left to right, so providers are queried in this order; if any of
    // them throws, such as one of the repository providers, the remaining providers are skipped
    // and no form repository is created.
    return newInstance(formDaoProvider.get(), userDaoProvider.get(), schedulerProvider.get(), syncInfoPreferencesProvider.get(), userRepositoryProvider.get(), companyRepositoryProvider.get(), pdfDownloaderProvider.get(), manualLookupsRepositoryProvider.get(), apolloClientProvider.get(), loginPreferencesHelperProvider.get());
  }
}
