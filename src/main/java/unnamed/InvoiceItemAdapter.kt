/*
 * Shows invoice line items in a RecyclerView and reports taps on a row to the listener. The
 * adapter keeps its own copy of the items: updateItems replaces that copy, createDiffCallback uses
 * it as the old list against an incoming list, and binding and clicks read from it by position. A
 * click listener is attached when a row enters the window and removed when it leaves.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.obretro.R
import com.obretro.data.remote.dto.certificates.InvoiceItem
import java.text.NumberFormat
import java.util.Locale

class InvoiceItemAdapter(
    private val iClickLineItem: OnItemClickListener
) : BaseListAdapter<InvoiceItem, InvoiceItemViewHolder>() {

    private lateinit var binding: InvoiceLineItemBinding
    private var selectedPosition = 0
    private val numberFormat: NumberFormat by lazy { NumberFormat.getNumberInstance(Locale.getDefault()) }
    private val items: MutableList<InvoiceItem> by lazy { ArrayList<InvoiceItem>() }
    private val differ: ListDiffCallback by lazy { ListDiffCallback() }

    override fun createDiffCallback(items: List<InvoiceItem>?): DiffUtil.Callback {
        differ.setNewList(items)
        // The stored copy is the old side, so the diff only shows changes if it runs before
        // updateItems replaces that copy.
        differ.setOldList(this.items)

        return differ
    }

    override fun updateItems(items: List<InvoiceItem>?) {
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: InvoiceItemViewHolder, position: Int) {
        val item = items[position]

        holder.binding.itemNumberText.text = numberFormat.format(item.units)
        holder.binding.descriptionText.text = item.description
        holder.binding.vatText.text = holder.itemView.context.getString(R.string.vat_percent, item.vat)
        holder.binding.lineTotalText.text = holder.itemView.context.getString(R.string.lb, item.amount)
        holder.binding.unitPriceText.text = holder.itemView.context.getString(R.string.lb, item.price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceItemViewHolder {
        // Each call overwrites this field, so it only refers to the most recently created row.
        binding = InvoiceLineItemBinding.inflate(parent.context.inflater(), parent, false)
        return InvoiceItemViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: InvoiceItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.binding.root.setOnClickListener(
            DebouncedClickListener { view: View ->
                if (holder.adapterPosition > -1) {
                    selectedPosition = holder.adapterPosition
                    iClickLineItem.onItemClick(items[holder.adapterPosition])
                }
            })
    }

    override fun onViewDetachedFromWindow(holder: InvoiceItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Clearing the listener on detach drops the closure that holds the holder and adapter.
        holder.binding.root.setOnClickListener(null)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.invoice_line_item
    }

    interface OnItemClickListener {
        fun onItemClick(item: InvoiceItem?)
    }
}
