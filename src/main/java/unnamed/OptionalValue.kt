package unnamed

import com.apollographql.apollo.api.Input

class OptionalValue<M>(val value: M?) {

    /**
     * True only when the wrapped value is null.
     */
    fun isEmpty() = value == null

    fun get(): M? = value

    companion object {
        /**
         * The value of a GraphQL input field: Apollo's Input.optional, so a null is sent as null.
         */
        fun <V> of(value: V?): Input<V> = Input.optional(value)
    }
}
