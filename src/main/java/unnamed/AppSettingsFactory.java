/*
 * Dagger factory whose provideAppSettings builds a Segment in AppModule from the context, the
 * Application, the SharedPreferences and AppInfo. get resolves all four providers on every call,
 * in that order, and passes them through the static method.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.obretro.analytics.segment.Segment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppSettingsFactory implements Factory<Segment> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppInfo> versionManagerProvider;

  public AppSettingsFactory(AppModule module, Provider<Context> contextProvider, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider, Provider<AppInfo> versionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  @Override
  public Segment get() {
    // This class caches nothing, so every call asks AppModule for a Segment again.
    return provideAppSettings(module, contextProvider.get(), applicationProvider.get(), preferencesProvider.get(), versionManagerProvider.get());
  }

  public static AppSettingsFactory create(AppModule module, Provider<Context> contextProvider, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider, Provider<AppInfo> versionManagerProvider) {
    return new AppSettingsFactory(module, contextProvider, applicationProvider, preferencesProvider, versionManagerProvider);
  }

  public static Segment provideAppSettings(AppModule instance, Context context, Application application, SharedPreferences preferences, AppInfo versionManager) {
    // The four values go to the module method in its parameter order; a null result throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettings(context, application, preferences, versionManager));
  }
}
