package com.obretro.data.preferences;

import android.content.Context;

import unnamed.DaggerProvider;
import unnamed.Factory;

public final class LoginPreferences_Factory implements Factory<LoginPreferences> {
  private final DaggerProvider<Context> contextProvider;

  public LoginPreferences_Factory(DaggerProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static LoginPreferences_Factory create(DaggerProvider<Context> contextProvider) {
    return new LoginPreferences_Factory(contextProvider);
  }

  public static LoginPreferences newInstance(Context context) {
    return new LoginPreferences(context);
  }
}
