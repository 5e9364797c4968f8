/*
 * Interface for something that reports a count and can reset it.
 */
package unnamed

interface Counter {
    fun reset()

    fun count(): Int
}
