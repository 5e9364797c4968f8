/*
 * Interface that turns values of type T into encoded values and back again.
 */
package unnamed

import com.apollographql.apollo.api.CustomTypeAdapter

interface CustomTypeAdapter<T> {
    fun decode(input: EncodedValue<*>): T
    fun encode(value: T): EncodedValue<*>
}
