/*
 * Gives an ExistingDialogFragment its Provider<PdfPresenter>. injectMembers stores the provider
 * itself in the fragment, so the fragment calls get() whenever it needs a presenter.
 */
package unnamed;

import com.obretro.contracts.pdf.PdfPresenter;
import com.obretro.contracts.pdf.existing_certificates.ExistingDialogFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExistingDialogFragmentMembersInjector implements MembersInjector<ExistingDialogFragment> {
  private final Provider<PdfPresenter> presenterProvider;

  public ExistingDialogFragmentMembersInjector(Provider<PdfPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExistingDialogFragment> create(Provider<PdfPresenter> presenterProvider) {
    return new ExistingDialogFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExistingDialogFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Static and writes the field directly, so a component can inject without an instance of this
   * class. The fragment's presenterProvider field must be reachable from this package.
   */
  public static void injectPresenterProvider(ExistingDialogFragment instance, Provider<PdfPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
