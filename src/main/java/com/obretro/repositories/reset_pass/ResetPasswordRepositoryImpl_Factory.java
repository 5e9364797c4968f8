/*
 * Builds ResetPasswordRepositoryImpl objects from a stored ApolloService provider, which is only
 * asked for a service when get runs; newInstance lets a caller that already holds a service skip
 * the provider.
 */
package com.obretro.repositories.reset_pass;

import com.obretro.data.remote.ApolloService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResetPasswordRepositoryImpl_Factory implements Factory<ResetPasswordRepositoryImpl> {
  private final Provider<ApolloService> apolloServiceProvider;

  public ResetPasswordRepositoryImpl_Factory(Provider<ApolloService> apolloServiceProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
  }

  public static ResetPasswordRepositoryImpl_Factory create(
      Provider<ApolloService> apolloServiceProvider) {
    return new ResetPasswordRepositoryImpl_Factory(apolloServiceProvider);
  }

  public static ResetPasswordRepositoryImpl newInstance(ApolloService apolloService) {
    return new ResetPasswordRepositoryImpl(apolloService);
  }

  @Override
  public ResetPasswordRepositoryImpl get() {
    // Each call asks the provider again and passes its result to newInstance, so every call yields
    // a separately constructed repository.
    return newInstance(apolloServiceProvider.get());
  }
}
