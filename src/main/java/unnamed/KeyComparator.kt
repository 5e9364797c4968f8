/*
 * Orders pairs by their first element compared as strings. Any other input fails with a cast
 * exception.
 */
package unnamed

internal class KeyComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as Pair<*, *>).first as String, (b as Pair<*, *>).first as String)
    }
}
