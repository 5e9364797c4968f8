/*
 * Wraps ActivityModule.providePdfDelegate as a factory that the injection graph calls for each
 * request. Each get pulls a fresh FormRepository from its provider and passes it to the module.
 */
package unnamed;

import com.obretro.repositories.sync.v2.list_entities.form.FormRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The delegate that ActivityModule gives the static PDF builder, read from the forms.
 */
public final class ActivityModuleProviders implements Factory<PdfSupport.PdfDelegate> {
  private final ActivityModule module;

  private final Provider<FormRepository> formRepositoryProvider;

  public ActivityModuleProviders(ActivityModule module,
      Provider<FormRepository> formRepositoryProvider) {
    this.module = module;
    this.formRepositoryProvider = formRepositoryProvider;
  }

  @Override
  public PdfSupport.PdfDelegate get() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null delegate.
    return Preconditions.checkNotNullFromProvides(module.providePdfDelegate(formRepositoryProvider.get()));
  }

  public static ActivityModuleProviders providePdfDelegate(ActivityModule module,
      Provider<FormRepository> formRepositoryProvider) {
    return new ActivityModuleProviders(module, formRepositoryProvider);
  }
}
