/*
 * Dagger factory that builds the ApolloClient in AppModule: get takes the endpoints store from its
 * provider on every call and passes it to the static provide method. The graph binds
 * EndpointsStoreImpl, while AppModule receives it as EndpointsStore.
 */
package unnamed;

import com.apollographql.apollo.ApolloClient;
import com.obretro.data.preferences.EndpointsStoreImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApolloClientFactory implements Factory<ApolloClient> {
  private final AppModule module;

  private final Provider<EndpointsStoreImpl> endpointsStoreProvider;

  public ApolloClientFactory(AppModule module, Provider<EndpointsStoreImpl> endpointsStoreProvider) {
    this.module = module;
    this.endpointsStoreProvider = endpointsStoreProvider;
  }

  @Override
  public ApolloClient get() {
    return provideApolloClient(module, endpointsStoreProvider.get());
  }

  public static ApolloClientFactory create(AppModule module, Provider<EndpointsStoreImpl> endpointsStoreProvider) {
    return new ApolloClientFactory(module, endpointsStoreProvider);
  }

  public static ApolloClient provideApolloClient(AppModule instance, EndpointsStore endpointsStore) {
    // checkNotNullFromProvides throws a NullPointerException if AppModule returns null, so null
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideApolloClient(endpointsStore));
  }
}
