/*
 * DiffUtil callback that compares two lists of RecordGroup, either of which may be null. isSame
 * decides item identity by local id and content by equals. A null list counts as size 0, and a
 * null entry or null id never matches.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.obretro.data.remote.dto.certificates.response.RecordGroup;

import java.util.List;

public class RecordGroupDiffCallback extends DiffUtil.Callback {
    private final List<RecordGroup> oldGroups;
    private final List<RecordGroup> newGroups;

    public RecordGroupDiffCallback(List<RecordGroup> oldGroups, List<RecordGroup> newGroups) {
        this.oldGroups = oldGroups;
        this.newGroups = newGroups;
    }

    /**
     * Returns false instead of throwing when either list, either element or, for identity, either
     * local id is null. DiffUtil then treats that pair as a removal plus an insertion.
     */
    private boolean isSame(int oldItemPosition, int newItemPosition, boolean checkContent) {
        if (oldGroups == null || newGroups == null) return false;
        RecordGroup oldGroup = oldGroups.get(oldItemPosition);
        RecordGroup newGroup = newGroups.get(newItemPosition);

        if (oldGroup == null || newGroup == null) return false;

        boolean result;
        if (checkContent) {
            // Content uses RecordGroup.equals. DiffUtil asks for it only on pairs that
            // areItemsTheSame has already matched.
            result = oldGroup.equals(newGroup);
        } else {
            if (oldGroup.getLocalId() == null || newGroup.getLocalId() == null)
                return false;
            result = oldGroup.getLocalId().equals(newGroup.getLocalId());
        }

        return result;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return isSame(oldItemPosition, newItemPosition, true);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return isSame(oldItemPosition, newItemPosition, false);
    }

    @Override
    public int getNewListSize() {
        // A null list gives a size of 0, consistent with isSame returning false for it.
        return newGroups != null ? newGroups.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldGroups != null ? oldGroups.size() : 0;
    }
}
