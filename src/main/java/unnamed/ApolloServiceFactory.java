/*
 * Dagger factory for ApolloService: each get takes an ApolloClient from its provider and lets
 * AppModule build the service on it; this class keeps nothing between calls.
 */
package unnamed;

import com.apollographql.apollo.ApolloClient;
import com.obretro.data.remote.ApolloService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloServiceFactory implements Factory<ApolloService> {
  private final AppModule module;

  private final Provider<ApolloClient> apolloClientProvider;

  public ApolloServiceFactory(AppModule module, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public ApolloService get() {
    return provideApolloService(module, apolloClientProvider.get());
  }

  public static ApolloServiceFactory create(AppModule module, Provider<ApolloClient> apolloClientProvider) {
    return new ApolloServiceFactory(module, apolloClientProvider);
  }

  public static ApolloService provideApolloService(AppModule instance, ApolloClient apolloClient) {
    // A null from AppModule ends here as a NullPointerException instead of being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloService(apolloClient));
  }
}
