package unnamed

import java.io.Serializable

/**
 * Representation of a pair of objects.
 *
 * @param first the first object in the pair.
 * @param second the second object in the pair.
 */
class Pair<out A, out B>(first: A, second: B) : Serializable {

    val first: A = first
    val second: B = second

    /**
     * Returns the first item in the pair.
     *
     * @return the first item in the pair.
     */
    operator fun component1(): A = first

    /**
     * Returns the second item in the pair.
     *
     * @return the second item in the pair.
     */
    operator fun component2(): B = second

    /**
     * Returns a string representation of this [Pair] using the format
     * (*first*, *second*).
     *
     * @return a string representation of this [Pair].
     */
    override fun toString(): String {
        return "($first, $second)"
    }

    /**
     * Uses the contents of the pair to provide a hash code.
     *
     * @return the hash code.
     */
    override fun hashCode(): Int {
        // Null members hash as 0. For example, a first hash of 2 and a null second give 31*2+0 =
        // 62.
        return 31 * (first?.hashCode() ?: 0) + (second?.hashCode() ?: 0)
    }

    /**
     * Compares this pair to another object for equality.
     *
     * @param other another object to compare to this pair.
     *
     * @return true if another object is pair that contains equal objects according
     *   to the [equals][equals] methods of its first and second
     *   items; false otherwise.
     */
    override fun equals(other: Any?): Boolean {
        // Any Pair matches whatever its type arguments. Members compare with ==, so a null member
        // equals only a null member.
        if (this === other) {
            return true
        } else if (other is Pair<*, *>) {
            if (first == other.first && second == other.second) {
                return true
            }
        }
        return false
    }
}
