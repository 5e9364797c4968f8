package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.List;

/**
 * DiffUtil callback over lookup rows: the same row is the same local id; its content is the same
 * when the record and the selection flag are equal.
 */
public class LookupDiffCallback extends DiffUtil.Callback {
    private final List<SelectableItem<RecordLookup>> oldItems;
    private final List<SelectableItem<RecordLookup>> newItems;

    public LookupDiffCallback(List<SelectableItem<RecordLookup>> oldItems, List<SelectableItem<RecordLookup>> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems == null ? 0 : newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        RecordLookup oldLookup = oldItems.get(oldItemPosition).getItem();
        RecordLookup newLookup = newItems.get(newItemPosition).getItem();
        if (oldLookup == null || newLookup == null || oldLookup.getLocalId() == null) return false;
        return oldLookup.getLocalId().equals(newLookup.getLocalId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        SelectableItem<RecordLookup> oldItem = oldItems.get(oldItemPosition);
        SelectableItem<RecordLookup> newItem = newItems.get(newItemPosition);
        return oldItem.isSelected() == newItem.isSelected()
                && oldItem.getItem() != null && oldItem.getItem().equals(newItem.getItem());
    }
}
