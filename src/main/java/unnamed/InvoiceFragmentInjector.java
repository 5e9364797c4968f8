/*
 * Dagger members injector for InvoiceFragment. It keeps two providers and, in injectMembers,
 * writes them into the fragment's validationPresenterProvider and presenterProvider fields,
 * validation first. The fragment gets Provider objects rather than presenters, and both writes are
 * plain field assignments. The static inject methods can set either field on its own.
 */
package unnamed;

import com.obretro.contracts.elements.invoice.InvoiceFragment;
import com.obretro.contracts.elements.invoice.mvp.InvoicePresenter;
import com.obretro.contracts.elements.invoice.mvp.ValidationPresenter;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class InvoiceFragmentInjector implements MembersInjector<com.obretro.contracts.elements.invoice.InvoiceFragment> {
  private final Provider<ValidationPresenter> validationPresenterProvider;

  private final Provider<InvoicePresenter> presenterProvider;

  public InvoiceFragmentInjector(Provider<ValidationPresenter> validationPresenterProvider,
      Provider<InvoicePresenter> presenterProvider) {
    this.validationPresenterProvider = validationPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceFragment> create(
      Provider<ValidationPresenter> validationPresenterProvider,
      Provider<InvoicePresenter> presenterProvider) {
    return new InvoiceFragmentInjector(validationPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceFragment instance) {
    injectValidationPresenter(instance, validationPresenterProvider);
    injectPresenter(instance, presenterProvider);
  }

  public static void injectPresenter(InvoiceFragment instance,
      Provider<InvoicePresenter> presenterProvider) {
    // Written directly, so the fragment field must be visible to this class and must not be final.
    instance.presenterProvider = presenterProvider;
  }

  public static void injectValidationPresenter(InvoiceFragment instance,
      Provider<ValidationPresenter> validationPresenterProvider) {
    instance.validationPresenterProvider = validationPresenterProvider;
  }
}
