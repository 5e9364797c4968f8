/*
 * Plain holder; every field may be null. NestedItem is only another name for the same type.
 */
package unnamed

/**
 * One warning under its certificate or section. type is ValidationWarning.Type's value; firstId
 * and secondId are the form section and the element it concerns.
 */
class WarningItem(
    val message: String?,
    val kind: String?,
    val type: Int?,
    val firstId: Long?,
    val secondId: Long?
)

typealias NestedItem = WarningItem
