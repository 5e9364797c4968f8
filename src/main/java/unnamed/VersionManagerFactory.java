/*
 * Builds AppInfo for Dagger. get reads a Context from its provider on each call and passes it to
 * AppModule.provideVersionManager through the static helper. The helper throws
 * NullPointerException if the module returns null; nothing is cached here.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VersionManagerFactory implements Factory<AppInfo> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public VersionManagerFactory(AppModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppInfo get() {
    return provideVersionManager(module, appContextProvider.get());
  }

  public static VersionManagerFactory create(AppModule module, Provider<Context> appContextProvider) {
    return new VersionManagerFactory(module, appContextProvider);
  }

  public static AppInfo provideVersionManager(AppModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionManager(appContext));
  }
}
