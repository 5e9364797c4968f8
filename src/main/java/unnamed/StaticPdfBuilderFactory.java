/*
 * Dagger factory for the PdfBuilder binding of ActivityModule.provideStaticPdfBuilder. It stores
 * the module and one provider per dependency. get resolves each provider at call time and passes
 * the results to the static provide method, which delegates to the module. create only wraps the
 * constructor.
 */
package unnamed;

import android.content.res.AssetManager;
import com.obretro.data.db.dao.ImageDao;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.io.File;
import javax.inject.Provider;

public final class StaticPdfBuilderFactory implements Factory<PdfBuilder> {
  /**
   * The module instance whose provide method builds the PdfBuilder.
   */
  private final ActivityModule module;

  private final Provider<PdfSupport.PdfDelegate> delegateProvider;

  private final Provider<File> filesDirProvider;

  /**
   * Supplies the ImageDao that is handed on to the module method.
   */
  private final Provider<ImageDao> imageDaoProvider;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<CertificateRepository> certificateRepositoryProvider;

  public StaticPdfBuilderFactory(ActivityModule module, Provider<PdfSupport.PdfDelegate> delegateProvider, Provider<File> filesDirProvider, Provider<ImageDao> imageDaoProvider, Provider<AssetManager> assetManagerProvider, Provider<CertificateRepository> certificateRepositoryProvider) {
    this.module = module;
    this.delegateProvider = delegateProvider;
    this.filesDirProvider = filesDirProvider;
    this.imageDaoProvider = imageDaoProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
  }

  @Override
  public PdfBuilder get() {
    // Every get reads all five providers again and calls the module again, so nothing is cached
    // here.
    return provideStaticPdfBuilder(module, delegateProvider.get(), filesDirProvider.get(), imageDaoProvider.get(), assetManagerProvider.get(), certificateRepositoryProvider.get());
  }

  public static StaticPdfBuilderFactory create(ActivityModule module, Provider<PdfSupport.PdfDelegate> delegateProvider, Provider<File> filesDirProvider, Provider<ImageDao> imageDaoProvider, Provider<AssetManager> assetManagerProvider, Provider<CertificateRepository> certificateRepositoryProvider) {
    return new StaticPdfBuilderFactory(module, delegateProvider, filesDirProvider, imageDaoProvider, assetManagerProvider, certificateRepositoryProvider);
  }

  public static PdfBuilder provideStaticPdfBuilder(ActivityModule instance, PdfSupport.PdfDelegate delegate, File filesDir, ImageDao imageDao, AssetManager assetManager, CertificateRepository certificateRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, because
    // the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideStaticPdfBuilder(delegate, filesDir, imageDao, assetManager, certificateRepository));
  }
}
