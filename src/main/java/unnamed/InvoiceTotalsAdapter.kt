/*
 * Shows three fixed invoice total rows in a RecyclerView: excluding VAT, VAT, and total. Each row
 * starts at 0.0. updateTotals writes new amounts by fixed index and redraws every row.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R

class InvoiceTotalsAdapter : RecyclerView.Adapter<InvoiceTotalViewHolder>() {

    /**
     * The order of this list fixes the indices that updateTotals writes to: 0 is excluding VAT, 1
     * is VAT, 2 is the total.
     */
    val items: List<TotalLine> by lazy {
        mutableListOf(
            TotalLine(R.string.fragment_invoice_vat_total_excluded_title, 0.0),
            TotalLine(R.string.fragment_invoice_vat_total_title, 0.0),
            TotalLine(R.string.fragment_invoice_total_title, 0.0)
        )
    }

    override fun onBindViewHolder(holder: InvoiceTotalViewHolder, position: Int) {
        // The amount is formatted into the R.string.lb template.
        holder.binding.amount.text =
            holder.itemView.context.getString(R.string.lb, items[position].amount)
        holder.binding.label.text = holder.itemView.context.getString(items[position].labelRes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceTotalViewHolder {
        val context = parent.context
        val inflater = context.inflater()
        return InvoiceTotalViewHolder(ItemInvoiceTotalBinding.inflate(inflater, parent, false))
    }

    /**
     * Every row uses the same layout id as its view type.
     */
    override fun getItemViewType(position: Int) = R.layout.item_invoice_total

    override fun getItemCount() = items.size

    fun updateTotals(
        vatTotalIncluded: Double,
        vatTotal: Double,
        vatTotalExcluded: Double
    ) {
        items[2].amount = vatTotalIncluded
        items[1].amount = vatTotal
        items[0].amount = vatTotalExcluded
        // All three rows are redrawn, because every amount may have changed.
        notifyDataSetChanged()
    }

    companion object

}
