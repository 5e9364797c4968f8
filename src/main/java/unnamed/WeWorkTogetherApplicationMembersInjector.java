/*
 * Fills the Application's four injected fields. injectMembers pulls one value from each provider
 * and stores it through the matching static method. The order is analytics, remote config,
 * dispatching injector, then EndpointsStore. Providers are asked afresh on every injectMembers
 * call, so injecting the same Application again replaces all four fields with whatever the
 * providers give then. Each static method can also be called alone to set one field without
 * touching the others.
 */
package unnamed;

import com.obretro.WeWorkTogetherApplication;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Each method only assigns one field directly, so the target fields cannot be private.
 */
public final class WeWorkTogetherApplicationMembersInjector implements MembersInjector<WeWorkTogetherApplication> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  /**
   * Supplies the EndpointsStore that ends up in the Application's crashReporter field.
   */
  private final Provider<EndpointsStore> crashReporterProvider;

  public WeWorkTogetherApplicationMembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<EndpointsStore> crashReporterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  public static MembersInjector<WeWorkTogetherApplication> create(
      Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfig> remoteConfigProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<EndpointsStore> crashReporterProvider) {
    return new WeWorkTogetherApplicationMembersInjector(analyticsProvider, remoteConfigProvider, dispatchingAndroidInjectorProvider, crashReporterProvider);
  }

  @Override
  public void injectMembers(WeWorkTogetherApplication instance) {
    // Each assignment is separate; a provider that throws leaves the fields after it unset and the
    // ones before it already replaced.
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  public static void injectAnalytics(WeWorkTogetherApplication instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectDispatchingAndroidInjector(WeWorkTogetherApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * The stored type is EndpointsStore, whatever the parameter name suggests.
   */
  public static void injectCrashReporter(WeWorkTogetherApplication instance, EndpointsStore crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectRemoteConfig(WeWorkTogetherApplication instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
