/*
 * Call setOldList and setNewList before handing this to DiffUtil.calculateDiff. Each setter copies
 * the list, though not its items, so later changes to the caller's list do not reach a diff in
 * progress, and a null list counts as empty.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.obretro.data.remote.dto.certificates.InvoiceItem

/**
 * Compares the invoice lines shown with the ones coming: the same line by its local id, the same
 * contents by equality.
 */
class ListDiffCallback : DiffUtil.Callback() {

    private var oldList: List<InvoiceItem> = emptyList()
    private var newList: List<InvoiceItem> = emptyList()

    fun setOldList(items: List<InvoiceItem>?) {
        oldList = ArrayList(items ?: emptyList())
    }

    fun setNewList(items: List<InvoiceItem>?) {
        newList = ArrayList(items ?: emptyList())
    }

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].localId == newList[newItemPosition].localId

    /**
     * Uses InvoiceItem's equals, so any field that differs makes DiffUtil report the row as
     * changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
