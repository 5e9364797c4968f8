/*
 * Keeps its own copy of the parent lookups and the index of the one chip that is selected.
 * setItems replaces the list and clears the selection; onBindViewHolder draws each chip's text and
 * selected state from that index; a tap moves the index, refreshes the two affected rows and
 * passes the parent's local id to the ParentClickListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obretro.R;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * The parent lookups of the picker as a row of chips. A tap marks the chip and reports the
 * parent's local id, under which a new record is created.
 */
public class ParentLookupsAdapter extends RecyclerView.Adapter<ParentLookupsAdapter.ParentViewHolder> {
    private final ParentClickListener listener;
    /**
     * A private copy, so later changes to the list passed to setItems do not reach the adapter.
     */
    private final List<RecordLookup> items = new ArrayList<>();
    /**
     * NO_POSITION (-1) means no chip is selected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public ParentLookupsAdapter(ParentClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<RecordLookup> parents) {
        items.clear();
        if (parents != null) {
            items.addAll(parents);
        }
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ParentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_lookup, parent, false);
        return new ParentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ParentViewHolder holder, int position) {
        RecordLookup parent = items.get(position);
        holder.chip.setText(parent != null ? parent.getLabelForView() : null);
        holder.chip.setSelected(position == selectedPosition);
        // The holder is captured rather than position, because rows can move after binding;
        // onChipClicked reads the current position.
        holder.chip.setOnClickListener(v -> onChipClicked(holder));
    }

    private void onChipClicked(ParentViewHolder holder) {
        int position = holder.getAdapterPosition();
        // NO_POSITION here means the row is being removed or the data changed since layout, so the
        // tap is ignored.
        if (position == RecyclerView.NO_POSITION) return;
        int previous = selectedPosition;
        selectedPosition = position;
        if (previous != RecyclerView.NO_POSITION) {
            // Only the old and new rows are rebound, e.g. moving from chip 2 to chip 5 redraws
            // rows 2 and 5.
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
        RecordLookup parent = items.get(position);
        listener.onParentClick(parent != null ? parent.getLocalId() : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ParentClickListener {
        void onParentClick(Long localId);
    }

    static class ParentViewHolder extends RecyclerView.ViewHolder {
        final TextView chip;

        ParentViewHolder(@NonNull View itemView) {
            super(itemView);
            chip = (TextView) itemView;
        }
    }
}
