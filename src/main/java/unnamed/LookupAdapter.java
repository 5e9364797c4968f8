/*
 * Shows RecordLookup entries, each wrapped in a SelectableItem, in a RecyclerView and sends taps
 * back to the owner. In single-selection mode a tap on an entry's text is reported through
 * LookupListener.onItemSelected; otherwise the tap toggles the entry's selected flag and tells the
 * SelectionListener. A tap on the delete button is reported through onItemEdit for entries that
 * have a local id. The owner sends show or hide requests through the CustomVisibilityListener, and
 * only CUSTOM entries are redrawn so that their delete buttons appear or vanish.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.obretro.data.LookupType;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.List;

public class LookupAdapter
        extends SelectableAdapter<SelectableItem<RecordLookup>, LookupAdapter.LookupViewHolder> {

    private List<SelectableItem<RecordLookup>> items = new ArrayList<>();
    private LookupListener listener;
    private final unnamed.LookupTarget selectionMode;

    private SelectableViewHolder.SelectionListener<RecordLookup> selectionListener;
    private final CustomVisibilityListener visibilityListener;
    /**
     * Null until the first visibility call; while it is null, CUSTOM entries show their delete
     * button, the same as when it is true.
     */
    private Boolean showCustom = null;

    public LookupAdapter(unnamed.LookupTarget selectionMode) {
        this.selectionMode = selectionMode;
        visibilityListener = showCustom -> updateCustomVisibility(showCustom);
    }

    private void updateCustomVisibility(boolean showCustom) {
        // Repeating the current value does nothing; the first call always goes through because
        // showCustom starts as null.
        if (this.showCustom != null && this.showCustom == showCustom) {
            return;
        }
        this.showCustom = showCustom;
        List<Integer> changedItems = null;
        for (int i = 0; i < items.size(); i++) {
            SelectableItem<RecordLookup> item = items.get(i);
            // Only CUSTOM entries change with visibility, so only their positions are collected.
            // Example: types [standard, CUSTOM, CUSTOM] notify positions 1 and 2. A list with no
            // CUSTOM entry notifies nothing, though the new value is still stored.
            if (item != null && item.getItem() != null && item.getItem().getType() != null
                    && item.getItem().getType().equals(LookupType.CUSTOM)) {
                if (changedItems == null) {
                    changedItems = new ArrayList<>();
                }
                changedItems.add(i);
            }
        }

        if (changedItems != null && !changedItems.isEmpty()) {
            notifyChangedItems(changedItems);
        }
    }

    private void onItemClick(LookupViewHolder holder, View view) {
        // getAdapterPosition returns -1 while the holder has no valid position, for example during
        // removal, so such taps are dropped.
        if (holder.getAdapterPosition() > -1) {
            SelectableItem<RecordLookup> selectableItem = items.get(holder.getAdapterPosition());
            if (selectableItem != null) {
                if (selectionMode != null
                        && selectionMode.equals(unnamed.LookupTarget.SINGLE_SELECTION)) {
                    // listener comes from setItemListener; if it was never set, this line throws
                    // NullPointerException.
                    listener.onItemSelected(selectableItem.getItem());
                }
                else {
                    selectItem(selectableItem, holder);
                }
            }
        }
    }

    private void onLocalItemClick(LookupViewHolder holder, View view) {
        if (holder.getAdapterPosition() > -1) {
            SelectableItem<RecordLookup> selectableItem = items.get(holder.getAdapterPosition());
            if (selectableItem != null) {
                RecordLookup recordLookup = selectableItem.getItem();
                if (recordLookup != null && recordLookup.getLocalId() != null) {
                    listener.onItemEdit(recordLookup);
                }
            }
        }
    }

    /**
     * Clears every other entry that is selected or of CUSTOM type, records their positions for
     * redraw, then tells the SelectionListener that the selection was cleared. Returns null, not
     * an empty list, when nothing changed.
     */
    private List<Integer> deselectOthers(SelectableItem<RecordLookup> selected) {
        List<Integer> changedItems = null;
        for (int i = 0; i < items.size(); i++) {
            SelectableItem<RecordLookup> item = items.get(i);
            if ((item.isSelected() || (item.getItem() != null && item.getItem().getType() != null
                    && item.getItem().getType().equals(LookupType.CUSTOM)))
                    && !item.equals(selected)) {
                if (changedItems == null) {
                    changedItems = new ArrayList<>();
                }
                changedItems.add(i);
                item.setSelected(false);
            }
        }
        selectionListener.onClearSelection();
        return changedItems;
    }

    private void selectItem(SelectableItem<RecordLookup> item, LookupViewHolder holder) {
        List<Integer> changedItems = null;
        // In single-selection mode the other entries are cleared and redrawn before the tapped
        // entry toggles, so at most one stays selected.
        if (selectionMode == unnamed.LookupTarget.SINGLE_SELECTION) {
            changedItems = deselectOthers(item);
        }
        if (selectionMode == unnamed.LookupTarget.SINGLE_SELECTION) {
            notifyChangedItems(changedItems);
        }
        holder.bindSelection(item, holder.getAdapterPosition());
    }

    @Override
    protected DiffUtil.Callback createDiffCallback(
            List<SelectableItem<RecordLookup>> itemsUpdated) {
        return new LookupDiffCallback(getItems(), itemsUpdated);
    }

    @Override
    protected void setItems(List<SelectableItem<RecordLookup>> itemsUpdated) {
        // clear empties the old list object in place, so any list earlier returned by getItems or
        // passed into a diff becomes empty as well.
        if (!items.isEmpty()) {
            items.clear();
        }
        if (itemsUpdated != null && !itemsUpdated.isEmpty()) {
            // Keeps the caller's list itself, not a copy. Null or empty input leaves the adapter
            // holding the cleared old list, with zero items.
            items = itemsUpdated;
        }
    }

    private void notifyChangedItems(List<Integer> changedItems) {
        if (changedItems != null && !changedItems.isEmpty()) {
            for (Integer changedItem : changedItems) {
                notifyItemChanged(changedItem);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public CustomVisibilityListener getVisibilityListener() {
        return visibilityListener;
    }

    public List<SelectableItem<RecordLookup>> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(LookupViewHolder holder, int position) {
        // The check icon always follows the selected flag. Text and delete button are set only for
        // entries with non-empty data; otherwise they stay as the reused view had them.
        SelectableItem<RecordLookup> selectableItem = items.get(position);
        RecordLookup current = selectableItem.getItem();
        holder.setCheckVisible(selectableItem.isSelected());
        if (current != null && !TextUtils.isEmpty(current.getData())) {
            LookupViewHolder.getBinding(holder).lookupText.setText(current.getLabelForView());
            if (current.getType() != null && current.getType().equals(LookupType.CUSTOM)) {
                // Only an explicit false hides a CUSTOM entry's delete button; null or true shows
                // it.
                if (showCustom != null && !showCustom) {
                    LookupViewHolder.getBinding(holder).deleteButton.setVisibility(View.GONE);
                }
                else {
                    LookupViewHolder.getBinding(holder).deleteButton.setVisibility(View.VISIBLE);
                }
            }
            else{
                LookupViewHolder.getBinding(holder).deleteButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public LookupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLookupBinding itemBinding = ItemLookupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // viewType equals the position (see getItemViewType), so this fetches the entry whose row
        // is being created and sets its content description once, at creation.
        if (!CollectionUtils.isEmpty(items)) {
            SelectableItem<RecordLookup> selectableItem = items.get(viewType);
            if (selectableItem != null) {
                if (selectableItem.getItem() != null) {
                    String data = selectableItem.getItem().getLabelForView();
                    if (!TextUtils.isEmpty(data)) {
                        itemBinding.getRoot().setContentDescription(data);
                    }
                }
            }
        }
        return new LookupViewHolder(itemBinding, selectionListener);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull LookupViewHolder holder) {
        // Click listeners are bound on attach and removed on detach, so a detached view does not
        // send taps to this adapter.
        LookupViewHolder.getBinding(holder).lookupText.setOnClickListener(v -> onItemClick(holder, v));
        LookupViewHolder.getBinding(holder).deleteButton.setOnClickListener(v -> onLocalItemClick(holder, v));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull LookupViewHolder holder) {
        LookupViewHolder.getBinding(holder).lookupText.setOnClickListener(null);
        LookupViewHolder.getBinding(holder).deleteButton.setOnClickListener(null);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position, and onCreateViewHolder can look up the entry by viewType.
        return position;
    }

    public void setItemListener(LookupListener itemListener) {
        listener = itemListener;
    }

    public void setSelectionListener(SelectableViewHolder.SelectionListener<RecordLookup> selectionListener) {
        this.selectionListener = selectionListener;
    }

    public interface LookupListener {
        void onItemSelected(RecordLookup lookup);

        void onItemEdit(RecordLookup lookup);
    }

    public interface CustomVisibilityListener {
        void onChanged(boolean showCustom);
    }

    /**
     * Inner class: bindSelection calls the enclosing adapter's notifyItemChanged. The
     * SelectionListener is captured at creation, so setSelectionListener only affects holders
     * created after it.
     */
    class LookupViewHolder extends SelectableViewHolder<RecordLookup> {
        private ItemLookupBinding binding;
        private final SelectableViewHolder.SelectionListener<RecordLookup> selectionListener;

        LookupViewHolder(ItemLookupBinding binding, SelectableViewHolder.SelectionListener<RecordLookup> selectionListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.selectionListener = selectionListener;
        }

        static ItemLookupBinding getBinding(LookupViewHolder holder) {
            return holder.binding;
        }

        void setCheckVisible(boolean show) {
            binding.installedImage.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        public void toggleSelection(SelectableItem<RecordLookup> selectableItem) {
            // Flips the flag, shows the check icon when the entry is now selected, and reports
            // onSelected or onDeselected to match the new state.
            boolean selected = selectableItem.isSelected();
            setCheckVisible(!selected);
            selectableItem.setSelected(!selected);
            if (!selected) {
                selectionListener.onSelected(selectableItem);
            }
            else {
                selectionListener.onDeselected(selectableItem);
            }
        }

        void bindSelection(SelectableItem<RecordLookup> item, int position) {
            toggleSelection(item);
            notifyItemChanged(position);
        }
    }
}
