/*
 * Three calls that take no arguments and return nothing; implementations decide what each one
 * prepares.
 */
package unnamed

/**
 * Told when a signed-in session is found (splash), started (log-in) or saved (sign-up), so that
 * what the signed-in screens need is in place before they open.
 */
interface SessionManager {
    fun checkSession()

    fun startSession()

    fun saveSession()
}
