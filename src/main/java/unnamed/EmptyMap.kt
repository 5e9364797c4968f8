/*
 * Serializable singleton map that is always empty: it has no keys, values or entries, and every
 * get returns null. It equals any other empty map and hashes to 0, as the Map contract requires
 * for empty maps.
 */
package unnamed

import java.io.Serializable

private object EmptyMap : Map<Any?, Nothing>, Serializable {
    override val entries: Set<Map.Entry<Any?, Nothing>>
        get() = EmptySet

    override fun containsValue(value: Nothing): Boolean = false

    override val keys: Set<Any?>
        get() = EmptySet

    override val size: Int
        get() = 0

    override val values: Collection<Nothing>
        get() = EmptyList

    override fun containsKey(key: Any?): Boolean = false

    override fun hashCode(): Int = 0

    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()

    override fun isEmpty(): Boolean = true

    override fun toString(): String = "{}"

    override fun get(key: Any?): Nothing? {
        return null
    }

}
