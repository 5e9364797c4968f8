/*
 * Dagger factory that produces a RecordGroupDao by passing a database from the provider to the
 * module. Each get() fetches the database again and calls the module again.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.RecordGroupDao;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecordGroupDaoProvider implements Factory<RecordGroupDao> {
    private final DatabaseModule module;
    private final Provider<WwtDatabase> databaseProvider;

    public RecordGroupDaoProvider(DatabaseModule module, Provider<WwtDatabase> provider) {
        this.module = module;
        this.databaseProvider = provider;
    }

    public static RecordGroupDaoProvider create(DatabaseModule module, Provider<WwtDatabase> provider) {
        return new RecordGroupDaoProvider(module, provider);
    }

    /**
     * Static so generated code can call it directly with a database it has already resolved.
     */
    public static RecordGroupDao provideRecordGroupDao(DatabaseModule module, WwtDatabase wwtDatabase) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideRecordGroupDao(wwtDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecordGroupDao get() {
        return provideRecordGroupDao(this.module, this.databaseProvider.get());
    }
}
