/*
 * Dagger factory for BackupService, built by AppModule from RemoteConfig. get resolves the
 * RemoteConfig on each call, so the service is made from whatever config that provider returns at
 * that moment.
 */
package unnamed;

import com.obretro.data.remote.BackupService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BackupServiceFactory implements Factory<BackupService> {
  private final AppModule module;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public BackupServiceFactory(AppModule module, Provider<RemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BackupService get() {
    return provideBackupService(module, remoteConfigProvider.get());
  }

  public static BackupServiceFactory create(AppModule module, Provider<RemoteConfig> remoteConfigProvider) {
    return new BackupServiceFactory(module, remoteConfigProvider);
  }

  public static BackupService provideBackupService(AppModule instance, RemoteConfig remoteConfig) {
    // Throws NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBackupService(remoteConfig));
  }
}
