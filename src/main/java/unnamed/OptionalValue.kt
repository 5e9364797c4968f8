package unnamed

class OptionalValue<M>(val value: M?) {

    /**
     * True only when the wrapped value is null.
     */
    fun isEmpty() = value == null

}
