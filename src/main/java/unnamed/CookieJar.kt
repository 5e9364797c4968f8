package unnamed

interface CookieJar {
    fun saveFromResponse(url: RequestUrl, cookies: List<StoredCookie>)

    fun loadForRequest(url: RequestUrl): List<StoredCookie>

    companion object {
        @JvmField
        val NO_COOKIES: CookieJar = NoCookieJar()

        private class NoCookieJar : CookieJar {
            override fun saveFromResponse(url: RequestUrl, cookies: List<StoredCookie>) {
            }

            override fun loadForRequest(url: RequestUrl): List<StoredCookie> {
                return emptyList()
            }
        }
    }
}
