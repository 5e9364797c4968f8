/*
 * Builds a TaskScheduler from five providers. get pulls one value from each provider at call time
 * and passes them to newInstance, which constructs a new TaskScheduler on every call. create and
 * the constructor only store the providers. newInstance also lets callers that already hold the
 * dependencies skip the providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class  ProviderFactory implements SupplierFactory<TaskScheduler> {
  private final Provider<Executor> executorProvider;

  private final Provider<KeyValidityEnforcer> keyProvider;

  private final Provider<SyncStore> sessionProvider;

  private final Provider<NetworkClient> configProvider;

  private final Provider<ConnectivityMonitor> dispatcherProvider;

  public ProviderFactory(Provider<Executor> executorProvider, Provider<KeyValidityEnforcer> keyProvider, Provider<SyncStore> sessionProvider, Provider<NetworkClient> configProvider, Provider<ConnectivityMonitor> dispatcherProvider) {
    this.executorProvider = executorProvider;
    this.keyProvider = keyProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TaskScheduler get() {
    // Each provider is queried once per call, in the order executor, key, session, config,
    // dispatcher.
    return newInstance(executorProvider.get(), keyProvider.get(), sessionProvider.get(), configProvider.get(), dispatcherProvider.get());
  }

  public static ProviderFactory create(
      Provider<Executor> executorProvider,
      Provider<KeyValidityEnforcer> keyProvider, Provider<SyncStore> sessionProvider,
      Provider<NetworkClient> configProvider,
      Provider<ConnectivityMonitor> dispatcherProvider) {
    return new ProviderFactory(executorProvider, keyProvider, sessionProvider, configProvider, dispatcherProvider);
  }

  public static TaskScheduler newInstance(Executor executor, KeyValidityEnforcer keyValidityEnforcer,
      SyncStore mailboxSession, NetworkClient configClient, ConnectivityMonitor dispatcher) {
    // Arguments follow TaskScheduler's constructor order. The field names differ from their types:
    // sessionProvider feeds the SyncStore, configProvider the NetworkClient, and
    // dispatcherProvider the ConnectivityMonitor.
    return new TaskScheduler(executor, keyValidityEnforcer, mailboxSession, configClient, dispatcher);
  }
}
