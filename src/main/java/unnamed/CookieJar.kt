/*
 * Interface that stores cookies from a response and supplies cookies for a request, both keyed by
 * URL. NO_COOKIES is a shared instance that ignores every save and always loads an empty list.
 */
package unnamed

import retrofit2.http.Url

interface CookieJar {
    fun saveFromResponse(url: Url, cookies: List<StoredCookie>)

    fun loadForRequest(url: Url): List<StoredCookie>

    companion object {
        @JvmField
        val NO_COOKIES: CookieJar = NoCookieJar()

        private class NoCookieJar : CookieJar {
            override fun saveFromResponse(url: Url, cookies: List<StoredCookie>) {
            }

            override fun loadForRequest(url: Url): List<StoredCookie> {
                return emptyList()
            }
        }
    }
}
