/*
 * Dagger factory for the UiDao that DatabaseModule.provideUiDao derives from the WwtDatabase; get
 * reads the database provider and calls the module on every request.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.UiDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UiDaoFactory implements Factory<UiDao> {
  private final DatabaseModule module;

  private final Provider<WwtDatabase> databaseProvider;

  public UiDaoFactory(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UiDao get() {
    return provideUiDao(module, databaseProvider.get());
  }

  public static UiDaoFactory create(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    return new UiDaoFactory(module, databaseProvider);
  }

  public static UiDao provideUiDao(DatabaseModule instance, WwtDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, since the
    // binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideUiDao(database));
  }
}
