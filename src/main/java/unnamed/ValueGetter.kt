/*
 * Combines a property accessor and a response field mapper with a direct get that turns a T into a
 * V.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseFieldMapper

interface ValueGetter<T, V> : PropertyAccessor<V>, ResponseFieldMapper<T, V> {
    fun get(input: T): V
}
