/*
 * Debug naming helpers: an object's simple class name, its identity hash in hex, and a description
 * of a continuation.
 */
package unnamed

internal fun Any.simpleClassName(): String = this::class.java.simpleName

internal val Any.identityHash: String
    get() = Integer.toHexString(System.identityHashCode(this))

internal fun describe(continuation: Continuation<*>): String {
    return if (continuation is DispatchedContinuation<*>) {
        continuation.toString()
    } else {
        // If the continuation's own toString throws, the description falls back to its class name
        // plus its identity hash.
        Result.runCatching { "$continuation@${continuation.identityHash}" }.getOrElse {
            "${continuation::class.java.name}@${continuation.identityHash}"
        }
    }
}
