/*
 * Thin list wrappers for Java callers. copyOf, toList and toMutableList return new lists, while
 * sortWith reorders the list it is given.
 */
package unnamed

import com.obretro.data.remote.dto.form.FormEntity

/**
 * List helpers of the screens' adapters.
 */
object CollectionsHelper {

    /**
     * A new ArrayList, so later changes to the source list do not reach the copy; the items
     * themselves are shared.
     */
    @JvmStatic
    fun <T> copyOf(items: List<T>): List<T> = ArrayList(items)

    /**
     * Sorts the list in place; equal items keep their order.
     */
    @JvmStatic
    fun <T> sortWith(items: MutableList<T>, comparator: Comparator<in T>) {
        java.util.Collections.sort(items, comparator)
    }

    /**
     * Forms in their sequence order.
     */
    @JvmStatic
    fun toSortedList(forms: List<FormEntity>): List<FormEntity> = forms.sortedBy { it.sequenceOrder }

    @JvmStatic
    fun toLongArray(items: Collection<Long>): LongArray = items.toLongArray()

    @JvmStatic
    fun <T> toMutableList(items: Collection<T>): MutableList<T> = items.toMutableList()

    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    /**
     * Returns the same object typed as Iterable, not a copy.
     */
    @JvmStatic
    fun <T> toIterable(items: Iterable<T>): Iterable<T> = items.asIterable()
}
