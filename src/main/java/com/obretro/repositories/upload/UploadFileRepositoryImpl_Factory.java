package com.obretro.repositories.upload;

import com.obretro.data.db.dao.CompanyDao;
import com.obretro.data.preferences.IAuthDataStorage;
import com.obretro.data.remote.BackupService;

import unnamed.DaggerProvider;
import unnamed.Factory;
import unnamed.VersionManager;

/**
 * Factory for UploadFileRepositoryImpl over four providers; a new repository is built on every
 * get().
 */
public final class UploadFileRepositoryImpl_Factory implements Factory<UploadFileRepositoryImpl> {
  private final DaggerProvider<IAuthDataStorage> authDataStorageProvider;

  private final DaggerProvider<CompanyDao> companyDaoProvider;

  private final DaggerProvider<BackupService> backupServiceProvider;

  private final DaggerProvider<VersionManager> versionManagerProvider;

  public UploadFileRepositoryImpl_Factory(DaggerProvider<IAuthDataStorage> authDataStorageProvider,
      DaggerProvider<CompanyDao> companyDaoProvider,
      DaggerProvider<BackupService> backupServiceProvider,
      DaggerProvider<VersionManager> versionManagerProvider) {
    this.authDataStorageProvider = authDataStorageProvider;
    this.companyDaoProvider = companyDaoProvider;
    this.backupServiceProvider = backupServiceProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  @Override
  public UploadFileRepositoryImpl get() {
    // Providers are resolved lazily here, so a failure in any of them surfaces at get(), not when
    // the factory is created.
    return newInstance(authDataStorageProvider.get(), companyDaoProvider.get(), backupServiceProvider.get(), versionManagerProvider.get());
  }

  public static UploadFileRepositoryImpl_Factory create(
      DaggerProvider<IAuthDataStorage> authDataStorageProvider,
      DaggerProvider<CompanyDao> companyDaoProvider,
      DaggerProvider<BackupService> backupServiceProvider,
      DaggerProvider<VersionManager> versionManagerProvider) {
    return new UploadFileRepositoryImpl_Factory(authDataStorageProvider, companyDaoProvider, backupServiceProvider, versionManagerProvider);
  }

  /**
   * Direct construction path; parameter order must match the UploadFileRepositoryImpl constructor.
   */
  public static UploadFileRepositoryImpl newInstance(IAuthDataStorage authDataStorage,
      CompanyDao companyDao, BackupService backupService, VersionManager versionManager) {
    return new UploadFileRepositoryImpl(authDataStorage, companyDao, backupService, versionManager);
  }
}
