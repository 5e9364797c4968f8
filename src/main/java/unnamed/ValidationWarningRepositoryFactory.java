/*
 * Only hands on what the implementation provider gives, with no wrapping or null check. Code that
 * asks for the interface gets the same object as code that asks for the implementation from that
 * provider.
 */
package unnamed;

import com.obretro.repositories.validation_warning.ValidationWarningRepository;
import com.obretro.repositories.validation_warning.ValidationWarningRepositoryImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Hands out ValidationWarningRepositoryImpl as the ValidationWarningRepository that presenters take.
 */
public final class ValidationWarningRepositoryFactory implements Factory<ValidationWarningRepository> {
  private final Provider<ValidationWarningRepositoryImpl> implProvider;

  public ValidationWarningRepositoryFactory(Provider<ValidationWarningRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ValidationWarningRepository get() {
    // Whether this is a new or a shared instance is decided by implProvider alone.
    return implProvider.get();
  }

  public static ValidationWarningRepositoryFactory bind(
      Provider<ValidationWarningRepositoryImpl> implProvider) {
    return new ValidationWarningRepositoryFactory(implProvider);
  }
}
