/*
 * Declares what presenters report to analytics: the user's identity and properties, three separate
 * error calls, and two certificate events keyed by form id, form version and certificate name.
 */
package unnamed

/**
 * The analytics the presenters report to: who the user is, errors, and certificate events.
 */
interface Analytics {

    fun identify(userId: Long, companyId: Long?, login: String?)

    fun setUserProperty(name: String, value: String)

    fun logError(throwable: Throwable)

    fun recordError(throwable: Throwable)

    fun logException(throwable: Throwable)

    fun trackCertificateCreated(formId: Long, formVersion: Int, certificateName: String)

    fun trackCertificateForm(formId: Long, formVersion: Int, certificateName: String)
}
