/*
 * Passes every deadline and timeout read, setter and check straight to a wrapped Timeout, so this
 * object only adds the ability to swap that target. The setters return whatever the delegate
 * returns, which need not be this wrapper. After a swap, all later calls go to the new delegate
 * and none go to the old one.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Forwards calls to a delegate, which can be replaced with [setDelegate].
 */
open class ForwardingTimeout(private var delegate: Timeout) : Timeout() {

    fun delegate(): Timeout = delegate

    /**
     * Returns this wrapper rather than the new delegate, so it can be chained.
     */
    fun setDelegate(delegate: Timeout): ForwardingTimeout {
        this.delegate = delegate
        return this
    }

    override fun clearDeadline(): Timeout {
        return delegate.clearDeadline()
    }

    override fun clearTimeout(): Timeout {
        return delegate.clearTimeout()
    }

    override fun deadlineNanoTime(): Long {
        return delegate.deadlineNanoTime()
    }

    override fun deadlineNanoTime(deadlineNanoTime: Long): Timeout {
        return delegate.deadlineNanoTime(deadlineNanoTime)
    }

    override fun hasDeadline(): Boolean {
        return delegate.hasDeadline()
    }

    override fun timeout(timeout: Long, unit: TimeUnit) = delegate.timeout(timeout, unit)

    override fun timeoutNanos(): Long {
        return delegate.timeoutNanos()
    }

    @Throws(IOException::class)
    override fun throwIfReached() {
        // Any IOException from the delegate's check reaches the caller unchanged.
        delegate.throwIfReached()
    }
}
