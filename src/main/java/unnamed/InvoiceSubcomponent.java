/*
 * Lets dagger.android inject an InvoiceActivity: its Factory creates a subcomponent bound to one
 * activity instance.
 */
package unnamed;

import com.obretro.contracts.elements.invoice.InvoiceActivity;
import dagger.android.AndroidInjector;

/**
 * Injector of one InvoiceActivity, built by its factory for that instance.
 */
public interface InvoiceSubcomponent extends AndroidInjector<InvoiceActivity> {

  interface Factory extends AndroidInjector.Factory<InvoiceActivity> {
  }
}
