/*
 * Declares the Dagger Android injector type for PdfFragment and the Factory interface the graph
 * binds to make it.
 */
package unnamed;

import com.obretro.contracts.pdf.PdfFragment;
import dagger.android.AndroidInjector;

/**
 * Injector of one PdfFragment, built by its factory for that instance.
 */
public interface PdfSubcomponent extends AndroidInjector<PdfFragment> {

  interface Factory extends AndroidInjector.Factory<PdfFragment> {
  }
}
