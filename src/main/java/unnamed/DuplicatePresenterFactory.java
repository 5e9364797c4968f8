/*
 * Builds a DuplicatePresenter for dependency injection from six providers: three repositories, a
 * File, an Analytics and a SchedulerProvider. get resolves every provider and hands the values to
 * newInstance. create only wraps the providers in a new factory, and newInstance can also be
 * called directly with ready-made dependencies.
 */
package unnamed;

import com.obretro.contracts.detail.duplicate.DuplicatePresenter;
import com.obretro.repositories.invoice.InvoiceRepository;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepository;

import java.io.File;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class DuplicatePresenterFactory implements Factory<DuplicatePresenter> {

    private final Provider<FormRepository> formRepositoryProvider;

    private final Provider<CertificateRepository> certificateRepositoryProvider;

    private final Provider<InvoiceRepository> invoiceRepositoryProvider;

    /**
     * Its value reaches the presenter as the cacheDir argument.
     */
    private final Provider<File> fileProvider;

    /**
     * Supplies the Analytics instance that newInstance passes as settings.
     */
    private final Provider<Analytics> settingsProvider;

    /**
     * Supplies the SchedulerProvider instance that newInstance passes as resources.
     */
    private final Provider<SchedulerProvider> resourcesProvider;

    public DuplicatePresenterFactory(
            Provider<FormRepository> formRepositoryProvider,
            Provider<CertificateRepository> certificateRepositoryProvider,
            Provider<InvoiceRepository> invoiceRepositoryProvider,
            Provider<File> fileProvider,
            Provider<Analytics> settingsProvider,
            Provider<SchedulerProvider> resourcesProvider) {

        this.formRepositoryProvider = formRepositoryProvider;
        this.certificateRepositoryProvider = certificateRepositoryProvider;
        this.invoiceRepositoryProvider = invoiceRepositoryProvider;
        this.fileProvider = fileProvider;
        this.settingsProvider = settingsProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public DuplicatePresenter get() {
        // Calls get on all six providers on every call, so each call constructs a new presenter.
        return newInstance(
                formRepositoryProvider.get(),
                certificateRepositoryProvider.get(),
                invoiceRepositoryProvider.get(),
                fileProvider.get(),
                settingsProvider.get(),
                resourcesProvider.get());
    }

    public static DuplicatePresenterFactory create(
            Provider<FormRepository> formRepositoryProvider,
            Provider<CertificateRepository> certificateRepositoryProvider,
            Provider<InvoiceRepository> invoiceRepositoryProvider,
            Provider<File> fileProvider,
            Provider<Analytics> settingsProvider,
            Provider<SchedulerProvider> resourcesProvider) {
        // Only stores the providers; nothing is resolved until get is called.
        return new DuplicatePresenterFactory(
                formRepositoryProvider,
                certificateRepositoryProvider,
                invoiceRepositoryProvider,
                fileProvider,
                settingsProvider,
                resourcesProvider);
    }

    public static DuplicatePresenter newInstance(
            final FormRepository formRepository,
            final CertificateRepository certificateRepository,
            final InvoiceRepository invoiceRepository,
            final File cacheDir,
            final Analytics settings,
            final SchedulerProvider resources) {
        // The argument order must match the DuplicatePresenter constructor: the three repositories
        // first, then the File, the Analytics and the SchedulerProvider.
        return new DuplicatePresenter(
                formRepository, certificateRepository, invoiceRepository,
                cacheDir,
                settings,
                resources);
    }
}
