/*
 * Builds the app's dependency graph as nested component classes. The root graph is created from
 * the application object. The signed-in graph, MainSubcomponentImpl, is reached through the
 * ApplicationInjector.Builder that the root hands to its worker factory provider. Below that sit
 * small graphs for each screen, fragment, dialog or service. Each graph wires its Provider fields
 * once in initialize or initProviders, and inner classes read parent fields through Outer.this, so
 * a child sees the parent's providers as they stand after the parent's constructor. Android
 * classes are injected through maps from class to subcomponent factory, and presenters are mostly
 * handed over as Providers, so they are built only when the screen calls get().
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import androidx.work.RxWorker;

import com.apollographql.apollo.ApolloClient;
import com.obretro.SplashActivity;
import com.obretro.WeWorkTogetherApplication;
import com.obretro.analytics.segment.Segment;
import com.obretro.background.main_sync.BackgroundFullSyncWorker;
import com.obretro.background.main_sync.BackgroundFullSyncWorkerFactory;
import com.obretro.background.main_sync.BackgroundSyncWorker;
import com.obretro.background.main_sync.BackgroundSyncWorkerFactory;
import com.obretro.background.main_sync.SyncWorker;
import com.obretro.background.main_sync.SyncWorkerFactory;
import com.obretro.contracts.appliance.ApplianceActivity;
import com.obretro.contracts.appliance.AppliancePresenter;
import com.obretro.contracts.base.syncable.SyncablePresenter;
import com.obretro.contracts.certificate_preservation.CertificatePreservationPresenter;
import com.obretro.contracts.custom_elements.CustomLookup;
import com.obretro.contracts.custom_elements.CustomSearch;
import com.obretro.contracts.custom_elements.lookup.LookupElementPresenter;
import com.obretro.contracts.custom_elements.search.SearchPresenter;
import com.obretro.contracts.detail.FormActivity;
import com.obretro.contracts.detail.FormFillingPresenter;
import com.obretro.contracts.contacts.presenter.ContactsPresenter;
import com.obretro.contracts.contacts.view.ContactsFragment;
import com.obretro.contracts.detail.duplicate.DuplicateDialogFragment;
import com.obretro.contracts.detail.duplicate.DuplicatePresenter;
import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerFragment;
import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerPresenter;
import com.obretro.contracts.detail.section_fragment.SectionFragment;
import com.obretro.contracts.detail.section_fragment.SectionPresenter;
import com.obretro.contracts.elements.invoice.InvoiceActivity;
import com.obretro.contracts.elements.invoice.InvoiceFragment;
import com.obretro.contracts.elements.invoice.UILineItems;
import com.obretro.contracts.elements.invoice.line_items.mvp.UILineItemsPresenter;
import com.obretro.contracts.elements.invoice.mvp.InvoicePresenter;
import com.obretro.contracts.forms.FormsFragment;
import com.obretro.contracts.forms.FormsScreenActivity;
import com.obretro.contracts.forms.FormsScreenPresenter;
import com.obretro.contracts.forms.contracts.form_downloader_contract.FormDownloaderPresenter;
import com.obretro.contracts.forms.contracts.forms_contract.FormsPresenter;
import com.obretro.contracts.forms.contracts.logout_contract.LogoutPresenter;
import com.obretro.contracts.home.AnalyticsPresenter;
import com.obretro.contracts.home.HomeActivity;
import com.obretro.contracts.home.home_contract.HomePresenter;
import com.obretro.contracts.home.warning_dialog.WarningBottomSheet;
import com.obretro.contracts.home.warning_dialog.WarningPresenter;
import com.obretro.contracts.login.LoginActivity;
import com.obretro.contracts.login.login_contract.LoginPresenter;
import com.obretro.contracts.login.validate_contract.ValidationPresenter;
import com.obretro.contracts.lookups.LookupsActivity;
import com.obretro.contracts.lookups.LookupsActivityMembersInjector;
import com.obretro.contracts.lookups.LookupsPresenter;
import com.obretro.contracts.lookups.LookupsPresenterFactory;
import com.obretro.contracts.pdf.ExistingActivity;
import com.obretro.contracts.pdf.LoadTitlePresenter;
import com.obretro.contracts.pdf.PdfActivityPresenter;
import com.obretro.contracts.pdf.PdfFragment;
import com.obretro.contracts.pdf.PdfPresenter;
import com.obretro.contracts.pdf.certificate_downloader.CertificateDownloaderPresenter;
import com.obretro.contracts.pdf.existing_certificates.ExistingCertificatesFragment;
import com.obretro.contracts.pdf.existing_certificates.ExistingCertificatesPresenter;
import com.obretro.contracts.pdf.existing_certificates.ExistingDialogFragment;
import com.obretro.contracts.photo_editor.PhotoEditorActivity;
import com.obretro.contracts.photo_editor.PhotoEditorActivityInjector;
import com.obretro.contracts.photo_editor.PhotoEditorPresenter;
import com.obretro.contracts.reset_password.ConfirmResetPasswordFragment;
import com.obretro.contracts.reset_password.ResetPasswordActivity;
import com.obretro.contracts.reset_password.ResetPasswordFragment;
import com.obretro.contracts.reset_password.ResetPasswordPresenter;
import com.obretro.contracts.settings.SettingsActivity;
import com.obretro.contracts.settings.SettingsFragment;
import com.obretro.contracts.settings.contract.SettingsPresenter;
import com.obretro.contracts.sign_up.SignUpPresenter;
import com.obretro.contracts.sign_up.SignupActivity;
import com.obretro.contracts.signature.SignatureDialogFragment;
import com.obretro.contracts.signature.SignatureDialogFragmentMembersInjector;
import com.obretro.contracts.signature.contract.SignaturePresenter;
import com.obretro.contracts.splash.SplashPresenter;
import com.obretro.data.ConnectionService;
import com.obretro.data.ConnectionService_Factory;
import com.obretro.data.db.WwtDatabase;
import com.obretro.data.db.dao.AuthDataDao;
import com.obretro.data.db.dao.CertificateDao;
import com.obretro.data.db.dao.CompanyDao;
import com.obretro.data.db.dao.DataListDefaultDao;
import com.obretro.data.db.dao.DataListGroupDao;
import com.obretro.data.db.dao.FormCategoryDao;
import com.obretro.data.db.dao.FormDao;
import com.obretro.data.db.dao.ImageDao;
import com.obretro.data.db.dao.InvoiceDao;
import com.obretro.data.db.dao.RecordGroupDao;
import com.obretro.data.db.dao.RecordLookupsDao;
import com.obretro.data.db.dao.UiDao;
import com.obretro.data.db.dao.UserDao;
import com.obretro.data.db.dao.ValidationWarningDao;
import com.obretro.data.preferences.AuthDataStorage;
import com.obretro.data.preferences.AuthDataStorage_Factory;
import com.obretro.data.preferences.EndpointsStoreImpl;
import com.obretro.data.preferences.EndpointsStoreImpl_Factory;
import com.obretro.data.preferences.LoginPreferences;
import com.obretro.data.preferences.LoginPreferences_Factory;
import com.obretro.data.preferences.SyncInfoPreferences;
import com.obretro.data.preferences.SyncInfoPreferences_Factory;
import com.obretro.data.preferences.UserDataPreferences;
import com.obretro.data.remote.ApolloService;
import com.obretro.data.remote.BackupService;
import com.obretro.data.remote.fcm.WwtFirebaseMessagingService;
import com.obretro.data.remote.fcm.WwtFirebaseMessagingService_MembersInjector;
import com.obretro.repositories.AuthDataModel;
import com.obretro.repositories.AuthDataModel_Factory;
import com.obretro.repositories.LoginRepositoryImpl;
import com.obretro.repositories.LoginRepositoryImpl_Factory;
import com.obretro.repositories.PdfRepository;
import com.obretro.repositories.PdfRepository_Factory;
import com.obretro.repositories.certificate_editor.CertificateEditorInteractor;
import com.obretro.repositories.invoice.InvoiceRepositoryImpl;
import com.obretro.repositories.invoice.InvoiceRepositoryImpl_Factory;
import com.obretro.repositories.register.RegisterRepositoryImpl;
import com.obretro.repositories.register.RegisterRepositoryImpl_Factory;
import com.obretro.repositories.reset_pass.ResetPasswordRepositoryImpl;
import com.obretro.repositories.reset_pass.ResetPasswordRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository;
import com.obretro.repositories.sync.v2.list_entities.RecordGroupsRepository_Factory;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertificateRepository;
import com.obretro.repositories.sync.v2.list_entities.certificate.CertRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.list_entities.certificate.ManualCertificateRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.certificate.ManualCertificateRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListDefaultRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.datalist.DataListGroupsRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.list_entities.form.FormCategoriesRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.form.FormCategoriesRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.form.FormRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.list_entities.lookup.CustomLookupsRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.lookup.CustomLookupsRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.list_entities.lookup.LookupsRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.lookup.LookupsRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.list_entities.lookup.ManualLookupsRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.lookup.ManualLookupsRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.list_entities.lookup.SystemLookupsRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.lookup.SystemLookupsRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepositoryImpl;
import com.obretro.repositories.sync.v2.list_entities.ui.UIRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.single_entity.CompanyRepositoryImpl;
import com.obretro.repositories.sync.v2.single_entity.CompanyRepositoryImpl_Factory;
import com.obretro.repositories.sync.v2.single_entity.UserRepositoryImpl;
import com.obretro.repositories.sync.v2.single_entity.UserRepositoryImpl_Factory;
import com.obretro.repositories.upload.UploadFileRepositoryImpl;
import com.obretro.repositories.upload.UploadFileRepositoryImpl_Factory;
import com.obretro.repositories.validation_warning.ValidationWarningRepository;
import com.obretro.repositories.validation_warning.ValidationWarningRepositoryImpl;
import com.obretro.repositories.validation_warning.ValidationWarningRepositoryImpl_Factory;
import com.obretro.services.CertificateDataStorageService;
import com.obretro.services.CertificateDataStorageServiceMembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root graph. It can be created only through factory() and AppComponentFactory.create, because the
 * constructor is private. It owns the long-lived providers: preferences, database DAOs, the Apollo
 * client and service, and the login and upload repositories. The signed-in graph and every screen
 * graph reach these by reading the fields directly. None of these providers is wrapped for caching
 * in this class, so whether two get() calls return one object depends on each factory.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Kept so that the direct helper methods (context(), sharedPreferences(), versionManager() and
   * the rest) can call the module outside any Provider. These helpers run during injection, long
   * after initProviders.
   */
  private final AppModule appModule;

  /**
   * The object passed to AppComponentFactory.create. context() and application() pass it through
   * the module on every call instead of caching a result, so both always derive from this same
   * instance.
   */
  private final WeWorkTogetherApplication application;


  /**
   * Produces builders for the signed-in graph. It is handed to the root worker factory provider,
   * which is how code wired in the root graph gets hold of a way to create MainSubcomponentImpl.
   */
  private Provider<ApplicationInjector.Builder> applicationInjectorBuilderProvider;

  /**
   * Passed to nearly every presenter and repository factory in this file, including all nested
   * graphs. Replacing it changes threading for the whole app.
   */
  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Built from contextProvider. It is read by the syncable presenters, the sync repository, the
   * three sync worker factories and the home presenter.
   */
  private Provider<ConnectionService> connectionServiceProvider;

  /**
   * Interface-typed view of validationWarningRepositoryImplProvider, bound in initProviders.
   * Consumers typed to the interface receive the Impl built from the validation warning DAO.
   */
  private Provider<ValidationWarningRepository> validationWarningRepositoryProvider;

  /**
   * Value in the root injector map for the splash activity. Like the four other subcomponent
   * factory providers, each get() returns a new factory object that holds no state of its own.
   */
  private Provider<SplashSubcomponent.Factory> splashFactoryProvider;

  /**
   * Derived from userDataPreferencesProvider. Only the lookups and manual lookups repositories in
   * the signed-in graph take it.
   */
  private Provider<UserIdGetter> userIdProvider;

  /**
   * Created from the module with no inputs. Only the work manager provider in the signed-in graph
   * consumes it.
   */
  private Provider<SessionStore> sessionStoreProvider;

  /**
   * Typed AppInfo and built by the module's version manager method from the context. Splash and
   * login presenters, the app settings provider and the upload repository take it.
   */
  private Provider<AppInfo> versionManagerProvider;

  private Provider<LoginSubcomponent.Factory> loginFactoryProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Source for the auth data storage, the user id provider and the certificate repositories.
   * Changing what it reads affects sign-in state and every certificate save.
   */
  private Provider<UserDataPreferences> userDataPreferencesProvider;

  /**
   * Wraps the exact application object. The context, application and root worker factory providers
   * all derive from it, so they cannot point at a different application.
   */
  private Provider<WeWorkTogetherApplication> applicationInstanceProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds the concrete type. Wherever a presenter or the sync repository expects its interface, it
   * is passed with a raw Provider cast.
   */
  private Provider<LoginRepositoryImpl> loginRepositoryProvider;

  private Provider<Encipher> encipherProvider;

  /**
   * Typed Segment but named appSettings; both names are kept as they stand. It is built from the
   * context, application, shared preferences and version manager providers. The same type is what
   * injectApplication gives the application as its analytics object, though that path builds its
   * own instance through buildAppSettings().
   */
  private Provider<Segment> appSettingsProvider;

  private Provider<EmailValidation> emailValidationProvider;

  private Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

  /**
   * Root-level worker factory provider, typed WorkerFactoryProvider. It is different from
   * MainSubcomponentImpl's WorkerFactory provider of the same field name, which inner classes
   * there shadow.
   */
  private Provider<WorkerFactoryProvider> workerFactoryProvider;

  private Provider<RemoteConfig> remoteConfigProvider;

  private Provider<SignupSubcomponent.Factory> signupFactoryProvider;

  private Provider<ResetPasswordSubcomponent.Factory> resetPasswordFactoryProvider;

  private Provider<MessagingServiceSubcomponent.Factory> messagingServiceFactoryProvider;

  /**
   * Concrete endpoints store built from the context. The Apollo client, the splash presenter and
   * the sync repository depend on it.
   */
  private Provider<EndpointsStoreImpl> endpointsStoreImplProvider;

  private Provider<UploadFileRepositoryImpl> uploadFileRepositoryProvider;

  /**
   * Produced by the module's cache file method from the context. The PDF repository, both PDF
   * builders, the signature presenters and the duplicate presenter take it.
   */
  private Provider<File> filesDirProvider;

  private Provider<CertificateDao> certificateDaoProvider;

  private Provider<UiDao> uiDaoProvider;

  private Provider<BackupService> backupServiceProvider;

  private Provider<ImageDao> imageDaoProvider;

  private Provider<UserDao> userDaoProvider;

  private Provider<RecordLookupsDao> recordLookupsDaoProvider;

  private Provider<AuthDataDao> authDataDaoProvider;

  /**
   * Concrete repository provider, fed by the validation warning DAO. It is exposed to consumers
   * only through validationWarningRepositoryProvider.
   */
  private Provider<ValidationWarningRepositoryImpl>
      validationWarningRepositoryImplProvider;

  /**
   * Derived from applicationInstanceProvider through the module. Many providers below take it, so
   * it must be assigned before any of them in initProviders.
   */
  private Provider<Context> contextProvider;

  private Provider<RecordGroupDao> recordGroupDaoProvider;

  private Provider<CompanyDao> companyDaoProvider;

  private Provider<DataListDefaultDao> dataListDefaultDaoProvider;

  private Provider<DataListGroupDao> dataListGroupDaoProvider;

  private Provider<FormDao> formDaoProvider;

  private Provider<FormCategoryDao> formCategoryDaoProvider;

  /**
   * Every DAO provider below is created through the database module from this one provider, so all
   * DAOs come from whatever database it returns.
   */
  private Provider<WwtDatabase> databaseProvider;

  private Provider<ValidationWarningDao> validationWarningDaoProvider;

  private Provider<InvoiceDao> invoiceDaoProvider;

  private Provider<AuthDataStorage> authDataStorageProvider;

  /**
   * Built by the module from the endpoints store provider. Nearly every sync repository in the
   * signed-in graph takes it directly rather than going through apolloServiceProvider.
   */
  private Provider<ApolloClient> apolloClientProvider;

  /**
   * Wraps the Apollo client. The login, register, reset password and company repositories use this
   * service layer.
   */
  private Provider<ApolloService> apolloServiceProvider;

  /**
   * Stores the application and module before wiring, because the helper methods used later during
   * injection read these fields. initProviders itself works only from its parameters.
   */
  private AppComponentImpl(
      AppModule appModuleParam,
      DatabaseModule databaseModuleParam,
      WeWorkTogetherApplication applicationParam) {
    this.application = applicationParam;
    this.appModule = appModuleParam;
    initProviders(appModuleParam, databaseModuleParam, applicationParam);
  }

  /**
   * Public entry point to the root graph. Each call returns a new factory, and each create call on
   * it builds a new graph with fresh modules.
   */
  public static AppComponent.Factory factory() {
    return new AppComponentFactory();
  }

  /**
   * Goes straight to the module instead of through appSettingsProvider, so the inputs are
   * recomputed on each call. context() runs three times here: once directly, once inside
   * sharedPreferences() and once inside versionManager().
   */
  private Segment buildAppSettings() {
    return AppSettingsFactory.provideAppSettings(appModule, context(), application(),
        sharedPreferences(), versionManager());
  }

  /**
   * Reads the module on each call with a freshly derived context. Nothing is cached in this class.
   */
  private SharedPreferences sharedPreferences() {
    return SharedPreferencesFactory.provideSharedPreferences(appModule, context());
  }

  /**
   * Calls the module's context method with the stored application each time. Used by every direct
   * helper in this class and by MessagingServiceSubcomponentImpl's notification helper.
   */
  private Context context() {
    return ContextFactory.provideContext(appModule, application);
  }

  private Application application() {
    return ApplicationFactory.provideApplication(appModule, application);
  }

  /**
   * Creates a new DispatchingAndroidInjector on every call over the five-entry root map. The empty
   * second map means no factory is looked up by class name string. Splash, login, signup and the
   * messaging service all receive this injector, so from them only the five root classes resolve.
   */
  private DispatchingAndroidInjector<Object> dispatchingInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
  }

  /**
   * New store on each call, built from context(). injectApplication passes it to the application's
   * crash reporter member as it stands.
   */
  private EndpointsStoreImpl createEndpointsStore() {
    return new EndpointsStoreImpl(context());
  }

  /**
   * Root entries only: splash, login, signup, reset password and the messaging service, matching
   * the capacity of 5. The raw Provider casts are needed because each field holds a specific
   * factory type, while the map's values are typed Provider<AndroidInjector.Factory<?>>.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5)
        .put(SplashActivity.class, (Provider) splashFactoryProvider)
        .put(LoginActivity.class, (Provider) loginFactoryProvider)
        .put(SignupActivity.class, (Provider) signupFactoryProvider)
        .put(ResetPasswordActivity.class, (Provider) resetPasswordFactoryProvider)
        .put(WwtFirebaseMessagingService.class, (Provider) messagingServiceFactoryProvider)
        .build();
  }

  /**
   * Module call with a freshly derived context. It is used only by buildAppSettings, which needs a
   * value rather than a provider.
   */
  private AppInfo versionManager() {
    return VersionManagerFactory.provideVersionManager(appModule, context());
  }

  /**
   * Order matters here. Each _Factory.create call stores the provider objects it receives, so a
   * field must be assigned before it is passed on, or that factory keeps a null. For example,
   * contextProvider is set before connectionServiceProvider, and databaseProvider before every DAO
   * provider. The five subcomponent factory providers come first because they capture nothing but
   * this component.
   */
  @SuppressWarnings("unchecked")
  private void initProviders(final AppModule appModuleParam,
      final DatabaseModule databaseModuleParam,
      final WeWorkTogetherApplication applicationParam) {
    // The anonymous Provider keeps a reference to this component. That is how
    // SplashSubcomponentFactory, an inner class, can later reach the root's fields.
    this.splashFactoryProvider = new Provider<SplashSubcomponent.Factory>() {
      @Override
      public SplashSubcomponent.Factory get() {
        return new SplashSubcomponentFactory();
      }
    };
    this.loginFactoryProvider = new Provider<LoginSubcomponent.Factory>() {
      @Override
      public LoginSubcomponent.Factory get() {
        return new LoginSubcomponentFactory();
      }
    };
    this.signupFactoryProvider = new Provider<SignupSubcomponent.Factory>() {
      @Override
      public SignupSubcomponent.Factory get() {
        return new SignupSubcomponentFactory();
      }
    };
    this.resetPasswordFactoryProvider = new Provider<ResetPasswordSubcomponent.Factory>() {
      @Override
      public ResetPasswordSubcomponent.Factory get() {
        return new ResetPasswordSubcomponentFactory();
      }
    };
    this.messagingServiceFactoryProvider = new Provider<MessagingServiceSubcomponent.Factory>() {
      @Override
      public MessagingServiceSubcomponent.Factory get() {
        return new MessagingServiceSubcomponentFactory();
      }
    };
    // Module-backed providers are given the module instance, so every later get() calls the same
    // AppModule object that the direct helpers use.
    this.schedulerProvider = SchedulerProviderFactory.create(appModuleParam);
    // InstanceFactory returns the given object on every get(). A null application never reaches
    // this point, because AppComponentFactory.create checks for it first.
    this.applicationInstanceProvider = InstanceFactory.create(applicationParam);
    this.contextProvider = ContextFactory.create(appModuleParam, applicationInstanceProvider);
    this.connectionServiceProvider = ConnectionService_Factory.create(contextProvider);
    // The database provider depends only on the database module. The validation warning DAO is
    // derived from it at once because the repository binding on the next lines needs it.
    this.databaseProvider = WwtDatabaseFactory.create(databaseModuleParam);
    this.validationWarningDaoProvider = ValidationWarningDaoFactory.create(databaseModuleParam, databaseProvider);
    this.validationWarningRepositoryImplProvider = ValidationWarningRepositoryImpl_Factory.create(validationWarningDaoProvider);
    // Binds the implementation provider to the interface type. This is the provider the syncable,
    // home and warning presenters receive.
    this.validationWarningRepositoryProvider = ValidationWarningRepositoryFactory.bind(validationWarningRepositoryImplProvider);
    this.applicationProvider = ApplicationFactory.create(appModuleParam, applicationInstanceProvider);
    this.sharedPreferencesProvider = SharedPreferencesFactory.create(appModuleParam, contextProvider);
    this.versionManagerProvider = VersionManagerFactory.create(appModuleParam, contextProvider);
    // Needs context, application, shared preferences and version manager providers, all four
    // assigned just above. Moving this line earlier would pass null providers.
    this.appSettingsProvider = AppSettingsFactory.create(appModuleParam, contextProvider, applicationProvider, sharedPreferencesProvider, versionManagerProvider);
    this.userDataPreferencesProvider = UserDataPreferencesFactory.create(appModuleParam, contextProvider);
    this.authDataDaoProvider = AuthDataDaoFactory.create(databaseModuleParam, databaseProvider);
    // Combines user preferences with the auth DAO. The login, register, user and upload
    // repositories take it, each through a raw cast to the type they expect.
    this.authDataStorageProvider = AuthDataStorage_Factory.create(userDataPreferencesProvider, authDataDaoProvider);
    this.encipherProvider = EncipherFactory.create(appModuleParam);
    this.endpointsStoreImplProvider = EndpointsStoreImpl_Factory.create(contextProvider);
    // Endpoints store, then client, then service: each wraps the previous one, so the three must
    // be created in this order.
    this.apolloClientProvider = ApolloClientFactory.create(appModuleParam, endpointsStoreImplProvider);
    this.apolloServiceProvider = ApolloServiceFactory.create(appModuleParam, apolloClientProvider);
    // Raw Provider casts pass concrete or differently typed providers where the factory expects
    // another type. @SuppressWarnings on initProviders exists for these unchecked conversions.
    this.loginRepositoryProvider = LoginRepositoryImpl_Factory.create((Provider) authDataStorageProvider, schedulerProvider, encipherProvider, apolloServiceProvider, (Provider) appSettingsProvider);
    this.companyDaoProvider = CompanyDaoFactory.create(databaseModuleParam, databaseProvider);
    this.uiDaoProvider = UiDaoFactory.create(databaseModuleParam, databaseProvider);
    // Assigned here, but read only by the signed-in graph's work manager provider.
    this.sessionStoreProvider = SessionStoreFactory.create(appModuleParam);
    this.userDaoProvider = UserDaoFactory.create(databaseModuleParam, databaseProvider);
    this.certificateDaoProvider = CertificateDaoFactory.create(databaseModuleParam, databaseProvider);
    // Record group DAO provider, built like the other DAOs from the database module and
    // databaseProvider.
    this.recordGroupDaoProvider = RecordGroupDaoProvider.create(databaseModuleParam, databaseProvider);
    this.recordLookupsDaoProvider = RecordLookupsDaoFactory.create(databaseModuleParam, databaseProvider);
    this.dataListGroupDaoProvider = DataListGroupDaoFactory.create(databaseModuleParam, databaseProvider);
    this.formDaoProvider = FormDaoFactory.create(databaseModuleParam, databaseProvider);
    // Files directory provider from the module's cache file method. It is later reused by several
    // nested graphs through AppComponentImpl.this.
    this.filesDirProvider = CacheFileFactory.create(appModuleParam, contextProvider);
    // User id derived from stored user data. Consumers see whatever user the preferences currently
    // hold, not the value at wiring time.
    this.userIdProvider = UserIdProviderFactory.create(appModuleParam, userDataPreferencesProvider);
    this.imageDaoProvider = ImageDaoFactory.create(databaseModuleParam, databaseProvider);
    this.dataListDefaultDaoProvider = DataListDefaultDaoFactory.create(databaseModuleParam, databaseProvider);
    this.formCategoryDaoProvider = FormCategoryDaoFactory.create(databaseModuleParam, databaseProvider);
    // Root sync info preferences provider. The login graph uses it, while MainSubcomponentImpl and
    // HomeSubcomponentImpl each build their own from the same factory.
    this.syncInfoPreferencesProvider = SyncInfoPreferences_Factory.create(contextProvider);
    this.remoteConfigProvider = RemoteConfigFactory.create(appModuleParam);
    this.invoiceDaoProvider = InvoiceDaoFactory.create(databaseModuleParam, databaseProvider);
    // Returns a new MainSubcomponentFactory on each get(). MainSubcomponentFactory is instantiated
    // only here, so this provider is the root's way into the signed-in graph.
    this.applicationInjectorBuilderProvider = new Provider<ApplicationInjector.Builder>() {
      @Override
      public ApplicationInjector.Builder get() {
        return new MainSubcomponentFactory();
      }
    };
    // Combines the application instance with the signed-in graph builder. The splash, login and
    // signup presenters receive it, so the object they get has access to the builder that creates
    // MainSubcomponentImpl.
    this.workerFactoryProvider = WorkerFactoryProviderFactory.create(applicationInstanceProvider, applicationInjectorBuilderProvider);
    // Backup service from the module, configured from remote config. It is consumed by the upload
    // repository on the next line.
    this.backupServiceProvider = BackupServiceFactory.create(appModuleParam, remoteConfigProvider);
    // The upload repository needs auth storage, the company DAO, the backup service and the
    // version manager. Only the login presenter takes it.
    this.uploadFileRepositoryProvider = UploadFileRepositoryImpl_Factory.create((Provider) authDataStorageProvider, companyDaoProvider, backupServiceProvider, versionManagerProvider);
    // Email validator from the module. It is shared by the login validation, signup and reset
    // password presenters.
    this.emailValidationProvider = EmailValidatorFactory.create(appModuleParam);
  }

  /**
   * Sets four members on the application. The analytics, remote config and crash reporter values
   * come from direct module calls or constructors, not from the Provider fields, so a second
   * injection builds new objects. The dispatching injector installed here knows only the five root
   * classes.
   */
  @SuppressWarnings("unchecked")
  private WeWorkTogetherApplication injectApplication(WeWorkTogetherApplication instance) {
    WeWorkTogetherApplicationMembersInjector.injectDispatchingAndroidInjector(instance, dispatchingInjector());
    WeWorkTogetherApplicationMembersInjector.injectAnalytics(instance, buildAppSettings());
    // Calls the module directly, so this value does not go through remoteConfigProvider.
    WeWorkTogetherApplicationMembersInjector.injectRemoteConfig(instance, RemoteConfigFactory.provideRemoteConfig(appModule));
    WeWorkTogetherApplicationMembersInjector.injectCrashReporter(instance, createEndpointsStore());
    return instance;
  }

  /**
   * Root injection entry point for the application. It delegates to injectApplication and discards
   * the returned instance.
   */
  @Override
  public void onInject(WeWorkTogetherApplication application) {
    injectApplication(application);
  }

  /**
   * Only creator of AppComponentImpl. It creates new AppModule and DatabaseModule objects on each
   * call, so two calls produce two graphs that share no state.
   */
  private static final class AppComponentFactory implements AppComponent.Factory {
    @Override
    public AppComponent create(WeWorkTogetherApplication application) {
      // A null application fails here, before any module or provider is built.
      Preconditions.checkNotNull(application);
      return new AppComponentImpl(new AppModule(), new DatabaseModule(), application);
    }
  }

  /**
   * Each create null-checks the activity and returns a new graph. The activity is passed on but
   * not stored by the splash graph.
   */
  private final class SplashSubcomponentFactory implements SplashSubcomponent.Factory {
    @Override
    public SplashSubcomponent create(SplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SplashSubcomponentImpl(arg0);
    }
  }

  /**
   * Splash graph with a single presenter provider. The activity receives the provider, not a
   * presenter instance.
   */
  private final class SplashSubcomponentImpl implements SplashSubcomponent {
    private Provider<SplashPresenter> presenterProvider;

    private SplashSubcomponentImpl(SplashActivity splashActivityParam) {

      initialize(splashActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivity splashActivityParam) {

      // The splash presenter reads version info, the root worker factory provider, user
      // preferences, remote config and the endpoints store. Two of these are passed through raw
      // casts.
      this.presenterProvider = SplashPresenterFactory.create(AppComponentImpl.this.versionManagerProvider, (Provider) AppComponentImpl.this.workerFactoryProvider, AppComponentImpl.this.userDataPreferencesProvider, AppComponentImpl.this.remoteConfigProvider, (Provider) AppComponentImpl.this.endpointsStoreImplProvider);
    }

    @SuppressWarnings("unchecked")
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Splash gets the root injector, so only the five root classes can be injected through it.
      AndroidInjectionHelper.injectAndroidInjector(instance, AppComponentImpl.this.dispatchingInjector());
      SplashActivityMembersInjector.injectPresenter(instance, presenterProvider);
      return instance;
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }
  }

  private final class LoginSubcomponentFactory implements LoginSubcomponent.Factory {
    @Override
    public LoginSubcomponent create(LoginActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LoginSubcomponentImpl(arg0);
    }
  }

  /**
   * Login graph. It keeps the activity because LoginDialogsController needs it. It also wires the
   * base activity's syncable and logout presenters, which the signed-in screens sharing that base
   * wire the same way.
   */
  private final class LoginSubcomponentImpl implements LoginSubcomponent {
    private final LoginActivity loginActivityParam;

    private Provider<SyncablePresenter> syncablePresenterProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<ValidationPresenter> validationPresenterProvider;

    private LoginSubcomponentImpl(LoginActivity loginActivityParamParam) {
      this.loginActivityParam = loginActivityParamParam;

      initialize(loginActivityParamParam);
    }

    /**
     * Builds a new controller bound to this graph's activity on every call. injectLoginActivity
     * calls it once per injection.
     */
    private LoginDialogsController loginDialogsController() {
      return new LoginDialogsController(loginActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivity loginActivityParamParam) {

      // Takes the root's sync info preferences provider, unlike the signed-in screens, which take
      // the main or home one.
      this.syncablePresenterProvider = SyncablePresenterFactory.create(AppComponentImpl.this.schedulerProvider, (Provider) AppComponentImpl.this.connectionServiceProvider, AppComponentImpl.this.syncInfoPreferencesProvider, AppComponentImpl.this.validationWarningRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider);
      this.logoutPresenterProvider = LogoutPresenterFactory.create((Provider) AppComponentImpl.this.loginRepositoryProvider, AppComponentImpl.this.schedulerProvider);
      // The login presenter gets the root worker factory provider, which carries the signed-in
      // graph builder, along with the login and upload repositories.
      this.loginPresenterProvider = LoginPresenterFactory.create(AppComponentImpl.this.versionManagerProvider, (Provider) AppComponentImpl.this.workerFactoryProvider, AppComponentImpl.this.schedulerProvider, (Provider) AppComponentImpl.this.loginRepositoryProvider, (Provider) AppComponentImpl.this.uploadFileRepositoryProvider);
      // Validation presenter built only from the email validator.
      this.validationPresenterProvider = LoginValidationPresenterFactory.create(AppComponentImpl.this.emailValidationProvider);
    }

    @SuppressWarnings("unchecked")
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, AppComponentImpl.this.dispatchingInjector());
      // Base activity members are set before LoginActivity's own. Both calls pass providers, so no
      // presenter is created yet.
      BaseActivityMembersInjector.injectPresenterProvider(instance, syncablePresenterProvider);
      BaseActivityMembersInjector.injectLogoutPresenterProvider(instance, logoutPresenterProvider);
      LoginActivityMembersInjector.injectDialogsController(instance, loginDialogsController());
      LoginActivityMembersInjector.injectPresenter(instance, loginPresenterProvider);
      LoginActivityMembersInjector.injectValidationPresenter(instance, validationPresenterProvider);
      return instance;
    }

    @Override
    public void inject(LoginActivity arg0) {
      injectLoginActivity(arg0);
    }
  }

  private final class SignupSubcomponentFactory implements SignupSubcomponent.Factory {
    @Override
    public SignupSubcomponent create(SignupActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SignupSubcomponentImpl(arg0);
    }
  }

  /**
   * Signup graph. It keeps the activity for SignupDialogController and builds its own register
   * repository provider.
   */
  private final class SignupSubcomponentImpl implements SignupSubcomponent {
    private final SignupActivity signupActivityParam;

    private Provider<RegisterRepositoryImpl> registerRepositoryProvider;

    private Provider<SignUpPresenter> presenterProvider;

    private SignupSubcomponentImpl(SignupActivity signupActivityParamParam) {
      this.signupActivityParam = signupActivityParamParam;

      initialize(signupActivityParamParam);
    }

    /**
     * New controller on each call, tied to the stored activity.
     */
    private SignupDialogController signupDialogController() {
      return new SignupDialogController(signupActivityParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignupActivity signupActivityParamParam) {

      // Created in this graph, not the root, so each signup graph has its own register repository
      // provider. It needs the Apollo service, scheduler, auth storage and encipher.
      this.registerRepositoryProvider = RegisterRepositoryImpl_Factory.create(AppComponentImpl.this.apolloServiceProvider, AppComponentImpl.this.schedulerProvider, (Provider) AppComponentImpl.this.authDataStorageProvider, AppComponentImpl.this.encipherProvider);
      // The signup presenter gets the root worker factory provider, as the splash and login
      // presenters do.
      this.presenterProvider = SignUpPresenterFactory.create((Provider) registerRepositoryProvider, (Provider) AppComponentImpl.this.workerFactoryProvider, AppComponentImpl.this.emailValidationProvider, AppComponentImpl.this.schedulerProvider);
    }

    @SuppressWarnings("unchecked")
    private SignupActivity injectSignupActivity(SignupActivity instance) {
      AndroidInjectionHelper.injectAndroidInjector(instance, AppComponentImpl.this.dispatchingInjector());
      SignupActivityMembersInjector.injectPresenter(instance, presenterProvider);
      SignupActivityMembersInjector.injectSignupDialogController(instance, signupDialogController());
      return instance;
    }

    @Override
    public void inject(SignupActivity arg0) {
      injectSignupActivity(arg0);
    }
  }

  private final class ResetPasswordSubcomponentFactory implements ResetPasswordSubcomponent.Factory {
    @Override
    public ResetPasswordSubcomponent create(ResetPasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ResetPasswordSubcomponentImpl(arg0);
    }
  }

  /**
   * Reset password graph. The activity receives only an injector. The two fragments it hosts get
   * their presenters through child graphs made from this graph's map.
   */
  private final class ResetPasswordSubcomponentImpl implements ResetPasswordSubcomponent {
    private Provider<ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentFactoryProvider;

    private Provider<ConfirmResetPasswordSubcomponent.Factory> confirmResetPasswordFactoryProvider;

    private Provider<ResetPasswordRepositoryImpl> resetPasswordRepositoryProvider;

    private ResetPasswordSubcomponentImpl(ResetPasswordActivity resetPasswordActivityParamParam) {

      initialize(resetPasswordActivityParamParam);
    }

    /**
     * Shadows the root method inside this graph, so the activity and both fragments receive the
     * seven-entry map built below.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    /**
     * Five root entries plus ResetPasswordFragment and ConfirmResetPasswordFragment, matching the
     * capacity of 7.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(7)
          .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashFactoryProvider)
          .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginFactoryProvider)
          .put(SignupActivity.class, (Provider) AppComponentImpl.this.signupFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) AppComponentImpl.this.resetPasswordFactoryProvider)
          .put(WwtFirebaseMessagingService.class, (Provider) AppComponentImpl.this.messagingServiceFactoryProvider)
          .put(ResetPasswordFragment.class, (Provider) resetPasswordFragmentFactoryProvider)
          .put(ConfirmResetPasswordFragment.class, (Provider) confirmResetPasswordFactoryProvider)
          .build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResetPasswordActivity resetPasswordActivityParamParam) {

      this.resetPasswordFragmentFactoryProvider = new Provider<ResetPasswordFragmentSubcomponent.Factory>() {
        @Override
        public ResetPasswordFragmentSubcomponent.Factory get() {
          return new ResetPasswordFragmentSubcomponentFactory();
        }
      };
      this.confirmResetPasswordFactoryProvider = new Provider<ConfirmResetPasswordSubcomponent.Factory>() {
        @Override
        public ConfirmResetPasswordSubcomponent.Factory get() {
          return new ConfirmResetPasswordSubcomponentFactory();
        }
      };
      // One repository provider, read by both fragment graphs below through
      // ResetPasswordSubcomponentImpl.this.
      this.resetPasswordRepositoryProvider = ResetPasswordRepositoryImpl_Factory.create(AppComponentImpl.this.apolloServiceProvider);
    }

    @SuppressWarnings("unchecked")
    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
      // No presenter is injected into the activity. Only the dispatching injector with the two
      // fragment entries is set.
      AndroidInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
      return instance;
    }

    @Override
    public void inject(ResetPasswordActivity arg0) {
      injectResetPasswordActivity(arg0);
    }

    private final class ResetPasswordFragmentSubcomponentFactory implements ResetPasswordFragmentSubcomponent.Factory {
      @Override
      public ResetPasswordFragmentSubcomponent create(ResetPasswordFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ResetPasswordFragmentSubcomponentImpl(arg0);
      }
    }

    /**
     * Fragment graph holding a single presenter provider.
     */
    private final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordFragmentSubcomponent {
      private Provider<ResetPasswordPresenter> presenterProvider;

      private ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragment resetPasswordFragmentParamParam) {

        initialize(resetPasswordFragmentParamParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ResetPasswordFragment resetPasswordFragmentParamParam) {

        // Same factory and arguments as ConfirmResetPasswordSubcomponentImpl, so both fragments
        // get presenters of the same type from the same sources.
        this.presenterProvider = ResetPasswordPresenterFactory.create((Provider) ResetPasswordSubcomponentImpl.this.resetPasswordRepositoryProvider, AppComponentImpl.this.emailValidationProvider, AppComponentImpl.this.schedulerProvider);
      }

      @SuppressWarnings("unchecked")
      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
        // dispatchingInjector() here resolves to the enclosing reset password graph, giving the
        // fragment the seven-entry map.
        FragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
        ResetPasswordFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
        return instance;
      }

      @Override
      public void inject(ResetPasswordFragment arg0) {
        injectResetPasswordFragment(arg0);
      }
    }

    private final class ConfirmResetPasswordSubcomponentFactory implements ConfirmResetPasswordSubcomponent.Factory {
      @Override
      public ConfirmResetPasswordSubcomponent create(ConfirmResetPasswordFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new ConfirmResetPasswordSubcomponentImpl(arg0);
      }
    }

    /**
     * Confirm step graph. It mirrors ResetPasswordFragmentSubcomponentImpl apart from the injected
     * class.
     */
    private final class ConfirmResetPasswordSubcomponentImpl implements ConfirmResetPasswordSubcomponent {
      private Provider<ResetPasswordPresenter> presenterProvider;

      private ConfirmResetPasswordSubcomponentImpl(ConfirmResetPasswordFragment confirmResetPasswordFragmentParamParam) {

        initialize(confirmResetPasswordFragmentParamParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ConfirmResetPasswordFragment confirmResetPasswordFragmentParamParam) {

        this.presenterProvider = ResetPasswordPresenterFactory.create((Provider) ResetPasswordSubcomponentImpl.this.resetPasswordRepositoryProvider, AppComponentImpl.this.emailValidationProvider, AppComponentImpl.this.schedulerProvider);
      }

      @SuppressWarnings("unchecked")
      private ConfirmResetPasswordFragment injectConfirmResetPasswordFragment(
          ConfirmResetPasswordFragment instance) {
        // Also resolves to the reset password graph's seven-entry map.
        FragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
        ConfirmResetPasswordFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
        return instance;
      }

      @Override
      public void inject(ConfirmResetPasswordFragment arg0) {
        injectConfirmResetPasswordFragment(arg0);
      }
    }
  }

  private final class MessagingServiceSubcomponentFactory implements MessagingServiceSubcomponent.Factory {
    @Override
    public MessagingServiceSubcomponent create(WwtFirebaseMessagingService arg0) {
      Preconditions.checkNotNull(arg0);
      return new MessagingServiceSubcomponentImpl(arg0);
    }
  }

  /**
   * Holds no state. The constructor ignores the service, and the notification helper is built at
   * injection time.
   */
  private final class MessagingServiceSubcomponentImpl implements MessagingServiceSubcomponent {
    private MessagingServiceSubcomponentImpl(WwtFirebaseMessagingService wwtFirebaseMessagingServiceParamParam) {

    }

    /**
     * New helper on each call, built from the root context.
     */
    private NotificationUtil notificationUtil() {
      return new NotificationUtil(AppComponentImpl.this.context());
    }

    @SuppressWarnings("unchecked")
    private WwtFirebaseMessagingService injectWwtFirebaseMessagingService(
        WwtFirebaseMessagingService instance) {
      // The messaging service gets the root injector, so it can resolve only the five root
      // classes.
      WwtFirebaseMessagingService_MembersInjector.injectAndroidInjector(instance, AppComponentImpl.this.dispatchingInjector());
      WwtFirebaseMessagingService_MembersInjector.injectNotificationUtil(instance, notificationUtil());
      return instance;
    }

    @Override
    public void inject(WwtFirebaseMessagingService arg0) {
      injectWwtFirebaseMessagingService(arg0);
    }
  }

  /**
   * Extends ApplicationInjector.Builder instead of implementing an interface. Each create
   * null-checks the application and builds a fresh signed-in graph with new certificate editor and
   * API modules, so nothing in the main graph is shared between two creates.
   */
  private final class MainSubcomponentFactory extends ApplicationInjector.Builder {
    @Override
    public ApplicationInjector create(WeWorkTogetherApplication arg0) {
      Preconditions.checkNotNull(arg0);
      return new MainSubcomponentImpl(new CertificateEditorModule(), new ApiModule(), arg0);
    }
  }

  /**
   * Signed-in graph. It owns the sync repositories, the worker map and the factories for every
   * signed-in screen. Screen graphs nested inside it read these fields through
   * MainSubcomponentImpl.this.
   */
  private final class MainSubcomponentImpl implements ApplicationInjector {
    /**
     * Maps each worker class to its factory provider, wrapped as a single Provider of the whole
     * map. It feeds WorkerFactoryFactory.
     */
    private Provider<Map<Class<? extends RxWorker>, Provider<WorkerProvider<? extends RxWorker>>>> mapOfClassOfAndProviderOfAndWorkerProviderOfProvider;

    /**
     * A WorkerFactory built from the worker map. Only the work manager provider consumes it.
     * Inside this class the name shadows the root's field.
     */
    private Provider<WorkerFactory> workerFactoryProvider;

    /**
     * Created in this graph from the root context. It is passed to most repositories here and to
     * the PDF and form filling presenters.
     */
    private Provider<LoginPreferences> loginPreferencesProvider;

    /**
     * This graph's own sync info preferences provider, separate from the root's. The repositories,
     * workers and most screen presenters read through it.
     */
    private Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

    /**
     * UI repository provider. Company and user repositories take it, so it must exist before them.
     */
    private Provider<UIRepositoryImpl> uIRepositoryProvider;

    private Provider<CompanyRepositoryImpl> companyRepositoryProvider;

    private Provider<UserRepositoryImpl> userRepositoryProvider;

    private Provider<DataListGroupsRepositoryImpl> dataListGroupsRepositoryProvider;

    private Provider<PdfRepository> pdfRepositoryProvider;

    private Provider<CustomLookupsRepositoryImpl> customLookupsRepositoryProvider;

    private Provider<SystemLookupsRepositoryImpl> systemLookupsRepositoryProvider;

    private Provider<ManualLookupsRepositoryImpl> manualLookupsRepositoryProvider;

    private Provider<FormRepositoryImpl> formRepositoryProvider;

    /**
     * The record group repository is used by the cert repository, the warning and PDF presenters
     * and the certificate storage service.
     */
    private Provider<RecordGroupsRepository> recordGroupsRepositoryProvider;

    private Provider<CertRepositoryImpl> certRepositoryProvider;

    private Provider<LookupsRepositoryImpl> lookupsRepositoryProvider;

    private Provider<DataListDefaultRepositoryImpl> dataListDefaultRepositoryProvider;

    private Provider<FormCategoriesRepositoryImpl> formCategoriesRepositoryProvider;

    private Provider<BackgroundSyncWorker.Factory> backgroundSyncWorkerFactoryProvider;

    /**
     * One sync repository provider, shared by all three worker factories.
     */
    private Provider<SyncRepository> syncRepositoryProvider;

    private Provider<SyncWorker.Factory> syncWorkerFactoryProvider;

    private Provider<BackgroundFullSyncWorker.Factory> backgroundFullSyncWorkerFactoryProvider;

    private Provider<HomeSubcomponent.Factory> homeFactoryProvider;

    private Provider<FormsScreenSubcomponent.Factory> formsScreenFactoryProvider;

    private Provider<InvoiceSubcomponent.Factory> invoiceFactoryProvider;

    private Provider<SettingsSubcomponent.Factory> settingsFactoryProvider;

    private Provider<ExistingSubcomponent.Factory> existingFactoryProvider;

    private Provider<PhotoEditorSubcomponent.Factory> photoEditorFactoryProvider;

    private Provider<LookupsSubcomponent.Factory> lookupsFactoryProvider;

    private Provider<ApplianceSubcomponent.Factory> applianceFactoryProvider;

    private Provider<FormSubcomponent.Factory> formFactoryProvider;

    private Provider<CustomSearchSubcomponent.Factory> customSearchFactoryProvider;

    private Provider<CustomLookupSubcomponent.Factory> customLookupFactoryProvider;

    private Provider<LineItemsSubcomponent.Factory> lineItemsFactoryProvider;

    private Provider<CertificateDataStorageServiceSubcomponent.Factory> certificateDataStorageServiceFactoryProvider;

    /**
     * Certificate editor interactor provider from CertificateEditorModule. The appliance, section,
     * form validation, preservation, form filling and navigation drawer presenters all take it.
     */
    private Provider<CertificateEditorInteractor> certificateEditorInteractorProvider;

    /**
     * Typed Refreshable and built by ApiModule's client method. Only the home presenter receives
     * it.
     */
    private Provider<Refreshable> workManagerProvider;

    /**
     * The ApiModule parameter is named workManagerModuleParam. Wiring happens entirely in
     * initProviders.
     */
    private MainSubcomponentImpl(CertificateEditorModule certificateEditorModuleParam,
        ApiModule workManagerModuleParam,
        WeWorkTogetherApplication arg0Param) {

      initProviders(certificateEditorModuleParam, workManagerModuleParam, arg0Param);
    }

    /**
     * This map has eighteen entries: the five root classes, the twelve signed-in screens and
     * CertificateDataStorageService.
     * Screen subcomponents extend it with their own fragments.
     */
    private DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
      // Capacity 18 equals the entries listed below. Adding a screen means adding it here and to
      // every screen map that copies this list.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18)
          .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashFactoryProvider)
          .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginFactoryProvider)
          .put(SignupActivity.class, (Provider) AppComponentImpl.this.signupFactoryProvider)
          .put(ResetPasswordActivity.class, (Provider) AppComponentImpl.this.resetPasswordFactoryProvider)
          .put(WwtFirebaseMessagingService.class, (Provider) AppComponentImpl.this.messagingServiceFactoryProvider)
          .put(HomeActivity.class, (Provider) homeFactoryProvider)
          .put(FormsScreenActivity.class, (Provider) formsScreenFactoryProvider)
          .put(InvoiceActivity.class, (Provider) invoiceFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsFactoryProvider)
          .put(ExistingActivity.class, (Provider) existingFactoryProvider)
          .put(PhotoEditorActivity.class, (Provider) photoEditorFactoryProvider)
          .put(LookupsActivity.class, (Provider) lookupsFactoryProvider)
          .put(ApplianceActivity.class, (Provider) applianceFactoryProvider)
          .put(FormActivity.class, (Provider) formFactoryProvider)
          .put(CustomSearch.class, (Provider) customSearchFactoryProvider)
          .put(CustomLookup.class, (Provider) customLookupFactoryProvider)
          .put(UILineItems.class, (Provider) lineItemsFactoryProvider)
          .put(CertificateDataStorageService.class, (Provider) certificateDataStorageServiceFactoryProvider)
          .build();
    }

    /**
     * Screen factory providers come first because they capture only this graph. The repository
     * chain must keep its order: preferences, then the UI repository needed by company and user,
     * then custom and system lookups before manual lookups, then forms before record groups and
     * record groups before certificates. Sync, the workers, the worker map and the work manager
     * provider come last.
     */
    @SuppressWarnings("unchecked")
    private void initProviders(final CertificateEditorModule certificateEditorModuleParam,
        final ApiModule workManagerModuleParam,
        final WeWorkTogetherApplication arg0Param) {
      // Each anonymous provider returns a new, stateless factory whose subcomponents can reach
      // this graph and the root.
      this.homeFactoryProvider = new Provider<HomeSubcomponent.Factory>() {
        @Override
        public HomeSubcomponent.Factory get() {
          return new HomeSubcomponentFactory();
        }
      };
      this.formsScreenFactoryProvider = new Provider<FormsScreenSubcomponent.Factory>() {
        @Override
        public FormsScreenSubcomponent.Factory get() {
          return new FormsScreenSubcomponentFactory();
        }
      };
      this.invoiceFactoryProvider = new Provider<InvoiceSubcomponent.Factory>() {
        @Override
        public InvoiceSubcomponent.Factory get() {
          return new InvoiceSubcomponentFactory();
        }
      };
      this.settingsFactoryProvider = new Provider<SettingsSubcomponent.Factory>() {
        @Override
        public SettingsSubcomponent.Factory get() {
          return new SettingsSubcomponentFactory();
        }
      };
      this.existingFactoryProvider = new Provider<ExistingSubcomponent.Factory>() {
        @Override
        public ExistingSubcomponent.Factory get() {
          return new ExistingSubcomponentFactory();
        }
      };
      this.photoEditorFactoryProvider = new Provider<PhotoEditorSubcomponent.Factory>() {
        @Override
        public PhotoEditorSubcomponent.Factory get() {
          return new PhotoEditorSubcomponentFactory();
        }
      };
      this.lookupsFactoryProvider = new Provider<LookupsSubcomponent.Factory>() {
        @Override
        public LookupsSubcomponent.Factory get() {
          return new LookupsSubcomponentFactory();
        }
      };
      this.applianceFactoryProvider = new Provider<ApplianceSubcomponent.Factory>() {
        @Override
        public ApplianceSubcomponent.Factory get() {
          return new ApplianceSubcomponentFactory();
        }
      };
      this.formFactoryProvider = new Provider<FormSubcomponent.Factory>() {
        @Override
        public FormSubcomponent.Factory get() {
          return new FormSubcomponentFactory();
        }
      };
      this.customSearchFactoryProvider = new Provider<CustomSearchSubcomponent.Factory>() {
        @Override
        public CustomSearchSubcomponent.Factory get() {
          return new CustomSearchSubcomponentFactory();
        }
      };
      this.customLookupFactoryProvider = new Provider<CustomLookupSubcomponent.Factory>() {
        @Override
        public CustomLookupSubcomponent.Factory get() {
          return new CustomLookupSubcomponentFactory();
        }
      };
      this.lineItemsFactoryProvider = new Provider<LineItemsSubcomponent.Factory>() {
        @Override
        public LineItemsSubcomponent.Factory get() {
          return new LineItemsSubcomponentFactory();
        }
      };
      this.certificateDataStorageServiceFactoryProvider = new Provider<CertificateDataStorageServiceSubcomponent.Factory>() {
        @Override
        public CertificateDataStorageServiceSubcomponent.Factory get() {
          return new CertificateDataStorageServiceSubcomponentFactory();
        }
      };
      // Login and sync preferences come from the root context but are new providers in this graph.
      this.loginPreferencesProvider = LoginPreferences_Factory.create(AppComponentImpl.this.contextProvider);
      this.syncInfoPreferencesProvider = SyncInfoPreferences_Factory.create(AppComponentImpl.this.contextProvider);
      // UI repository first: the company and user repositories take it.
      this.uIRepositoryProvider = UIRepositoryImpl_Factory.create(AppComponentImpl.this.uiDaoProvider, loginPreferencesProvider, syncInfoPreferencesProvider, AppComponentImpl.this.apolloClientProvider);
      // The company repository uses both the Apollo service and the raw client, plus the UI
      // repository.
      this.companyRepositoryProvider = CompanyRepositoryImpl_Factory.create(AppComponentImpl.this.companyDaoProvider, loginPreferencesProvider, AppComponentImpl.this.schedulerProvider, AppComponentImpl.this.apolloServiceProvider, AppComponentImpl.this.apolloClientProvider, (Provider) uIRepositoryProvider);
      // The user repository needs auth storage and encipher from the root, along with the UI
      // repository and client.
      this.userRepositoryProvider = UserRepositoryImpl_Factory.create(AppComponentImpl.this.userDaoProvider, loginPreferencesProvider, AppComponentImpl.this.schedulerProvider, (Provider) AppComponentImpl.this.authDataStorageProvider, AppComponentImpl.this.encipherProvider, (Provider) uIRepositoryProvider, AppComponentImpl.this.apolloClientProvider);
      this.dataListGroupsRepositoryProvider = DataListGroupsRepositoryImpl_Factory.create(loginPreferencesProvider, syncInfoPreferencesProvider, AppComponentImpl.this.dataListGroupDaoProvider, AppComponentImpl.this.schedulerProvider, AppComponentImpl.this.apolloClientProvider);
      // The PDF repository writes under the files directory and reads the login preferences. It
      // must precede the form repository.
      this.pdfRepositoryProvider = PdfRepository_Factory.create(AppComponentImpl.this.filesDirProvider, AppComponentImpl.this.apolloClientProvider, loginPreferencesProvider);
      this.customLookupsRepositoryProvider = CustomLookupsRepositoryImpl_Factory.create(loginPreferencesProvider, AppComponentImpl.this.recordLookupsDaoProvider, syncInfoPreferencesProvider, AppComponentImpl.this.apolloClientProvider);
      this.systemLookupsRepositoryProvider = SystemLookupsRepositoryImpl_Factory.create(loginPreferencesProvider, AppComponentImpl.this.recordLookupsDaoProvider, syncInfoPreferencesProvider, AppComponentImpl.this.apolloClientProvider);
      // Manual lookups combine the custom and system repositories assigned on the two lines above,
      // plus the root user id.
      this.manualLookupsRepositoryProvider = ManualLookupsRepositoryImpl_Factory.create(AppComponentImpl.this.apolloClientProvider, customLookupsRepositoryProvider, systemLookupsRepositoryProvider, AppComponentImpl.this.recordLookupsDaoProvider, AppComponentImpl.this.schedulerProvider, syncInfoPreferencesProvider, AppComponentImpl.this.userIdProvider);
      // The form repository depends on the user, company, PDF and manual lookups repositories, all
      // assigned above.
      this.formRepositoryProvider = FormRepositoryImpl_Factory.create(AppComponentImpl.this.formDaoProvider, AppComponentImpl.this.userDaoProvider, AppComponentImpl.this.schedulerProvider, syncInfoPreferencesProvider, (Provider) userRepositoryProvider, (Provider) companyRepositoryProvider, (Provider) pdfRepositoryProvider, (Provider) manualLookupsRepositoryProvider, AppComponentImpl.this.apolloClientProvider, loginPreferencesProvider);
      // Record groups need data list groups, the certificate DAO and the form repository, so this
      // line must follow those.
      this.recordGroupsRepositoryProvider = RecordGroupsRepository_Factory.create(loginPreferencesProvider, AppComponentImpl.this.recordGroupDaoProvider, AppComponentImpl.this.schedulerProvider, syncInfoPreferencesProvider, AppComponentImpl.this.recordLookupsDaoProvider, dataListGroupsRepositoryProvider, AppComponentImpl.this.certificateDaoProvider, formRepositoryProvider, AppComponentImpl.this.apolloClientProvider);
      // The cert repository needs record groups and forms, both built above. Its nine inputs are
      // the same ones ManualCertificateRepositoryImpl receives in the certificate graphs.
      this.certRepositoryProvider = CertRepositoryImpl_Factory.create(AppComponentImpl.this.certificateDaoProvider, recordGroupsRepositoryProvider, syncInfoPreferencesProvider, formRepositoryProvider, AppComponentImpl.this.imageDaoProvider, AppComponentImpl.this.validationWarningDaoProvider, AppComponentImpl.this.schedulerProvider, AppComponentImpl.this.userDataPreferencesProvider, AppComponentImpl.this.apolloClientProvider);
      // Lookups take system and custom lookups but not the manual one.
      this.lookupsRepositoryProvider = LookupsRepositoryImpl_Factory.create(AppComponentImpl.this.recordLookupsDaoProvider, AppComponentImpl.this.schedulerProvider, syncInfoPreferencesProvider, systemLookupsRepositoryProvider, customLookupsRepositoryProvider, AppComponentImpl.this.apolloClientProvider, AppComponentImpl.this.userIdProvider);
      this.dataListDefaultRepositoryProvider = DataListDefaultRepositoryImpl_Factory.create(loginPreferencesProvider, AppComponentImpl.this.dataListDefaultDaoProvider, syncInfoPreferencesProvider, AppComponentImpl.this.apolloClientProvider);
      this.formCategoriesRepositoryProvider = FormCategoriesRepositoryImpl_Factory.create(loginPreferencesProvider, AppComponentImpl.this.formCategoryDaoProvider, AppComponentImpl.this.schedulerProvider, (Provider) AppComponentImpl.this.syncInfoPreferencesProvider, AppComponentImpl.this.apolloClientProvider);
      // Single sync repository over eleven entity repositories, plus the root's login repository,
      // scheduler, connection, remote config and endpoints store. Every entity provider it takes
      // must already be assigned.
      this.syncRepositoryProvider = SyncRepositoryFactory.create((Provider) companyRepositoryProvider, (Provider) userRepositoryProvider, (Provider) certRepositoryProvider, (Provider) lookupsRepositoryProvider, (Provider) customLookupsRepositoryProvider, (Provider) dataListGroupsRepositoryProvider, (Provider) dataListDefaultRepositoryProvider, (Provider) formCategoriesRepositoryProvider, (Provider) formRepositoryProvider, (Provider) recordGroupsRepositoryProvider, (Provider) uIRepositoryProvider, (Provider) AppComponentImpl.this.loginRepositoryProvider, AppComponentImpl.this.schedulerProvider, AppComponentImpl.this.connectionServiceProvider, AppComponentImpl.this.remoteConfigProvider, (Provider) AppComponentImpl.this.endpointsStoreImplProvider);
      // Foreground sync worker factory. Its argument order differs from the two background
      // factories below: scheduler before preferences.
      this.syncWorkerFactoryProvider = SyncWorkerFactory.create((Provider) syncRepositoryProvider, AppComponentImpl.this.schedulerProvider, syncInfoPreferencesProvider, (Provider) AppComponentImpl.this.connectionServiceProvider);
      this.backgroundSyncWorkerFactoryProvider = BackgroundSyncWorkerFactory.create((Provider) syncRepositoryProvider, syncInfoPreferencesProvider, (Provider) AppComponentImpl.this.connectionServiceProvider, AppComponentImpl.this.schedulerProvider);
      this.backgroundFullSyncWorkerFactoryProvider = BackgroundFullSyncWorkerFactory.create((Provider) syncRepositoryProvider, syncInfoPreferencesProvider, (Provider) AppComponentImpl.this.connectionServiceProvider, AppComponentImpl.this.schedulerProvider);
      // Builder sized for three entries, one per worker class: SyncWorker, BackgroundSyncWorker
      // and BackgroundFullSyncWorker. A worker class not listed here has no factory in this map.
      this.mapOfClassOfAndProviderOfAndWorkerProviderOfProvider = MapProviderFactory.<Class<? extends RxWorker>, WorkerProvider<? extends RxWorker> >builder(3).put(SyncWorker.class, (Provider) syncWorkerFactoryProvider).put(BackgroundSyncWorker.class, (Provider) backgroundSyncWorkerFactoryProvider).put(BackgroundFullSyncWorker.class, (Provider) backgroundFullSyncWorkerFactoryProvider).build();
      this.workerFactoryProvider = WorkerFactoryFactory.create(mapOfClassOfAndProviderOfAndWorkerProviderOfProvider);
      // The work manager provider combines the root context, the session store and the worker
      // factory built just above.
      this.workManagerProvider = ApiClientFactory.create(workManagerModuleParam, AppComponentImpl.this.contextProvider, AppComponentImpl.this.sessionStoreProvider, workerFactoryProvider);
      // The interactor comes only from the module, with no other provider inputs.
      this.certificateEditorInteractorProvider = CertificateEditorInteractorFactory.create(certificateEditorModuleParam);
    }

    /**
     * Sets the same four members as the root's injectApplication. The only difference is the
     * dispatching injector, which here resolves the eighteen signed-in entries. Analytics, remote
     * config and crash reporter still come from the root's direct helpers.
     */
    @SuppressWarnings("unchecked")
    private WeWorkTogetherApplication injectWeWorkTogetherApplication(
        WeWorkTogetherApplication instance) {
      WeWorkTogetherApplicationMembersInjector.injectDispatchingAndroidInjector(instance, dispatchingInjector());
      WeWorkTogetherApplicationMembersInjector.injectAnalytics(instance, AppComponentImpl.this.buildAppSettings());
      WeWorkTogetherApplicationMembersInjector.injectRemoteConfig(instance, RemoteConfigFactory.provideRemoteConfig(AppComponentImpl.this.appModule));
      WeWorkTogetherApplicationMembersInjector.injectCrashReporter(instance, AppComponentImpl.this.createEndpointsStore());
      return instance;
    }

    @Override
    public void inject(WeWorkTogetherApplication arg0) {
      injectWeWorkTogetherApplication(arg0);
    }

    /**
     * Each create null-checks the activity and builds a new home graph.
     */
    private final class HomeSubcomponentFactory implements HomeSubcomponent.Factory {
      @Override
      public HomeSubcomponent create(HomeActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new HomeSubcomponentImpl(arg0);
      }
    }

    /**
     * Home graph. It creates its own sync info preferences provider instead of using the main
     * graph's, and it hosts the warning bottom sheet.
     */
    private final class HomeSubcomponentImpl implements HomeSubcomponent {
      private Provider<WarningSubcomponent.Factory> warningFactoryProvider;

      private Provider<SyncInfoPreferences> syncInfoPreferencesProvider;

      private Provider<SyncablePresenter> syncablePresenterProvider;

      private Provider<LogoutPresenter> logoutPresenterProvider;

      private Provider<AuthDataModel> authDataModelProvider;

      private Provider<AnalyticsPresenter> analyticsPresenterProvider;

      private Provider<HomePresenter> homePresenterProvider;

      private HomeSubcomponentImpl(HomeActivity homeActivityParamParam) {

        initialize(homeActivityParamParam);
      }

      /**
       * Shadows the main graph's method, so home and its warning sheet resolve the nineteen-entry
       * map below.
       */
      private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
      }

      /**
       * Capacity 19 equals the eighteen main entries plus WarningBottomSheet.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
            .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashFactoryProvider)
            .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginFactoryProvider)
            .put(SignupActivity.class, (Provider) AppComponentImpl.this.signupFactoryProvider)
            .put(ResetPasswordActivity.class, (Provider) AppComponentImpl.this.resetPasswordFactoryProvider)
            .put(WwtFirebaseMessagingService.class, (Provider) AppComponentImpl.this.messagingServiceFactoryProvider)
            .put(HomeActivity.class, (Provider) homeFactoryProvider)
            .put(FormsScreenActivity.class, (Provider) formsScreenFactoryProvider)
            .put(InvoiceActivity.class, (Provider) invoiceFactoryProvider)
            .put(SettingsActivity.class, (Provider) settingsFactoryProvider)
            .put(ExistingActivity.class, (Provider) existingFactoryProvider)
            .put(PhotoEditorActivity.class, (Provider) photoEditorFactoryProvider)
            .put(LookupsActivity.class, (Provider) lookupsFactoryProvider)
            .put(ApplianceActivity.class, (Provider) applianceFactoryProvider)
            .put(FormActivity.class, (Provider) formFactoryProvider)
            .put(CustomSearch.class, (Provider) customSearchFactoryProvider)
            .put(CustomLookup.class, (Provider) customLookupFactoryProvider)
            .put(UILineItems.class, (Provider) lineItemsFactoryProvider)
            .put(CertificateDataStorageService.class, (Provider) certificateDataStorageServiceFactoryProvider)
            .put(WarningBottomSheet.class, (Provider) warningFactoryProvider)
            .build();
      }

      @SuppressWarnings("unchecked")
      private void initialize(final HomeActivity homeActivityParamParam) {

        // A warning sheet factory local to home. The three other screens that host the sheet each
        // declare their own identical one.
        this.warningFactoryProvider = new Provider<WarningSubcomponent.Factory>() {
          @Override
          public WarningSubcomponent.Factory get() {
            return new WarningSubcomponentFactory();
          }
        };
        // Home-local provider. Both the syncable and home presenters below read this one, not
        // MainSubcomponentImpl's.
        this.syncInfoPreferencesProvider = SyncInfoPreferences_Factory.create(AppComponentImpl.this.contextProvider);
        this.syncablePresenterProvider = SyncablePresenterFactory.create(AppComponentImpl.this.schedulerProvider, (Provider) AppComponentImpl.this.connectionServiceProvider, this.syncInfoPreferencesProvider, AppComponentImpl.this.validationWarningRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider);
        this.logoutPresenterProvider = LogoutPresenterFactory.create((Provider) AppComponentImpl.this.loginRepositoryProvider, AppComponentImpl.this.schedulerProvider);
        // Auth data model from the root auth DAO. Only the analytics presenter takes it.
        this.authDataModelProvider = AuthDataModel_Factory.create(AppComponentImpl.this.authDataDaoProvider);
        // The analytics presenter combines the auth model, the main graph's company repository and
        // the app settings provider.
        this.analyticsPresenterProvider = AnalyticsPresenterFactory.create(this.authDataModelProvider, (Provider) MainSubcomponentImpl.this.companyRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider, AppComponentImpl.this.schedulerProvider);
        // The home presenter is the one consumer of the work manager provider. It also reads the
        // connection service, sync preferences, UI and validation warning repositories.
        this.homePresenterProvider = HomePresenterFactory.create((Provider) AppComponentImpl.this.connectionServiceProvider, this.syncInfoPreferencesProvider, MainSubcomponentImpl.this.workManagerProvider, (Provider) MainSubcomponentImpl.this.uIRepositoryProvider, AppComponentImpl.this.validationWarningRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider, AppComponentImpl.this.schedulerProvider);
      }

      @SuppressWarnings("unchecked")
      private HomeActivity injectHomeActivity(HomeActivity instance) {
        AndroidInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
        // Base activity members first, then home's analytics and home presenter providers.
        BaseActivityMembersInjector.injectPresenterProvider(instance, syncablePresenterProvider);
        BaseActivityMembersInjector.injectLogoutPresenterProvider(instance, logoutPresenterProvider);
        HomeActivityMembersInjector.injectAnalyticsPresenterProvider(instance, analyticsPresenterProvider);
        HomeActivityMembersInjector.injectHomePresenterProvider(instance, homePresenterProvider);
        return instance;
      }

      @Override
      public void inject(HomeActivity arg0) {
        injectHomeActivity(arg0);
      }

      private final class WarningSubcomponentFactory implements WarningSubcomponent.Factory {
        @Override
        public WarningSubcomponent create(WarningBottomSheet arg0) {
          Preconditions.checkNotNull(arg0);
          return new WarningSubcomponentImpl(arg0);
        }
      }

      /**
       * Warning sheet graph inside home.
       */
      private final class WarningSubcomponentImpl implements WarningSubcomponent {
        private Provider<WarningPresenter> presenterProvider;

        private WarningSubcomponentImpl(WarningBottomSheet warningBottomSheetParamParam) {

          initialize(warningBottomSheetParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WarningBottomSheet warningBottomSheetParamParam) {

          // The same four sources are used in every warning graph in this file: cert, record group
          // and form repositories from the main graph, plus the root validation warning
          // repository.
          this.presenterProvider = WarningPresenterFactory.create(MainSubcomponentImpl.this.certRepositoryProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.formRepositoryProvider, AppComponentImpl.this.validationWarningRepositoryProvider);
        }

        @SuppressWarnings("unchecked")
        private WarningBottomSheet injectWarningBottomSheet(WarningBottomSheet instance) {
          // Uses Home's dispatchingInjector(), so anything nested in the sheet sees Home's
          // nineteen-entry map.
          BottomSheetInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          WarningBottomSheetMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(WarningBottomSheet arg0) {
          injectWarningBottomSheet(arg0);
        }
      }
    }

    private final class FormsScreenSubcomponentFactory implements FormsScreenSubcomponent.Factory {
      @Override
      public FormsScreenSubcomponent create(FormsScreenActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new FormsScreenSubcomponentImpl(arg0);
      }
    }

    /**
     * Forms screen graph. It hosts FormsFragment and a warning sheet and, unlike home, reuses the
     * main graph's sync info preferences provider.
     */
    private final class FormsScreenSubcomponentImpl implements FormsScreenSubcomponent {
      private Provider<FormsSubcomponent.Factory> formsFactoryProvider;

      private Provider<WarningSubcomponent.Factory> warningFactoryProvider;

      private Provider<SyncablePresenter> syncablePresenterProvider;

      private Provider<LogoutPresenter> logoutPresenterProvider;

      private Provider<FormDownloaderPresenter> formDownloaderPresenterProvider;

      private Provider<FormsScreenPresenter> formsScreenPresenterProvider;

      private FormsScreenSubcomponentImpl(FormsScreenActivity formsScreenActivityParamParam) {

        initialize(formsScreenActivityParamParam);
      }

      /**
       * Shadows the main method, so the activity, its fragment and its sheet all get the
       * twenty-entry map below.
       */
      private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
      }

      /**
       * Capacity 20 equals eighteen main entries plus FormsFragment and WarningBottomSheet.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20)
            .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashFactoryProvider)
            .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginFactoryProvider)
            .put(SignupActivity.class, (Provider) AppComponentImpl.this.signupFactoryProvider)
            .put(ResetPasswordActivity.class, (Provider) AppComponentImpl.this.resetPasswordFactoryProvider)
            .put(WwtFirebaseMessagingService.class, (Provider) AppComponentImpl.this.messagingServiceFactoryProvider)
            .put(HomeActivity.class, (Provider) homeFactoryProvider)
            .put(FormsScreenActivity.class, (Provider) formsScreenFactoryProvider)
            .put(InvoiceActivity.class, (Provider) invoiceFactoryProvider)
            .put(SettingsActivity.class, (Provider) settingsFactoryProvider)
            .put(ExistingActivity.class, (Provider) existingFactoryProvider)
            .put(PhotoEditorActivity.class, (Provider) photoEditorFactoryProvider)
            .put(LookupsActivity.class, (Provider) lookupsFactoryProvider)
            .put(ApplianceActivity.class, (Provider) applianceFactoryProvider)
            .put(FormActivity.class, (Provider) formFactoryProvider)
            .put(CustomSearch.class, (Provider) customSearchFactoryProvider)
            .put(CustomLookup.class, (Provider) customLookupFactoryProvider)
            .put(UILineItems.class, (Provider) lineItemsFactoryProvider)
            .put(CertificateDataStorageService.class, (Provider) certificateDataStorageServiceFactoryProvider)
            .put(FormsFragment.class, (Provider) formsFactoryProvider)
            .put(WarningBottomSheet.class, (Provider) warningFactoryProvider)
            .build();
      }

      @SuppressWarnings("unchecked")
      private void initialize(final FormsScreenActivity formsScreenActivityParamParam) {

        this.formsFactoryProvider = new Provider<FormsSubcomponent.Factory>() {
          @Override
          public FormsSubcomponent.Factory get() {
            return new FormsSubcomponentFactory();
          }
        };
        this.warningFactoryProvider = new Provider<WarningSubcomponent.Factory>() {
          @Override
          public WarningSubcomponent.Factory get() {
            return new WarningSubcomponentFactory();
          }
        };
        this.syncablePresenterProvider = SyncablePresenterFactory.create(AppComponentImpl.this.schedulerProvider, (Provider) AppComponentImpl.this.connectionServiceProvider, MainSubcomponentImpl.this.syncInfoPreferencesProvider, AppComponentImpl.this.validationWarningRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider);
        this.logoutPresenterProvider = LogoutPresenterFactory.create((Provider) AppComponentImpl.this.loginRepositoryProvider, AppComponentImpl.this.schedulerProvider);
        // The form repository provider is passed in two argument positions, so one implementation
        // serves both roles, alongside the PDF and login repositories.
        this.formDownloaderPresenterProvider = FormDownloaderPresenterFactory.create((Provider) MainSubcomponentImpl.this.formRepositoryProvider, (Provider) MainSubcomponentImpl.this.pdfRepositoryProvider, (Provider) MainSubcomponentImpl.this.formRepositoryProvider, (Provider) AppComponentImpl.this.loginRepositoryProvider, AppComponentImpl.this.schedulerProvider);
        // The forms screen presenter needs only the scheduler.
        this.formsScreenPresenterProvider = FormsScreenPresenterFactory.create(AppComponentImpl.this.schedulerProvider);
      }

      @SuppressWarnings("unchecked")
      private FormsScreenActivity injectFormsScreenActivity(FormsScreenActivity instance) {
        AndroidInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
        BaseActivityMembersInjector.injectPresenterProvider(instance, syncablePresenterProvider);
        BaseActivityMembersInjector.injectLogoutPresenterProvider(instance, logoutPresenterProvider);
        FormsScreenActivityMembersInjector.injectFormDownloaderPresenterProvider(instance, formDownloaderPresenterProvider);
        FormsScreenActivityMembersInjector.injectPresenterFormScreenProvider(instance, formsScreenPresenterProvider);
        return instance;
      }

      @Override
      public void inject(FormsScreenActivity arg0) {
        injectFormsScreenActivity(arg0);
      }

      private final class WarningSubcomponentFactory implements WarningSubcomponent.Factory {
        @Override
        public WarningSubcomponent create(WarningBottomSheet arg0) {
          Preconditions.checkNotNull(arg0);
          return new WarningSubcomponentImpl(arg0);
        }
      }

      private final class WarningSubcomponentImpl implements WarningSubcomponent {
        private Provider<WarningPresenter> presenterProvider;

        private WarningSubcomponentImpl(WarningBottomSheet warningBottomSheetParamParam) {

          initialize(warningBottomSheetParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WarningBottomSheet warningBottomSheetParamParam) {

          this.presenterProvider = WarningPresenterFactory.create(MainSubcomponentImpl.this.certRepositoryProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.formRepositoryProvider, AppComponentImpl.this.validationWarningRepositoryProvider);
        }

        @SuppressWarnings("unchecked")
        private WarningBottomSheet injectWarningBottomSheet(WarningBottomSheet instance) {
          // Resolves to the forms screen's twenty-entry map.
          BottomSheetInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          WarningBottomSheetMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(WarningBottomSheet arg0) {
          injectWarningBottomSheet(arg0);
        }
      }

      private final class FormsSubcomponentFactory implements FormsSubcomponent.Factory {
        @Override
        public FormsSubcomponent create(FormsFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new FormsSubcomponentImpl(arg0);
        }
      }

      /**
       * Graph for the forms list fragment.
       */
      private final class FormsSubcomponentImpl implements FormsSubcomponent {
        private Provider<FormsPresenter> presenterProvider;

        private FormsSubcomponentImpl(FormsFragment formsFragmentParamParam) {

          initialize(formsFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final FormsFragment formsFragmentParamParam) {

          // The forms presenter reads the user and form category repositories from the main graph.
          this.presenterProvider = FormsPresenterFactory.create((Provider) MainSubcomponentImpl.this.userRepositoryProvider, (Provider) MainSubcomponentImpl.this.formCategoriesRepositoryProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private FormsFragment injectFormsFragment(FormsFragment instance) {
          // The fragment gets the forms screen's map, because dispatchingInjector() resolves to
          // the nearest enclosing graph that defines it.
          FragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          FormsFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(FormsFragment arg0) {
          injectFormsFragment(arg0);
        }
      }
    }

    private final class InvoiceSubcomponentFactory implements InvoiceSubcomponent.Factory {
      @Override
      public InvoiceSubcomponent create(InvoiceActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new InvoiceSubcomponentImpl(arg0);
      }
    }

    /**
     * Invoice graph. The activity receives only an injector, and its fragment graph holds the
     * presenters.
     */
    private final class InvoiceSubcomponentImpl implements InvoiceSubcomponent {
      private Provider<InvoiceFragmentSubcomponent.Factory> invoiceFragmentFactoryProvider;

      private InvoiceSubcomponentImpl(InvoiceActivity invoiceActivityParamParam) {

        initialize(invoiceActivityParamParam);
      }

      private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
      }

      /**
       * Capacity 19 equals eighteen main entries plus InvoiceFragment.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
            .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashFactoryProvider)
            .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginFactoryProvider)
            .put(SignupActivity.class, (Provider) AppComponentImpl.this.signupFactoryProvider)
            .put(ResetPasswordActivity.class, (Provider) AppComponentImpl.this.resetPasswordFactoryProvider)
            .put(WwtFirebaseMessagingService.class, (Provider) AppComponentImpl.this.messagingServiceFactoryProvider)
            .put(HomeActivity.class, (Provider) homeFactoryProvider)
            .put(FormsScreenActivity.class, (Provider) formsScreenFactoryProvider)
            .put(InvoiceActivity.class, (Provider) invoiceFactoryProvider)
            .put(SettingsActivity.class, (Provider) settingsFactoryProvider)
            .put(ExistingActivity.class, (Provider) existingFactoryProvider)
            .put(PhotoEditorActivity.class, (Provider) photoEditorFactoryProvider)
            .put(LookupsActivity.class, (Provider) lookupsFactoryProvider)
            .put(ApplianceActivity.class, (Provider) applianceFactoryProvider)
            .put(FormActivity.class, (Provider) formFactoryProvider)
            .put(CustomSearch.class, (Provider) customSearchFactoryProvider)
            .put(CustomLookup.class, (Provider) customLookupFactoryProvider)
            .put(UILineItems.class, (Provider) lineItemsFactoryProvider)
            .put(CertificateDataStorageService.class, (Provider) certificateDataStorageServiceFactoryProvider)
            .put(InvoiceFragment.class, (Provider) invoiceFragmentFactoryProvider)
            .build();
      }

      @SuppressWarnings("unchecked")
      private void initialize(final InvoiceActivity invoiceActivityParamParam) {

        // Only the fragment factory is wired here. The activity itself has no presenter.
        this.invoiceFragmentFactoryProvider = new Provider<InvoiceFragmentSubcomponent.Factory>() {
          @Override
          public InvoiceFragmentSubcomponent.Factory get() {
            return new InvoiceFragmentSubcomponentFactory();
          }
        };
      }

      @SuppressWarnings("unchecked")
      private InvoiceActivity injectInvoiceActivity(InvoiceActivity instance) {
        AndroidInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
        return instance;
      }

      @Override
      public void inject(InvoiceActivity arg0) {
        injectInvoiceActivity(arg0);
      }

      private final class InvoiceFragmentSubcomponentFactory implements InvoiceFragmentSubcomponent.Factory {
        @Override
        public InvoiceFragmentSubcomponent create(InvoiceFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new InvoiceFragmentSubcomponentImpl(arg0);
        }
      }

      private final class InvoiceFragmentSubcomponentImpl implements InvoiceFragmentSubcomponent {
        /**
         * Fully qualified because the login ValidationPresenter is imported under the same simple
         * name.
         */
        private Provider<com.obretro.contracts.elements.invoice.mvp.ValidationPresenter> validationPresenterProvider;

        private Provider<InvoiceRepositoryImpl> invoiceRepositoryProvider;

        private Provider<InvoicePresenter> presenterProvider;

        private InvoiceFragmentSubcomponentImpl(InvoiceFragment invoiceFragmentParamParam) {

          initialize(invoiceFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final InvoiceFragment invoiceFragmentParamParam) {

          // The invoice validation presenter needs only the scheduler.
          this.validationPresenterProvider = InvoiceValidationPresenterFactory.create(AppComponentImpl.this.schedulerProvider);
          // Built here from the root invoice DAO, so each invoice fragment graph has its own
          // repository provider. DuplicateSubcomponentImpl builds another the same way.
          this.invoiceRepositoryProvider = InvoiceRepositoryImpl_Factory.create(AppComponentImpl.this.invoiceDaoProvider);
          // The invoice presenter combines the main graph's user and company repositories with
          // this graph's invoice repository.
          this.presenterProvider = InvoicePresenterFactory.create((Provider) MainSubcomponentImpl.this.userRepositoryProvider, (Provider) MainSubcomponentImpl.this.companyRepositoryProvider, (Provider) invoiceRepositoryProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private InvoiceFragment injectInvoiceFragment(InvoiceFragment instance) {
          // The fragment gets the invoice activity's nineteen-entry map.
          FragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          InvoiceFragmentInjector.injectValidationPresenter(instance, validationPresenterProvider);
          InvoiceFragmentInjector.injectPresenter(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(InvoiceFragment arg0) {
          injectInvoiceFragment(arg0);
        }
      }
    }

    private final class SettingsSubcomponentFactory implements SettingsSubcomponent.Factory {
      @Override
      public SettingsSubcomponent create(SettingsActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new SettingsSubcomponentImpl(arg0);
      }
    }

    /**
     * Settings graph. It hosts the settings fragment, the signature dialog and the warning sheet,
     * each with its own child graph.
     */
    private final class SettingsSubcomponentImpl implements SettingsSubcomponent {
      private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentFactoryProvider;

      private Provider<SignatureSubcomponent.Factory> signatureFactoryProvider;

      private Provider<WarningSubcomponent.Factory> warningFactoryProvider;

      private Provider<SyncablePresenter> syncablePresenterProvider;

      private Provider<LogoutPresenter> logoutPresenterProvider;

      private SettingsSubcomponentImpl(SettingsActivity settingsActivityParamParam) {

        initialize(settingsActivityParamParam);
      }

      /**
       * Shadows the main method so all three hosted classes resolve from the twenty-one-entry map.
       */
      private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
      }

      /**
       * Capacity 21 equals eighteen main entries plus three settings-local classes.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21)
            .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashFactoryProvider)
            .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginFactoryProvider)
            .put(SignupActivity.class, (Provider) AppComponentImpl.this.signupFactoryProvider)
            .put(ResetPasswordActivity.class, (Provider) AppComponentImpl.this.resetPasswordFactoryProvider)
            .put(WwtFirebaseMessagingService.class, (Provider) AppComponentImpl.this.messagingServiceFactoryProvider)
            .put(HomeActivity.class, (Provider) homeFactoryProvider)
            .put(FormsScreenActivity.class, (Provider) formsScreenFactoryProvider)
            .put(InvoiceActivity.class, (Provider) invoiceFactoryProvider)
            .put(SettingsActivity.class, (Provider) settingsFactoryProvider)
            .put(ExistingActivity.class, (Provider) existingFactoryProvider)
            .put(PhotoEditorActivity.class, (Provider) photoEditorFactoryProvider)
            .put(LookupsActivity.class, (Provider) lookupsFactoryProvider)
            .put(ApplianceActivity.class, (Provider) applianceFactoryProvider)
            .put(FormActivity.class, (Provider) formFactoryProvider)
            .put(CustomSearch.class, (Provider) customSearchFactoryProvider)
            .put(CustomLookup.class, (Provider) customLookupFactoryProvider)
            .put(UILineItems.class, (Provider) lineItemsFactoryProvider)
            .put(CertificateDataStorageService.class, (Provider) certificateDataStorageServiceFactoryProvider)
            .put(SettingsFragment.class, (Provider) settingsFragmentFactoryProvider)
            .put(SignatureDialogFragment.class, (Provider) signatureFactoryProvider)
            .put(WarningBottomSheet.class, (Provider) warningFactoryProvider)
            .build();
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsActivity settingsActivityParamParam) {

        this.settingsFragmentFactoryProvider = new Provider<SettingsFragmentSubcomponent.Factory>() {
          @Override
          public SettingsFragmentSubcomponent.Factory get() {
            return new SettingsFragmentSubcomponentFactory();
          }
        };
        this.signatureFactoryProvider = new Provider<SignatureSubcomponent.Factory>() {
          @Override
          public SignatureSubcomponent.Factory get() {
            return new SignatureSubcomponentFactory();
          }
        };
        this.warningFactoryProvider = new Provider<WarningSubcomponent.Factory>() {
          @Override
          public WarningSubcomponent.Factory get() {
            return new WarningSubcomponentFactory();
          }
        };
        // Base syncable presenter wired from the main graph's sync preferences, the same way as on
        // the other signed-in screens that extend the base activity.
        this.syncablePresenterProvider = SyncablePresenterFactory.create(AppComponentImpl.this.schedulerProvider, (Provider) AppComponentImpl.this.connectionServiceProvider, MainSubcomponentImpl.this.syncInfoPreferencesProvider, AppComponentImpl.this.validationWarningRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider);
        this.logoutPresenterProvider = LogoutPresenterFactory.create((Provider) AppComponentImpl.this.loginRepositoryProvider, AppComponentImpl.this.schedulerProvider);
      }

      @SuppressWarnings("unchecked")
      private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
        AndroidInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
        BaseActivityMembersInjector.injectPresenterProvider(instance, syncablePresenterProvider);
        BaseActivityMembersInjector.injectLogoutPresenterProvider(instance, logoutPresenterProvider);
        return instance;
      }

      @Override
      public void inject(SettingsActivity arg0) {
        injectSettingsActivity(arg0);
      }

      private final class SettingsFragmentSubcomponentFactory implements SettingsFragmentSubcomponent.Factory {
        @Override
        public SettingsFragmentSubcomponent create(SettingsFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new SettingsFragmentSubcomponentImpl(arg0);
        }
      }

      private final class SettingsFragmentSubcomponentImpl implements SettingsFragmentSubcomponent {
        private Provider<SettingsPresenter> presenterProvider;

        private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragmentParamParam) {

          initialize(settingsFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SettingsFragment settingsFragmentParamParam) {

          // The settings presenter combines the UI, user and company repositories from the main
          // graph with the root login repository.
          this.presenterProvider = SettingsPresenterFactory.create((Provider) MainSubcomponentImpl.this.uIRepositoryProvider, (Provider) MainSubcomponentImpl.this.userRepositoryProvider, (Provider) MainSubcomponentImpl.this.companyRepositoryProvider, (Provider) AppComponentImpl.this.loginRepositoryProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
          FragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          SettingsFragmentMembersInjector.injectPresenter(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(SettingsFragment arg0) {
          injectSettingsFragment(arg0);
        }
      }

      private final class SignatureSubcomponentFactory implements SignatureSubcomponent.Factory {
        @Override
        public SignatureSubcomponent create(SignatureDialogFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new SignatureSubcomponentImpl(arg0);
        }
      }

      private final class SignatureSubcomponentImpl implements SignatureSubcomponent {
        private Provider<SignaturePresenter> presenterProvider;

        private SignatureSubcomponentImpl(SignatureDialogFragment signatureDialogFragmentParamParam) {

          initialize(signatureDialogFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SignatureDialogFragment signatureDialogFragmentParamParam) {

          // Scheduler, files directory and context. The same inputs are used for the signature
          // presenters in the appliance and form graphs.
          this.presenterProvider = SignaturePresenterFactory.create(AppComponentImpl.this.schedulerProvider, AppComponentImpl.this.filesDirProvider, AppComponentImpl.this.contextProvider);
        }

        @SuppressWarnings("unchecked")
        private SignatureDialogFragment injectSignatureDialogFragment(
            SignatureDialogFragment instance) {
          // Dialog fragments use the dialog helper. The injector is settings' twenty-one-entry
          // map.
          DialogFragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          SignatureDialogFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(SignatureDialogFragment arg0) {
          injectSignatureDialogFragment(arg0);
        }
      }

      private final class WarningSubcomponentFactory implements WarningSubcomponent.Factory {
        @Override
        public WarningSubcomponent create(WarningBottomSheet arg0) {
          Preconditions.checkNotNull(arg0);
          return new WarningSubcomponentImpl(arg0);
        }
      }

      private final class WarningSubcomponentImpl implements WarningSubcomponent {
        private Provider<WarningPresenter> presenterProvider;

        private WarningSubcomponentImpl(WarningBottomSheet warningBottomSheetParamParam) {

          initialize(warningBottomSheetParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WarningBottomSheet warningBottomSheetParamParam) {

          // Same four inputs as the other warning presenters.
          this.presenterProvider = WarningPresenterFactory.create(MainSubcomponentImpl.this.certRepositoryProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.formRepositoryProvider, AppComponentImpl.this.validationWarningRepositoryProvider);
        }

        @SuppressWarnings("unchecked")
        private WarningBottomSheet injectWarningBottomSheet(WarningBottomSheet instance) {
          BottomSheetInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          WarningBottomSheetMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(WarningBottomSheet arg0) {
          injectWarningBottomSheet(arg0);
        }
      }
    }

    private final class ExistingSubcomponentFactory implements ExistingSubcomponent.Factory {
      @Override
      public ExistingSubcomponent create(ExistingActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new ExistingSubcomponentImpl(new ActivityModule(), arg0);
      }
    }

    /**
     * Certificate viewing graph. It builds its own PDF pipeline through a fresh ActivityModule and
     * shares it with the PDF fragment and existing dialog it hosts.
     */
    private final class ExistingSubcomponentImpl implements ExistingSubcomponent {
      private Provider<PdfSubcomponent.Factory> pdfFactoryProvider;

      private Provider<ExistingDialogSubcomponent.Factory> existingDialogFactoryProvider;

      private Provider<ExistingCertificatesSubcomponent.Factory> existingCertificatesFactoryProvider;

      private Provider<WarningSubcomponent.Factory> warningFactoryProvider;

      private Provider<SyncablePresenter> syncablePresenterProvider;

      private Provider<LogoutPresenter> logoutPresenterProvider;

      private Provider<PdfActivityPresenter> pdfActivityPresenterProvider;

      private Provider<CertificateDownloaderPresenter> certificateDownloaderPresenterProvider;

      private Provider<PdfSupport.PdfDelegate> pdfDelegateProvider;

      private Provider<AssetManager> assetManagerProvider;

      /**
       * Two PdfBuilder providers of the same type are told apart only by field. The PDF presenters
       * receive the dynamic one first and the static one second, so swapping those arguments swaps
       * the builders.
       */
      private Provider<PdfBuilder> staticPdfBuilderProvider;

      private Provider<PdfEngine.Factory> pdfEngineFactoryProvider;

      private Provider<PdfBuilder> dynamicPdfBuilderProvider;

      private ExistingSubcomponentImpl(ActivityModule activityModuleParam,
          ExistingActivity arg0Param) {

        initProviders(activityModuleParam, arg0Param);
      }

      /**
       * Shadows the main method so every hosted fragment, dialog and sheet uses the
       * twenty-two-entry map.
       */
      private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
      }

      /**
       * Capacity 22 equals eighteen main entries plus the pdf fragment, existing dialog, existing
       * certificates fragment and warning sheet.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(22)
            .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashFactoryProvider)
            .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginFactoryProvider)
            .put(SignupActivity.class, (Provider) AppComponentImpl.this.signupFactoryProvider)
            .put(ResetPasswordActivity.class, (Provider) AppComponentImpl.this.resetPasswordFactoryProvider)
            .put(WwtFirebaseMessagingService.class, (Provider) AppComponentImpl.this.messagingServiceFactoryProvider)
            .put(HomeActivity.class, (Provider) homeFactoryProvider)
            .put(FormsScreenActivity.class, (Provider) formsScreenFactoryProvider)
            .put(InvoiceActivity.class, (Provider) invoiceFactoryProvider)
            .put(SettingsActivity.class, (Provider) settingsFactoryProvider)
            .put(ExistingActivity.class, (Provider) existingFactoryProvider)
            .put(PhotoEditorActivity.class, (Provider) photoEditorFactoryProvider)
            .put(LookupsActivity.class, (Provider) lookupsFactoryProvider)
            .put(ApplianceActivity.class, (Provider) applianceFactoryProvider)
            .put(FormActivity.class, (Provider) formFactoryProvider)
            .put(CustomSearch.class, (Provider) customSearchFactoryProvider)
            .put(CustomLookup.class, (Provider) customLookupFactoryProvider)
            .put(UILineItems.class, (Provider) lineItemsFactoryProvider)
            .put(CertificateDataStorageService.class, (Provider) certificateDataStorageServiceFactoryProvider)
            .put(PdfFragment.class, (Provider) pdfFactoryProvider)
            .put(ExistingDialogFragment.class, (Provider) existingDialogFactoryProvider)
            .put(ExistingCertificatesFragment.class, (Provider) existingCertificatesFactoryProvider)
            .put(WarningBottomSheet.class, (Provider) warningFactoryProvider)
            .build();
      }

      /**
       * The PDF pipeline at the end has an order: the delegate and asset manager come before the
       * static builder, and the engine factory comes before the dynamic builder.
       */
      @SuppressWarnings("unchecked")
      private void initProviders(final ActivityModule activityModuleParam,
          final ExistingActivity arg0Param) {
        this.pdfFactoryProvider = new Provider<PdfSubcomponent.Factory>() {
          @Override
          public PdfSubcomponent.Factory get() {
            return new PdfSubcomponentFactory();
          }
        };
        this.existingDialogFactoryProvider = new Provider<ExistingDialogSubcomponent.Factory>() {
          @Override
          public ExistingDialogSubcomponent.Factory get() {
            return new ExistingDialogSubcomponentFactory();
          }
        };
        this.existingCertificatesFactoryProvider = new Provider<ExistingCertificatesSubcomponent.Factory>() {
          @Override
          public ExistingCertificatesSubcomponent.Factory get() {
            return new ExistingCertificatesSubcomponentFactory();
          }
        };
        this.warningFactoryProvider = new Provider<WarningSubcomponent.Factory>() {
          @Override
          public WarningSubcomponent.Factory get() {
            return new WarningSubcomponentFactory();
          }
        };
        this.syncablePresenterProvider = SyncablePresenterFactory.create(AppComponentImpl.this.schedulerProvider, (Provider) AppComponentImpl.this.connectionServiceProvider, MainSubcomponentImpl.this.syncInfoPreferencesProvider, AppComponentImpl.this.validationWarningRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider);
        this.logoutPresenterProvider = LogoutPresenterFactory.create((Provider) AppComponentImpl.this.loginRepositoryProvider, AppComponentImpl.this.schedulerProvider);
        // The PDF activity presenter reads the cert repository and app settings.
        this.pdfActivityPresenterProvider = PdfActivityPresenterFactory.create((Provider) MainSubcomponentImpl.this.certRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider, AppComponentImpl.this.schedulerProvider);
        // The form and cert repository providers are each passed twice, so one implementation of
        // each fills two roles.
        this.certificateDownloaderPresenterProvider = CertificateDownloaderPresenterFactory.create((Provider) MainSubcomponentImpl.this.formRepositoryProvider, (Provider) MainSubcomponentImpl.this.pdfRepositoryProvider, (Provider) MainSubcomponentImpl.this.certRepositoryProvider, (Provider) MainSubcomponentImpl.this.formRepositoryProvider, (Provider) MainSubcomponentImpl.this.certRepositoryProvider, (Provider) AppComponentImpl.this.loginRepositoryProvider, AppComponentImpl.this.schedulerProvider);
        // The module's pdf delegate method returns a provider here, built from the form
        // repository.
        this.pdfDelegateProvider = ActivityModuleProviders.providePdfDelegate(activityModuleParam, (Provider) MainSubcomponentImpl.this.formRepositoryProvider);
        // Asset manager provider from the module, shared by both PDF builders.
        this.assetManagerProvider = AssetManagerFactory.create(activityModuleParam);
        // The static builder takes the PDF delegate, files directory, image DAO, assets and cert
        // repository.
        this.staticPdfBuilderProvider = StaticPdfBuilderFactory.create(activityModuleParam, pdfDelegateProvider, AppComponentImpl.this.filesDirProvider, AppComponentImpl.this.imageDaoProvider, assetManagerProvider, (Provider) MainSubcomponentImpl.this.certRepositoryProvider);
        this.pdfEngineFactoryProvider = PdfEngineFactory.create(activityModuleParam, (Provider) MainSubcomponentImpl.this.formRepositoryProvider);
        // Same inputs as the static builder, except that it takes the PDF engine factory where the
        // static one takes the PDF delegate.
        this.dynamicPdfBuilderProvider = DynamicPdfBuilderFactory.create(activityModuleParam, pdfEngineFactoryProvider, AppComponentImpl.this.filesDirProvider, AppComponentImpl.this.imageDaoProvider, assetManagerProvider, (Provider) MainSubcomponentImpl.this.certRepositoryProvider);
      }

      @SuppressWarnings("unchecked")
      private ExistingActivity injectExistingActivity(ExistingActivity instance) {
        AndroidInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
        BaseActivityMembersInjector.injectPresenterProvider(instance, syncablePresenterProvider);
        BaseActivityMembersInjector.injectLogoutPresenterProvider(instance, logoutPresenterProvider);
        ExistingActivityMembersInjector.injectPdfActivityPresenterProvider(instance, pdfActivityPresenterProvider);
        ExistingActivityMembersInjector.injectCertificateDownloaderPresenterProvider(instance, certificateDownloaderPresenterProvider);
        return instance;
      }

      @Override
      public void inject(ExistingActivity arg0) {
        injectExistingActivity(arg0);
      }

      private final class PdfSubcomponentFactory implements PdfSubcomponent.Factory {
        @Override
        public PdfSubcomponent create(PdfFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new PdfSubcomponentImpl(arg0);
        }
      }

      private final class PdfSubcomponentImpl implements PdfSubcomponent {
        private Provider<PdfPresenter> presenterProvider;

        private PdfSubcomponentImpl(PdfFragment pdfFragmentParamParam) {

          initialize(pdfFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PdfFragment pdfFragmentParamParam) {

          // Uses the existing screen's own builders, read through ExistingSubcomponentImpl.this,
          // so this fragment shares the activity's PDF pipeline providers.
          this.presenterProvider = PdfPresenterFactory.create((Provider) MainSubcomponentImpl.this.formRepositoryProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.dataListGroupsRepositoryProvider, (Provider) MainSubcomponentImpl.this.certRepositoryProvider, ExistingSubcomponentImpl.this.dynamicPdfBuilderProvider, ExistingSubcomponentImpl.this.staticPdfBuilderProvider, MainSubcomponentImpl.this.loginPreferencesProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private PdfFragment injectPdfFragment(PdfFragment instance) {
          FragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          PdfFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(PdfFragment arg0) {
          injectPdfFragment(arg0);
        }
      }

      private final class ExistingDialogSubcomponentFactory implements ExistingDialogSubcomponent.Factory {
        @Override
        public ExistingDialogSubcomponent create(ExistingDialogFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ExistingDialogSubcomponentImpl(arg0);
        }
      }

      private final class ExistingDialogSubcomponentImpl implements ExistingDialogSubcomponent {
        private Provider<PdfPresenter> presenterProvider;

        private ExistingDialogSubcomponentImpl(ExistingDialogFragment existingDialogFragmentParamParam) {

          initialize(existingDialogFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ExistingDialogFragment existingDialogFragmentParamParam) {

          // Same presenter type and inputs as the PDF fragment, so the dialog and the fragment
          // draw from identical sources.
          this.presenterProvider = PdfPresenterFactory.create((Provider) MainSubcomponentImpl.this.formRepositoryProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.dataListGroupsRepositoryProvider, (Provider) MainSubcomponentImpl.this.certRepositoryProvider, ExistingSubcomponentImpl.this.dynamicPdfBuilderProvider, ExistingSubcomponentImpl.this.staticPdfBuilderProvider, MainSubcomponentImpl.this.loginPreferencesProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private ExistingDialogFragment injectExistingDialogFragment(ExistingDialogFragment instance) {
          DialogFragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          ExistingDialogFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(ExistingDialogFragment arg0) {
          injectExistingDialogFragment(arg0);
        }
      }

      private final class ExistingCertificatesSubcomponentFactory implements ExistingCertificatesSubcomponent.Factory {
        @Override
        public ExistingCertificatesSubcomponent create(ExistingCertificatesFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ExistingCertificatesSubcomponentImpl(arg0);
        }
      }

      /**
       * Builds a ManualCertificateRepositoryImpl provider from the same nine inputs as the main
       * graph's CertRepositoryImpl, in the same order. The fragment's presenter therefore gets its
       * own repository provider rather than the shared cert repository.
       */
      private final class ExistingCertificatesSubcomponentImpl implements ExistingCertificatesSubcomponent {
        private Provider<LoadTitlePresenter> loadTitlePresenterProvider;

        private Provider<ManualCertificateRepositoryImpl> manualCertificateRepositoryProvider;

        private Provider<ExistingCertificatesPresenter> presenterProvider;

        private ExistingCertificatesSubcomponentImpl(
            ExistingCertificatesFragment existingCertificatesFragmentParamParam) {

          initialize(existingCertificatesFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
            final ExistingCertificatesFragment existingCertificatesFragmentParamParam) {

          // The title presenter reads the UI repository.
          this.loadTitlePresenterProvider = LoadTitlePresenterFactory.create((Provider) MainSubcomponentImpl.this.uIRepositoryProvider, AppComponentImpl.this.schedulerProvider);
          this.manualCertificateRepositoryProvider = ManualCertificateRepositoryImpl_Factory.create(AppComponentImpl.this.certificateDaoProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.syncInfoPreferencesProvider, MainSubcomponentImpl.this.formRepositoryProvider, AppComponentImpl.this.imageDaoProvider, AppComponentImpl.this.validationWarningDaoProvider, AppComponentImpl.this.schedulerProvider, AppComponentImpl.this.userDataPreferencesProvider, AppComponentImpl.this.apolloClientProvider);
          // The presenter gets this graph's manual repository, the connection service and app
          // settings.
          this.presenterProvider = ExistingCertificatesPresenterFactory.create((Provider) manualCertificateRepositoryProvider, (Provider) AppComponentImpl.this.connectionServiceProvider, (Provider) AppComponentImpl.this.appSettingsProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private ExistingCertificatesFragment injectExistingCertificatesFragment(
            ExistingCertificatesFragment instance) {
          FragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          ExistingCertificatesFragmentMembersInjector.injectLoadTitlePresenter(instance, loadTitlePresenterProvider);
          ExistingCertificatesFragmentMembersInjector.injectPresenter(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(ExistingCertificatesFragment arg0) {
          injectExistingCertificatesFragment(arg0);
        }
      }

      private final class WarningSubcomponentFactory implements WarningSubcomponent.Factory {
        @Override
        public WarningSubcomponent create(WarningBottomSheet arg0) {
          Preconditions.checkNotNull(arg0);
          return new WarningSubcomponentImpl(arg0);
        }
      }

      private final class WarningSubcomponentImpl implements WarningSubcomponent {
        private Provider<WarningPresenter> presenterProvider;

        private WarningSubcomponentImpl(WarningBottomSheet warningBottomSheetParamParam) {

          initialize(warningBottomSheetParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WarningBottomSheet warningBottomSheetParamParam) {

          this.presenterProvider = WarningPresenterFactory.create(MainSubcomponentImpl.this.certRepositoryProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.formRepositoryProvider, AppComponentImpl.this.validationWarningRepositoryProvider);
        }

        @SuppressWarnings("unchecked")
        private WarningBottomSheet injectWarningBottomSheet(WarningBottomSheet instance) {
          // Resolves to the existing screen's twenty-two-entry map.
          BottomSheetInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          WarningBottomSheetMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(WarningBottomSheet arg0) {
          injectWarningBottomSheet(arg0);
        }
      }
    }

    private final class PhotoEditorSubcomponentFactory implements PhotoEditorSubcomponent.Factory {
      @Override
      public PhotoEditorSubcomponent create(PhotoEditorActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new PhotoEditorSubcomponentImpl(arg0);
      }
    }

    /**
     * Photo editor graph with no map of its own. dispatchingInjector() here is the main graph's,
     * so the activity resolves only the eighteen main entries.
     */
    private final class PhotoEditorSubcomponentImpl implements PhotoEditorSubcomponent {
      private Provider<PhotoEditorPresenter> presenterProvider;

      private PhotoEditorSubcomponentImpl(PhotoEditorActivity photoEditorActivityParamParam) {

        initialize(photoEditorActivityParamParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PhotoEditorActivity photoEditorActivityParamParam) {

        // The photo editor presenter needs only the scheduler.
        this.presenterProvider = PhotoEditorPresenterFactory.create(AppComponentImpl.this.schedulerProvider);
      }

      @SuppressWarnings("unchecked")
      private PhotoEditorActivity injectPhotoEditorActivity(PhotoEditorActivity instance) {
        AndroidInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
        PhotoEditorActivityInjector.injectPresenterProvider(instance, presenterProvider);
        return instance;
      }

      @Override
      public void inject(PhotoEditorActivity arg0) {
        injectPhotoEditorActivity(arg0);
      }
    }

    private final class LookupsSubcomponentFactory implements LookupsSubcomponent.Factory {
      @Override
      public LookupsSubcomponent create(LookupsActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new LookupsSubcomponentImpl(arg0);
      }
    }

    /**
     * Lookups graph. Like photo editor, it uses the main graph's injector.
     */
    private final class LookupsSubcomponentImpl implements LookupsSubcomponent {
      private Provider<LookupsPresenter> presenterProvider;

      private LookupsSubcomponentImpl(LookupsActivity lookupsActivityParamParam) {

        initialize(lookupsActivityParamParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LookupsActivity lookupsActivityParamParam) {

        // The lookups presenter reads the main graph's lookups repository.
        this.presenterProvider = LookupsPresenterFactory.create((Provider) MainSubcomponentImpl.this.lookupsRepositoryProvider, AppComponentImpl.this.schedulerProvider);
      }

      @SuppressWarnings("unchecked")
      private LookupsActivity injectLookupsActivity(LookupsActivity instance) {
        AndroidInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
        LookupsActivityMembersInjector.injectPresenter(instance, presenterProvider);
        return instance;
      }

      @Override
      public void inject(LookupsActivity arg0) {
        injectLookupsActivity(arg0);
      }
    }

    private final class ApplianceSubcomponentFactory implements ApplianceSubcomponent.Factory {
      @Override
      public ApplianceSubcomponent create(ApplianceActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new ApplianceSubcomponentImpl(arg0);
      }
    }

    /**
     * Appliance graph. It hosts section fragments and the signature dialog.
     */
    private final class ApplianceSubcomponentImpl implements ApplianceSubcomponent {
      private Provider<SectionSubcomponent.Factory> sectionFactoryProvider;

      private Provider<SignatureSubcomponent.Factory> signatureFactoryProvider;

      private Provider<SyncablePresenter> syncablePresenterProvider;

      private Provider<LogoutPresenter> logoutPresenterProvider;

      private Provider<AppliancePresenter> presenterProvider;

      private ApplianceSubcomponentImpl(ApplianceActivity applianceActivityParamParam) {

        initialize(applianceActivityParamParam);
      }

      /**
       * Shadows the main method so sections and signature dialogs resolve from the twenty-entry
       * map.
       */
      private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
      }

      /**
       * Capacity 20 equals eighteen main entries plus SectionFragment and
       * SignatureDialogFragment.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(20)
            .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashFactoryProvider)
            .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginFactoryProvider)
            .put(SignupActivity.class, (Provider) AppComponentImpl.this.signupFactoryProvider)
            .put(ResetPasswordActivity.class, (Provider) AppComponentImpl.this.resetPasswordFactoryProvider)
            .put(WwtFirebaseMessagingService.class, (Provider) AppComponentImpl.this.messagingServiceFactoryProvider)
            .put(HomeActivity.class, (Provider) homeFactoryProvider)
            .put(FormsScreenActivity.class, (Provider) formsScreenFactoryProvider)
            .put(InvoiceActivity.class, (Provider) invoiceFactoryProvider)
            .put(SettingsActivity.class, (Provider) settingsFactoryProvider)
            .put(ExistingActivity.class, (Provider) existingFactoryProvider)
            .put(PhotoEditorActivity.class, (Provider) photoEditorFactoryProvider)
            .put(LookupsActivity.class, (Provider) lookupsFactoryProvider)
            .put(ApplianceActivity.class, (Provider) applianceFactoryProvider)
            .put(FormActivity.class, (Provider) formFactoryProvider)
            .put(CustomSearch.class, (Provider) customSearchFactoryProvider)
            .put(CustomLookup.class, (Provider) customLookupFactoryProvider)
            .put(UILineItems.class, (Provider) lineItemsFactoryProvider)
            .put(CertificateDataStorageService.class, (Provider) certificateDataStorageServiceFactoryProvider)
            .put(SectionFragment.class, (Provider) sectionFactoryProvider)
            .put(SignatureDialogFragment.class, (Provider) signatureFactoryProvider)
            .build();
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ApplianceActivity applianceActivityParamParam) {

        this.sectionFactoryProvider = new Provider<SectionSubcomponent.Factory>() {
          @Override
          public SectionSubcomponent.Factory get() {
            return new SectionSubcomponentFactory();
          }
        };
        this.signatureFactoryProvider = new Provider<SignatureSubcomponent.Factory>() {
          @Override
          public SignatureSubcomponent.Factory get() {
            return new SignatureSubcomponentFactory();
          }
        };
        this.syncablePresenterProvider = SyncablePresenterFactory.create(AppComponentImpl.this.schedulerProvider, (Provider) AppComponentImpl.this.connectionServiceProvider, MainSubcomponentImpl.this.syncInfoPreferencesProvider, AppComponentImpl.this.validationWarningRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider);
        this.logoutPresenterProvider = LogoutPresenterFactory.create((Provider) AppComponentImpl.this.loginRepositoryProvider, AppComponentImpl.this.schedulerProvider);
        // The appliance presenter reads record groups, forms, data list groups and the certificate
        // editor interactor from the main graph.
        this.presenterProvider = AppliancePresenterFactory.create(MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.formRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider, MainSubcomponentImpl.this.dataListGroupsRepositoryProvider, MainSubcomponentImpl.this.certificateEditorInteractorProvider, AppComponentImpl.this.schedulerProvider);
      }

      @SuppressWarnings("unchecked")
      private ApplianceActivity injectApplianceActivity(ApplianceActivity instance) {
        AndroidInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
        BaseActivityMembersInjector.injectPresenterProvider(instance, syncablePresenterProvider);
        BaseActivityMembersInjector.injectLogoutPresenterProvider(instance, logoutPresenterProvider);
        ApplianceActivityMembersInjector.injectPresenterProvider(instance, presenterProvider);
        return instance;
      }

      @Override
      public void inject(ApplianceActivity arg0) {
        injectApplianceActivity(arg0);
      }

      private final class SectionSubcomponentFactory implements SectionSubcomponent.Factory {
        @Override
        public SectionSubcomponent create(SectionFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new SectionSubcomponentImpl(arg0);
        }
      }

      private final class SectionSubcomponentImpl implements SectionSubcomponent {
        private Provider<SectionPresenter> presenterProvider;

        private SectionSubcomponentImpl(SectionFragment sectionFragmentParamParam) {

          initialize(sectionFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SectionFragment sectionFragmentParamParam) {

          // Eleven inputs. The section graph in FormSubcomponentImpl passes the identical list.
          this.presenterProvider = SectionPresenterFactory.create(AppComponentImpl.this.contextProvider, MainSubcomponentImpl.this.formRepositoryProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.dataListDefaultRepositoryProvider, MainSubcomponentImpl.this.lookupsRepositoryProvider, MainSubcomponentImpl.this.dataListGroupsRepositoryProvider, MainSubcomponentImpl.this.certificateEditorInteractorProvider, (Provider) MainSubcomponentImpl.this.companyRepositoryProvider, (Provider) MainSubcomponentImpl.this.userRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private SectionFragment injectSectionFragment(SectionFragment instance) {
          // The section fragment gets the appliance map.
          FragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          SectionFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(SectionFragment arg0) {
          injectSectionFragment(arg0);
        }
      }

      private final class SignatureSubcomponentFactory implements SignatureSubcomponent.Factory {
        @Override
        public SignatureSubcomponent create(SignatureDialogFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new SignatureSubcomponentImpl(arg0);
        }
      }

      private final class SignatureSubcomponentImpl implements SignatureSubcomponent {
        private Provider<SignaturePresenter> presenterProvider;

        private SignatureSubcomponentImpl(SignatureDialogFragment signatureDialogFragmentParamParam) {

          initialize(signatureDialogFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SignatureDialogFragment signatureDialogFragmentParamParam) {

          this.presenterProvider = SignaturePresenterFactory.create(AppComponentImpl.this.schedulerProvider, AppComponentImpl.this.filesDirProvider, AppComponentImpl.this.contextProvider);
        }

        @SuppressWarnings("unchecked")
        private SignatureDialogFragment injectSignatureDialogFragment(
            SignatureDialogFragment instance) {
          // The signature dialog gets the appliance map.
          DialogFragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          SignatureDialogFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(SignatureDialogFragment arg0) {
          injectSignatureDialogFragment(arg0);
        }
      }
    }

    private final class FormSubcomponentFactory implements FormSubcomponent.Factory {
      @Override
      public FormSubcomponent create(FormActivity arg0) {
        Preconditions.checkNotNull(arg0);
        return new FormSubcomponentImpl(new ActivityModule(), arg0);
      }
    }

    /**
     * Form filling graph, the largest screen graph. It hosts sections, signature, PDF, existing
     * certificate, duplicate, contacts and navigation drawer children, and builds its own PDF
     * pipeline.
     */
    private final class FormSubcomponentImpl implements FormSubcomponent {
      private Provider<SectionSubcomponent.Factory> sectionFactoryProvider;

      private Provider<SignatureSubcomponent.Factory> signatureFactoryProvider;

      private Provider<PdfSubcomponent.Factory> pdfFactoryProvider;

      private Provider<ExistingDialogSubcomponent.Factory> existingDialogFactoryProvider;

      private Provider<ExistingCertificatesSubcomponent.Factory> existingCertificatesFactoryProvider;

      private Provider<DuplicateSubcomponent.Factory> duplicateFactoryProvider;

      private Provider<ContactsSubcomponent.Factory> contactsFactoryProvider;

      private Provider<NavigationDrawerSubcomponent.Factory> navigationDrawerFactoryProvider;

      private Provider<SyncablePresenter> syncablePresenterProvider;

      private Provider<LogoutPresenter> logoutPresenterProvider;

      private Provider<com.obretro.contracts.detail.validation.ValidationPresenter> validationPresenterProvider;

      private Provider<CertificatePreservationPresenter> certificatePreservationPresenterProvider;

      private Provider<FormFillingPresenter> formFillingPresenterProvider;

      private Provider<PdfSupport.PdfDelegate> pdfDelegateProvider;

      private Provider<AssetManager> assetManagerProvider;

      private Provider<PdfBuilder> staticPdfBuilderProvider;

      private Provider<PdfEngine.Factory> pdfEngineFactoryProvider;

      private Provider<PdfBuilder> dynamicPdfBuilderProvider;

      private FormSubcomponentImpl(ActivityModule activityModuleParam, FormActivity arg0Param) {

        initProviders(activityModuleParam, arg0Param);
      }

      /**
       * Every child graph inside this class resolves dispatchingInjector() to this method.
       */
      private DispatchingAndroidInjector<Object> dispatchingInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
      }

      /**
       * Capacity 25 equals eighteen main entries plus the seven form-local classes listed last.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(25)
            .put(SplashActivity.class, (Provider) AppComponentImpl.this.splashFactoryProvider)
            .put(LoginActivity.class, (Provider) AppComponentImpl.this.loginFactoryProvider)
            .put(SignupActivity.class, (Provider) AppComponentImpl.this.signupFactoryProvider)
            .put(ResetPasswordActivity.class, (Provider) AppComponentImpl.this.resetPasswordFactoryProvider)
            .put(WwtFirebaseMessagingService.class, (Provider) AppComponentImpl.this.messagingServiceFactoryProvider)
            .put(HomeActivity.class, (Provider) homeFactoryProvider)
            .put(FormsScreenActivity.class, (Provider) formsScreenFactoryProvider)
            .put(InvoiceActivity.class, (Provider) invoiceFactoryProvider)
            .put(SettingsActivity.class, (Provider) settingsFactoryProvider)
            .put(ExistingActivity.class, (Provider) existingFactoryProvider)
            .put(PhotoEditorActivity.class, (Provider) photoEditorFactoryProvider)
            .put(LookupsActivity.class, (Provider) lookupsFactoryProvider)
            .put(ApplianceActivity.class, (Provider) applianceFactoryProvider)
            .put(FormActivity.class, (Provider) formFactoryProvider)
            .put(CustomSearch.class, (Provider) customSearchFactoryProvider)
            .put(CustomLookup.class, (Provider) customLookupFactoryProvider)
            .put(UILineItems.class, (Provider) lineItemsFactoryProvider)
            .put(CertificateDataStorageService.class, (Provider) certificateDataStorageServiceFactoryProvider)
            .put(SectionFragment.class, (Provider) sectionFactoryProvider)
            .put(SignatureDialogFragment.class, (Provider) signatureFactoryProvider)
            .put(PdfFragment.class, (Provider) pdfFactoryProvider)
            .put(ExistingDialogFragment.class, (Provider) existingDialogFactoryProvider)
            .put(ExistingCertificatesFragment.class, (Provider) existingCertificatesFactoryProvider)
            .put(DuplicateDialogFragment.class, (Provider) duplicateFactoryProvider)
            .put(ContactsFragment.class, (Provider) contactsFactoryProvider)
            .put(NavigationDrawerFragment.class, (Provider) navigationDrawerFactoryProvider)
            .build();
      }

      /**
       * Eight child factory providers first, then presenters, then the PDF pipeline in the same
       * order as the existing screen. The PDF providers here are separate from that screen's.
       */
      @SuppressWarnings("unchecked")
      private void initProviders(final ActivityModule activityModuleParam,
          final FormActivity arg0Param) {
        this.sectionFactoryProvider = new Provider<SectionSubcomponent.Factory>() {
          @Override
          public SectionSubcomponent.Factory get() {
            return new SectionSubcomponentFactory();
          }
        };
        this.signatureFactoryProvider = new Provider<SignatureSubcomponent.Factory>() {
          @Override
          public SignatureSubcomponent.Factory get() {
            return new SignatureSubcomponentFactory();
          }
        };
        this.pdfFactoryProvider = new Provider<PdfSubcomponent.Factory>() {
          @Override
          public PdfSubcomponent.Factory get() {
            return new PdfSubcomponentFactory();
          }
        };
        this.existingDialogFactoryProvider = new Provider<ExistingDialogSubcomponent.Factory>() {
          @Override
          public ExistingDialogSubcomponent.Factory get() {
            return new ExistingDialogSubcomponentFactory();
          }
        };
        this.existingCertificatesFactoryProvider = new Provider<ExistingCertificatesSubcomponent.Factory>() {
          @Override
          public ExistingCertificatesSubcomponent.Factory get() {
            return new ExistingCertificatesSubcomponentFactory();
          }
        };
        this.duplicateFactoryProvider = new Provider<DuplicateSubcomponent.Factory>() {
          @Override
          public DuplicateSubcomponent.Factory get() {
            return new DuplicateSubcomponentFactory();
          }
        };
        this.contactsFactoryProvider = new Provider<ContactsSubcomponent.Factory>() {
          @Override
          public ContactsSubcomponent.Factory get() {
            return new ContactsSubcomponentFactory();
          }
        };
        this.navigationDrawerFactoryProvider = new Provider<NavigationDrawerSubcomponent.Factory>() {
          @Override
          public NavigationDrawerSubcomponent.Factory get() {
            return new NavigationDrawerSubcomponentFactory();
          }
        };
        this.syncablePresenterProvider = SyncablePresenterFactory.create(AppComponentImpl.this.schedulerProvider, (Provider) AppComponentImpl.this.connectionServiceProvider, MainSubcomponentImpl.this.syncInfoPreferencesProvider, AppComponentImpl.this.validationWarningRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider);
        this.logoutPresenterProvider = LogoutPresenterFactory.create((Provider) AppComponentImpl.this.loginRepositoryProvider, AppComponentImpl.this.schedulerProvider);
        // Fully qualified type. The form validation presenter reads forms and the certificate
        // editor interactor.
        this.validationPresenterProvider = FormValidationPresenterFactory.create((Provider) MainSubcomponentImpl.this.formRepositoryProvider, MainSubcomponentImpl.this.certificateEditorInteractorProvider, AppComponentImpl.this.schedulerProvider);
        // The preservation presenter reads the cert repository, the interactor and app settings.
        this.certificatePreservationPresenterProvider = CertificatePreservationPresenterFactory.create(AppComponentImpl.this.schedulerProvider, (Provider) MainSubcomponentImpl.this.certRepositoryProvider, MainSubcomponentImpl.this.certificateEditorInteractorProvider, (Provider) AppComponentImpl.this.appSettingsProvider);
        // The form filling presenter combines cert, record group, form and data list group
        // repositories with login preferences, app settings and the interactor.
        this.formFillingPresenterProvider = FormFillingPresenterFactory.create(MainSubcomponentImpl.this.certRepositoryProvider, MainSubcomponentImpl.this.loginPreferencesProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.formRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider, MainSubcomponentImpl.this.dataListGroupsRepositoryProvider, MainSubcomponentImpl.this.certificateEditorInteractorProvider, AppComponentImpl.this.schedulerProvider);
        this.pdfDelegateProvider = ActivityModuleProviders.providePdfDelegate(activityModuleParam, (Provider) MainSubcomponentImpl.this.formRepositoryProvider);
        this.assetManagerProvider = AssetManagerFactory.create(activityModuleParam);
        this.staticPdfBuilderProvider = StaticPdfBuilderFactory.create(activityModuleParam, pdfDelegateProvider, AppComponentImpl.this.filesDirProvider, AppComponentImpl.this.imageDaoProvider, assetManagerProvider, (Provider) MainSubcomponentImpl.this.certRepositoryProvider);
        this.pdfEngineFactoryProvider = PdfEngineFactory.create(activityModuleParam, (Provider) MainSubcomponentImpl.this.formRepositoryProvider);
        this.dynamicPdfBuilderProvider = DynamicPdfBuilderFactory.create(activityModuleParam, pdfEngineFactoryProvider, AppComponentImpl.this.filesDirProvider, AppComponentImpl.this.imageDaoProvider, assetManagerProvider, (Provider) MainSubcomponentImpl.this.certRepositoryProvider);
      }

      @SuppressWarnings("unchecked")
      private FormActivity injectFormActivity(FormActivity instance) {
        AndroidInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
        // Base members are set first, then the form activity's three presenter providers.
        BaseActivityMembersInjector.injectPresenterProvider(instance, syncablePresenterProvider);
        BaseActivityMembersInjector.injectLogoutPresenterProvider(instance, logoutPresenterProvider);
        FormActivityMembersInjector.injectValidationPresenterProvider(instance, validationPresenterProvider);
        FormActivityMembersInjector.injectPreservationPresenterProvider(instance, certificatePreservationPresenterProvider);
        FormActivityMembersInjector.injectPresenterProvider(instance, formFillingPresenterProvider);
        return instance;
      }

      @Override
      public void inject(FormActivity arg0) {
        injectFormActivity(arg0);
      }

      private final class SectionSubcomponentFactory implements SectionSubcomponent.Factory {
        @Override
        public SectionSubcomponent create(SectionFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new SectionSubcomponentImpl(arg0);
        }
      }

      private final class SectionSubcomponentImpl implements SectionSubcomponent {
        private Provider<SectionPresenter> presenterProvider;

        private SectionSubcomponentImpl(SectionFragment sectionFragmentParamParam) {

          initialize(sectionFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SectionFragment sectionFragmentParamParam) {

          this.presenterProvider = SectionPresenterFactory.create(AppComponentImpl.this.contextProvider, MainSubcomponentImpl.this.formRepositoryProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.dataListDefaultRepositoryProvider, MainSubcomponentImpl.this.lookupsRepositoryProvider, MainSubcomponentImpl.this.dataListGroupsRepositoryProvider, MainSubcomponentImpl.this.certificateEditorInteractorProvider, (Provider) MainSubcomponentImpl.this.companyRepositoryProvider, (Provider) MainSubcomponentImpl.this.userRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private SectionFragment injectSectionFragment(SectionFragment instance) {
          FragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          SectionFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(SectionFragment arg0) {
          injectSectionFragment(arg0);
        }
      }

      private final class SignatureSubcomponentFactory implements SignatureSubcomponent.Factory {
        @Override
        public SignatureSubcomponent create(SignatureDialogFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new SignatureSubcomponentImpl(arg0);
        }
      }

      private final class SignatureSubcomponentImpl implements SignatureSubcomponent {
        private Provider<SignaturePresenter> presenterProvider;

        private SignatureSubcomponentImpl(SignatureDialogFragment signatureDialogFragmentParamParam) {

          initialize(signatureDialogFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SignatureDialogFragment signatureDialogFragmentParamParam) {

          this.presenterProvider = SignaturePresenterFactory.create(AppComponentImpl.this.schedulerProvider, AppComponentImpl.this.filesDirProvider, AppComponentImpl.this.contextProvider);
        }

        @SuppressWarnings("unchecked")
        private SignatureDialogFragment injectSignatureDialogFragment(
            SignatureDialogFragment instance) {
          DialogFragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          SignatureDialogFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(SignatureDialogFragment arg0) {
          injectSignatureDialogFragment(arg0);
        }
      }

      private final class PdfSubcomponentFactory implements PdfSubcomponent.Factory {
        @Override
        public PdfSubcomponent create(PdfFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new PdfSubcomponentImpl(arg0);
        }
      }

      private final class PdfSubcomponentImpl implements PdfSubcomponent {
        private Provider<PdfPresenter> presenterProvider;

        private PdfSubcomponentImpl(PdfFragment pdfFragmentParamParam) {

          initialize(pdfFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PdfFragment pdfFragmentParamParam) {

          // The PDF presenter reads this form graph's own builders through
          // FormSubcomponentImpl.this.
          this.presenterProvider = PdfPresenterFactory.create((Provider) MainSubcomponentImpl.this.formRepositoryProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.dataListGroupsRepositoryProvider, (Provider) MainSubcomponentImpl.this.certRepositoryProvider, FormSubcomponentImpl.this.dynamicPdfBuilderProvider, FormSubcomponentImpl.this.staticPdfBuilderProvider, MainSubcomponentImpl.this.loginPreferencesProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private PdfFragment injectPdfFragment(PdfFragment instance) {
          FragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          PdfFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(PdfFragment arg0) {
          injectPdfFragment(arg0);
        }
      }

      private final class ExistingDialogSubcomponentFactory implements ExistingDialogSubcomponent.Factory {
        @Override
        public ExistingDialogSubcomponent create(ExistingDialogFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ExistingDialogSubcomponentImpl(arg0);
        }
      }

      private final class ExistingDialogSubcomponentImpl implements ExistingDialogSubcomponent {
        private Provider<PdfPresenter> presenterProvider;

        private ExistingDialogSubcomponentImpl(ExistingDialogFragment existingDialogFragmentParamParam) {

          initialize(existingDialogFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ExistingDialogFragment existingDialogFragmentParamParam) {

          // The dialog uses the same inputs as the form graph's PDF fragment.
          this.presenterProvider = PdfPresenterFactory.create((Provider) MainSubcomponentImpl.this.formRepositoryProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.dataListGroupsRepositoryProvider, (Provider) MainSubcomponentImpl.this.certRepositoryProvider, FormSubcomponentImpl.this.dynamicPdfBuilderProvider, FormSubcomponentImpl.this.staticPdfBuilderProvider, MainSubcomponentImpl.this.loginPreferencesProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private ExistingDialogFragment injectExistingDialogFragment(ExistingDialogFragment instance) {
          DialogFragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          ExistingDialogFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(ExistingDialogFragment arg0) {
          injectExistingDialogFragment(arg0);
        }
      }

      private final class ExistingCertificatesSubcomponentFactory implements ExistingCertificatesSubcomponent.Factory {
        @Override
        public ExistingCertificatesSubcomponent create(ExistingCertificatesFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ExistingCertificatesSubcomponentImpl(arg0);
        }
      }

      private final class ExistingCertificatesSubcomponentImpl implements ExistingCertificatesSubcomponent {
        private Provider<LoadTitlePresenter> loadTitlePresenterProvider;

        private Provider<ManualCertificateRepositoryImpl> manualCertificateRepositoryProvider;

        private Provider<ExistingCertificatesPresenter> presenterProvider;

        private ExistingCertificatesSubcomponentImpl(
            ExistingCertificatesFragment existingCertificatesFragmentParamParam) {

          initialize(existingCertificatesFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
            final ExistingCertificatesFragment existingCertificatesFragmentParamParam) {

          this.loadTitlePresenterProvider = LoadTitlePresenterFactory.create((Provider) MainSubcomponentImpl.this.uIRepositoryProvider, AppComponentImpl.this.schedulerProvider);
          // Same nine inputs as the existing screen's manual certificate repository.
          this.manualCertificateRepositoryProvider = ManualCertificateRepositoryImpl_Factory.create(AppComponentImpl.this.certificateDaoProvider, MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.syncInfoPreferencesProvider, MainSubcomponentImpl.this.formRepositoryProvider, AppComponentImpl.this.imageDaoProvider, AppComponentImpl.this.validationWarningDaoProvider, AppComponentImpl.this.schedulerProvider, AppComponentImpl.this.userDataPreferencesProvider, AppComponentImpl.this.apolloClientProvider);
          this.presenterProvider = ExistingCertificatesPresenterFactory.create((Provider) manualCertificateRepositoryProvider, (Provider) AppComponentImpl.this.connectionServiceProvider, (Provider) AppComponentImpl.this.appSettingsProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private ExistingCertificatesFragment injectExistingCertificatesFragment(
            ExistingCertificatesFragment instance) {
          FragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          ExistingCertificatesFragmentMembersInjector.injectLoadTitlePresenter(instance, loadTitlePresenterProvider);
          ExistingCertificatesFragmentMembersInjector.injectPresenter(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(ExistingCertificatesFragment arg0) {
          injectExistingCertificatesFragment(arg0);
        }
      }

      private final class DuplicateSubcomponentFactory implements DuplicateSubcomponent.Factory {
        @Override
        public DuplicateSubcomponent create(DuplicateDialogFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new DuplicateSubcomponentImpl(arg0);
        }
      }

      /**
       * Duplicate dialog graph with its own invoice repository provider.
       */
      private final class DuplicateSubcomponentImpl implements DuplicateSubcomponent {
        private Provider<InvoiceRepositoryImpl> invoiceRepositoryProvider;

        private Provider<DuplicatePresenter> presenterProvider;

        private DuplicateSubcomponentImpl(DuplicateDialogFragment duplicateDialogFragmentParamParam) {

          initialize(duplicateDialogFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final DuplicateDialogFragment duplicateDialogFragmentParamParam) {

          this.invoiceRepositoryProvider = InvoiceRepositoryImpl_Factory.create(AppComponentImpl.this.invoiceDaoProvider);
          // The duplicate presenter reads form, cert and invoice repositories, the files directory
          // and app settings.
          this.presenterProvider = DuplicatePresenterFactory.create((Provider) MainSubcomponentImpl.this.formRepositoryProvider, (Provider) MainSubcomponentImpl.this.certRepositoryProvider, (Provider) invoiceRepositoryProvider, AppComponentImpl.this.filesDirProvider, (Provider) AppComponentImpl.this.appSettingsProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private DuplicateDialogFragment injectDuplicateDialogFragment(
            DuplicateDialogFragment instance) {
          DialogFragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          DuplicateDialogFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(DuplicateDialogFragment arg0) {
          injectDuplicateDialogFragment(arg0);
        }
      }

      private final class ContactsSubcomponentFactory implements ContactsSubcomponent.Factory {
        @Override
        public ContactsSubcomponent create(ContactsFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new ContactsSubcomponentImpl(arg0);
        }
      }

      /**
       * Contacts picker graph: its presenter reads the phone's contacts and logs through the
       * analytics tracker.
       */
      private final class ContactsSubcomponentImpl implements ContactsSubcomponent {
        private Provider<ContactsPresenter> presenterProvider;

        /**
         * Wires its presenter in the constructor instead of a separate initialize method. The only
         * input is the app settings provider.
         */
        private ContactsSubcomponentImpl(ContactsFragment contactsFragmentParam) {
          this.presenterProvider = ContactsPresenterFactory.create((Provider) AppComponentImpl.this.appSettingsProvider);
        }

        @Override
        public void inject(ContactsFragment arg0) {
          // Uses the dialog helper, and dispatchingInjector() resolves to the form graph's map.
          DialogFragmentInjectionHelper.injectAndroidInjector(arg0, dispatchingInjector());
          ContactsFragmentMembersInjector.injectPresenterProvider(arg0, presenterProvider);
        }
      }

      private final class NavigationDrawerSubcomponentFactory implements NavigationDrawerSubcomponent.Factory {
        @Override
        public NavigationDrawerSubcomponent create(NavigationDrawerFragment arg0) {
          Preconditions.checkNotNull(arg0);
          return new NavigationDrawerSubcomponentImpl(arg0);
        }
      }

      /**
       * Navigation drawer graph inside the form screen.
       */
      private final class NavigationDrawerSubcomponentImpl implements NavigationDrawerSubcomponent {
        private Provider<NavigationDrawerPresenter> presenterProvider;

        private NavigationDrawerSubcomponentImpl(
            NavigationDrawerFragment navigationDrawerFragmentParamParam) {

          initialize(navigationDrawerFragmentParamParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
            final NavigationDrawerFragment navigationDrawerFragmentParamParam) {

          // The drawer presenter reads forms and the certificate editor interactor.
          this.presenterProvider = NavigationDrawerPresenterFactory.create((Provider) MainSubcomponentImpl.this.formRepositoryProvider, MainSubcomponentImpl.this.certificateEditorInteractorProvider, AppComponentImpl.this.schedulerProvider);
        }

        @SuppressWarnings("unchecked")
        private NavigationDrawerFragment injectNavigationDrawerFragment(
            NavigationDrawerFragment instance) {
          FragmentInjectionHelper.injectAndroidInjector(instance, dispatchingInjector());
          NavigationDrawerFragmentMembersInjector.injectPresenterProvider(instance, presenterProvider);
          return instance;
        }

        @Override
        public void inject(NavigationDrawerFragment arg0) {
          injectNavigationDrawerFragment(arg0);
        }
      }
    }

    private final class CustomSearchSubcomponentFactory implements CustomSearchSubcomponent.Factory {
      @Override
      public CustomSearchSubcomponent create(CustomSearch arg0) {
        Preconditions.checkNotNull(arg0);
        return new CustomSearchSubcomponentImpl(arg0);
      }
    }

    /**
     * Custom search graph. Only the presenter provider is injected; CustomSearch gets no
     * AndroidInjector of its own.
     */
    private final class CustomSearchSubcomponentImpl implements CustomSearchSubcomponent {
      private Provider<SearchPresenter> presenterProvider;

      private CustomSearchSubcomponentImpl(CustomSearch customSearchParamParam) {

        initialize(customSearchParamParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CustomSearch customSearchParamParam) {

        // The search presenter reads record groups, data list groups and app settings.
        this.presenterProvider = SearchPresenterFactory.create(MainSubcomponentImpl.this.recordGroupsRepositoryProvider, MainSubcomponentImpl.this.dataListGroupsRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider, AppComponentImpl.this.schedulerProvider);
      }

      @SuppressWarnings("unchecked")
      private CustomSearch injectCustomSearch(CustomSearch instance) {
        CustomSearchMembersInjector.injectPresenterProvider(instance, presenterProvider);
        return instance;
      }

      @Override
      public void inject(CustomSearch arg0) {
        injectCustomSearch(arg0);
      }
    }

    private final class CustomLookupSubcomponentFactory implements CustomLookupSubcomponent.Factory {
      @Override
      public CustomLookupSubcomponent create(CustomLookup arg0) {
        Preconditions.checkNotNull(arg0);
        return new CustomLookupSubcomponentImpl(arg0);
      }
    }

    /**
     * Custom lookup graph. As with custom search, only the presenter provider is injected.
     */
    private final class CustomLookupSubcomponentImpl implements CustomLookupSubcomponent {
      private Provider<LookupElementPresenter> presenterProvider;

      private CustomLookupSubcomponentImpl(CustomLookup customLookupParamParam) {

        initialize(customLookupParamParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CustomLookup customLookupParamParam) {

        // The lookup presenter reads the data list default repository and app settings.
        this.presenterProvider = LookupElementPresenterFactory.create(MainSubcomponentImpl.this.dataListDefaultRepositoryProvider, (Provider) AppComponentImpl.this.appSettingsProvider, AppComponentImpl.this.schedulerProvider);
      }

      @SuppressWarnings("unchecked")
      private CustomLookup injectCustomLookup(CustomLookup instance) {
        CustomLookupMembersInjector.injectPresenterProvider(instance, presenterProvider);
        return instance;
      }

      @Override
      public void inject(CustomLookup arg0) {
        injectCustomLookup(arg0);
      }
    }

    private final class LineItemsSubcomponentFactory implements LineItemsSubcomponent.Factory {
      @Override
      public LineItemsSubcomponent create(UILineItems arg0) {
        Preconditions.checkNotNull(arg0);
        return new LineItemsSubcomponentImpl(arg0);
      }
    }

    /**
     * Line items graph. It injects only the presenter provider, with no AndroidInjector.
     */
    private final class LineItemsSubcomponentImpl implements LineItemsSubcomponent {
      private Provider<UILineItemsPresenter> presenterProvider;

      private LineItemsSubcomponentImpl(UILineItems uILineItemsParamParam) {

        initialize(uILineItemsParamParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final UILineItems uILineItemsParamParam) {

        // The line items presenter needs only the scheduler.
        this.presenterProvider = UILineItemsPresenterFactory.create(AppComponentImpl.this.schedulerProvider);
      }

      @SuppressWarnings("unchecked")
      private UILineItems injectUILineItems(UILineItems instance) {
        UILineItemsMembersInjector.injectPresenterProvider(instance, presenterProvider);
        return instance;
      }

      @Override
      public void inject(UILineItems arg0) {
        injectUILineItems(arg0);
      }
    }

    private final class CertificateDataStorageServiceSubcomponentFactory implements CertificateDataStorageServiceSubcomponent.Factory {
      @Override
      public CertificateDataStorageServiceSubcomponent create(CertificateDataStorageService arg0) {
        Preconditions.checkNotNull(arg0);
        return new CertificateDataStorageServiceSubcomponentImpl(arg0);
      }
    }

    /**
     * Certificate storage service graph. The service saves through the main graph's cert and
     * record group repositories.
     */
    private final class CertificateDataStorageServiceSubcomponentImpl implements CertificateDataStorageServiceSubcomponent {
      private CertificateDataStorageServiceSubcomponentImpl(
          CertificateDataStorageService certificateDataStorageServiceParamParam) {

      }

      /**
       * Unlike the other injections, this calls get() at injection time. The service receives
       * repository and scheduler instances rather than providers, so they are fixed for the
       * service's lifetime.
       */
      @SuppressWarnings("unchecked")
      private CertificateDataStorageService injectCertificateDataStorageService(
          CertificateDataStorageService instance) {
        // The service gets the main graph's eighteen-entry injector.
        CertificateDataStorageServiceMembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        CertificateDataStorageServiceMembersInjector.injectCertRepository(instance, MainSubcomponentImpl.this.certRepositoryProvider.get());
        CertificateDataStorageServiceMembersInjector.injectRecordGroupsRepository(instance, MainSubcomponentImpl.this.recordGroupsRepositoryProvider.get());
        CertificateDataStorageServiceMembersInjector.injectScheduler(instance, AppComponentImpl.this.schedulerProvider.get());
        return instance;
      }

      @Override
      public void inject(CertificateDataStorageService arg0) {
        injectCertificateDataStorageService(arg0);
      }
    }
  }
}
