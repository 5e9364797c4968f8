/*
 * Writes the injector straight into the fragment's androidInjector field, which must happen before
 * that field is read; the class has no instances.
 */
package unnamed;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injector that the base classes of the dialog fragments hand to their children.
 */
public final class DialogFragmentInjectionHelper {
  private DialogFragmentInjectionHelper() {
  }

  public static void injectAndroidInjector(BaseMvpDialogFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
