/*
 * Hand-built dependency provider where each method returns one service the app needs. Some
 * providers cache their first result in a nullable field and hand back that same instance
 * afterwards, while others build a fresh object on every call. Dependencies pass between providers
 * through parameters: provideUserIdProvider wraps the UserDataPreferences from
 * provideUserDataPreferences, provideApolloClient reads its URL from an EndpointsStore, and
 * provideBackupService reads its URL from a RemoteConfig.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Patterns
import com.obretro.WeWorkTogetherApplication
import com.obretro.analytics.segment.Segment
import com.obretro.data.preferences.LoginPreferences
import com.obretro.data.preferences.UserDataPreferences
import com.obretro.data.remote.ApolloHelper
import com.obretro.data.remote.ApolloService
import com.obretro.data.remote.BackupService
import com.obretro.data.remote.RetrofitHelper
import java.io.File
import com.apollographql.apollo.ApolloClient
import androidx.core.os.ConfigurationCompat
import androidx.core.content.pm.PackageInfoCompat

class AppModule() {
	/**
	 * Each of these nullable fields holds the first instance its provider built, and null means
	 * the provider has not run yet.
	 */
	private var coreService: CoreService? = null
	private var preferences: AnalyticsPreferences? = null
	private var remoteConfig: RemoteConfig? = null
	private var userIdProvider: UserIdSource? = null
	private var cachedFilesDir: File? = null
	private var sessionStore: SessionStore? = null

	/**
	 * The value is created on the first read of scope, so provideSchedulerProvider returns the
	 * same object every time; the object compiles with an empty body, so ScopeProvider has no
	 * abstract members.
	 */
	private val scopeLazy = lazy {
		object : ScopeProvider {}
	}

	/**
	 * The first call builds Segment and caches it, so later calls ignore their arguments and
	 * return that first instance.
	 */
	fun provideAppSettings(context: Context, application: Application, preferences: SharedPreferences, versionManager: AppInfo): CoreService {
		return coreService ?: Segment(context, preferences, versionManager).also {
			coreService = it
		}
	}

	/**
	 * This is cached the same way, so every later call returns the first AnalyticsPreferences,
	 * whatever context it is given.
	 */
	fun provideSharedPreferences(context: Context): SharedPreferences {
		return preferences ?: AnalyticsPreferences(context).also {
			preferences = it
		}
	}

	/**
	 * Both !! operators throw NullPointerException: one when there is no URL to read, and one when
	 * the helper returns null.
	 */
	fun provideApolloClient(endpointsStore: EndpointsStore): ApolloClient {
		val cfg = endpointsStore.current?.urlGraphQL
		return ApolloHelper.getInstanceApolloClient(cfg!!)!!
	}

	fun provideApolloService(apolloClient: ApolloClient): ApolloService {
		return ApolloService(apolloClient)
	}

	/**
	 * The first call reads context.filesDir, and later calls return that stored File without
	 * touching the context.
	 */
	fun provideFilesDir(context: Context): File {
		if (cachedFilesDir == null) cachedFilesDir = context.filesDir
		return cachedFilesDir!!
	}

	private val scope: ScopeProvider
		get() = scopeLazy.value

	/**
	 * The result is not cached and depends on the given remoteConfig's dbDumpLiveUrl; !! throws if
	 * the helper returns null.
	 */
	fun provideBackupService(remoteConfig: RemoteConfig): BackupService {
		return RetrofitHelper.getInstanceBackupService(remoteConfig.dbDumpLiveUrl)!!
	}

	fun provideEmailValidator(): EmailValidation {
		return EmailValidator()
	}

	fun provideEncipher(): Encipher {
		return Encipher()
	}

	fun provideSessionStore(): SessionStore {
		return sessionStore ?: SessionStore().also {
			sessionStore = it
		}
	}

	/**
	 * setupDefaults runs before the instance is stored, so no caller ever gets a RemoteConfig
	 * without its defaults applied.
	 */
	fun provideRemoteConfig(): RemoteConfig {
		return remoteConfig ?: RemoteConfigRepository().apply { setupDefaults() }.also {
			remoteConfig = it
		}
	}

	fun provideSchedulerProvider(): ScopeProvider {
		return scope
	}

	/**
	 * Each call returns a new LoginPreferences rather than a cached one.
	 */
	fun provideUserDataPreferences(appContext: Context): UserDataPreferences {
		return LoginPreferences(appContext)
	}

	/**
	 * The cached wrapper keeps the UserDataPreferences from the first call and ignores arguments
	 * passed later.
	 */
	fun provideUserIdProvider(userDataPreferences: UserDataPreferences): UserIdSource {
		return userIdProvider ?: UserIdProvider(userDataPreferences).also {
			userIdProvider = it
		}
	}

	fun provideVersionManager(appContext: Context): AppInfo {
		return AppInfoProvider(appContext)
	}

	/**
	 * This and provideContext both return the application object itself, typed as Application or
	 * as Context.
	 */
	fun provideApplication(application: WeWorkTogetherApplication): Application {
		return application
	}

	fun provideContext(application: WeWorkTogetherApplication): Context {
		return application
	}

	private class UserIdProvider(
		private val preferences: UserDataPreferences
	) : UserIdSource {
		/**
		 * The value is read from preferences on every access rather than copied, so it follows
		 * later changes to the stored id.
		 */
		override val userId: Long get() = preferences.userId
	}

	private class EmailValidator : EmailValidation {
		/**
		 * matches() requires the whole string to fit the EMAIL_ADDRESS pattern, so text that only
		 * contains an address returns false.
		 */
		override fun isValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()
	}


	/**
	 * Every property is computed again on each read by querying the package manager or the current
	 * configuration.
	 */
	private class AppInfoProvider(private val context: Context) :
		AppInfo {
		override val versionName: String
			get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName
		override val sdkVersion: Int? get() { return Build.VERSION.SDK_INT }
		/**
		 * getLongVersionCode returns a Long, and toInt keeps only its low 32 bits.
		 */
		override val versionCode: Int
			get() = PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
		/**
		 * This takes the first locale of the current configuration, and !! throws if the locale
		 * list is empty.
		 */
		override val languageTag: String
			get() = ConfigurationCompat.getLocales(context.resources.configuration).get(0)!!.toLanguageTag()
	}
}
