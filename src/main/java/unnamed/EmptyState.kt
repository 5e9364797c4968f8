/*
 * Selectable item that never has a selected item. Its selected flag is the constructor's isActive,
 * which toString shows as Active or New.
 */
package unnamed

/**
 * Represents an empty state
 */
internal class EmptyState(
    private val isActive: Boolean
) : SelectableItem {

    override val isSelected: Boolean
        get() = isActive

    override fun toString(): String = "Empty{${if (isSelected) "Active" else "New"}}"

    override fun getSelectedItem(): ItemList?  = null

}
