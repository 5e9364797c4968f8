/*
 * Builds FormFillingPresenter objects for Dagger from eight providers. Each get() pulls one value
 * from every provider, in field order, and hands them to newInstance, which calls the presenter's
 * constructor by position. The static create builds the factory, and newInstance builds a
 * presenter directly from dependencies that are already at hand.
 */
package unnamed;

import com.obretro.contracts.detail.FormFillingPresenter;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor;
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FormFillingPresenterFactory implements Factory<FormFillingPresenter> {
  /**
   * Typed as the concrete CertRepositoryImpl, so the graph must bind that class itself and not
   * only an interface; the same holds for the form and data list repositories below.
   */
  private final Provider<CertRepositoryImpl> certRepositoryProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  /**
   * Holds a RecordGroupsRepository, passed on as the recordGroupsModel argument.
   */
  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  private final Provider<FormRepositoryImpl> formRepositoryProvider;

  /**
   * Analytics is the fifth argument; adding a dependency means updating the fields, the
   * constructor, get(), create and newInstance together.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider;

  private final Provider<CertificateEditorInteractor> certificateEditorInteractorProvider;

  /**
   * The scheduler provider comes last in every parameter list here.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the providers; no dependency is created while the factory is built.
   */
  public FormFillingPresenterFactory(Provider<CertRepositoryImpl> certRepositoryProvider, Provider<LoginPreferences> loginPreferencesProvider, Provider<RecordGroupsRepository> recordGroupsModelProvider, Provider<FormRepositoryImpl> formRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider, Provider<CertificateEditorInteractor> certificateEditorInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.certRepositoryProvider = certRepositoryProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.formRepositoryProvider = formRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.dataListGroupsRepositoryImplProvider = dataListGroupsRepositoryImplProvider;
    this.certificateEditorInteractorProvider = certificateEditorInteractorProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public FormFillingPresenter get() {
    // Every call asks each provider again and constructs a new presenter; whether the dependencies
    // themselves are new depends on how each provider is scoped.
    return newInstance(certRepositoryProvider.get(), loginPreferencesProvider.get(), recordGroupsModelProvider.get(), formRepositoryProvider.get(), analyticsProvider.get(), dataListGroupsRepositoryImplProvider.get(), certificateEditorInteractorProvider.get(), schedulerProviderProvider.get());
  }

  public static FormFillingPresenterFactory create(Provider<CertRepositoryImpl> certRepositoryProvider, Provider<LoginPreferences> loginPreferencesProvider, Provider<RecordGroupsRepository> recordGroupsModelProvider, Provider<FormRepositoryImpl> formRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider, Provider<CertificateEditorInteractor> certificateEditorInteractorProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    // Equivalent to the constructor, and it likewise leaves the providers unresolved until get().
    return new FormFillingPresenterFactory(certRepositoryProvider, loginPreferencesProvider, recordGroupsModelProvider, formRepositoryProvider, analyticsProvider, dataListGroupsRepositoryImplProvider, certificateEditorInteractorProvider, schedulerProviderProvider);
  }

  /**
   * Argument order must match the presenter constructor; every parameter has a distinct type, so a
   * swap fails to compile.
   */
  public static FormFillingPresenter newInstance(CertRepositoryImpl certRepository, LoginPreferences loginPreferences, RecordGroupsRepository recordGroupsModel, FormRepositoryImpl formRepository, Analytics analytics, DataListGroupsRepositoryImpl dataListGroupsRepositoryImpl, CertificateEditorInteractor certificateEditorInteractor, SchedulerProvider schedulerProvider) {
    return new FormFillingPresenter(certRepository, loginPreferences, recordGroupsModel, formRepository, analytics, dataListGroupsRepositoryImpl, certificateEditorInteractor, schedulerProvider);
  }
}
