/*
 * Dagger factory for SyncInfoPreferences that resolves a Context on each get() and calls the
 * package-private constructor. The result is separate from the getInstance singleton but shares
 * the cached SharedPreferences.
 */
package com.obretro.data.preferences;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SyncInfoPreferences_Factory implements Factory<SyncInfoPreferences> {
  private final Provider<Context> appContextProvider;

  public SyncInfoPreferences_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SyncInfoPreferences get() {
    return newInstance(appContextProvider.get());
  }

  public static SyncInfoPreferences_Factory create(Provider<Context> appContextProvider) {
    return new SyncInfoPreferences_Factory(appContextProvider);
  }

  public static SyncInfoPreferences newInstance(Context appContext) {
    return new SyncInfoPreferences(appContext);
  }
}
