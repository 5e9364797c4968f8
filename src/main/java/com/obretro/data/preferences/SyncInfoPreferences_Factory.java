package com.obretro.data.preferences;

import android.content.Context;

import unnamed.DaggerProvider;
import unnamed.Factory;

public final class SyncInfoPreferences_Factory implements Factory<SyncInfoPreferences> {
  private final DaggerProvider<Context> appContextProvider;

  public SyncInfoPreferences_Factory(DaggerProvider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SyncInfoPreferences get() {
    return newInstance(appContextProvider.get());
  }

  public static SyncInfoPreferences_Factory create(DaggerProvider<Context> appContextProvider) {
    return new SyncInfoPreferences_Factory(appContextProvider);
  }

  public static SyncInfoPreferences newInstance(Context appContext) {
    return new SyncInfoPreferences(appContext);
  }
}
