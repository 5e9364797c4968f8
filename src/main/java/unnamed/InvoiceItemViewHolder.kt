package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * One invoice line row.
 */
class InvoiceItemViewHolder(val binding: InvoiceLineItemBinding) : RecyclerView.ViewHolder(binding.root)
