/*
 * Lets dagger.android inject an InvoiceFragment: the Factory creates a subcomponent for a given
 * instance, and its inject fills that fragment's fields.
 */
package unnamed;

import com.obretro.contracts.elements.invoice.InvoiceFragment;
import dagger.android.AndroidInjector;

/**
 * Injector of one InvoiceFragment, built by its factory for that instance.
 */
public interface InvoiceFragmentSubcomponent extends AndroidInjector<InvoiceFragment> {

  interface Factory extends AndroidInjector.Factory<InvoiceFragment> {
  }
}
