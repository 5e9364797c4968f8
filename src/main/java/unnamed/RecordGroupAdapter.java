/*
 * Shows record groups as rows labelled with a summary, built from the group's data values under
 * the configured display keys and sorted case-insensitively by that summary. Each row's remove
 * button switches it into a confirmation state, and confirming reports the group's local id.
 * Tapping the title reports the group and then onDone through the Listener. New lists arrive
 * through updateItems, which sorts and stores them, while createDiffCallback compares the stored
 * list with the incoming one.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obretro.R;
import com.obretro.data.remote.dto.certificates.response.RecordGroup;
import com.obretro.data.remote.entities.DataListGroupEnum;

import java.util.Collections;
import java.util.List;

public class RecordGroupAdapter extends BaseListAdapter<RecordGroup, RecordGroupAdapter.GroupViewHolder> {

    public interface Listener {
        void onGroupSelected(final RecordGroup group);

        void onGroupRemoved(final Long groupId);

        void onDone();
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {

        private ItemRecordGroupBinding binding;

        /**
         * Captured once from the freshly inflated layout, so a row rebound to a non-APPLIANCE
         * group can restore this text after an APPLIANCE group replaced it.
         */
        private final CharSequence defaultConfirmationText;

        GroupViewHolder(ItemRecordGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultConfirmationText = binding.confirmationText.getText();

            // stays hidden until a non-empty summary is bound
            itemView.setVisibility(View.GONE);
        }

        /**
         * The normal state hides the confirmation controls and shows the remove button;
         * showEditState does the reverse.
         */
        void showNormalState() {
            ViewUtils.hide(binding.confirmationLayout);
            ViewUtils.show(binding.removeButton);
        }

        void showEditState() {
            ViewUtils.show(binding.confirmationLayout);
            ViewUtils.hide(binding.removeButton);
        }

    }

    /**
     * Keys read from each group's data, in this order, to build the summary.
     */
    private final List<String> displayKeys;

    private final Listener listener;

    /**
     * Null until the first updateItems; until then getItemCount reports 0.
     */
    private List<RecordGroup> groups = null;

    public RecordGroupAdapter(final List<String> displayKeys, final Listener listener) {
        this.displayKeys = displayKeys;
        this.listener = listener;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(
                ItemRecordGroupBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false)
        );
    }

    @Override
    public void onViewAttachedToWindow(final GroupViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Listeners are set when a row is attached and cleared on detach, so a recycled holder
        // keeps no listeners while off screen. Each handler reads the holder's adapter position at
        // click time.
        holder.binding.titleText.setOnClickListener((v) -> onItemClick(holder, v));
        holder.binding.removeButton.setOnClickListener((v) -> onEditModeClick(holder, v));
        holder.binding.cancelButton.setOnClickListener((v) -> onNormalModeClick(holder, v));
        holder.binding.confirmRemoveButton.setOnClickListener((v) -> onRemoveClick(holder, v));
    }

    @Override
    public void onViewDetachedFromWindow(final GroupViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.binding.titleText.setOnClickListener(null);
        holder.binding.removeButton.setOnClickListener(null);
        holder.binding.cancelButton.setOnClickListener(null);
        holder.binding.confirmRemoveButton.setOnClickListener(null);
    }

    private String buildSummary(final RecordGroup group) {
        final StringBuilder sb = new StringBuilder();
        if (!CollectionUtils.isEmpty(displayKeys) &&
                group != null &&
                !CollectionUtils.isEmpty(group.getData())) {

            // Keys missing from the data, null values, and values that are blank after trimming
            // are all skipped. For keys [city, street] and data {city: Oslo, street: Main}, the
            // summary is Oslo, Main. Each value is cast to String, so a non-String value throws
            // ClassCastException.
            for (final String key : displayKeys) {
                if (!group.getData().containsKey(key)) {
                    continue;
                }

                final String value = (String) group.getData().get(key);
                if (value == null || TextUtils.isEmpty(value.trim())) {
                    continue;
                }

                // separate the collected values with ", "
                if (!TextUtils.isEmpty(sb)) {
                    boolean commaIsLast = sb.toString().endsWith(",");
                    boolean spaceIsValid = sb.length() > 2 && !sb.toString().endsWith(", ");
                    // Text ending in comma-space cannot also end in a comma, so the separator is
                    // left out only when the text so far ends with a comma and is at most two
                    // characters long. After a value a, the next value b gives a,b; after Oslo,
                    // the next value Main gives Oslo, Main.
                    if (!commaIsLast || spaceIsValid) {
                        sb.append(", ");
                    }
                }

                sb.append(value);
            }
        }

        return sb.toString();
    }

    private void onItemClick(final GroupViewHolder holder, final View v) {
        final int position = holder.getAdapterPosition();
        // Nothing is reported while the stored list is empty. Otherwise the group at the clicked
        // position goes to onGroupSelected, and onDone follows.
        if (!CollectionUtils.isEmpty(groups)) {
            RecordGroup group = groups.get(position);
            if (group != null) {
                listener.onGroupSelected(group);
                listener.onDone();
            }
        }
    }

    private static void onEditModeClick(final GroupViewHolder holder, final View v) {
        holder.showEditState();
    }

    private static void onNormalModeClick(final GroupViewHolder holder, final View v) {
        holder.showNormalState();
    }

    /**
     * Only reports the local id. The row stays until a new list arrives through submitList.
     */
    private void onRemoveClick(final GroupViewHolder holder, final View v) {
        final int position = holder.getAdapterPosition();
        if (!CollectionUtils.isEmpty(groups)) {
            RecordGroup group = groups.get(position);
            if (group != null) {
                listener.onGroupRemoved(group.getLocalId());
            }
        }
    }

    /**
     * A row with an empty summary is hidden. APPLIANCE groups get their own confirmation text,
     * other groups get the layout's default text.
     */
    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        final RecordGroup group = groups.get(position);
        final String summary = buildSummary(group);
        if (!TextUtils.isEmpty(summary)) {
            holder.binding.titleText.setText(summary);
            holder.itemView.setVisibility(View.VISIBLE);
            holder.binding.titleText.setVisibility(View.VISIBLE);
            if(group!=null && group.getDataListGroupId()!=null && group.getDataListGroupId().equals(DataListGroupEnum.APPLIANCE.getId())) {
                holder.binding.confirmationText.setText(R.string.are_you_sure_appliance);
            } else {
                holder.binding.confirmationText.setText(holder.defaultConfirmationText);
            }
        } else {
            // Hidden rows still count in getItemCount, so they keep their place in the list.
            holder.itemView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return groups != null ? groups.size() : 0;
    }

    /**
     * Summaries are rebuilt for every comparison and compared after trimming and lower-casing, so
     * Main and main sort as equal.
     */
    private int compareBySummary(final RecordGroup lhs, final RecordGroup rhs) {
        final String summaryLHS = buildSummary(lhs);
        final String summaryRHS = buildSummary(rhs);

        return summaryLHS.trim().toLowerCase()
                .compareTo(
                        summaryRHS.trim().toLowerCase()
                );
    }

    @Override
    protected DiffUtil.Callback createDiffCallback(List<RecordGroup> items) {
        // Uses the currently stored groups as the old list, which is null before the first update.
        return new RecordGroupDiffCallback(groups, items);
    }

    @Override
    protected void updateItems(List<RecordGroup> items) {
        // Sorts the given list in place, so the caller's list is reordered too. Sorting is skipped
        // when CollectionUtils reports the list empty, and the list is stored either way.
        if (!CollectionUtils.isEmpty(items)) {
            Collections.sort(items, this::compareBySummary);
        }
        groups = items;
    }
}
