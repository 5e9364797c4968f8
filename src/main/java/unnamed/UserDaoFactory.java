/*
 * Supplies a UserDao by asking the module to build it from the database the provider returns. Each
 * get reads the provider again and calls the module. If the module returns null, checkNotNull
 * throws with the message given instead of returning null.
 */
package unnamed;

import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.UserDao;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDaoFactory implements Factory<UserDao> {
	private final DatabaseModule module;

	private final Provider<WwtDatabase> databaseProvider;

	public UserDaoFactory(DatabaseModule databaseModule, Provider<WwtDatabase> daggerProvider) {
		this.module = databaseModule;
		this.databaseProvider = daggerProvider;
	}

	public static UserDaoFactory create(DatabaseModule databaseModule, Provider<WwtDatabase> daggerProvider) {
		return new UserDaoFactory(databaseModule, daggerProvider);
	}

	public static UserDao provideUserDao(DatabaseModule databaseModule, WwtDatabase wwtDatabase) {
		return Preconditions.checkNotNull(databaseModule.userDao(wwtDatabase), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public UserDao get() {
		return provideUserDao(this.module, databaseProvider.get());
	}
}
