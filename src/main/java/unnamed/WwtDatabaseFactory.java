/*
 * Dagger factory for the WwtDatabase. Both get and the static provideDatabase call
 * DatabaseModule.provideDatabase.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WwtDatabaseFactory implements Factory<WwtDatabase> {
  private final DatabaseModule module;

  public WwtDatabaseFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public WwtDatabase get() {
    return provideDatabase(module);
  }

  public static WwtDatabaseFactory create(DatabaseModule module) {
    return new WwtDatabaseFactory(module);
  }

  public static WwtDatabase provideDatabase(DatabaseModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so get
    // never yields a null database.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase());
  }
}
