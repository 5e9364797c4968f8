/*
 * Dagger factory for EndpointsStoreImpl: get() resolves a Context from its provider on each call
 * and constructs a new EndpointsStoreImpl, and newInstance does the same from a Context passed in
 * directly.
 */
package com.obretro.data.preferences;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class EndpointsStoreImpl_Factory implements Factory<EndpointsStoreImpl> {
  private final Provider<Context> contextProvider;

  public EndpointsStoreImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EndpointsStoreImpl get() {
    return newInstance(contextProvider.get());
  }

  public static EndpointsStoreImpl_Factory create(Provider<Context> contextProvider) {
    return new EndpointsStoreImpl_Factory(contextProvider);
  }

  public static EndpointsStoreImpl newInstance(Context context) {
    return new EndpointsStoreImpl(context);
  }
}
