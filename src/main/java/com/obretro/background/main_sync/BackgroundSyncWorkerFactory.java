/*
 * Builds BackgroundSyncWorker.Factory for Dagger out of four providers held in final fields. Each
 * get call pulls a value from every provider and hands them to newInstance in the order task
 * scheduler, preferences, connection, scheduler provider. newInstance forwards them to the
 * constructor, and create builds this factory from the same four providers. Any sharing of
 * instances across get calls comes from the providers' own scoping.
 */
package com.obretro.background.main_sync;

import com.obretro.data.InternetConnection;
import com.obretro.data.preferences.SyncInfoPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.SchedulerProvider;
import unnamed.TaskScheduler;

public final class BackgroundSyncWorkerFactory implements Factory<BackgroundSyncWorker.Factory> {
  private final Provider<TaskScheduler> taskSchedulerProvider;

  private final Provider<SyncInfoPreferences> preferencesProvider;

  private final Provider<InternetConnection> connectionProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public BackgroundSyncWorkerFactory(Provider<TaskScheduler> taskSchedulerProvider,
      Provider<SyncInfoPreferences> preferencesProvider,
      Provider<InternetConnection> connectionProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.taskSchedulerProvider = taskSchedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectionProvider = connectionProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static BackgroundSyncWorkerFactory create(Provider<TaskScheduler> taskSchedulerProvider,
      Provider<SyncInfoPreferences> preferencesProvider,
      Provider<InternetConnection> connectionProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new BackgroundSyncWorkerFactory(taskSchedulerProvider, preferencesProvider, connectionProvider, schedulerProviderProvider);
  }

  /**
   * Static, so the four dependencies can be passed in directly with no providers and no instance
   * of this class.
   */
  public static BackgroundSyncWorker.Factory newInstance(TaskScheduler taskScheduler,
      SyncInfoPreferences preferences, InternetConnection connection, SchedulerProvider schedulerProvider) {
    return new BackgroundSyncWorker.Factory(taskScheduler, preferences, connection, schedulerProvider);
  }

  @Override
  public BackgroundSyncWorker.Factory get() {
    // Each provider is asked once per call, in the order of newInstance's parameters.
    return newInstance(taskSchedulerProvider.get(), preferencesProvider.get(), connectionProvider.get(), schedulerProviderProvider.get());
  }
}
