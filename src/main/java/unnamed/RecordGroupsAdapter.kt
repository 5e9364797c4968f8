package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obretro.data.remote.dto.certificates.response.RecordGroup

/**
 * The records of the customer search dialog. Each row shows the group's values of the given
 * fields joined by ", "; a tap selects the group, the row's button asks to archive it.
 */
class RecordGroupsAdapter(
    private val fields: List<String>,
    private val listener: Listener
) : RecyclerView.Adapter<RecordGroupsAdapter.RecordViewHolder>() {

    private val items = ArrayList<RecordGroup>()

    fun setItems(records: List<RecordGroup>) {
        items.clear()
        items.addAll(records)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        return RecordViewHolder(
            ItemSearchRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val group = items[position]
        val values = fields.mapNotNull { field -> group.data?.get(field)?.trim() }
            .filter { !TextUtils.isEmpty(it) }
        holder.binding.recordText.text = values.joinToString(", ")
        holder.binding.root.setOnClickListener { listener.onRecordSelected(group) }
        holder.binding.archiveButton.setOnClickListener {
            listener.onArchiveRequested(group.localId)
        }
    }

    override fun getItemCount(): Int = items.size

    class RecordViewHolder(val binding: ItemSearchRecordBinding) : RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun onRecordSelected(recordsGroup: RecordGroup)

        fun onArchiveRequested(groupId: Long?)

        fun onCloseRequested()
    }
}
