/*
 * Dagger members injector that fills a PdfFragment's presenterProvider field.
 */
package unnamed;

import com.obretro.contracts.pdf.PdfFragment;
import com.obretro.contracts.pdf.PdfPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PdfFragmentMembersInjector implements MembersInjector<PdfFragment> {
  private final Provider<PdfPresenter> presenterProvider;

  public PdfFragmentMembersInjector(Provider<PdfPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PdfFragment> create(Provider<PdfPresenter> presenterProvider) {
    return new PdfFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PdfFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Stores the provider itself, not a presenter, so the fragment decides when presenters are made
   * and how many. The field must be reachable from this package for the assignment to compile.
   */
  public static void injectPresenterProvider(PdfFragment instance, Provider<PdfPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
