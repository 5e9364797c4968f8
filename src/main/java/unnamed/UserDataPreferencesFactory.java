/*
 * Builds UserDataPreferences for Dagger. get reads a Context from its provider on every call and
 * passes it with the module to the static helper, which calls
 * AppModule.provideUserDataPreferences. No instance is kept here, so each get asks the module
 * again.
 */
package unnamed;

import android.content.Context;
import com.obretro.data.preferences.UserDataPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserDataPreferencesFactory implements Factory<UserDataPreferences> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public UserDataPreferencesFactory(AppModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UserDataPreferences get() {
    return provideUserDataPreferences(module, appContextProvider.get());
  }

  public static UserDataPreferencesFactory create(AppModule module, Provider<Context> appContextProvider) {
    return new UserDataPreferencesFactory(module, appContextProvider);
  }

  public static UserDataPreferences provideUserDataPreferences(AppModule instance, Context appContext) {
    // Throws NullPointerException if the module returns null, because this binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataPreferences(appContext));
  }
}
