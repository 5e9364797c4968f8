/*
 * Supplies PlatformRandom's random as the calling thread's ThreadLocalRandom, fetched anew on each
 * read.
 */
package unnamed

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomProvider : PlatformRandom() {
    override val random: Random get() = ThreadLocalRandom.current()
}
