/*
 * Dagger factory: each get asks the provider for a WwtDatabase and passes it to
 * DatabaseModule.provideDataListGroupDao, returning the DAO the database hands out.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.DataListGroupDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataListGroupDaoFactory implements Factory<DataListGroupDao> {
  private final DatabaseModule module;

  private final Provider<WwtDatabase> databaseProvider;

  public DataListGroupDaoFactory(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DataListGroupDao get() {
    // The provider is consulted on every get, so its own scoping decides whether the database is
    // shared.
    return provideDataListGroupDao(module, databaseProvider.get());
  }

  public static DataListGroupDaoFactory create(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    return new DataListGroupDaoFactory(module, databaseProvider);
  }

  public static DataListGroupDao provideDataListGroupDao(DatabaseModule instance, WwtDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataListGroupDao(database));
  }
}
