package com.obretro.data.remote;

import unnamed.ApolloClient;
import unnamed.DaggerProvider;
import unnamed.Factory;

/**
 * Each get() call asks the provider for a client and builds a fresh ApolloService, so any sharing
 * depends only on how the provider is scoped.
 */
public final class ApolloService_Factory implements Factory<ApolloService> {
  private final DaggerProvider<ApolloClient> apolloClientProvider;

  public ApolloService_Factory(DaggerProvider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static ApolloService_Factory create(DaggerProvider<ApolloClient> apolloClientProvider) {
      return new ApolloService_Factory(apolloClientProvider);
  }

  public static ApolloService newInstance(ApolloClient apolloClient) {
    return new ApolloService(apolloClient);
  }

  @Override
  public ApolloService get() {
    return newInstance(apolloClientProvider.get());
  }
}
