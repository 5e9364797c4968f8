/*
 * setupDefaults gives baseUrl and dbDumpLiveUrl their values before any fetch; once
 * fetchAndActivate succeeds, the fetched values take their place.
 */
package unnamed

import io.reactivex.Single

/**
 * The settings the app reads from remote configuration: where the GraphQL server and the backup
 * service are.
 */
interface RemoteConfig {
    /**
     * Fetches the remote values and makes them active; true when the active values changed.
     */
    fun fetchAndActivate(): Single<Boolean>

    val baseUrl: String

    /**
     * Registers the app's own defaults, used for any key with no fetched value.
     */
    fun setupDefaults()

    val dbDumpLiveUrl: String
}
