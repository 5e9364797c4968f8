/*
 * Dagger factory for ResetPasswordPresenter. It holds three providers, and each get() takes a
 * value from each one and builds a new presenter through newInstance. Despite the field names,
 * dataProvider supplies EmailValidation and navigatorProvider supplies SchedulerProvider.
 */
package unnamed;

import com.obretro.contracts.reset_password.ResetPasswordPresenter;
import com.obretro.repositories.reset_pass.ResetPasswordRepository;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
    private final Provider<EmailValidation> dataProvider;
    private final Provider<SchedulerProvider> navigatorProvider;
    private final Provider<ResetPasswordRepository> repositoryProvider;

    /**
     * Arguments arrive in the order repository, email validation, scheduler provider, the same
     * order newInstance and the presenter constructor use.
     */
    public ResetPasswordPresenterFactory(Provider<ResetPasswordRepository> daggerProvider, Provider<EmailValidation> daggerProvider2, Provider<SchedulerProvider> daggerProvider3) {
        this.repositoryProvider = daggerProvider;
        this.dataProvider = daggerProvider2;
        this.navigatorProvider = daggerProvider3;
    }

    public static ResetPasswordPresenterFactory create(Provider<ResetPasswordRepository> daggerProvider, Provider<EmailValidation> daggerProvider2, Provider<SchedulerProvider> daggerProvider3) {
        return new ResetPasswordPresenterFactory(daggerProvider, daggerProvider2, daggerProvider3);
    }

    public static ResetPasswordPresenter newInstance(ResetPasswordRepository resetPasswordRepository, EmailValidation emailValidation, SchedulerProvider schedulerProvider) {
        return new ResetPasswordPresenter(resetPasswordRepository, emailValidation, schedulerProvider);
    }

    @Override
    public ResetPasswordPresenter get() {
        // All three providers are queried on every call, in the same order as the constructor
        // arguments.
        return newInstance(this.repositoryProvider.get(), this.dataProvider.get(), this.navigatorProvider.get());
    }
}
