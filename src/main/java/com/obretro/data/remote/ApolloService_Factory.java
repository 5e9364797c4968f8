/*
 * Builds ApolloService objects for dependency injection. Each get call asks the stored provider
 * for an ApolloClient and passes it to newInstance, so every call constructs a new ApolloService.
 */
package com.obretro.data.remote;

import com.apollographql.apollo.ApolloClient;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApolloService_Factory implements Factory<ApolloService> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ApolloService_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static ApolloService_Factory create(Provider<ApolloClient> apolloClientProvider) {
      return new ApolloService_Factory(apolloClientProvider);
  }

  /**
   * Lets callers that already hold a client build the service directly, without going through a
   * provider.
   */
  public static ApolloService newInstance(ApolloClient apolloClient) {
    return new ApolloService(apolloClient);
  }

  @Override
  public ApolloService get() {
    return newInstance(apolloClientProvider.get());
  }
}
