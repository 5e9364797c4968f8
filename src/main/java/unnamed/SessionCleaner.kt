/*
 * A Kotlin object whose clear() becomes a static method through @JvmStatic, so Java code calls
 * SessionCleaner.clear() directly.
 */
package unnamed

import io.sentry.Sentry

/**
 * Ends the signed-in user's session in what the app reports.
 */
object SessionCleaner {

    /**
     * Clears the error reports' scope (its user, tags and breadcrumbs), so nothing of this session
     * is sent with later reports.
     */
    @JvmStatic
    fun clear() {
        Sentry.configureScope { scope -> scope.clear() }
    }
}
