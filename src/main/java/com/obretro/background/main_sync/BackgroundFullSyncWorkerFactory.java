package com.obretro.background.main_sync;

import com.obretro.data.InternetConnection;
import com.obretro.data.preferences.SyncInfoPreferences;

import unnamed.DaggerProvider;
import unnamed.Factory;
import unnamed.SchedulerProvider;
import unnamed.TaskScheduler;

/**
 * Builds BackgroundFullSyncWorker.Factory from injected providers.
 */
public final class BackgroundFullSyncWorkerFactory implements Factory<BackgroundFullSyncWorker.Factory> {
  private final DaggerProvider<TaskScheduler> taskSchedulerProvider;

  private final DaggerProvider<SyncInfoPreferences> preferencesProvider;

  private final DaggerProvider<InternetConnection> connectionProvider;

  private final DaggerProvider<SchedulerProvider> schedulerProviderProvider;

  public BackgroundFullSyncWorkerFactory(DaggerProvider<TaskScheduler> taskSchedulerProvider,
      DaggerProvider<SyncInfoPreferences> preferencesProvider,
      DaggerProvider<InternetConnection> connectionProvider,
      DaggerProvider<SchedulerProvider> schedulerProviderProvider) {
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  /**
   * This only stores the providers. No dependency is resolved until get() is called.
   */
  public static BackgroundFullSyncWorkerFactory create(DaggerProvider<TaskScheduler> taskSchedulerProvider,
      DaggerProvider<SyncInfoPreferences> preferencesProvider,
      DaggerProvider<InternetConnection> connectionProvider,
      DaggerProvider<SchedulerProvider> schedulerProviderProvider) {
    return new BackgroundFullSyncWorkerFactory(taskSchedulerProvider, preferencesProvider, connectionProvider, schedulerProviderProvider);
  }

  /**
   * The argument order must match the BackgroundFullSyncWorker.Factory constructor.
   */
  public static BackgroundFullSyncWorker.Factory newInstance(TaskScheduler taskScheduler,
      SyncInfoPreferences preferences, InternetConnection connection, SchedulerProvider schedulerProvider) {
    return new BackgroundFullSyncWorker.Factory(taskScheduler, preferences, connection, schedulerProvider);
  }

  @Override
  public BackgroundFullSyncWorker.Factory get() {
    // Every provider is queried on each call, and each call returns a new factory. Whether the
    // dependencies are shared depends on how each provider is scoped.
    return newInstance(taskSchedulerProvider.get(), preferencesProvider.get(), connectionProvider.get(), schedulerProviderProvider.get());
  }
}
