package unnamed

/**
 * The app's collection checks, for Java and Kotlin callers alike.
 */
object CollectionUtils {

    @JvmStatic
    fun isNullOrEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun isNullOrEmpty(array: Array<*>?): Boolean = array == null || array.isEmpty()
}
