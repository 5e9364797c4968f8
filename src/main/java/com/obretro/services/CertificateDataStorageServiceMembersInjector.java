/*
 * Sets the four injected fields of a CertificateDataStorageService. injectMembers calls get() on
 * each provider and hands the result to the matching static inject method, in a fixed order:
 * Android injector, certificate repository, record groups repository, scheduler. Each static
 * method assigns one field directly, so those fields must not be private and must stay visible to
 * this package. Any of the static methods can also be called alone to set just that one field.
 */
package com.obretro.services;

import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import unnamed.SchedulerProvider;

public final class CertificateDataStorageServiceMembersInjector implements MembersInjector<CertificateDataStorageService> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CertRepositoryImpl> certRepositoryProvider;

  private final Provider<RecordGroupsRepository> recordGroupsRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether
   * that gives new or shared objects depends on the providers' scopes.
   */
  public CertificateDataStorageServiceMembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CertRepositoryImpl> certRepositoryProvider, Provider<RecordGroupsRepository> recordGroupsRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.certRepositoryProvider = certRepositoryProvider;
    this.recordGroupsRepositoryProvider = recordGroupsRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Same as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<CertificateDataStorageService> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<CertRepositoryImpl> certRepositoryProvider, Provider<RecordGroupsRepository> recordGroupsRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new CertificateDataStorageServiceMembersInjector(androidInjectorProvider, certRepositoryProvider, recordGroupsRepositoryProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(CertificateDataStorageService instance) {
    // Each get() runs once per injectMembers call, so one instance gets one object per field.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectCertRepository(instance, certRepositoryProvider.get());
    injectRecordGroupsRepository(instance, recordGroupsRepositoryProvider.get());
    injectScheduler(instance, schedulerProvider.get());
  }

  public static void injectAndroidInjector(CertificateDataStorageService instance, DispatchingAndroidInjector<Object> androidInjector) {
    // Plain assignment with no null check; whatever the provider returned is stored.
    instance.androidInjector = androidInjector;
  }

  public static void injectCertRepository(CertificateDataStorageService instance, CertRepositoryImpl certRepository) {
    instance.certRepository = certRepository;
  }

  public static void injectRecordGroupsRepository(CertificateDataStorageService instance, RecordGroupsRepository recordGroupsRepository) {
    instance.recordGroupsRepository = recordGroupsRepository;
  }

  public static void injectScheduler(CertificateDataStorageService instance, SchedulerProvider scheduler) {
    instance.scheduler = scheduler;
  }
}
