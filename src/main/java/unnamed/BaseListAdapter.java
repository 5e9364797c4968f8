/*
 * submitList fixes the order of diff, swap, then notify; subclasses only supply the callback and
 * the storage.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter that takes a new list through submitList: the subclass's DiffUtil callback
 * compares its current items with the new ones before they replace them, then only the changed
 * rows are notified.
 */
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected abstract DiffUtil.Callback createDiffCallback(List<T> newItems);

    protected abstract void updateItems(List<T> newItems);

    public void submitList(List<T> newItems) {
        // The diff runs on the calling thread before updateItems, because the callback still needs
        // the old items. For example, old [A, B, C] and new [A, C] notify one removal at position
        // 1.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(createDiffCallback(newItems));
        updateItems(newItems);
        result.dispatchUpdatesTo(this);
    }
}
