/*
 * Dagger factory that gets a PdfEngine.Factory from ActivityModule, passing it the FormRepository
 * its provider returns. If the module returns null, checkNotNullFromProvides throws instead of
 * handing it on.
 */
package unnamed;

import com.obretro.repositories.sync.v2.list_entities.form.FormRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PdfEngineFactory implements Factory<PdfEngine.Factory> {
  private final ActivityModule module;

  private final Provider<FormRepository> formRepositoryProvider;

  public PdfEngineFactory(ActivityModule module, Provider<FormRepository> formRepositoryProvider) {
    this.module = module;
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public PdfEngine.Factory get() {
    // Each get draws the repository again and asks the module again; nothing is cached here.
    return providePdfEngineFactory(module, formRepositoryProvider.get());
  }

  public static PdfEngineFactory create(ActivityModule module, Provider<FormRepository> formRepositoryProvider) {
    return new PdfEngineFactory(module, formRepositoryProvider);
  }

  public static PdfEngine.Factory providePdfEngineFactory(ActivityModule instance, FormRepository formRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePdfEngineFactory(formRepository));
  }
}
