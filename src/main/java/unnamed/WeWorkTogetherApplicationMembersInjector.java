package unnamed;

import com.obretro.WeWorkTogetherApplication;

import dagger.android.DispatchingAndroidInjector;

/**
 * Each method only assigns one field directly, so the target fields cannot be private.
 */
public final class ApplicationMembersInjector implements MembersInjector<WeWorkTogetherApplication> {
  public static void injectService(WeWorkTogetherApplication instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectAndroidInjector(WeWorkTogetherApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * The stored type is EndpointsStore, whatever the parameter name suggests.
   */
  public static void injectRetainer(WeWorkTogetherApplication instance, EndpointsStore crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectPresenterFactory(WeWorkTogetherApplication instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
