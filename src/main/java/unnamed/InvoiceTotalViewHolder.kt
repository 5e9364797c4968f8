package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * One row of the invoice totals.
 */
class InvoiceTotalViewHolder(val binding: ItemInvoiceTotalBinding) : RecyclerView.ViewHolder(binding.root)
