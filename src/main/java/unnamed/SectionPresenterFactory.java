/*
 * Supplies SectionPresenter instances from eleven providers. get() pulls one value from each
 * provider and passes them, in constructor order, to newInstance, which calls the SectionPresenter
 * constructor. Nothing is cached, so every get() yields a new presenter and asks each provider
 * again. The static create and newInstance let callers build the factory or the presenter without
 * holding an instance.
 */
package unnamed;

import android.content.Context;
import com.obretro.contracts.detail.section_fragment.SectionPresenter;
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor;
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.lookup.LookupsRepositoryImpl;
import com.obretro.repositories.sync.v2.single_entity.CompanyRepository;
import com.obretro.repositories.sync.v2.single_entity.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get() is the one place where a SectionPresenter is made from
 * providers.
 */
public final class SectionPresenterFactory implements Factory<SectionPresenter> {
  /**
   * Each provider field feeds one SectionPresenter constructor argument. Their order here matches
   * the argument order used in get() and newInstance.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Typed FormRepositoryImpl rather than an interface, so only that class or a subclass can be
   * supplied.
   */
  private final Provider<FormRepositoryImpl> formModelImplProvider;

  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  private final Provider<DataListDefaultRepositoryImpl> dataListDefaulRepositoryImplProvider;

  private final Provider<LookupsRepositoryImpl> recordsLookupsModelProvider;

  private final Provider<DataListGroupsRepositoryImpl> dataListGroupModelProvider;

  private final Provider<CertificateEditorInteractor> interactorProvider;

  private final Provider<CompanyRepository> companyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Only stores the providers. No provider is queried until get(), so building the factory touches
   * none of the repositories.
   */
  public SectionPresenterFactory(Provider<Context> appContextProvider, Provider<FormRepositoryImpl> formModelImplProvider, Provider<RecordGroupsRepository> recordGroupsModelProvider, Provider<DataListDefaultRepositoryImpl> dataListDefaulRepositoryImplProvider, Provider<LookupsRepositoryImpl> recordsLookupsModelProvider, Provider<DataListGroupsRepositoryImpl> dataListGroupModelProvider, Provider<CertificateEditorInteractor> interactorProvider, Provider<CompanyRepository> companyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.appContextProvider = appContextProvider;
    this.formModelImplProvider = formModelImplProvider;
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.dataListDefaulRepositoryImplProvider = dataListDefaulRepositoryImplProvider;
    this.recordsLookupsModelProvider = recordsLookupsModelProvider;
    this.dataListGroupModelProvider = dataListGroupModelProvider;
    this.interactorProvider = interactorProvider;
    this.companyRepositoryProvider = companyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public SectionPresenter get() {
    // Providers are queried left to right, from appContextProvider to schedulerProviderProvider.
    // If any get() throws, no presenter is built and the exception reaches the caller.
    return newInstance(appContextProvider.get(), formModelImplProvider.get(), recordGroupsModelProvider.get(), dataListDefaulRepositoryImplProvider.get(), recordsLookupsModelProvider.get(), dataListGroupModelProvider.get(), interactorProvider.get(), companyRepositoryProvider.get(), userRepositoryProvider.get(), analyticsProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * Same as calling the constructor. It gives callers a static entry point that returns the
   * factory.
   */
  public static SectionPresenterFactory create(Provider<Context> appContextProvider, Provider<FormRepositoryImpl> formModelImplProvider, Provider<RecordGroupsRepository> recordGroupsModelProvider, Provider<DataListDefaultRepositoryImpl> dataListDefaulRepositoryImplProvider, Provider<LookupsRepositoryImpl> recordsLookupsModelProvider, Provider<DataListGroupsRepositoryImpl> dataListGroupModelProvider, Provider<CertificateEditorInteractor> interactorProvider, Provider<CompanyRepository> companyRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Analytics> analyticsProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new SectionPresenterFactory(appContextProvider, formModelImplProvider, recordGroupsModelProvider, dataListDefaulRepositoryImplProvider, recordsLookupsModelProvider, dataListGroupModelProvider, interactorProvider, companyRepositoryProvider, userRepositoryProvider, analyticsProvider, schedulerProviderProvider);
  }

  /**
   * Builds a presenter from ready values and skips the providers. Each argument goes unchanged to
   * the SectionPresenter constructor in the same position.
   */
  public static SectionPresenter newInstance(Context appContext, FormRepositoryImpl formModelImpl, RecordGroupsRepository recordGroupsModel, DataListDefaultRepositoryImpl dataListDefaulRepositoryImpl, LookupsRepositoryImpl recordsLookupsModel, DataListGroupsRepositoryImpl dataListGroupModel, CertificateEditorInteractor interactor, CompanyRepository companyRepository, UserRepository userRepository, Analytics analytics, SchedulerProvider schedulerProvider) {
    return new SectionPresenter(appContext, formModelImpl, recordGroupsModel, dataListDefaulRepositoryImpl, recordsLookupsModel, dataListGroupModel, interactor, companyRepository, userRepository, analytics, schedulerProvider);
  }
}
