/*
 * Dagger factory for the app-wide Context. Each get takes the application from its provider and
 * passes it to AppModule.provideContext; the factory caches nothing itself.
 */
package unnamed;

import android.content.Context;
import com.obretro.WeWorkTogetherApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<WeWorkTogetherApplication> applicationProvider;

  public ContextFactory(AppModule module, Provider<WeWorkTogetherApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AppModule module, Provider<WeWorkTogetherApplication> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, WeWorkTogetherApplication application) {
    // A null from the module fails here with a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
