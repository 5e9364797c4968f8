package unnamed

/**
 * Converts between T and its encoded form in both directions.
 */
interface Codec<T> {
    fun decode(input: EncodedValue<*>): T
    fun encode(value: T): EncodedValue<*>
}
