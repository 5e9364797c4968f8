package unnamed

/**
 * Presence is stored separately from the value, so of(null), which is present with a null value,
 * is not equal to empty().
 */
class OptionalValue2<V>(value: V?, present: Boolean) {

    @JvmField
    val value: V?
    @JvmField
    val present: Boolean

    init {
        this.value = value
        this.present = present
    }

    companion object Factory {
        fun <V> empty(): OptionalValue2<V> {
            // The cast is unchecked; empty() holds null with present set to false.
            return OptionalValue2(null as V, false)
        }

        fun <V> of(v: V): OptionalValue2<V> {
            return OptionalValue2(v, true)
        }

        fun <V> ofNullable(v: V?): OptionalValue2<V> {
            return if (v != null) of(v) else empty()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is OptionalValue2<*>)
            return false

        if (value != other.value)
            return false

        if (present != other.present)
            return false

        return true
    }

    /**
     * Uses both value and presence, matching equals.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + present.hashCode()
        return result
    }
}
