/*
 * Dagger factory that builds a ConnectionService from a Context provider. Each get call asks the
 * provider for a context and creates a new ConnectionService, so any sharing depends on how the
 * component scopes it.
 */
package com.obretro.data;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ConnectionService_Factory implements Factory<ConnectionService> {
  private final Provider<Context> appContextProvider;

  public ConnectionService_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ConnectionService get() {
    return newInstance(appContextProvider.get());
  }

  public static ConnectionService_Factory create(Provider<Context> appContextProvider) {
    return new ConnectionService_Factory(appContextProvider);
  }

  public static ConnectionService newInstance(Context context) {
    return new ConnectionService(context);
  }
}
