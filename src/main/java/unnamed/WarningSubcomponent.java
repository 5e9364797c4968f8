/*
 * Dagger-Android injector for one sheet. Its Factory declares nothing new, so
 * AndroidInjector.Factory's create, given the sheet, is the only way to build it.
 */
package unnamed;

import com.obretro.contracts.home.warning_dialog.WarningBottomSheet;
import dagger.android.AndroidInjector;

/**
 * Injector of one WarningBottomSheet, built by its factory for that instance.
 */
public interface WarningSubcomponent extends AndroidInjector<WarningBottomSheet> {

  interface Factory extends AndroidInjector.Factory<WarningBottomSheet> {
  }
}
