package unnamed

interface Visitor<R> {
    /**
     * The return type is chosen by the caller at each call.
     */
    fun <T> visit(value: R, field: Field2): T
}
