/*
 * Dagger factory for LoginPreferences: get() resolves a Context and constructs a new instance on
 * each call. That instance is separate from the getInstance singleton but backed by the same
 * cached SharedPreferences.
 */
package com.obretro.data.preferences;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LoginPreferences_Factory implements Factory<LoginPreferences> {
  private final Provider<Context> contextProvider;

  public LoginPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static LoginPreferences_Factory create(Provider<Context> contextProvider) {
    return new LoginPreferences_Factory(contextProvider);
  }

  public static LoginPreferences newInstance(Context context) {
    return new LoginPreferences(context);
  }
}
