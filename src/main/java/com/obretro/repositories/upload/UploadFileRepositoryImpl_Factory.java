/*
 * Produces UploadFileRepositoryImpl instances for Dagger from providers of authentication data
 * storage, the company DAO, a backup service and an AppInfo. get() resolves the four providers on
 * each call and passes them through newInstance, so every call builds a new repository.
 */
package com.obretro.repositories.upload;

import com.obretro.data.db.dao.CompanyDao;
import com.obretro.data.preferences.IAuthDataStorage;
import com.obretro.data.remote.BackupService;

import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.AppInfo;

public final class UploadFileRepositoryImpl_Factory implements Factory<UploadFileRepositoryImpl> {
  private final Provider<IAuthDataStorage> authDataStorageProvider;

  private final Provider<CompanyDao> companyDaoProvider;

  private final Provider<BackupService> backupServiceProvider;

  /**
   * The AppInfo provider is stored under the name versionManagerProvider. It supplies the fourth
   * constructor argument of the repository.
   */
  private final Provider<AppInfo> versionManagerProvider;

  public UploadFileRepositoryImpl_Factory(Provider<IAuthDataStorage> authDataStorageProvider,
      Provider<CompanyDao> companyDaoProvider,
      Provider<BackupService> backupServiceProvider,
      Provider<AppInfo> versionManagerProvider) {
    this.authDataStorageProvider = authDataStorageProvider;
    this.companyDaoProvider = companyDaoProvider;
    this.backupServiceProvider = backupServiceProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  @Override
  public UploadFileRepositoryImpl get() {
    return newInstance(authDataStorageProvider.get(), companyDaoProvider.get(), backupServiceProvider.get(), versionManagerProvider.get());
  }

  public static UploadFileRepositoryImpl_Factory create(
      Provider<IAuthDataStorage> authDataStorageProvider,
      Provider<CompanyDao> companyDaoProvider,
      Provider<BackupService> backupServiceProvider,
      Provider<AppInfo> versionManagerProvider) {
    return new UploadFileRepositoryImpl_Factory(authDataStorageProvider, companyDaoProvider, backupServiceProvider, versionManagerProvider);
  }

  /**
   * The order is auth storage, company DAO, backup service, then AppInfo. A change to
   * UploadFileRepositoryImpl's constructor must be reflected here and in get().
   */
  public static UploadFileRepositoryImpl newInstance(IAuthDataStorage authDataStorage,
      CompanyDao companyDao, BackupService backupService, AppInfo versionManager) {
    return new UploadFileRepositoryImpl(authDataStorage, companyDao, backupService, versionManager);
  }
}
