/*
 * getOwner and getState on StubsKt throw NullPointerException on every call.
 */
package unnamed

import androidx.lifecycle.Lifecycle

class StubsKt

fun StubsKt.getOwner(): StateOwner
{
    throw NullPointerException()
}

fun StubsKt.getState(): Lifecycle.State
{
    throw NullPointerException()
}
