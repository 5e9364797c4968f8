/*
 * Supplies RecordGroupsRepository objects built from nine dependencies held as providers. The
 * constructor, or the static create, only stores those providers and resolves none of them.
 * Resolution happens in get, which asks every provider for a value and hands the results to
 * newInstance, which calls the repository constructor. newInstance can also be called directly
 * with ready objects, which bypasses the providers.
 */
package com.obretro.repositories.sync.v2.list_entities;

import com.obretro.data.db.dao.CertificateDao;
import com.obretro.data.db.dao.RecordGroupDao;
import com.obretro.data.db.dao.RecordLookupsDao;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.data.preferences.SyncInfoPreferences;
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.SchedulerProvider;

/**
 * Holding providers instead of instances means dependencies are obtained only when a repository is
 * requested, not when the factory itself is built.
 */
public final class RecordGroupsRepository_Factory implements Factory<RecordGroupsRepository> {
  private final Provider<LoginPreferences> loginPreferencesProvider;

  private final Provider<RecordGroupDao> recordGroupDaoProvider;

  /**
   * Despite its name, this field is a Provider of SchedulerProvider; its get yields the
   * SchedulerProvider that newInstance receives as its scheduler parameter.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final Provider<RecordLookupsDao> recordLookupsDaoProvider;

  /**
   * Supplies the DataListGroupsRepositoryImpl that newInstance receives as dataListModel.
   */
  private final Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider;

  private final Provider<CertificateDao> certificateDaoProvider;

  /**
   * Supplies the FormRepositoryImpl that newInstance receives as formModel.
   */
  private final Provider<FormRepositoryImpl> formRepositoryImplProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Only stores the nine providers without calling them and checks none for null, so a null
   * provider fails later, with a NullPointerException, when get dereferences it.
   */
  public RecordGroupsRepository_Factory(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordGroupDao> recordGroupDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider,
      Provider<CertificateDao> certificateDaoProvider,
      Provider<FormRepositoryImpl> formRepositoryImplProvider,
      Provider<ApolloClient> apolloClientProvider) {
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.recordGroupDaoProvider = recordGroupDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.recordLookupsDaoProvider = recordLookupsDaoProvider;
    this.dataListGroupsRepositoryImplProvider = dataListGroupsRepositoryImplProvider;
    this.certificateDaoProvider = certificateDaoProvider;
    this.formRepositoryImplProvider = formRepositoryImplProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  /**
   * Static equivalent of the constructor; it takes the providers in the same order and adds no
   * checks.
   */
  public static RecordGroupsRepository_Factory create(
      Provider<LoginPreferences> loginPreferencesProvider,
      Provider<RecordGroupDao> recordGroupDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<RecordLookupsDao> recordLookupsDaoProvider,
      Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider,
      Provider<CertificateDao> certificateDaoProvider,
      Provider<FormRepositoryImpl> formRepositoryImplProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new RecordGroupsRepository_Factory(loginPreferencesProvider, recordGroupDaoProvider, schedulerProvider, syncInfoPreferencesProvider, recordLookupsDaoProvider, dataListGroupsRepositoryImplProvider, certificateDaoProvider, formRepositoryImplProvider, apolloClientProvider);
  }

  /**
   * The arguments are forwarded in the same order the repository constructor declares them. Any
   * change to that constructor's parameter list must be reflected here and in get. Each call
   * builds a new RecordGroupsRepository.
   */
  public static RecordGroupsRepository newInstance(LoginPreferences loginPreferences,
      RecordGroupDao recordGroupDao, SchedulerProvider scheduler,
      SyncInfoPreferences syncInfoPreferences, RecordLookupsDao recordLookupsDao,
      DataListGroupsRepositoryImpl dataListModel, CertificateDao certDao,
      FormRepositoryImpl formModel, ApolloClient apolloClient) {
    return new RecordGroupsRepository(loginPreferences, recordGroupDao, scheduler, syncInfoPreferences, recordLookupsDao, dataListModel, certDao, formModel, apolloClient);
  }

  @Override
  public RecordGroupsRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, login
    // preferences first and Apollo client last. If one throws, the later providers are not asked
    // and no repository is built.
    return newInstance(loginPreferencesProvider.get(), recordGroupDaoProvider.get(), schedulerProvider.get(), syncInfoPreferencesProvider.get(), recordLookupsDaoProvider.get(), dataListGroupsRepositoryImplProvider.get(), certificateDaoProvider.get(), formRepositoryImplProvider.get(), apolloClientProvider.get());
  }
}
