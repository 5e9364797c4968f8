package unnamed;

import com.obretro.contracts.reset_password.ResetPasswordPresenter;
import com.obretro.repositories.reset_pass.ResetPasswordRepository;

/**
 * Dagger factory. Each get() builds a new ResetPasswordPresenter; nothing is cached here.
 */
public final class ResetPasswordPresenterFactory implements Factory<ResetPasswordPresenter> {
    /**
     * Field names don't match their types: dataProvider supplies EmailValidation and
     * navigatorProvider supplies SchedulerProvider.
     */
    private final DaggerProvider<EmailValidation> dataProvider;
    private final DaggerProvider<SchedulerProvider> navigatorProvider;
    private final DaggerProvider<ResetPasswordRepository> repositoryProvider;

    public ResetPasswordPresenterFactory(DaggerProvider<ResetPasswordRepository> daggerProvider, DaggerProvider<EmailValidation> daggerProvider2, DaggerProvider<SchedulerProvider> daggerProvider3) {
        this.repositoryProvider = daggerProvider;
        this.dataProvider = daggerProvider2;
        this.navigatorProvider = daggerProvider3;
    }

    public static ResetPasswordPresenterFactory create(DaggerProvider<ResetPasswordRepository> daggerProvider, DaggerProvider<EmailValidation> daggerProvider2, DaggerProvider<SchedulerProvider> daggerProvider3) {
        return new ResetPasswordPresenterFactory(daggerProvider, daggerProvider2, daggerProvider3);
    }

    public static ResetPasswordPresenter newInstance(ResetPasswordRepository resetPasswordRepository, EmailValidation emailValidation, SchedulerProvider schedulerProvider) {
        return new ResetPasswordPresenter(resetPasswordRepository, emailValidation, schedulerProvider);
    }

    @Override
    public ResetPasswordPresenter get() {
        // Providers are resolved in constructor order: repository, email validation, scheduler.
        return newInstance(this.repositoryProvider.get(), this.dataProvider.get(), this.navigatorProvider.get());
    }
}
