/*
 * Holds a value together with a flag, so that an absent value differs from a present value that is
 * null. Equality and hashing use both the value and the flag.
 */
package unnamed

import com.apollographql.apollo.api.Input

class Input<V>(value: V?, present: Boolean) {

    @JvmField
    val value: V?
    @JvmField
    val present: Boolean

    init {
        this.value = value
        this.present = present
    }

    companion object Factory {
        fun <V> empty(): Input<V> {
            // The null is cast unchecked to V, so an empty Input has a null value even when V is
            // non-null.
            return Input(null as V, false)
        }

        fun <V> of(v: V): Input<V> {
            return Input(v, true)
        }

        /**
         * ofNullable(null) is empty, while of(null) is present with a null value, and the two are
         * not equal.
         */
        fun <V> ofNullable(v: V?): Input<V> {
            return if (v != null) of(v) else empty()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is Input<*>)
            return false

        if (value != other.value)
            return false

        if (present != other.present)
            return false

        return true
    }

    override fun hashCode(): Int {
        // The hash mixes the value's hash, 0 when null, with the flag, matching the fields equals
        // compares.
        var result = value?.hashCode() ?: 0
        result = 31 * result + present.hashCode()
        return result
    }
}
