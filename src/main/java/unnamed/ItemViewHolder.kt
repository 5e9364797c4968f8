/*
 * RecyclerView view holder that keeps an item binding and uses its root as the item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(val binding: ItemBinding)
    : RecyclerView.ViewHolder(binding.root)
