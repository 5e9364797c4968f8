/*
 * Supplies a FormCategoryDao for Dagger by calling provideFormCategoryDao on the DatabaseModule
 * with a WwtDatabase from its provider. get() fetches the database on every call and does not
 * cache the DAO.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.FormCategoryDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FormCategoryDaoFactory implements Factory<FormCategoryDao> {
  private final DatabaseModule module;

  private final Provider<WwtDatabase> databaseProvider;

  public FormCategoryDaoFactory(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FormCategoryDao get() {
    return provideFormCategoryDao(module, databaseProvider.get());
  }

  public static FormCategoryDaoFactory create(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    return new FormCategoryDaoFactory(module, databaseProvider);
  }

  public static FormCategoryDao provideFormCategoryDao(DatabaseModule instance, WwtDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DAO from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideFormCategoryDao(database));
  }
}
