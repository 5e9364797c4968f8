/*
 * Builds a new WarningPresenter on every get from four repositories. get asks each provider in
 * field order (certificates, record groups, forms, validation warnings), then passes the results
 * to newInstance. newInstance calls the constructor in that same order. Two dependencies are fixed
 * implementation classes, CertRepositoryImpl and FormRepositoryImpl, while the other two are
 * interfaces. Changing what those two are means changing this factory's types. Whether
 * repositories are shared between presenters depends only on the providers given to create.
 */
package unnamed;

import com.obretro.contracts.home.warning_dialog.WarningPresenter;
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import com.obretro.repositories.validation_warning.ValidationWarningRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WarningPresenterFactory implements Factory<WarningPresenter> {
  private final Provider<CertRepositoryImpl> certRepositoryProvider;

  private final Provider<RecordGroupsRepository> recordGroupsRepositoryProvider;

  private final Provider<FormRepositoryImpl> formRepositoryProvider;

  private final Provider<ValidationWarningRepository> validationWarningRepositoryProvider;

  public WarningPresenterFactory(Provider<CertRepositoryImpl> certRepositoryProvider, Provider<RecordGroupsRepository> recordGroupsRepositoryProvider, Provider<FormRepositoryImpl> formRepositoryProvider, Provider<ValidationWarningRepository> validationWarningRepositoryProvider) {
    this.certRepositoryProvider = certRepositoryProvider;
    this.recordGroupsRepositoryProvider = recordGroupsRepositoryProvider;
    this.formRepositoryProvider = formRepositoryProvider;
    this.validationWarningRepositoryProvider = validationWarningRepositoryProvider;
  }

  @Override
  public WarningPresenter get() {
    // WarningBottomSheet holds a Provider of WarningPresenter, and each get on it reaches here and
    // makes a new presenter.
    return newInstance(certRepositoryProvider.get(), recordGroupsRepositoryProvider.get(), formRepositoryProvider.get(), validationWarningRepositoryProvider.get());
  }

  public static WarningPresenterFactory create(Provider<CertRepositoryImpl> certRepositoryProvider, Provider<RecordGroupsRepository> recordGroupsRepositoryProvider, Provider<FormRepositoryImpl> formRepositoryProvider, Provider<ValidationWarningRepository> validationWarningRepositoryProvider) {
    return new WarningPresenterFactory(certRepositoryProvider, recordGroupsRepositoryProvider, formRepositoryProvider, validationWarningRepositoryProvider);
  }

  /**
   * Static, so a presenter can be built from explicit arguments with no factory instance; the
   * argument order must match the constructor.
   */
  public static WarningPresenter newInstance(CertRepositoryImpl certRepository, RecordGroupsRepository recordGroupsRepository, FormRepositoryImpl formRepository, ValidationWarningRepository validationWarningRepository) {
    return new WarningPresenter(certRepository, recordGroupsRepository, formRepository, validationWarningRepository);
  }
}
