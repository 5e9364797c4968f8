/*
 * Lets DiffUtil match FormEntity rows between two list snapshots by form id and detect changed
 * rows with equals.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.obretro.data.remote.dto.form.FormEntity;

import java.util.List;

/**
 * DiffUtil callback over two form lists: a row is the same form when the form ids match, and
 * unchanged when the forms are equal.
 */
class FormDiffCallback extends DiffUtil.Callback {

    private final List<FormEntity> oldList;
    private final List<FormEntity> newList;

    FormDiffCallback(List<FormEntity> oldList, List<FormEntity> newList) {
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
        // Rows with the same form id are treated as one item, so DiffUtil reports a change in
        // place rather than a removal and an insertion.
        return oldList.get(oldItemPosition).getFormId() == newList.get(newItemPosition).getFormId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // equals is called on the old item, so a null entry in oldList throws a
        // NullPointerException. Unequal contents at matched positions make DiffUtil rebind that
        // row.
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }
}
