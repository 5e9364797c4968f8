/*
 * Logging handler that forwards each java.util.logging record's logger name, mapped level, message
 * and throwable to PlatformLogger. Flush and close do nothing.
 */
package unnamed

import java.util.logging.Handler
import java.util.logging.LogRecord

object LogHandler : Handler() {
    override fun publish(record: LogRecord) {
        PlatformLogger.log(
            record.loggerName,
            LogLevels.levelOf(record),
            record.message,
            record.thrown
        )
    }

    override fun flush() {}
    override fun close() {}
}
