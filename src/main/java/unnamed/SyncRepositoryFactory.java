/*
 * Dagger factory that builds SyncRepository by constructor injection, without a module. It keeps
 * one provider per dependency and resolves all sixteen on each get. It passes them to newInstance
 * in one fixed order, which matches the SyncRepository constructor. create only wraps the
 * constructor. Nothing is cached, so each get makes a new repository.
 */
package unnamed;

import com.obretro.data.ConnectionService;
import com.obretro.repositories.sync.v2.ICertificateSync;
import com.obretro.repositories.sync.v2.ISync;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncRepositoryFactory implements Factory<SyncRepository> {
  /**
   * Ten of the providers share the type ISync, so the compiler cannot tell them apart. Only their
   * position in the constructor, get and newInstance decides which sync fills which SyncRepository
   * parameter, and two swapped arguments would still compile.
   */
  private final Provider<ISync> companySyncProvider;

  private final Provider<ISync> userSyncProvider;

  /**
   * The certificate sync alone has its own type, ICertificateSync, and sits third in every
   * argument list.
   */
  private final Provider<ICertificateSync> certificateSyncProvider;

  private final Provider<ISync> lookupsSyncProvider;

  private final Provider<ISync> customLookupsSyncProvider;

  private final Provider<ISync> dataListGroupsSyncProvider;

  private final Provider<ISync> dataListDefaultsSyncProvider;

  private final Provider<ISync> formCategoriesSyncProvider;

  private final Provider<ISync> formsSyncProvider;

  private final Provider<ISync> recordGroupsSyncProvider;

  private final Provider<ISync> uisSyncProvider;

  /**
   * Supplies the AuthRepository, passed as the twelfth argument.
   */
  private final Provider<AuthRepository> loginRepositoryProvider;

  /**
   * Supplies the SchedulerProvider, the thirteenth argument.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * This ConnectionService is a different type from the InternetConnection that
   * SyncablePresenterFactory supplies.
   */
  private final Provider<ConnectionService> connectionServiceProvider;

  /**
   * RemoteConfig and EndpointsStore close the list as the fifteenth and sixteenth arguments.
   */
  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<EndpointsStore> endpointsStoreProvider;

  public SyncRepositoryFactory(Provider<ISync> companySyncProvider, Provider<ISync> userSyncProvider, Provider<ICertificateSync> certificateSyncProvider, Provider<ISync> lookupsSyncProvider, Provider<ISync> customLookupsSyncProvider, Provider<ISync> dataListGroupsSyncProvider, Provider<ISync> dataListDefaultsSyncProvider, Provider<ISync> formCategoriesSyncProvider, Provider<ISync> formsSyncProvider, Provider<ISync> recordGroupsSyncProvider, Provider<ISync> uisSyncProvider, Provider<AuthRepository> loginRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<ConnectionService> connectionServiceProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<EndpointsStore> endpointsStoreProvider) {
    this.companySyncProvider = companySyncProvider;
    this.userSyncProvider = userSyncProvider;
    this.certificateSyncProvider = certificateSyncProvider;
    this.lookupsSyncProvider = lookupsSyncProvider;
    this.customLookupsSyncProvider = customLookupsSyncProvider;
    this.dataListGroupsSyncProvider = dataListGroupsSyncProvider;
    this.dataListDefaultsSyncProvider = dataListDefaultsSyncProvider;
    this.formCategoriesSyncProvider = formCategoriesSyncProvider;
    this.formsSyncProvider = formsSyncProvider;
    this.recordGroupsSyncProvider = recordGroupsSyncProvider;
    this.uisSyncProvider = uisSyncProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.endpointsStoreProvider = endpointsStoreProvider;
  }

  @Override
  public SyncRepository get() {
    // Each provider is read here rather than in the constructor, so the dependencies are resolved
    // only when a repository is asked for.
    return newInstance(companySyncProvider.get(), userSyncProvider.get(), certificateSyncProvider.get(), lookupsSyncProvider.get(), customLookupsSyncProvider.get(), dataListGroupsSyncProvider.get(), dataListDefaultsSyncProvider.get(), formCategoriesSyncProvider.get(), formsSyncProvider.get(), recordGroupsSyncProvider.get(), uisSyncProvider.get(), loginRepositoryProvider.get(), schedulerProviderProvider.get(), connectionServiceProvider.get(), remoteConfigProvider.get(), endpointsStoreProvider.get());
  }

  public static SyncRepositoryFactory create(Provider<ISync> companySyncProvider, Provider<ISync> userSyncProvider, Provider<ICertificateSync> certificateSyncProvider, Provider<ISync> lookupsSyncProvider, Provider<ISync> customLookupsSyncProvider, Provider<ISync> dataListGroupsSyncProvider, Provider<ISync> dataListDefaultsSyncProvider, Provider<ISync> formCategoriesSyncProvider, Provider<ISync> formsSyncProvider, Provider<ISync> recordGroupsSyncProvider, Provider<ISync> uisSyncProvider, Provider<AuthRepository> loginRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<ConnectionService> connectionServiceProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<EndpointsStore> endpointsStoreProvider) {
    // Arguments pass through unchanged; no provider is read yet.
    return new SyncRepositoryFactory(companySyncProvider, userSyncProvider, certificateSyncProvider, lookupsSyncProvider, customLookupsSyncProvider, dataListGroupsSyncProvider, dataListDefaultsSyncProvider, formCategoriesSyncProvider, formsSyncProvider, recordGroupsSyncProvider, uisSyncProvider, loginRepositoryProvider, schedulerProviderProvider, connectionServiceProvider, remoteConfigProvider, endpointsStoreProvider);
  }

  public static SyncRepository newInstance(ISync companySync, ISync userSync, ICertificateSync certificateSync, ISync lookupsSync, ISync customLookupsSync, ISync dataListGroupsSync, ISync dataListDefaultsSync, ISync formCategoriesSync, ISync formsSync, ISync recordGroupsSync, ISync uisSync, AuthRepository loginRepository, SchedulerProvider schedulerProvider, ConnectionService connectionService, RemoteConfig remoteConfig, EndpointsStore endpointsStore) {
    // A direct constructor call, so unlike the module-provided bindings no null check is needed.
    return new SyncRepository(companySync, userSync, certificateSync, lookupsSync, customLookupsSync, dataListGroupsSync, dataListDefaultsSync, formCategoriesSync, formsSync, recordGroupsSync, uisSync, loginRepository, schedulerProvider, connectionService, remoteConfig, endpointsStore);
  }
}
