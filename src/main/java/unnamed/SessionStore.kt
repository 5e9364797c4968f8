/*
 * Small in-memory key-value store whose map is created on the first read or write.
 */
package unnamed

class SessionStore {

    private val store = lazy { HashMap<String, Any>(1) }

    private fun getStore(): HashMap<String, Any> = store.value

    /**
     * Returns null for a key that was never written.
     */
    fun read(key: String) = getStore()[key]

    fun write(key: String, value: Any) {
        getStore().put(key, value)
    }
}
