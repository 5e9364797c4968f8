/*
 * Dagger factory for the android.app.Application binding: get takes the WeWorkTogetherApplication
 * from its provider, and AppModule turns it into the Application that callers asking for the base
 * type receive.
 */
package unnamed;

import android.app.Application;
import com.obretro.WeWorkTogetherApplication;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<WeWorkTogetherApplication> applicationProvider;

  public ApplicationFactory(AppModule module, Provider<WeWorkTogetherApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Application get() {
    return provideApplication(module, applicationProvider.get());
  }

  public static ApplicationFactory create(AppModule module, Provider<WeWorkTogetherApplication> applicationProvider) {
    return new ApplicationFactory(module, applicationProvider);
  }

  public static Application provideApplication(AppModule instance, WeWorkTogetherApplication application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication(application));
  }
}
