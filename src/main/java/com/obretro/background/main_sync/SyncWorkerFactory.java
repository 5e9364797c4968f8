/*
 * Builds SyncWorker.Factory for Dagger from four providers kept in fields. get fetches one value
 * from each provider on every call and passes them to newInstance, which calls the constructor.
 * Unlike the two background worker factories, the order here is task scheduler, scheduler
 * provider, preferences, connection, and it is the same in the fields, create, newInstance and the
 * constructor.
 */
package com.obretro.background.main_sync;

import com.obretro.data.InternetConnection;
import com.obretro.data.preferences.SyncInfoPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.SchedulerProvider;
import unnamed.TaskScheduler;

public final class SyncWorkerFactory implements Factory<SyncWorker.Factory> {
  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<SyncInfoPreferences> preferencesProvider;

  private final Provider<InternetConnection> connectionProvider;

  public SyncWorkerFactory(Provider<TaskScheduler> taskSchedulerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SyncInfoPreferences> preferencesProvider,
      Provider<InternetConnection> connectionProvider) {
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectionProvider = connectionProvider;
  }

  public static SyncWorkerFactory create(Provider<TaskScheduler> taskSchedulerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SyncInfoPreferences> preferencesProvider,
      Provider<InternetConnection> connectionProvider) {
    return new SyncWorkerFactory(taskSchedulerProvider, schedulerProviderProvider, preferencesProvider, connectionProvider);
  }

  /**
   * Static, so a caller can build the factory from ready dependencies without any providers.
   */
  public static SyncWorker.Factory newInstance(TaskScheduler taskScheduler, SchedulerProvider schedulerProvider,
      SyncInfoPreferences preferences, InternetConnection connection) {
    return new SyncWorker.Factory(taskScheduler, schedulerProvider, preferences, connection);
  }

  @Override
  public SyncWorker.Factory get() {
    // The four types all differ, so passing them in another order would fail to compile rather
    // than mix them up.
    return newInstance(taskSchedulerProvider.get(), schedulerProviderProvider.get(), preferencesProvider.get(), connectionProvider.get());
  }
}
