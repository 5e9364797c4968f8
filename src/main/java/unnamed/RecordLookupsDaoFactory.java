/*
 * Supplies RecordLookupsDao to Dagger by passing the database from its provider to
 * DatabaseModule.provideRecordLookupsDao. Nothing is cached here: each get() fetches the database
 * again and calls the module again. A null from the module fails with NullPointerException in
 * checkNotNullFromProvides.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.RecordLookupsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecordLookupsDaoFactory implements Factory<RecordLookupsDao> {
  private final DatabaseModule module;

  private final Provider<WwtDatabase> databaseProvider;

  public RecordLookupsDaoFactory(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecordLookupsDao get() {
    return provideRecordLookupsDao(module, databaseProvider.get());
  }

  public static RecordLookupsDaoFactory create(DatabaseModule module, Provider<WwtDatabase> databaseProvider) {
    return new RecordLookupsDaoFactory(module, databaseProvider);
  }

  public static RecordLookupsDao provideRecordLookupsDao(DatabaseModule instance, WwtDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecordLookupsDao(database));
  }
}
