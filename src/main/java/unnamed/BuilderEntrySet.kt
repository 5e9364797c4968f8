/*
 * Exposes a MapBuilder's entries as a mutable set view. Size, clearing, emptiness, membership,
 * iteration and single-entry removal all forward to the backing builder, so a change made through
 * the view changes the map. Adding entries through the view is refused.
 */
package unnamed

import kotlin.collections.builders.MapBuilder

internal class BuilderEntrySet<K, V>(private val backing: MapBuilder<K, V>) :
    AbstractBuilderEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {
    override val size: Int
        get() = backing.size

    override fun clear() {
        backing.clear()
    }

    override fun isEmpty(): Boolean {
        return backing.isEmpty()
    }

    override fun containsElement(element: Map.Entry<K, V>): Boolean {
        return backing.m(element)
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        return backing.l(elements)
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return backing.q()
    }

    /**
     * This always throws UnsupportedOperationException, as addAll does, so the view can read and
     * remove entries but never insert them.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun removeElement(element: MutableMap.MutableEntry<K, V>): Boolean {
        return backing.F(element)
    }

    /**
     * backing.j() runs before the inherited bulk removal; retainAll follows the same order.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.j()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.j()
        return super.retainAll(elements)
    }
}
