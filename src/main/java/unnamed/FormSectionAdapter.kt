/*
 * Shows form sections in a RecyclerView, with each row tinting a status indicator and showing the
 * section title. The adapter keeps its own items list and a selected position. The selected row
 * gets the SELECTED color, and other rows get their fill type's color or NOT_STARTED. A row click
 * passes the position and section to the listener, then redraws all rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obretro.contracts.detail.navigation_drawer.NavigationDrawerFragment.SectionStatus
import com.obretro.data.remote.dto.form.sections.FormSection

class FormSectionAdapter(private val listener: ((Int, FormSection) -> Unit)) :
    BaseListAdapter<FormSection, FormSectionAdapter.FormSectionViewHolder>() {

    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition picks another.
     */
    private var selectedPosition = 0

    val items: MutableList<FormSection?> = ArrayList()

    /**
     * Replaces the contents in place, and a null list just empties items; no notify call is made
     * here.
     */
    override fun updateItems(newItems: MutableList<FormSection?>?) {
        if (items.isNotEmpty())
            items.clear()
        if (newItems != null)
            items.addAll(newItems)
    }

    override fun createDiffCallback(newItems: MutableList<FormSection>): DiffUtil.Callback =
        FormSectionDiffCallback(items, newItems)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FormSectionViewHolder {
        val binding: FormSectionItemBinding =
            FormSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FormSectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FormSectionViewHolder, position: Int) {
        // Rows with a null section, or a null or empty title, are bound with nothing set and leave
        // the holder's views as they were.
        val item = items[position] ?: return
        item.sectionTitle?.let { sectionTitle ->
            if (sectionTitle.isNotEmpty()) {
                val sectionType = item.sectionTypesOfFill
                // Selection wins over fill type. For example, with selectedPosition 2, row 2 gets
                // SELECTED even when its type is set, while row 0 with a null type gets
                // NOT_STARTED.
                when (selectedPosition) {
                    position -> holder.binding.statusIndicator.tintRes(SectionStatus.SELECTED.resColor)
                    else -> when (sectionType) {
                        null -> holder.binding.statusIndicator.tintRes(SectionStatus.NOT_STARTED.resColor)
                        else -> holder.binding.statusIndicator.tintRes(sectionType.resColor)
                    }
                }
                holder.binding.titleText.text = item.sectionTitle
                holder.itemView.setOnClickListener {
                    listener.invoke(position, item)
                    // selectedPosition is not changed here, so the highlight moves only if the
                    // listener calls setSelectedPosition.
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        // Out-of-range positions, such as -1 or items.size, are ignored with no redraw.
        if (position in 0 until items.size) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int = position

    class FormSectionViewHolder(val binding: FormSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
