/*
 * Supplies CertRepositoryImpl objects from nine stored providers, one of which yields a
 * RecordGroupsRepository, so building a certificate repository also resolves a record-groups
 * repository. The constructor and create only keep the providers. get asks each provider for a
 * value in argument order and passes the results to newInstance, which calls the
 * CertRepositoryImpl constructor. Calling newInstance directly with ready dependencies skips the
 * providers entirely.
 */
package com.obretro.repositories.sync.v2.list_entities.certificate;

import com.obretro.data.db.dao.CertificateDao;
import com.obretro.data.db.dao.ImageDao;
import com.obretro.data.db.dao.ValidationWarningDao;
import com.obretro.data.preferences.SyncInfoPreferences;
import com.obretro.data.preferences.UserDataPreferences;
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.SchedulerProvider;

public final class CertRepositoryImpl_Factory implements Factory<CertRepositoryImpl> {
  private final Provider<CertificateDao> certificateDaoProvider;

  /**
   * Supplies the RecordGroupsRepository that the certificate repository receives as
   * recordGroupsModel.
   */
  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  private final Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  /**
   * Supplies the FormRepositoryImpl passed on as formModelImpl.
   */
  private final Provider<FormRepositoryImpl> formModelImplProvider;

  private final Provider<ImageDao> imageDaoProvider;

  private final Provider<ValidationWarningDao> validationWarningDaoProvider;

  /**
   * This field is a Provider of SchedulerProvider, not a scheduler itself; get unwraps it once to
   * obtain the SchedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Despite its name, this provider yields UserDataPreferences, which newInstance receives under
   * the parameter name loginPreferences.
   */
  private final Provider<UserDataPreferences> loginPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Only stores the providers; none is called or null-checked here, so a missing dependency
   * surfaces only when get runs.
   */
  public CertRepositoryImpl_Factory(Provider<CertificateDao> certificateDaoProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<FormRepositoryImpl> formModelImplProvider,
      Provider<ImageDao> imageDaoProvider,
      Provider<ValidationWarningDao> validationWarningDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserDataPreferences> loginPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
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

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static CertRepositoryImpl_Factory create(
      Provider<CertificateDao> certificateDaoProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<FormRepositoryImpl> formModelImplProvider,
      Provider<ImageDao> imageDaoProvider,
      Provider<ValidationWarningDao> validationWarningDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserDataPreferences> loginPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new CertRepositoryImpl_Factory(certificateDaoProvider, recordGroupsModelProvider, syncInfoPreferencesProvider, formModelImplProvider, imageDaoProvider, validationWarningDaoProvider, schedulerProvider, loginPreferencesProvider, apolloClientProvider);
  }

  /**
   * The arguments are passed through unchanged and in the constructor's declared order, so any
   * change to the CertRepositoryImpl constructor signature must be mirrored here and in get. Each
   * call constructs a new CertRepositoryImpl.
   */
  public static CertRepositoryImpl newInstance(CertificateDao certificateDao,
      RecordGroupsRepository recordGroupsModel, SyncInfoPreferences syncInfoPreferences,
      FormRepositoryImpl formModelImpl, ImageDao imageDao,
      ValidationWarningDao validationWarningDao, SchedulerProvider schedulerProvider,
      UserDataPreferences loginPreferences, ApolloClient apolloClient) {
    return new CertRepositoryImpl(certificateDao, recordGroupsModel, syncInfoPreferences, formModelImpl, imageDao, validationWarningDao, schedulerProvider, loginPreferences, apolloClient);
  }

  @Override
  public CertRepositoryImpl get() {
    // Arguments are evaluated left to right, so the certificate DAO provider is asked first and
    // the Apollo client provider last. If any provider throws, the rest are skipped and no
    // repository is built.
    return newInstance(certificateDaoProvider.get(), recordGroupsModelProvider.get(), syncInfoPreferencesProvider.get(), formModelImplProvider.get(), imageDaoProvider.get(), validationWarningDaoProvider.get(), schedulerProvider.get(), loginPreferencesProvider.get(), apolloClientProvider.get());
  }
}
