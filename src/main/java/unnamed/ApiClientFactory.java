/*
 * Dagger factory that builds the Refreshable from ApiModule.provideApiClient. Each get() pulls a
 * fresh Context, SessionStore and WorkerFactory from the three providers and passes them to the
 * static provideApiClient. That method throws a NullPointerException with a fixed message if the
 * module returns null. Nothing is cached here, so every get() calls the module again.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory
    implements Factory<Refreshable> {
  private final ApiModule module;

  private final Provider<Context> dependencyProvider;

  private final Provider<SessionStore> settingsProvider;

  private final Provider<WorkerFactory> securityProvider;

  public ApiClientFactory(ApiModule module, Provider<Context> dependencyProvider,
      Provider<SessionStore> settingsProvider, Provider<WorkerFactory> securityProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.settingsProvider = settingsProvider;
    this.securityProvider = securityProvider;
  }

  @Override
  public Refreshable get() {
    // The providers are read in this order: Context, then SessionStore, then WorkerFactory.
    return provideApiClient(module, dependencyProvider.get(), settingsProvider.get(),
        securityProvider.get());
  }

  public static ApiClientFactory create(ApiModule module,
      Provider<Context> dependencyProvider, Provider<SessionStore> settingsProvider,
      Provider<WorkerFactory> securityProvider) {
    return new ApiClientFactory(module, dependencyProvider, settingsProvider, securityProvider);
  }

  /**
   * Proxies {@link ApiModule#provideApiClient(Context,SessionStore,WorkerFactory)}.
   */
  public static Refreshable provideApiClient(ApiModule instance, Context context,
      SessionStore settingsManagerImpl, WorkerFactory securityManagerImpl) {
    // checkNotNull throws when the module returns null, so callers of get() never receive null
    // from this path.
    return Preconditions.checkNotNull(instance.provideApiClient(context, settingsManagerImpl, securityManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
