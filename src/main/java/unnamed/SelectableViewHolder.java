/*
 * Base for RecyclerView holders whose items can be selected. It declares the single- and
 * multi-selection lookup targets and a listener that is told about selections, deselections and
 * clearing.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SelectableViewHolder<T> extends RecyclerView.ViewHolder {

    protected SelectableViewHolder(final View itemView) {
        super(itemView);
    }

    public enum LookupTarget {
        MULTI_SELECTION,
        SINGLE_SELECTION
    }

    public interface SelectionListener<T> {
        void onSelected(final SelectableItem<T> item);

        void onDeselected(final SelectableItem<T> item);

        void onClearSelection();
    }
}
