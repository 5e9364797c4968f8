/*
 * Dagger factory that calls AppModule.provideEncipher on each get and throws a
 * NullPointerException if it returns null; create and the static method let a component work
 * without instances.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncipherFactory implements Factory<Encipher> {
  private final AppModule module;

  public EncipherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Encipher get() {
    return provideEncipher(module);
  }

  public static EncipherFactory create(AppModule module) {
    return new EncipherFactory(module);
  }

  public static Encipher provideEncipher(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncipher());
  }
}
