/*
 * Dagger factory that builds a PdfPresenter from eight dependencies. Each get draws the
 * repositories, login preferences and scheduler provider from their providers at once. It wraps
 * the two PdfBuilder providers in DoubleCheck.lazy, so a builder is made only when the presenter
 * first asks for it. The static create and newInstance let other generated code build the factory
 * or the presenter without calling get.
 */
package unnamed;

import com.obretro.contracts.pdf.PdfPresenter;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PdfPresenterFactory implements Factory<PdfPresenter> {
  private final Provider<FormRepository> formRepositoryProvider;

  private final Provider<RecordGroupsRepository> recordGroupsModelProvider;

  private final Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider;

  private final Provider<CertificateRepository> certModelProvider;

  /**
   * There are two providers of the same PdfBuilder type, told apart only by position. The fifth
   * constructor argument feeds the dynamic builder and the sixth the static one, so swapping them
   * swaps which builder the presenter uses, with no compile error.
   */
  private final Provider<PdfBuilder> dynamicPdfBuilderLazyProvider;

  private final Provider<PdfBuilder> staticPdfBuilderLazyProvider;

  private final Provider<LoginPreferences> loginPreferencesProvider;

  /**
   * Passed to the presenter as is and drawn again on each get.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public PdfPresenterFactory(Provider<FormRepository> formRepositoryProvider, Provider<RecordGroupsRepository> recordGroupsModelProvider, Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider, Provider<CertificateRepository> certModelProvider, Provider<PdfBuilder> dynamicPdfBuilderLazyProvider, Provider<PdfBuilder> staticPdfBuilderLazyProvider, Provider<LoginPreferences> loginPreferencesProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.formRepositoryProvider = formRepositoryProvider;
    this.recordGroupsModelProvider = recordGroupsModelProvider;
    this.dataListGroupsRepositoryImplProvider = dataListGroupsRepositoryImplProvider;
    this.certModelProvider = certModelProvider;
    this.dynamicPdfBuilderLazyProvider = dynamicPdfBuilderLazyProvider;
    this.staticPdfBuilderLazyProvider = staticPdfBuilderLazyProvider;
    this.loginPreferencesProvider = loginPreferencesProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public PdfPresenter get() {
    // DoubleCheck.lazy makes each Lazy return one builder for this presenter, created on its first
    // get. A later presenter gets new Lazy wrappers and so new builders.
    return newInstance(formRepositoryProvider.get(), recordGroupsModelProvider.get(), dataListGroupsRepositoryImplProvider.get(), certModelProvider.get(), DoubleCheck.lazy(dynamicPdfBuilderLazyProvider), DoubleCheck.lazy(staticPdfBuilderLazyProvider), loginPreferencesProvider.get(), schedulerProviderProvider.get());
  }

  public static PdfPresenterFactory create(Provider<FormRepository> formRepositoryProvider, Provider<RecordGroupsRepository> recordGroupsModelProvider, Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryImplProvider, Provider<CertificateRepository> certModelProvider, Provider<PdfBuilder> dynamicPdfBuilderLazyProvider, Provider<PdfBuilder> staticPdfBuilderLazyProvider, Provider<LoginPreferences> loginPreferencesProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new PdfPresenterFactory(formRepositoryProvider, recordGroupsModelProvider, dataListGroupsRepositoryImplProvider, certModelProvider, dynamicPdfBuilderLazyProvider, staticPdfBuilderLazyProvider, loginPreferencesProvider, schedulerProviderProvider);
  }

  /**
   * The arguments must stay in the order of PdfPresenter's constructor. The builders arrive as
   * Lazy, so nothing here creates them.
   */
  public static PdfPresenter newInstance(FormRepository formRepository, RecordGroupsRepository recordGroupsModel, DataListGroupsRepositoryImpl dataListGroupsRepositoryImpl, CertificateRepository certModel, Lazy<PdfBuilder> dynamicPdfBuilderLazy, Lazy<PdfBuilder> staticPdfBuilderLazy, LoginPreferences loginPreferences, SchedulerProvider schedulerProvider) {
    return new PdfPresenter(formRepository, recordGroupsModel, dataListGroupsRepositoryImpl, certModel, dynamicPdfBuilderLazy, staticPdfBuilderLazy, loginPreferences, schedulerProvider);
  }
}
