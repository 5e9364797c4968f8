/*
 * Null-tolerant helpers for Java callers: @JvmStatic makes each function a static method on the
 * class. toArray builds typed arrays by reflection from the runtime classes of the items.
 */
package unnamed

import androidx.core.util.Consumer

/**
 * Null-safe checks on the app's arrays and collections.
 */
object CollectionUtils {

    @JvmStatic
    fun isEmpty(array: Array<out Any?>?): Boolean = array == null || array.isEmpty()

    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun isEmpty(map: Map<*, *>?): Boolean = map == null || map.isEmpty()




    /**
     * One item as an array; null gives null.
     */
    @JvmStatic
    fun <T> toArray(item: T?): Array<T>? = item?.let { toArray(listOf(it)) }

    /**
     * The items as an array whose element class is their nearest common class, so that an
     * override taking, say, Array<UiEntity> is handed a UiEntity[].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> toArray(items: Collection<T>): Array<T> {
        // The type starts from the first non-null item's class and is widened to a superclass
        // until each item fits. For a Dog and a Cat that both extend Animal, it ends at Animal.
        // Null items are skipped, and an empty or all-null collection falls back to Object.
        var type: Class<*>? = null
        for (item in items) {
            if (item == null) continue
            var candidate: Class<*> = type ?: item.javaClass
            while (!candidate.isAssignableFrom(item.javaClass)) candidate = candidate.superclass
            type = candidate
        }
        val array = java.lang.reflect.Array.newInstance(type ?: Any::class.java, items.size) as Array<T>
        items.forEachIndexed { index, item -> array[index] = item }
        return array
    }


    /**
     * Does nothing for a null collection.
     */
    @JvmStatic
    fun <T> forEach(collection: Iterable<T>?, action: Consumer<in T>) {
        collection?.forEach { action.accept(it) }
    }

    @JvmStatic
    fun toPrimitive(array: Array<Long>): LongArray = array.toLongArray()
}
