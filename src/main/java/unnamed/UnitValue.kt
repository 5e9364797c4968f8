package unnamed

/** The type with only one value: the [UnitValue] object. */
public object UnitValue {
    /**
     * Prints the same string as Kotlin's own Unit.
     */
    override fun toString(): String = "kotlin.Unit"
}
