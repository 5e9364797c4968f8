/*
 * Reports only the chosen item's index, so the receiver maps it to an action.
 */
package unnamed

/**
 * A choice in the form screen's actions popup, by its position (see DetailType).
 */
interface OnItemClickListener {
    fun onActionSelected(position: Int)
}
