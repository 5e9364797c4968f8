package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.obretro.WeWorkTogetherApplication
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.UserDataPreferences
import com.obretro.data.remote.ApolloHelper
import com.obretro.data.remote.ApolloService
import com.obretro.data.remote.BackupService
import com.obretro.data.remote.RetrofitHelper
import com.obretro.util.ValidationUtils
import java.io.File

/**
 * Hand-written provider set; most providers cache their first result in a field, so later calls
 * ignore new arguments and return the same instance.
 */
class AppModule() {
	private var coreService: CoreService? = null
	private var preferences: AnalyticsPreferences? = null
	private var textFormatter: TextTransformer? = null
	private var remoteConfig: RemoteConfig? = null
	private var userIdProvider: UserIdSource? = null
	private var cachedFilesDir: File? = null

	private val configLazy = lazy {
		ConfigHolder()
	}

	private val scopeLazy = lazy {
		object : ScopeProvider {}
	}

	fun providerCoreService(context: Context, application: Application, preferences: SharedPreferences, versionManager: AppInfo): CoreService {
		// Only the first call's context, application, preferences and versionManager are used; the
		// instance is then reused.
		return coreService ?: CoreServiceImpl(context, application, preferences, versionManager).also {
			coreService = it
		}
	}

	fun providerPreferences(context: Context): SharedPreferences {
		// Returns the cached AnalyticsPreferences as SharedPreferences; the context passed on
		// later calls is ignored.
		return preferences ?: AnalyticsPreferences(context).also {
			preferences = it
		}
	}

	fun provideApolloClient(endpointsStore: EndpointsStore): GraphQlClient {
		// Throws NullPointerException if no current endpoint is set or it has no GraphQL URL.
		val cfg = endpointsStore.current?.urlGraphQL
		// Also throws if the helper returns null for this URL; the client is not cached here.
		return ApolloHelper.getInstanceApolloClient(cfg!!)!!
	}

	fun providerApolloService(apolloClient: GraphQlClient): ApolloService {
		return ApolloService(apolloClient)
	}

	fun providerFilesDir(context: Context): File {
		// Only the first context's filesDir is kept, so every later call returns that same File.
		if (cachedFilesDir == null) cachedFilesDir = context.filesDir
		return cachedFilesDir!!
	}

	private val config: ConfigHolder
		get() = configLazy.value

	fun providerConfigProxy(): ConfigHolder {
		return config
	}

	private val scope: ScopeProvider
		get() = scopeLazy.value

	fun providerBackupService(remoteConfig: RemoteConfig): BackupService {
		// Throws if the helper returns null for the backup URL; a new lookup happens on every
		// call.
		return RetrofitHelper.getInstanceBackupService(remoteConfig.getBackupUrl())!!
	}

	fun providerEmailValidator(): EmailValidation {
		return EmailValidator()
	}

	fun providerTextFormatter(): TextTransformer {
		return textFormatter ?: TextFormatter().also {
			textFormatter = it
		}
	}

	fun provideRemoteConfig(): RemoteConfig {
		return remoteConfig ?: RemoteConfigRepository().also {
			remoteConfig = it
		}
	}

	fun providerScope(): ScopeProvider {
		return scope
	}

	fun providerUserDataPreferences(appContext: Context): UserDataPreferences {
		// Not cached: each call builds a new LoginPreferences.
		return LoginPreferences(appContext)
	}

	fun providerUserIdProvider(userDataPreferences: UserDataPreferences): UserIdSource {
		// Cached after the first call, so a different userDataPreferences passed later is ignored.
		return userIdProvider ?: UserIdProvider(userDataPreferences).also {
			userIdProvider = it
		}
	}

	fun providerAppInfo(appContext: Context): AppInfo {
		return AppInfoProvider(appContext)
	}

	fun providerApplication(application: WeWorkTogetherApplication): Application {
		return application
	}

	fun providerContext(application: WeWorkTogetherApplication): Context {
		return application
	}

	private class UserIdProvider(
		private val preferences: UserDataPreferences
	) : UserIdSource {
		/**
		 * Read through on every access, so changes in the preferences show up without rebuilding
		 * this provider.
		 */
		override val userId: Long get() = preferences.userId
	}

	private class EmailValidator : EmailValidation {
		override fun validate(email: String) = ValidationUtils.isValidEmail(email)
	}

	private class TextFormatter : TextTransformer {
		override fun format(text: String): String {
			return StringFormatting.format(text)
		}
	}


	private class AppInfoProvider(private val context: Context) :
		AppInfo {
		override val versionName: String
			get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName
		override val sdkVersion: Int? get() { return Build.VERSION.SDK_INT }
		override val versionCode: Int
			get() = PackageVersions.longVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
		override val languageTag: String
			get() = ConfigurationLocales.getLocales(context.resources.configuration).get(0).toLanguageTag()
	}
}
