/*
 * Builds the Main coroutine dispatcher from a MainDispatcherFactory. If the factory throws, it
 * returns a MissingMainDispatcher built from the failure and the factory's hint, because
 * debugEnabled is true.
 */
package unnamed

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

private val debugEnabled = true

private fun createMissingException(cause: Throwable? = null, hintOnError: String? = null): MissingMainDispatcher =
    if (debugEnabled) MissingMainDispatcher(cause, hintOnError) else {
        throw cause ?: throwMissingMainDispatcher()
    }


/**
 * Returns Nothing because it always throws, so it fits where an expression is expected, such as
 * after an elvis.
 */
internal fun throwMissingMainDispatcher(): Nothing {
    throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, " +
            "e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
}

/**
 * Catches any Throwable from the factory, errors included, not only exceptions.
 */
internal fun createDispatcher(factory: MainDispatcherFactory, allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
    try {
        factory.createDispatcher(allFactories)
    } catch (cause: Throwable) {
        createMissingException(cause, factory.hintOnError())
    }
