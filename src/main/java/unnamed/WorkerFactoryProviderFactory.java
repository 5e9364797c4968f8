/*
 * Builds a WorkerFactoryProvider on every get. The Application is resolved at once, but the
 * builder Provider is passed as it is, so no injector builder exists until a session call runs.
 * Each get returns a new WorkerFactoryProvider around the same kind of arguments; nothing is
 * cached here.
 */
package unnamed;

import com.obretro.WeWorkTogetherApplication;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WorkerFactoryProviderFactory implements Factory<WorkerFactoryProvider> {
  private final Provider<WeWorkTogetherApplication> applicationProvider;

  private final Provider<ApplicationInjector.Builder> applicationInjectorBuilderProvider;

  public WorkerFactoryProviderFactory(Provider<WeWorkTogetherApplication> applicationProvider,
      Provider<ApplicationInjector.Builder> applicationInjectorBuilderProvider) {
    this.applicationProvider = applicationProvider;
    this.applicationInjectorBuilderProvider = applicationInjectorBuilderProvider;
  }

  @Override
  public WorkerFactoryProvider get() {
    // Passing the Provider itself, not a builder, lets every injectApplication call fetch its own
    // builder.
    return newInstance(applicationProvider.get(), applicationInjectorBuilderProvider);
  }

  public static WorkerFactoryProviderFactory create(
      Provider<WeWorkTogetherApplication> applicationProvider,
      Provider<ApplicationInjector.Builder> applicationInjectorBuilderProvider) {
    return new WorkerFactoryProviderFactory(applicationProvider, applicationInjectorBuilderProvider);
  }

  public static WorkerFactoryProvider newInstance(WeWorkTogetherApplication application,
      Provider<ApplicationInjector.Builder> applicationInjectorBuilder) {
    return new WorkerFactoryProvider(application, applicationInjectorBuilder);
  }
}
