/*
 * Wraps Firebase Remote Config: setupDefaults sets a zero fetch interval and default URLs,
 * fetchAndActivate turns the fetch task into an RxJava Single, and the URL properties read values
 * by key. Unfetched keys fall back to the defaults only once setupDefaults has run.
 */
package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Single
import io.reactivex.SingleEmitter

class RemoteConfigRepository : RemoteConfig {
    private val remoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    /**
     * Listeners attach on each subscription; the emitted flag tells whether newly fetched values
     * were activated, and a failure becomes onError.
     */
    override fun fetchAndActivate(): Single<Boolean> =
        Single.create { emitter ->
            remoteConfig.fetchAndActivate()
                .addOnSuccessListener { success -> emitSuccess(emitter, success) }
                .addOnFailureListener { error -> emitError(emitter, error) }
        }

    override val baseUrl: String
        get() = FirebaseRemoteConfig.getInstance().getString(BASE_URL)

    override fun setupDefaults() {
        // A zero minimum interval makes every fetch go to the server instead of using cached
        // values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        // Neither this nor setDefaultsAsync is awaited, so both apply in the background.
        remoteConfig.setConfigSettingsAsync(configSettings)

        val defaultMap = mutableMapOf<String, Any>()
        defaultMap[BASE_URL] = DEFAULT_BASE_URL
        defaultMap[BD_DUMP_LIVE_URL] = DEFAULT_DB_DUMP_LIVE_URL
        remoteConfig.setDefaultsAsync(defaultMap)
    }

    /**
     * Returns the activated value, or the default from setupDefaults when nothing has been
     * fetched.
     */
    override val dbDumpLiveUrl: String
        get() = FirebaseRemoteConfig.getInstance().getString(BD_DUMP_LIVE_URL)

    companion object {
        private const val BASE_URL = "base_url"
        private const val BD_DUMP_LIVE_URL = "db_dump_live_url"
        private const val DEFAULT_BASE_URL = "https://gql.api.example/graphql"
        private const val DEFAULT_DB_DUMP_LIVE_URL = "https://backup-service.backup.example/v1/"

        private fun emitSuccess(emitter: SingleEmitter<Boolean>, success: Boolean) {
            emitter.onSuccess(success)
        }

        private fun emitError(emitter: SingleEmitter<Boolean>, error: Exception) {
            emitter.onError(error)
        }
    }
}
