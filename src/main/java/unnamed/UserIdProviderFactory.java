/*
 * Builds the UserIdGetter for Dagger. get fetches UserDataPreferences from its provider, which
 * builds it first if needed. It then hands it to AppModule.provideUserIdProvider through the
 * static helper. The helper throws NullPointerException on a null result, so callers never get
 * null.
 */
package unnamed;

import com.obretro.data.preferences.UserDataPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserIdProviderFactory implements Factory<UserIdGetter> {
  private final AppModule module;

  private final Provider<UserDataPreferences> userDataPreferencesProvider;

  public UserIdProviderFactory(AppModule module, Provider<UserDataPreferences> userDataPreferencesProvider) {
    this.module = module;
    this.userDataPreferencesProvider = userDataPreferencesProvider;
  }

  @Override
  public UserIdGetter get() {
    // A new module call on every get; this factory caches nothing.
    return provideUserIdProvider(module, userDataPreferencesProvider.get());
  }

  public static UserIdProviderFactory create(AppModule module, Provider<UserDataPreferences> userDataPreferencesProvider) {
    return new UserIdProviderFactory(module, userDataPreferencesProvider);
  }

  public static UserIdGetter provideUserIdProvider(AppModule instance, UserDataPreferences userDataPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserIdProvider(userDataPreferences));
  }
}
