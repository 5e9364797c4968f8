/*
 * Lets dagger.android inject a UILineItems: its Factory creates a subcomponent bound to one
 * instance.
 */
package unnamed;

import com.obretro.contracts.elements.invoice.UILineItems;
import dagger.android.AndroidInjector;

/**
 * Injector of one UILineItems, built by its factory for that instance.
 */
public interface LineItemsSubcomponent extends AndroidInjector<UILineItems> {

  interface Factory extends AndroidInjector.Factory<UILineItems> {
  }
}
