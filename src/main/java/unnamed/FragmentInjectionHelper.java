package unnamed;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injector that the base classes of the fragments hand to their children.
 */
public final class FragmentInjectionHelper {
  private FragmentInjectionHelper() {
  }

  public static void injectAndroidInjector(BaseFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectAndroidInjector(BaseMvpFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
