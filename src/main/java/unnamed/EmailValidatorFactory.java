/*
 * Dagger factory that asks AppModule for the EmailValidation each time get is called and turns a
 * null from the module into a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailValidatorFactory implements Factory<EmailValidation> {
  private final AppModule module;

  public EmailValidatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EmailValidation get() {
    return provideEmailValidator(module);
  }

  public static EmailValidatorFactory create(AppModule module) {
    return new EmailValidatorFactory(module);
  }

  /**
   * Callable without a factory instance when the module is at hand.
   */
  public static EmailValidation provideEmailValidator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailValidator());
  }
}
