/*
 * Declares the two reporting calls the app needs: naming the user and logging an exception.
 */
package unnamed

/**
 * The analytics and error tracking the app reports to.
 */
interface AnalyticsTracker {

    /**
     * Names the signed-in user (and company, when known) in what is reported from now on.
     */
    fun identifyUser(userId: Long, companyId: Long?, login: String?)

    /**
     * Records a throwable with the tracker.
     */
    fun logException(throwable: Throwable)
}
