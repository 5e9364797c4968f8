/*
 * Builds SyncController instances from four providers, one per constructor dependency. get asks
 * every provider for a value on each call and passes them through newInstance, so each get yields
 * a new controller. Whether those controllers share an executor, client, store or monitor depends
 * on how the providers are scoped. create only wraps the constructor, and newInstance lets callers
 * supply the four dependencies directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SyncManagerFactory implements SupplierFactory<SyncController> {
	private final Provider<Executor> executorProvider;

	private final Provider<NetworkClient> networkProvider;

	private final Provider<SyncStore> storeProvider;

	private final Provider<ConnectivityMonitor> monitorProvider;

	public SyncManagerFactory(Provider<Executor> daggerProvider, Provider<NetworkClient> daggerProvider2, Provider<SyncStore> daggerProvider3, Provider<ConnectivityMonitor> daggerProvider4) {
		this.executorProvider = daggerProvider;
		this.networkProvider = daggerProvider2;
		this.storeProvider = daggerProvider3;
		this.monitorProvider = daggerProvider4;
	}

	public static SyncManagerFactory create(Provider<Executor> daggerProvider, Provider<NetworkClient> daggerProvider2, Provider<SyncStore> daggerProvider3, Provider<ConnectivityMonitor> daggerProvider4) {
		return new SyncManagerFactory(daggerProvider, daggerProvider2, daggerProvider3, daggerProvider4);
	}

	public static SyncController newInstance(Executor executor, NetworkClient networkClient, SyncStore syncStore, ConnectivityMonitor connectivityMonitor) {
		return new SyncController(executor, networkClient, syncStore, connectivityMonitor);
	}

	@Override
	public SyncController get() {
		// Providers are read in constructor order: executor, network client, store, then monitor.
		return newInstance(executorProvider.get(), networkProvider.get(), storeProvider.get(), monitorProvider.get());
	}
}
