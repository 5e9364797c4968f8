package unnamed

/**
 * An item that reports whether it is selected and which SelectedItem it stands for.
 */
interface SelectableItem {
    fun isSelected(): Boolean
    fun getSelectedItem(): SelectedItem
}
