package unnamed;

import com.obretro.contracts.login.login_contract.LoginPresenter;
import com.obretro.repositories.upload.UploadFileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<AppInfo> versionManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SchedulerProvider> schedulersProvider;

  private final Provider<AuthRepository> loginRepositoryProvider;

  private final Provider<UploadFileRepository> uploadFileRepositoryProvider;

  public LoginPresenterFactory(Provider<AppInfo> versionManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<SchedulerProvider> schedulersProvider, Provider<AuthRepository> loginRepositoryProvider, Provider<UploadFileRepository> uploadFileRepositoryProvider) {
    this.versionManagerProvider = versionManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.uploadFileRepositoryProvider = uploadFileRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(versionManagerProvider.get(), sessionManagerProvider.get(), schedulersProvider.get(), loginRepositoryProvider.get(), uploadFileRepositoryProvider.get());
  }

  public static LoginPresenterFactory create(Provider<AppInfo> versionManagerProvider, Provider<SessionManager> sessionManagerProvider, Provider<SchedulerProvider> schedulersProvider, Provider<AuthRepository> loginRepositoryProvider, Provider<UploadFileRepository> uploadFileRepositoryProvider) {
    return new LoginPresenterFactory(versionManagerProvider, sessionManagerProvider, schedulersProvider, loginRepositoryProvider, uploadFileRepositoryProvider);
  }

  public static LoginPresenter newInstance(AppInfo versionManager, SessionManager sessionManager, SchedulerProvider schedulers, AuthRepository loginRepository, UploadFileRepository uploadFileRepository) {
    return new LoginPresenter(versionManager, sessionManager, schedulers, loginRepository, uploadFileRepository);
  }
}
