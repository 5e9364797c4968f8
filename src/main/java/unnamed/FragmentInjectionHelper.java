/*
 * Lets injection code set the injector field of an InjectableFragment directly; the private
 * constructor limits the class to its one static method.
 */
package unnamed;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injector that the base classes of the fragments hand to their children.
 */
public final class FragmentInjectionHelper {
  private FragmentInjectionHelper() {
  }

  public static void injectAndroidInjector(InjectableFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
