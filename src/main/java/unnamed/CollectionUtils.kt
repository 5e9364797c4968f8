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
    fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun isNullOrEmpty(array: Array<*>?): Boolean = array == null || array.isEmpty()

    @JvmStatic
    fun isNullOrEmpty(map: Map<*, *>?): Boolean = map == null || map.isEmpty()

    /**
     * Does nothing for a null collection.
     */
    @JvmStatic
    fun <T> forEach(collection: Iterable<T>?, action: Consumer<in T>) {
        collection?.forEach { action.accept(it) }
    }
}
