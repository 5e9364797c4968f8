/*
 * Declares only two hooks beyond RecyclerView.Adapter. Creating, binding and counting rows stay
 * with each subclass, typed by item T and holder VH.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over selectable rows: the subclass compares its current items with new ones
 * (createDiffCallback) and takes them in (setItems).
 */
public abstract class SelectableAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected abstract DiffUtil.Callback createDiffCallback(List<T> newItems);

    protected abstract void setItems(List<T> newItems);
}
