/*
 * Gets the ValidationWarningDao from WwtDatabase for Dagger. get takes the database from its
 * provider and passes it to DatabaseModule.provideValidationWarningDao through the static helper.
 * The helper throws NullPointerException if the module returns null. This factory keeps no DAO, so
 * each get goes back to the module.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.ValidationWarningDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ValidationWarningDaoFactory implements Factory<ValidationWarningDao> {
  private final DatabaseModule module;

  private final Provider<WwtDatabase> databaseProvider;

  public ValidationWarningDaoFactory(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ValidationWarningDao get() {
    return provideValidationWarningDao(module, databaseProvider.get());
  }

  public static ValidationWarningDaoFactory create(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    return new ValidationWarningDaoFactory(module, databaseProvider);
  }

  public static ValidationWarningDao provideValidationWarningDao(DatabaseModule instance, WwtDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideValidationWarningDao(database));
  }
}
