/*
 * Dagger factory that asks DatabaseModule for an ImageDao built from the database that the
 * provider supplies on each get call.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.ImageDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageDaoFactory implements Factory<ImageDao> {
  private final DatabaseModule module;

  private final Provider<WwtDatabase> databaseProvider;

  public ImageDaoFactory(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ImageDao get() {
    return provideImageDao(module, databaseProvider.get());
  }

  public static ImageDaoFactory create(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    return new ImageDaoFactory(module, databaseProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so callers never receive a null
   * ImageDao.
   */
  public static ImageDao provideImageDao(DatabaseModule instance, WwtDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideImageDao(database));
  }
}
