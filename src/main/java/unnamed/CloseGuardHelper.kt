package unnamed

import java.lang.reflect.Method

/**
 * Helper for calling dalvik.system.CloseGuard through reflection; does nothing when it is not
 * available.
 */
internal class CloseGuardHelper(
    private val getMethod: Method?, private val openMethod: Method?, private val warnIfOpenMethod: Method?
) {
    /** Open closer. If reflection fails, returns null. Otherwise, returns the new closer.  */
    fun openCloser(closer: String): Any? {
        // A null get method means create() fell back to no-op mode, where every call returns null.
        if (getMethod == null) {
            return null
        }
        return try {
            val closeGuardInstance = getMethod.invoke(null)
            // Non-null whenever getMethod is, because create() sets all three methods together or
            // none.
            openMethod!!.invoke(closeGuardInstance, closer)
            closeGuardInstance
        } catch (e: Exception) {
            null
        }
    }

    /** @return true if closer != null and warnIfOpen() was called successfully, otherwise false
     */
    fun warnIfOpen(closer: Any?): Boolean {
        // A null closer, as returned by a failed open, makes this a no-op that reports false.
        return if (closer == null) {
            false
        } else try {
            warnIfOpenMethod!!.invoke(closer)
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        fun create(): CloseGuardHelper {
            return try {
                // Any failure in the lookup, such as the class or one method being absent, yields
                // a helper whose calls all do nothing.
                val closeGuardClass = Class.forName("dalvik.system.CloseGuard")
                val getMethod = closeGuardClass.getMethod("get")
                val openMethod = closeGuardClass.getMethod("open", String::class.java)
                val warnIfOpenMethod = closeGuardClass.getMethod("warnIfOpen")
                CloseGuardHelper(getMethod, openMethod, warnIfOpenMethod)
            } catch (ignored: Exception) {
                // CloseGuard isn't available, so operate in no-op mode.
                CloseGuardHelper(null, null, null)
            }
        }
    }
}
