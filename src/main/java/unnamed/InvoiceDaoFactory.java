/*
 * Dagger factory for InvoiceDao. get asks its provider for the WwtDatabase on every call and
 * passes it to DatabaseModule.provideInvoiceDao, so nothing is cached here and each call yields
 * whatever the module returns.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.InvoiceDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InvoiceDaoFactory implements Factory<InvoiceDao> {
  private final DatabaseModule module;

  private final Provider<WwtDatabase> databaseProvider;

  public InvoiceDaoFactory(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public InvoiceDao get() {
    return provideInvoiceDao(module, databaseProvider.get());
  }

  public static InvoiceDaoFactory create(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    return new InvoiceDaoFactory(module, databaseProvider);
  }

  public static InvoiceDao provideInvoiceDao(DatabaseModule instance, WwtDatabase database) {
    // A null DAO from the module is rejected with a NullPointerException instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceDao(database));
  }
}
