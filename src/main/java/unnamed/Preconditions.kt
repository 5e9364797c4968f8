/*
 * Null checks that return the checked value, so they can be used inline.
 */
package unnamed

import java.util.Objects

object Preconditions {
    @JvmStatic
    fun <T> requireNonNullWithMessage(reference: T, message: Any?): T {
        // message.toString() runs only when the check fails.
        if (reference == null) {
            throw NullPointerException(message.toString())
        }
        return reference
    }

    @JvmStatic
    fun <T> requireNonNullValue(obj: T): T {
        return Objects.requireNonNull(obj)
    }
}
