/*
 * Makes a new empty ArrayList of ints on each call; it is the lazy initializer for the raw contact
 * ids.
 */
package unnamed

internal object IdListFactory : () -> MutableList<Int> {
    override fun invoke(): MutableList<Int> {
        return ArrayList()
    }
}
