/*
 * Dagger factory for the PdfBuilder binding. It holds one provider for each dependency of
 * ActivityModule.provideDynamicPdfBuilder, reads every provider when get is called and passes the
 * values to the module. The result goes through checkNotNullFromProvides, so a null from the
 * module becomes a NullPointerException rather than a null binding.
 */
package unnamed;

import android.content.res.AssetManager;
import com.obretro.data.db.dao.ImageDao;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

public final class DynamicPdfBuilderFactory implements Factory<PdfBuilder> {
  private final ActivityModule module;

  private final Provider<PdfEngine.Factory> engineFactoryProvider;

  /**
   * Supplies the File that the module receives as filesDir.
   */
  private final Provider<File> filesDirProvider;

  private final Provider<ImageDao> imageDaoProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<CertificateRepository> certificateRepositoryProvider;

  public DynamicPdfBuilderFactory(ActivityModule module, Provider<PdfEngine.Factory> engineFactoryProvider, Provider<File> filesDirProvider, Provider<ImageDao> imageDaoProvider, Provider<AssetManager> assetManagerProvider, Provider<CertificateRepository> certificateRepositoryProvider) {
    this.module = module;
    this.engineFactoryProvider = engineFactoryProvider;
    this.filesDirProvider = filesDirProvider;
    this.imageDaoProvider = imageDaoProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
  }

  /**
   * Each get reads every provider again and calls the module again; whether the same builder comes
   * back depends on the module and the component's scoping.
   */
  @Override
  public PdfBuilder get() {
    return provideDynamicPdfBuilder(module, engineFactoryProvider.get(), filesDirProvider.get(), imageDaoProvider.get(), assetManagerProvider.get(), certificateRepositoryProvider.get());
  }

  public static DynamicPdfBuilderFactory create(ActivityModule module, Provider<PdfEngine.Factory> engineFactoryProvider, Provider<File> filesDirProvider, Provider<ImageDao> imageDaoProvider, Provider<AssetManager> assetManagerProvider, Provider<CertificateRepository> certificateRepositoryProvider) {
    return new DynamicPdfBuilderFactory(module, engineFactoryProvider, filesDirProvider, imageDaoProvider, assetManagerProvider, certificateRepositoryProvider);
  }

  /**
   * Static, so a component can call the module directly with values it already holds and skip the
   * providers.
   */
  public static PdfBuilder provideDynamicPdfBuilder(ActivityModule instance, PdfEngine.Factory engineFactory, File filesDir, ImageDao imageDao, AssetManager assetManager, CertificateRepository certificateRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicPdfBuilder(engineFactory, filesDir, imageDao, assetManager, certificateRepository));
  }
}
