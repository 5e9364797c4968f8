/*
 * Makes a new empty HashMap on each call; it is the lazy initializer for one raw contact's field
 * map.
 */
package unnamed

internal object StringMapFactory : () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> {
        return HashMap()
    }
}
