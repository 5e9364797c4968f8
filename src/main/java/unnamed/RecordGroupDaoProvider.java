package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.RecordGroupDao;

/**
 * Dagger factory. Each get() asks DatabaseModule for a RecordGroupDao built from the provided
 * WwtDatabase.
 */
public final class RecordGroupDaoProvider implements Factory<RecordGroupDao> {
    private final DatabaseModule module;
    private final DaggerProvider<WwtDatabase> databaseProvider;

    public RecordGroupDaoProvider(DatabaseModule module, DaggerProvider<WwtDatabase> provider) {
        this.module = module;
        this.databaseProvider = provider;
    }

    public static RecordGroupDaoProvider create(DatabaseModule module, DaggerProvider<WwtDatabase> provider) {
        return new RecordGroupDaoProvider(module, provider);
    }

    public static RecordGroupDao provideRecordGroupDao(DatabaseModule module, WwtDatabase wwtDatabase) {
        // The module method is not marked @Nullable, so a null result is checked here with this
        // message.
        return DaggerChecks.checkNotNull(module.provideRecordGroupDao(wwtDatabase), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecordGroupDao get() {
        return provideRecordGroupDao(this.module, this.databaseProvider.get());
    }
}
