/*
 * Writes the injector into a BaseActivity field, which lets injection-graph code set a field it
 * cannot assign directly.
 */
package unnamed;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injector that the base classes of the activities hand to their children.
 */
public final class AndroidInjectionHelper {
  private AndroidInjectionHelper() {
  }

  public static void injectAndroidInjector(BaseActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Overwrites any injector already on the instance.
    instance.androidInjector = androidInjector;
  }
}
