/*
 * Gives each thread its own java.util.Random, created the first time that thread reads impl.
 */
package unnamed

import java.util.Random

class ThreadLocalRandomWrapper : RandomWrapper() {

    override val impl: Random
        get() = implStorage.get()

    private val implStorage = RandomStorage()

    private class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
