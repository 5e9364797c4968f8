/*
 * Gives an ExistingCertificatesFragment its two Provider fields for Dagger. The constructor keeps
 * one provider per dependency, and injectMembers writes each provider itself, not a presenter,
 * into the fragment. The fragment then decides when, and how often, it calls get() to obtain a
 * LoadTitlePresenter or an ExistingCertificatesPresenter.
 */
package unnamed;

import com.obretro.contracts.pdf.LoadTitlePresenter;
import com.obretro.contracts.pdf.existing_certificates.ExistingCertificatesFragment;
import com.obretro.contracts.pdf.existing_certificates.ExistingCertificatesPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExistingCertificatesFragmentMembersInjector implements MembersInjector<ExistingCertificatesFragment> {
  private final Provider<LoadTitlePresenter> loadTitlePresenterProvider;

  private final Provider<ExistingCertificatesPresenter> presenterProvider;

  public ExistingCertificatesFragmentMembersInjector(Provider<LoadTitlePresenter> loadTitlePresenterProvider, Provider<ExistingCertificatesPresenter> presenterProvider) {
    this.loadTitlePresenterProvider = loadTitlePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExistingCertificatesFragment> create(Provider<LoadTitlePresenter> loadTitlePresenterProvider, Provider<ExistingCertificatesPresenter> presenterProvider) {
    return new ExistingCertificatesFragmentMembersInjector(loadTitlePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ExistingCertificatesFragment instance) {
    injectLoadTitlePresenter(instance, loadTitlePresenterProvider);
    injectPresenter(instance, presenterProvider);
  }

  /**
   * Static, so a component can fill a fragment without building this injector. It writes the field
   * directly, so the fragment's field must be reachable from this package.
   */
  public static void injectLoadTitlePresenter(ExistingCertificatesFragment instance, Provider<LoadTitlePresenter> loadTitlePresenter) {
    instance.loadTitlePresenter = loadTitlePresenter;
  }

  public static void injectPresenter(ExistingCertificatesFragment instance, Provider<ExistingCertificatesPresenter> presenter) {
    instance.presenter = presenter;
  }
}
