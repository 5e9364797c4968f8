package unnamed;

import com.obretro.contracts.elements.invoice.InvoiceFragment;
import com.obretro.contracts.elements.invoice.mvp.InvoicePresenter;
import com.obretro.contracts.elements.invoice.mvp.ValidationPresenter;

/**
 * Sets provider fields directly on the fragment, so those fields must not be private.
 */
public final class InvoiceFragmentInjector implements MembersInjector<com.obretro.contracts.elements.invoice.InvoiceFragment> {
  public static void injectPresenter(InvoiceFragment instance,
      DaggerProvider<InvoicePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  public static void injectValidationPresenter(InvoiceFragment instance,
      DaggerProvider<ValidationPresenter> validationPresenterProvider) {
    instance.validationPresenterProvider = validationPresenterProvider;
  }
}
