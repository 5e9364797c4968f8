package unnamed;

import com.obretro.contracts.home.warning_dialog.WarningBottomSheet;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injector that the bottom sheets hand to their children.
 */
public final class BottomSheetInjectionHelper {
  private BottomSheetInjectionHelper() {
  }

  public static void injectAndroidInjector(WarningBottomSheet instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
