/*
 * Supplies a FormDao for Dagger. get() takes a WwtDatabase from the provider and asks
 * DatabaseModule.provideFormDao for the DAO.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.FormDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FormDaoFactory implements Factory<FormDao> {
  private final DatabaseModule module;

  private final Provider<WwtDatabase> databaseProvider;

  public FormDaoFactory(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FormDao get() {
    return provideFormDao(module, databaseProvider.get());
  }

  public static FormDaoFactory create(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    return new FormDaoFactory(module, databaseProvider);
  }

  public static FormDao provideFormDao(DatabaseModule instance, WwtDatabase database) {
    // A null from the module method is rejected at once with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFormDao(database));
  }
}
