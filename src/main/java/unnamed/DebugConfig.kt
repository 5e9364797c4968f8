package unnamed

import java.util.concurrent.atomic.AtomicLong

object DebugConfig {
    @JvmStatic
    val assertionsEnabled = false

    /**
     * Cached value of `kotlinx.coroutines.debug` property; when unset or `auto` it follows [assertionsEnabled].
     */
    @JvmStatic
    val debugEnabled = when (val debugString = SystemProperties.getString("kotlinx.coroutines.debug")) {
        // An empty value counts as "on"; any value not listed fails when this object initialises.
        null, "auto" -> assertionsEnabled
        "", "on" -> true
        "off" -> false
        else -> error("System property 'kotlinx.coroutines.debug' has unrecognized value '$debugString'")
    }

    /**
     * Enabled when [debugEnabled] is set and `kotlinx.coroutines.stacktrace.recovery` is not turned off.
     */
    @JvmStatic
    val stackTraceRecovery = debugEnabled &&
            SystemProperties.getBoolean("kotlinx.coroutines.stacktrace.recovery", true)

    /**
     * Shared counter starting at zero.
     */
    @JvmStatic
    val sequenceNumber = AtomicLong(0L)
}
