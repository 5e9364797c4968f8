package unnamed

/**
 * Pairs a property accessor with a mapping from an input to a value.
 */
interface ValueGetter<T, V> : PropertyAccessor<V>, Mapper<T, V> {
    fun get(input: T): V
}
