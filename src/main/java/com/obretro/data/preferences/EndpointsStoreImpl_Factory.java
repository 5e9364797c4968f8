package com.obretro.data.preferences;

import android.content.Context;

import unnamed.DaggerProvider;
import unnamed.Factory;

public final class EndpointsStoreImpl_Factory implements Factory<EndpointsStoreImpl> {
  private final DaggerProvider<Context> contextProvider;

  public EndpointsStoreImpl_Factory(DaggerProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EndpointsStoreImpl get() {
    return newInstance(contextProvider.get());
  }

  public static EndpointsStoreImpl_Factory create(DaggerProvider<Context> contextProvider) {
    return new EndpointsStoreImpl_Factory(contextProvider);
  }

  public static EndpointsStoreImpl newInstance(Context context) {
    return new EndpointsStoreImpl(context);
  }
}
