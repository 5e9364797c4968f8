/*
 * Tells DiffUtil how two FormSection lists differ. Two rows are the same item when equals holds,
 * and their contents count as unchanged only when both carry the same id other than -1.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.obretro.data.remote.dto.form.sections.FormSection;

import java.util.List;

/**
 * DiffUtil callback over two FormSection lists; both must be non-null before sizes are asked for.
 */
class FormSectionDiffCallback extends DiffUtil.Callback {

    /**
     * The lists are kept as passed, so changing either one while DiffUtil runs changes its
     * answers.
     */
    private final List<FormSection> oldList;
    private final List<FormSection> newList;

    FormSectionDiffCallback(List<FormSection> oldList, List<FormSection> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // On a null or empty list no pair ever matches.
        if (oldList == null || oldList.isEmpty() || newList == null || newList.isEmpty())
            return false;
        // Positions come from DiffUtil and stay within the sizes reported above.
        FormSection oldField = oldList.get(oldItemPosition);
        FormSection newField = newList.get(newItemPosition);

        if (oldField != null && newField != null) {
            // Row identity rests on FormSection.equals.
            return oldField.equals(newField);
        }
        // A null element on either side never matches, so DiffUtil treats that row as a removal
        // and an insertion.
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Same guard as areItemsTheSame, so an empty list never reports unchanged contents.
        if (oldList == null || oldList.isEmpty() || newList == null || newList.isEmpty())
            return false;
        FormSection oldField = oldList.get(oldItemPosition);
        FormSection newField = newList.get(newItemPosition);
        // Contents match only on equal ids other than -1. For example, old 5 and new 5 match, but
        // both -1 always counts as changed and the row is rebound.
        return (oldField != null && newField != null && newField.getId() != -1 && oldField.getId() == newField.getId());
    }
}
