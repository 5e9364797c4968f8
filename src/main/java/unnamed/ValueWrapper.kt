/*
 * Wraps raw field values in a closed set of typed holders that compare by content. wrap picks the
 * holder from the runtime type. Each holder's equals needs the same holder class and an equal
 * value, and its hashCode comes from the value to match. NullValue is one shared object, so it
 * equals only itself.
 */
package unnamed

import java.math.BigDecimal

sealed class ValueWrapper<T: Any>(@JvmField val value: T) {
    companion object {
        /**
         * BigDecimal must be tested before Number because it is a Number. Unmatched types fall
         * through to toString; for example, the Char 'x' becomes StringValue("x"). Elements of
         * maps and lists stay unwrapped.
         */
        fun wrap(data: Any): ValueWrapper<*> {
            return when (data) {
                is BigDecimal -> NumberValue(data.canonical)
                is Boolean    -> BooleanValue(data)
                is Number     -> NumberValue(data)
                is Map<*, *>  ->  MapValue(data as Map<String, Any>)
                is List<*>    -> ListValue(data as List<Any>)
                else          -> StringValue(data.toString())
            }
        }
    }

    object NullValue : ValueWrapper<UnitValue>(UnitValue)
    class StringValue(value: String)  : ValueWrapper<String>(value) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is StringValue) return false

            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }


    /**
     * Number type matters: NumberValue(1) and NumberValue(1L) are not equal, because a boxed
     * Integer never equals a Long.
     */
    class NumberValue(value: Number)  : ValueWrapper<Number>(value) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is NumberValue) return false

            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }

    class BooleanValue(value: Boolean) : ValueWrapper<Boolean>(value) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is BooleanValue) return false

            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }

    /**
     * Map equality ignores entry order, while ListValue equality depends on it.
     */
    class MapValue(value: kotlin.collections.Map<kotlin.String, Any>) : ValueWrapper<kotlin.collections.Map<kotlin.String, Any>>(value) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is MapValue) return false

            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }

    class ListValue(value: kotlin.collections.List<Any>) : ValueWrapper<kotlin.collections.List<Any>>(value) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ListValue) return false

            return value == other.value
        }

        override fun hashCode(): Int = value.hashCode()
    }

}
