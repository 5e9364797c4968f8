/*
 * Shows a flat list of rows as text lines, warning cards or titled sections. Each row's view type
 * is its type's layout resource, or its position when the type is null. onCreateViewHolder maps
 * the string and certificate layouts to their holders and everything else to a section holder.
 * onBindViewHolder then dispatches on the holder class, and warning and section cards each host a
 * nested WarningsAdapter that shares the same listener.
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obretro.R

class WarningAdapter(private val interaction: WarningsAdapter.Listener)
  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Backing list, changed only by addWarnings and clearWarnings, each of which is followed by a
   * full refresh.
   */
  private val items = mutableListOf<Row>()

  fun addWarnings(warnings: List<Row>) {
    // Appends after the existing rows rather than replacing them.
    items += warnings
    notifyDataSetChanged()
  }

  fun clearWarnings() {
    items.clear()
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = items.size

  /**
   * A null type falls back to the position, which onCreateViewHolder then treats as a section.
   */
  override fun getItemViewType(position: Int): Int = items[position].type?.layoutRes ?: position

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
    Row.RowType.STRING.layoutRes -> {
      val binding = ItemStringBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      TextHolder(binding)
    }
    Row.RowType.CERTIFICATE.layoutRes -> {
      val binding = ItemCertificateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      CertificateHolder(binding)
    }
    else -> {
      val binding = ItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      TitleHolder(binding)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    if (holder is TextHolder) {
      val row = items[position]
      holder.binding.textView.text = row.text
    } else if (holder is CertificateHolder) {
      // The cast throws if a row with the certificate layout is not a Warning.
      val warning = items[position] as Warning
      bindWarning(holder, warning)
    } else {
      // Any other holder must be a TitleHolder showing a Section, or the casts fail.
      bindSection(holder as TitleHolder, items[position] as Section)
    }


  }

  private fun bindWarning(holder: CertificateHolder, warning: Warning) {
    holder.binding.titleText.setText(warning.text)

    // Runs on every bind, so a recycled holder gets a fresh nested adapter.
    setupNestedRecycler(warning.id, warning.details, holder)

    // Date and time are shown or hidden together, which resets any visibility left over from a
    // recycled holder.
    if (warning.timestamp != null) {
      holder.binding.dateText.text = DateParser.formatDate(warning.timestamp!!)
      holder.binding.timeText.text = DateParser.formatTime(warning.timestamp!!)
      ViewUtils.show(holder.binding.dateText)
      ViewUtils.show(holder.binding.timeText)
    } else {
      holder.binding.dateText.visibility = View.GONE
      holder.binding.timeText.visibility = View.GONE
    }
  }

  private fun bindSection(holder: TitleHolder, section: Section) {
    // A null section text becomes empty, and an empty title hides the title view.
    holder.setTitle(section.text.orEmpty())

    setupSectionRecycler(section.details, holder)

    if (section.timestamp != null) {
      holder.binding.dateText.text = DateParser.formatDate(section.timestamp!!)
      holder.binding.timeText.text = DateParser.formatTime(section.timestamp!!)
      ViewUtils.show(holder.binding.dateText)
      ViewUtils.show(holder.binding.timeText)
    } else {
      holder.binding.dateText.visibility = View.GONE
      holder.binding.timeText.visibility = View.GONE
    }
  }


  private fun setupNestedRecycler(id: Long, items: List<NestedItem>, holder: CertificateHolder) {
    if (!CollectionUtils.isEmpty(items)) {
      val layoutManager = LinearLayoutManager(holder.itemView.context)
      holder.binding.recyclerView.layoutManager = layoutManager
      // Adds the decoration only once per recycler; without the count check each rebind would
      // stack another divider.
      if (holder.binding.recyclerView.itemDecorationCount == 0) holder.binding.recyclerView.addItemDecoration(DividerDecoration(holder.itemView.context))
      val adapter = WarningsAdapter(id, items, interaction)
      holder.binding.recyclerView.adapter = adapter
    } else {
      // Clears the adapter so a recycled holder shows no stale details.
      holder.binding.recyclerView.adapter = null
    }
  }

  private fun setupSectionRecycler(items: List<NestedItem>, holder: TitleHolder) {
    if (!CollectionUtils.isEmpty(items)) {
      holder.binding.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
      holder.binding.recyclerView.setHasFixedSize(false)
      // Same once-only guard, here adding spacing taken from the space_16dp integer resource.
      if (holder.binding.recyclerView.itemDecorationCount == 0) holder.binding.recyclerView.addItemDecoration(
        SpaceDecoration(holder.itemView.context.resources.getInteger(R.integer.space_16dp))
      )
      // Section details use the WarningsAdapter constructor without an id, unlike warning details.
      val adapter = WarningsAdapter(items, interaction)
      holder.binding.recyclerView.adapter = adapter
    }
  }

  inner class TextHolder(val binding: ItemStringBinding)
    : RecyclerView.ViewHolder(binding.root)

  inner class TitleHolder(val binding: ItemSectionBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun setTitle(title: String) {
      // An empty title hides the title view.
      if (!TextUtils.isEmpty(title)) {
        binding.titleText.text = title
        ViewUtils.show(binding.titleText)
      } else {
        binding.titleText.visibility = View.GONE
      }
    }
  }

  inner class CertificateHolder(val binding: ItemCertificateBinding)
    : RecyclerView.ViewHolder(binding.root)
}
