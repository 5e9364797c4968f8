/*
 * Supplies what the PDF-writing screens need: the application's asset manager, a delegate built
 * from the form repository, and two PdfBuilder implementations. The static builder receives the
 * delegate. The dynamic builder receives an engine factory that is also built from the form
 * repository. Both are returned as PdfBuilder, so callers depend only on that type.
 */
package unnamed

import android.content.res.AssetManager
import com.obretro.WeWorkTogetherApplication
import com.obretro.data.db.dao.ImageDao
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository
import java.io.File

/**
 * Module of the screens that write certificate PDFs (existing certificates, form): the assets,
 * the static builder that fills a form's blank and the dynamic one that lays the form out.
 */
class ActivityModule {

    /**
     * Reads the assets from the application singleton, so it requires that instance to be
     * available when it is called.
     */
    fun provideAssetManager(): AssetManager = WeWorkTogetherApplication.instance.assets

    fun providePdfDelegate(formRepository: FormRepository): PdfSupport.PdfDelegate =
        PdfSupport.delegate(formRepository)

    /**
     * Builds a StaticPdfBuilder from the delegate, the files directory, the assets and the
     * certificate repository.
     */
    fun provideStaticPdfBuilder(
        delegate: PdfSupport.PdfDelegate,
        filesDir: File,
        imageDao: ImageDao,
        assetManager: AssetManager,
        certificateRepository: CertificateRepository
    ): PdfBuilder = StaticPdfBuilder(delegate, filesDir, assetManager, certificateRepository)

    fun providePdfEngineFactory(formRepository: FormRepository): PdfEngine.Factory =
        PdfEngine.Factory(formRepository)

    /**
     * Unlike the static builder, this one receives the engine factory in place of the delegate,
     * and it also receives imageDao.
     */
    fun provideDynamicPdfBuilder(
        engineFactory: PdfEngine.Factory,
        filesDir: File,
        imageDao: ImageDao,
        assetManager: AssetManager,
        certificateRepository: CertificateRepository
    ): PdfBuilder = DynamicPdfBuilder(engineFactory, filesDir, imageDao, assetManager, certificateRepository)
}
