package com.obretro.repositories.sync.v2.list_entities.certificate;

import com.obretro.data.db.dao.CertificateDao;
import com.obretro.data.db.dao.ImageDao;
import com.obretro.data.db.dao.ValidationWarningDao;
import com.obretro.data.preferences.SyncInfoPreferences;
import com.obretro.data.preferences.UserDataPreferences;
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl;

import unnamed.ApolloClient;
import unnamed.DaggerProvider;
import unnamed.Factory;
import unnamed.SchedulerProvider;

/**
 * Builds a ManualCertificateRepositoryImpl from the same nine dependency types as
 * CertRepositoryImpl_Factory; each get() makes a new instance and caches nothing itself.
 */
public final class ManualCertificateRepositoryImpl_Factory implements Factory<ManualCertificateRepositoryImpl> {
  private final DaggerProvider<CertificateDao> certificateDaoProvider;

  private final DaggerProvider<RecordGroupsRepository> recordGroupsModelProvider;

  private final DaggerProvider<SyncInfoPreferences> syncInfoPreferencesProvider;

  private final DaggerProvider<FormRepositoryImpl> formModelImplProvider;

  private final DaggerProvider<ImageDao> imageDaoProvider;

  private final DaggerProvider<ValidationWarningDao> validationWarningDaoProvider;

  private final DaggerProvider<SchedulerProvider> schedulerProvider;

  /**
   * Named for login preferences but supplies UserDataPreferences; the name is used as it stands.
   */
  private final DaggerProvider<UserDataPreferences> loginPreferencesProvider;

  private final DaggerProvider<ApolloClient> apolloClientProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so building this factory has no
   * side effects on the database or network client.
   */
  public ManualCertificateRepositoryImpl_Factory(
      DaggerProvider<CertificateDao> certificateDaoProvider,
      DaggerProvider<RecordGroupsRepository> recordGroupsModelProvider,
      DaggerProvider<SyncInfoPreferences> syncInfoPreferencesProvider,
      DaggerProvider<FormRepositoryImpl> formModelImplProvider,
      DaggerProvider<ImageDao> imageDaoProvider,
      DaggerProvider<ValidationWarningDao> validationWarningDaoProvider,
      DaggerProvider<SchedulerProvider> schedulerProvider,
      DaggerProvider<UserDataPreferences> loginPreferencesProvider,
      DaggerProvider<ApolloClient> apolloClientProvider) {
    this.certificateDaoProvider = certificateDaoProvider;
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.syncInfoPreferencesProvider = syncInfoPreferencesProvider;
    this.formModelImplProvider = formModelImplProvider;
    this.imageDaoProvider = imageDaoProvider;
    this.validationWarningDaoProvider = validationWarningDaoProvider;
    this.schedulerProvider = schedulerProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static ManualCertificateRepositoryImpl_Factory create(
      DaggerProvider<CertificateDao> certificateDaoProvider,
      DaggerProvider<RecordGroupsRepository> recordGroupsModelProvider,
      DaggerProvider<SyncInfoPreferences> syncInfoPreferencesProvider,
      DaggerProvider<FormRepositoryImpl> formModelImplProvider,
      DaggerProvider<ImageDao> imageDaoProvider,
      DaggerProvider<ValidationWarningDao> validationWarningDaoProvider,
      DaggerProvider<SchedulerProvider> schedulerProvider,
      DaggerProvider<UserDataPreferences> loginPreferencesProvider,
      DaggerProvider<ApolloClient> apolloClientProvider) {
    // Argument order must match the constructor field by field; keep it in step with the field
    // list when a dependency is added or removed.
    return new ManualCertificateRepositoryImpl_Factory(certificateDaoProvider, recordGroupsModelProvider, syncInfoPreferencesProvider, formModelImplProvider, imageDaoProvider, validationWarningDaoProvider, schedulerProvider, loginPreferencesProvider, apolloClientProvider);
  }

  /**
   * Direct construction path bypassing the providers; parameters follow the same order as
   * CertRepositoryImpl, from the certificate DAO through to the Apollo client.
   */
  public static ManualCertificateRepositoryImpl newInstance(CertificateDao certificateDao,
      RecordGroupsRepository recordGroupsModel, SyncInfoPreferences syncInfoPreferences,
      FormRepositoryImpl formModelImpl, ImageDao imageDao,
      ValidationWarningDao validationWarningDao, SchedulerProvider schedulerProvider,
      UserDataPreferences loginPreferences, ApolloClient apolloClient) {
    return new ManualCertificateRepositoryImpl(certificateDao, recordGroupsModel, syncInfoPreferences, formModelImpl, imageDao, validationWarningDao, schedulerProvider, loginPreferences, apolloClient);
  }

  @Override
  public ManualCertificateRepositoryImpl get() {
    // Each provider is queried once per call in declaration order; unscoped providers give this
    // instance its own copies of the record groups and form repositories, separate from those held
    // by CertRepositoryImpl.
    return newInstance(certificateDaoProvider.get(), recordGroupsModelProvider.get(), syncInfoPreferencesProvider.get(), formModelImplProvider.get(), imageDaoProvider.get(), validationWarningDaoProvider.get(), schedulerProvider.get(), loginPreferencesProvider.get(), apolloClientProvider.get());
  }
}
