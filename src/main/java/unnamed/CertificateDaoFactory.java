/*
 * Supplies a CertificateDao by asking DatabaseModule for one, built from the database that the
 * provider yields. The factory keeps no instance of its own, so every get fetches the database
 * again and calls the module again.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.CertificateDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CertificateDaoFactory implements Factory<CertificateDao> {
  private final DatabaseModule module;

  private final Provider<WwtDatabase> databaseProvider;

  public CertificateDaoFactory(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CertificateDao get() {
    return provideCertificateDao(module, databaseProvider.get());
  }

  public static CertificateDaoFactory create(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    return new CertificateDaoFactory(module, databaseProvider);
  }

  /**
   * A null from the module is not passed on: checkNotNullFromProvides throws a
   * NullPointerException instead.
   */
  public static CertificateDao provideCertificateDao(DatabaseModule instance, WwtDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertificateDao(database));
  }
}
