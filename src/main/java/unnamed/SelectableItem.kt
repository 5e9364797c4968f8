package unnamed

/**
 * An item of a list that carries whether it is selected.
 */
class SelectableItem<T>(val item: T) {
    var isSelected: Boolean = false

    companion object {
        /**
         * The wrapped items, in the same order.
         */
        @JvmStatic
        fun <T> unwrap(items: List<SelectableItem<T>>?): ArrayList<T> =
            ArrayList(items?.map { it.item } ?: emptyList())
    }
}
