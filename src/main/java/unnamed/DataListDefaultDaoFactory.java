/*
 * Dagger factory: each get asks the provider for a WwtDatabase and passes it to
 * DatabaseModule.provideDataListDefaultDao, returning the DAO the database hands out.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.DataListDefaultDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataListDefaultDaoFactory implements Factory<DataListDefaultDao> {
  private final DatabaseModule module;

  private final Provider<WwtDatabase> databaseProvider;

  public DataListDefaultDaoFactory(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DataListDefaultDao get() {
    // The provider is consulted on every get, so its own scoping decides whether the database is
    // shared.
    return provideDataListDefaultDao(module, databaseProvider.get());
  }

  public static DataListDefaultDaoFactory create(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    return new DataListDefaultDaoFactory(module, databaseProvider);
  }

  public static DataListDefaultDao provideDataListDefaultDao(DatabaseModule instance, WwtDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataListDefaultDao(database));
  }
}
