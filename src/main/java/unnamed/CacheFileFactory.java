/*
 * Supplies a File to dependency injection. On each get call it resolves the Context from its
 * provider and asks AppModule.provideFilesDir for the File; the static methods allow the same with
 * or without a factory instance.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheFileFactory implements Factory<File> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    public CacheFileFactory(final AppModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public File get() {
        return provideCacheFile(module, contextProvider.get());
    }

    /**
     * A null from provideFilesDir becomes an exception carrying the message below, so injected
     * code never receives null.
     */
    public static File provideCacheFile(final AppModule module, final Context context) {
        return Preconditions.checkNotNull(module.provideFilesDir(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CacheFileFactory create(final AppModule module, final Provider<Context> context) {
        return new CacheFileFactory(module, context);
    }
}
