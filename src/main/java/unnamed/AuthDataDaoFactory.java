/*
 * Dagger factory for AuthDataDao: each get takes the WwtDatabase from its provider, and
 * DatabaseModule returns the DAO from it; this class keeps nothing between calls.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.AuthDataDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthDataDaoFactory implements Factory<AuthDataDao> {
  private final DatabaseModule module;

  private final Provider<WwtDatabase> databaseProvider;

  public AuthDataDaoFactory(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthDataDao get() {
    return provideAuthDataDao(module, databaseProvider.get());
  }

  public static AuthDataDaoFactory create(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    return new AuthDataDaoFactory(module, databaseProvider);
  }

  public static AuthDataDao provideAuthDataDao(DatabaseModule instance, WwtDatabase database) {
    // A null DAO from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDataDao(database));
  }
}
