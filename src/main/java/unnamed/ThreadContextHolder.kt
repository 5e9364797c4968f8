/*
 * Keeps one ThreadContext per thread. getContext creates it through ThreadContexts.create() on
 * first use, and it stays until clearContext or setContext replaces it.
 */
package unnamed

object ThreadContextHolder {
    private val _contextStore: ThreadLocal<ThreadContext> = ThreadLocal()

    fun getContext(): ThreadContext {
        var context = _contextStore.get()
        if (context == null) {
            context = ThreadContexts.create()
            _contextStore.set(context)
        }
        return context
    }

    fun clearContext() {
        _contextStore.set(null)
    }

    fun setContext(context: ThreadContext) {
        _contextStore.set(context)
    }
}
