/*
 * Dagger factory that hands out the CompanyDao which DatabaseModule builds from the WwtDatabase.
 * Each get asks the provider for the database and the module for a DAO again; nothing is cached
 * here.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.CompanyDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CompanyDaoFactory implements Factory<CompanyDao> {
  private final DatabaseModule module;

  private final Provider<WwtDatabase> databaseProvider;

  public CompanyDaoFactory(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CompanyDao get() {
    return provideCompanyDao(module, databaseProvider.get());
  }

  public static CompanyDaoFactory create(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    return new CompanyDaoFactory(module, databaseProvider);
  }

  public static CompanyDao provideCompanyDao(DatabaseModule instance, WwtDatabase database) {
    // A null from the module fails here rather than reaching the injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyDao(database));
  }
}
