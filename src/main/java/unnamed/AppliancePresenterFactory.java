/*
 * Dagger factory for AppliancePresenter, which has no module method: the presenter is built
 * straight from its constructor with six dependencies. get resolves all six providers and hands
 * them to newInstance, which calls the constructor in the same argument order, so the two must
 * change together. FormRepositoryImpl and DataListGroupsRepositoryImpl are asked for by their
 * concrete types, while record groups come through the RecordGroupsRepository type.
 */
package unnamed;

import com.obretro.contracts.appliance.AppliancePresenter;
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor;
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppliancePresenterFactory implements Factory<AppliancePresenter> {
  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  private final Provider<FormRepositoryImpl> formModelImplProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider;

  private final Provider<CertificateEditorInteractor> certificateEditorInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get.
   */
  public AppliancePresenterFactory(Provider<RecordGroupsRepository> recordGroupsModelProvider, Provider<FormRepositoryImpl> formModelImplProvider, Provider<Analytics> analyticsProvider, Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider, Provider<CertificateEditorInteractor> certificateEditorInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.formModelImplProvider = formModelImplProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataListGroupsRepositoryImplProvider = dataListGroupsRepositoryImplProvider;
    this.certificateEditorInteractorProvider = certificateEditorInteractorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public AppliancePresenter get() {
    // Every call resolves every provider and builds a new presenter; this class keeps none of
    // them.
    return newInstance(recordGroupsModelProvider.get(), formModelImplProvider.get(), analyticsProvider.get(), dataListGroupsRepositoryImplProvider.get(), certificateEditorInteractorProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers.
   */
  public static AppliancePresenterFactory create(Provider<RecordGroupsRepository> recordGroupsModelProvider, Provider<FormRepositoryImpl> formModelImplProvider, Provider<Analytics> analyticsProvider, Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider, Provider<CertificateEditorInteractor> certificateEditorInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new AppliancePresenterFactory(recordGroupsModelProvider, formModelImplProvider, analyticsProvider, dataListGroupsRepositoryImplProvider, certificateEditorInteractorProvider, schedulerProviderProvider);
  }

  /**
   * Builds the presenter from six ready values, with no providers involved.
   */
  public static AppliancePresenter newInstance(RecordGroupsRepository recordGroupsModel, FormRepositoryImpl formModelImpl, Analytics analytics, DataListGroupsRepositoryImpl dataListGroupsRepositoryImpl, CertificateEditorInteractor certificateEditorInteractor, SchedulerProvider schedulerProvider) {
    return new AppliancePresenter(recordGroupsModel, formModelImpl, analytics, dataListGroupsRepositoryImpl, certificateEditorInteractor, schedulerProvider);
  }
}
