package com.obretro.background.main_sync;

import com.obretro.data.InternetConnection;
import com.obretro.data.preferences.SyncInfoPreferences;

import unnamed.DaggerProvider;
import unnamed.Factory;
import unnamed.SchedulerProvider;
import unnamed.TaskScheduler;

/**
 * Builds BackgroundSyncWorker.Factory from injected providers.
 */
public final class BackgroundSyncWorkerFactory implements Factory<BackgroundSyncWorker.Factory> {
  private final DaggerProvider<TaskScheduler> taskSchedulerProvider;

  private final DaggerProvider<SyncInfoPreferences> preferencesProvider;

  private final DaggerProvider<InternetConnection> connectionProvider;

  private final DaggerProvider<SchedulerProvider> schedulerProviderProvider;

  public BackgroundSyncWorkerFactory(DaggerProvider<TaskScheduler> taskSchedulerProvider,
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
  public static BackgroundSyncWorkerFactory create(DaggerProvider<TaskScheduler> taskSchedulerProvider,
      DaggerProvider<SyncInfoPreferences> preferencesProvider,
      DaggerProvider<InternetConnection> connectionProvider,
      DaggerProvider<SchedulerProvider> schedulerProviderProvider) {
    return new BackgroundSyncWorkerFactory(taskSchedulerProvider, preferencesProvider, connectionProvider, schedulerProviderProvider);
  }

  /**
   * The argument order must match the BackgroundSyncWorker.Factory constructor.
   */
  public static BackgroundSyncWorker.Factory newInstance(TaskScheduler taskScheduler,
      SyncInfoPreferences preferences, InternetConnection connection, SchedulerProvider schedulerProvider) {
    return new BackgroundSyncWorker.Factory(taskScheduler, preferences, connection, schedulerProvider);
  }

  @Override
  public BackgroundSyncWorker.Factory get() {
    // Every provider is queried on each call, and each call returns a new factory. Whether the
    // dependencies are shared depends on how each provider is scoped.
    return newInstance(taskSchedulerProvider.get(), preferencesProvider.get(), connectionProvider.get(), schedulerProviderProvider.get());
  }
}
