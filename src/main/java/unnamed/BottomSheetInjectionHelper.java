/*
 * A static setter for MvpBottomSheet's androidInjector field; the private constructor keeps the
 * class from being instantiated.
 */
package unnamed;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injector that the bottom sheets hand to their children.
 */
public final class BottomSheetInjectionHelper {
  private BottomSheetInjectionHelper() {
  }

  public static void injectAndroidInjector(MvpBottomSheet instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
