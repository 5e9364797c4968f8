/*
 * Builds a SignaturePresenter for Dagger from a scheduler provider, an app directory File and a
 * Context. get asks each Provider on every call and constructs a new presenter each time.
 * newInstance builds one from values already in hand, and create wraps the three Providers into a
 * factory.
 */
package unnamed;

import android.content.Context;
import com.obretro.contracts.signature.contract.SignaturePresenter;
import dagger.internal.Factory;
import java.io.File;
import javax.inject.Provider;

public final class SignaturePresenterFactory implements Factory<SignaturePresenter> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<File> appDirectoryProvider;

  private final Provider<Context> appContextProvider;

  public SignaturePresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<File> appDirectoryProvider, Provider<Context> appContextProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.appDirectoryProvider = appDirectoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SignaturePresenter get() {
    // Arguments are resolved left to right in constructor order: scheduler, directory, context.
    return newInstance(schedulerProviderProvider.get(), appDirectoryProvider.get(), appContextProvider.get());
  }

  public static SignaturePresenterFactory create(Provider<SchedulerProvider> schedulerProviderProvider, Provider<File> appDirectoryProvider, Provider<Context> appContextProvider) {
    return new SignaturePresenterFactory(schedulerProviderProvider, appDirectoryProvider, appContextProvider);
  }

  public static SignaturePresenter newInstance(SchedulerProvider schedulerProvider, File appDirectory, Context appContext) {
    return new SignaturePresenter(schedulerProvider, appDirectory, appContext);
  }
}
