/*
 * Shows warning items in a RecyclerView and, when built with a warning id, reports clicks to a
 * Listener. Binding sets the message text and chooses the label from the item's kind. Click
 * handlers are set when a holder attaches and removed when it detaches. A click is reported only
 * if both of the item's ids are present; it passes the warning id, the item's type (2 if it has
 * none) and the two ids.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R

class WarningsAdapter : RecyclerView.Adapter<WarningsAdapter.WarningViewHolder> {
    private val warnings: List<WarningItem>
    private val listener: Listener
    /**
     * Stays null when the two-argument constructor is used; only the three-argument constructor
     * sets it.
     */
    private var warningId: Long? = null

    constructor(warnings: List<WarningItem>, iInteraction: Listener) {
        this.warnings = warnings
        this.listener = iInteraction
    }

    constructor(warningId: Long, warnings: List<WarningItem>, iInteraction: Listener) : this(warnings, iInteraction) {
        this.warningId = warningId
    }

    override fun onBindViewHolder(holder: WarningViewHolder, position: Int) {
        val warning = warnings[position]
        // A null or empty message leaves the text view untouched, so a reused holder keeps its
        // earlier text and visibility.
        warning.message?.let {
            holder.bindText(it)
        }
        // Kinds containing "required" in any case get the required label; other kinds get the
        // label the layout started with.
        if (warning.kind?.contains(Regex("required", RegexOption.IGNORE_CASE)) == true) holder.binding.warningLabel.text = holder.itemView.context.getString(R.string.warning_required)
        else holder.binding.warningLabel.text = holder.defaultLabel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarningViewHolder {
        val binding = WarningItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarningViewHolder(binding)
    }

    inner class WarningViewHolder(val binding: WarningItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once when the holder is created, before onBindViewHolder replaces the label. It
         * therefore keeps the layout's original text, which is restored for kinds that are not
         * required.
         */
        val defaultLabel: CharSequence? = binding.warningLabel.text

        fun bindText(text: String) {
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.show(binding.warningText)
                binding.warningText.text = text
            }
        }

    }

    interface Listener {
        fun onWarningClicked(warningId: Long, type: Int, firstId: Long, secondId: Long)
    }

    override fun getItemCount(): Int {
        return warnings.size
    }

    override fun onViewAttachedToWindow(holder: WarningViewHolder) {
        // items are only clickable when the adapter was given a warning id
        if (warningId != null)
            holder.itemView.setOnClickListener { onItemClick(holder, it) }
    }

    override fun onViewDetachedFromWindow(holder: WarningViewHolder) {
        holder.itemView.setOnClickListener(null)
    }

    private fun onItemClick(holder: WarningViewHolder, view: View) {
        // A holder no longer bound to an item reports -1, RecyclerView.NO_POSITION, so the click
        // is ignored.
        if (holder.bindingAdapterPosition > -1) {
            val warning = warnings[holder.bindingAdapterPosition]
            if (warning.firstId != null &&  warning.secondId != null) {
                val type = warning.type ?: 2
                listener.onWarningClicked(
                    warningId!!,
                    type,
                    warning.firstId,
                    warning.secondId
                )
            }
        }
    }

    companion object
}
