package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.List;

/**
 * The lookups picker's rows: LookupAdapter with the picker's listeners. A new list is compared
 * with the shown one, so only changed rows are redrawn.
 */
public class LookupsAdapter extends LookupAdapter {

    public LookupsAdapter(LookupTarget selectionMode) {
        super(selectionMode);
    }

    @Override
    public void setItems(List<SelectableItem<RecordLookup>> itemsUpdated) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(createDiffCallback(itemsUpdated));
        super.setItems(itemsUpdated);
        result.dispatchUpdatesTo(this);
    }

    /**
     * A tap on a row in single selection picks it; the delete button of a custom row asks to
     * delete it.
     */
    public void setLookupClickListener(LookupClickListener lookupClickListener) {
        if (lookupClickListener == null) {
            setItemListener(null);
            return;
        }
        setItemListener(new LookupListener() {
            @Override
            public void onItemSelected(RecordLookup lookup) {
                lookupClickListener.onLookupClick(lookup);
            }

            @Override
            public void onItemEdit(RecordLookup lookup) {
                lookupClickListener.onLookupDeleteClick(lookup);
            }
        });
    }

    /**
     * The delete buttons of custom rows show only while nothing is selected.
     */
    public SelectionStateListener getSelectionStateListener() {
        return isEmpty -> getVisibilityListener().onChanged(isEmpty);
    }

    public interface LookupClickListener {
        void onLookupClick(RecordLookup recordLookup);

        void onLookupDeleteClick(RecordLookup recordLookup);
    }

    public interface SelectionStateListener {
        void setSelectionEmpty(boolean isEmpty);
    }
}
