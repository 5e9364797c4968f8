/*
 * Dagger factory with no dependencies: ActivityModule alone supplies the AssetManager, and each
 * get asks it again; a null result throws NullPointerException.
 */
package unnamed;

import android.content.res.AssetManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetManagerFactory implements Factory<AssetManager> {
  private final ActivityModule module;

  public AssetManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(module);
  }

  public static AssetManagerFactory create(ActivityModule module) {
    return new AssetManagerFactory(module);
  }

  public static AssetManager provideAssetManager(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManager());
  }
}
