/*
 * Lets DiffUtil compare two snapshots of FormCategory lists by position. DiffUtil asks
 * areItemsTheSame to pair rows and then areContentsTheSame to find changed rows. The list sizes
 * bound the positions it passes in.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.obretro.data.db.tables.FormCategory;
import com.obretro.data.remote.dto.form_category.FormCategoryDto;

import java.util.List;
import java.util.Objects;

/**
 * DiffUtil callback over two category lists: a row is the same category when the category dtos
 * carry the same id, and unchanged when the dtos and their forms are equal.
 */
class FormCategoryDiffCallback extends DiffUtil.Callback {

    private final List<FormCategory> oldList;
    private final List<FormCategory> newList;

    FormCategoryDiffCallback(List<FormCategory> oldList, List<FormCategory> newList) {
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
        FormCategoryDto oldDto = oldList.get(oldItemPosition).getFormCategory();
        FormCategoryDto newDto = newList.get(newItemPosition).getFormCategory();
        // A missing dto on either side counts as a different item, so two categories that both
        // lack a dto never match and are removed and inserted rather than updated. Objects.equals
        // treats two null ids as the same id.
        return oldDto != null && newDto != null
                && Objects.equals(oldDto.getFormCategoryId(), newDto.getFormCategoryId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        FormCategory oldCategory = oldList.get(oldItemPosition);
        FormCategory newCategory = newList.get(newItemPosition);
        // DiffUtil asks this only for pairs that areItemsTheSame accepted. A row counts as changed
        // when either the dto or the forms list differs by equals; for example, a renamed category
        // with the same forms is still reported as changed.
        return Objects.equals(oldCategory.getFormCategory(), newCategory.getFormCategory())
                && Objects.equals(oldCategory.getForms(), newCategory.getForms());
    }
}
