/*
 * Supplies ManualCertificateRepositoryImpl objects through the same nine dependency types that
 * CertRepositoryImpl_Factory uses, one of them a RecordGroupsRepository provider. The constructor
 * and create only keep the providers. get asks each one for a value in argument order and passes
 * the results to newInstance, which calls the ManualCertificateRepositoryImpl constructor.
 * newInstance can also be called directly with ready objects, which skips the providers.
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

public final class ManualCertificateRepositoryImpl_Factory implements Factory<ManualCertificateRepositoryImpl> {
  private final Provider<CertificateDao> certificateDaoProvider;

  /**
   * Supplies the RecordGroupsRepository handed to the manual certificate repository as
   * recordGroupsModel, so resolving this factory also resolves that repository.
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
   * This field holds a Provider of SchedulerProvider; get unwraps it once to obtain the
   * SchedulerProvider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Despite its name, this provider yields UserDataPreferences, which newInstance receives as
   * loginPreferences.
   */
  private final Provider<UserDataPreferences> loginPreferencesProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  /**
   * Only stores the providers without calling or null-checking them, so a missing dependency shows
   * up only when get runs.
   */
  public ManualCertificateRepositoryImpl_Factory(
      Provider<CertificateDao> certificateDaoProvider,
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
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static ManualCertificateRepositoryImpl_Factory create(
      Provider<CertificateDao> certificateDaoProvider,
      Provider<RecordGroupsRepository> recordGroupsModelProvider,
      Provider<SyncInfoPreferences> syncInfoPreferencesProvider,
      Provider<FormRepositoryImpl> formModelImplProvider,
      Provider<ImageDao> imageDaoProvider,
      Provider<ValidationWarningDao> validationWarningDaoProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UserDataPreferences> loginPreferencesProvider,
      Provider<ApolloClient> apolloClientProvider) {
    return new ManualCertificateRepositoryImpl_Factory(certificateDaoProvider, recordGroupsModelProvider, syncInfoPreferencesProvider, formModelImplProvider, imageDaoProvider, validationWarningDaoProvider, schedulerProvider, loginPreferencesProvider, apolloClientProvider);
  }

  /**
   * The arguments are forwarded unchanged in the constructor's declared order, so a change to the
   * ManualCertificateRepositoryImpl constructor signature must be mirrored here and in get. Every
   * call constructs a new instance.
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
    // Arguments are evaluated left to right, from the certificate DAO provider to the Apollo
    // client provider. If one provider throws, the later ones are not asked and no repository is
    // built.
    return newInstance(certificateDaoProvider.get(), recordGroupsModelProvider.get(), syncInfoPreferencesProvider.get(), formModelImplProvider.get(), imageDaoProvider.get(), validationWarningDaoProvider.get(), schedulerProvider.get(), loginPreferencesProvider.get(), apolloClientProvider.get());
  }
}
