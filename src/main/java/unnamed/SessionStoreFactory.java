/*
 * Hands out the SessionStore made by AppModule.provideSessionStore(). get() asks the module on
 * each call and keeps nothing.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreFactory implements Factory<SessionStore> {
  private final AppModule module;

  public SessionStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionStore get() {
    return provideSessionStore(module);
  }

  public static SessionStoreFactory create(AppModule module) {
    return new SessionStoreFactory(module);
  }

  public static SessionStore provideSessionStore(AppModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionStore());
  }
}
