/*
 * Binds a list of form categories to rows, each holding a nested list of forms. Each row's nested
 * list is driven by a FormListAdapter that is stored on the category and reused across binds. The
 * adapter keeps its own copy of the category list, which updateItems refills and the diff callback
 * compares against. Binding, updateForm and the visibility toggle all index into that copy. A
 * category whose id is null or -1 is treated as favourites, and its forms get flagged favourite.
 * The showHidden flag, fixed at construction, sets both the toggle's look and whether a click
 * hides or shows the category's forms.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obretro.R;
import com.obretro.data.db.tables.FormCategory;
import com.obretro.data.remote.dto.form.FormEntity;
import com.obretro.data.remote.dto.form_category.FormCategoryDto;

import java.util.ArrayList;
import java.util.List;

public class FormCategoryAdapter extends BaseListAdapter<FormCategory, FormCategoryAdapter.ViewHolder> {

    /**
     * Fixed for the adapter's life: it picks the toggle icon and tint, is passed to each nested
     * adapter, and chooses onShowForm over onHideForm on click.
     */
    private final boolean showHidden;
    private final FormListAdapter.FormInteraction listener;

    /**
     * The list instance is never replaced, only cleared and refilled, so the diff callback and the
     * click handler always read the same object.
     */
    private final List<FormCategory> categories;

    public FormCategoryAdapter(boolean showHidden, FormListAdapter.FormInteraction listener) {
        this.categories = new ArrayList<>();
        this.showHidden = showHidden;
        this.listener = listener;
    }

    /**
     * True only when the category and its dto exist and the id is null or -1; a null category or
     * null dto counts as not favourite.
     */
    private boolean isFavoriteCategory(FormCategory category) {
        return category != null
                && category.getFormCategory() != null
                && (category.getFormCategory().getFormCategoryId() == null ||
                category.getFormCategory().getFormCategoryId().equals(-1L));
    }

    @Override
    protected DiffUtil.Callback createDiffCallback(List<FormCategory> newList) {
        // Compares the list as it stands with the new one, so the diff only reflects the change if
        // it is built before updateItems overwrites the contents.
        return new FormCategoryDiffCallback(categories, newList);
    }

    @Override
    protected void updateItems(List<FormCategory> categories) {
        if(!this.categories.isEmpty()){
            this.categories.clear();
        }

        if(categories != null && !categories.isEmpty()) {
            this.categories.addAll(categories);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Replaces one form inside one category. The entity first gets the category's favourite flag,
     * then is written into the category's forms and into the nested adapter's items. An
     * out-of-range category position does nothing. An out-of-range form position or a null forms
     * list skips the writes, though the flag has already been set.
     */
    public void updateForm(int categoryPosition, int formPosition, FormEntity formEntity) {
        if (categories.size() > categoryPosition) {
            FormCategory category = categories.get(categoryPosition);
            formEntity.setFavorite(isFavoriteCategory(category));

            if (category != null) {
                if (category.getForms() != null
                        && category.getForms().size() > formPosition) {
                    category.getForms().set(formPosition, formEntity);

                    if (category.getFormAdapter() != null
                            && category.getFormAdapter() != null
                            && category.getForms().size() > formPosition) {
                        category.getFormAdapter().getFormItems().set(formPosition, formEntity);
                        // Only the inner row is redrawn; the outer category row is not rebound.
                        category.getFormAdapter().notifyItemChanged(formPosition);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FormCategory category = categories.get(position);
        if(category != null){
            FormCategoryDto categoryDto = category.getFormCategory();
            if(categoryDto != null && categoryDto.getFormCategoryName() != null){
                holder.getBinding().categoryName.setText(categoryDto.getFormCategoryName());
            }

            // Set correct visibility toggle UI (to reflect hidden or not)
            if (showHidden) {
                holder.getBinding().visibilityToggle.setVisibility(View.VISIBLE);
                ViewExtensions.setTint(holder.getBinding().visibilityToggle, R.color.green_hide);
                holder.getBinding().visibilityToggle.setImageResource(R.drawable.ic_eye);
            } else {
                ViewExtensions.setTint(holder.getBinding().visibilityToggle, R.color.red_hide);
                holder.getBinding().visibilityToggle.setImageResource(R.drawable.ic_eye_slash);
            }

            // Create and set nested recycler items
            FormListAdapter formAdapter;
            // The nested adapter is made once per category, given the category's position at that
            // time, and kept on the category for later binds.
            if (category.getFormAdapter() == null) {
                formAdapter = new FormListAdapter(position, showHidden, listener);
                category.setFormAdapter(formAdapter);
            }
            // A holder showing another category's list, or none yet, gets this category's.
            if (holder.getBinding().formsRecycler.getAdapter() != category.getFormAdapter()) {
                holder.getBinding().formsRecycler.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                holder.getBinding().formsRecycler.setNestedScrollingEnabled(false);
                holder.getBinding().formsRecycler.setAdapter(category.getFormAdapter());
            }

            // Rebuilds the favourites list without null entries and flags each remaining form
            // favourite, e.g. [a, null, b] becomes [a, b] with both marked.
            if(isFavoriteCategory(category) && category.getForms() != null && !category.getForms().isEmpty()){
                List<FormEntity> forms = new ArrayList<>();
                for (FormEntity f: category.getForms()) {
                    if(f != null){
                        f.setFavorite(true);
                        forms.add(f);
                    }
                }
                category.setForms(forms);
            }

            // Runs on every bind and hands the nested adapter the category's current forms.
            category.getFormAdapter().submitList(category.getForms());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        FormCategoryBinding binding = FormCategoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        return new ViewHolder(binding);
    }

    private void onVisibilityToggleClick(ViewHolder holder, View v) {
        // A holder with no adapter position (-1) ignores the click.
        if (holder.getAdapterPosition() > -1) {
            List<Long> formIds = new ArrayList<>();

            FormCategory formCategory = categories.get(holder.getAdapterPosition());
            if(formCategory.getForms() != null && !formCategory.getForms().isEmpty()){
                for (FormEntity formEntity : formCategory.getForms()) {
                    // Forms with id -1 are left out. Example: ids 5, -1, 9 yield [5, 9]. With no
                    // usable ids, an empty array is still sent.
                    if(formEntity != null && formEntity.getFormId() != -1){
                        formIds.add(formEntity.getFormId());
                    }
                }
            }

            long[] ids = new long[0];
            if(!formIds.isEmpty()){
                ids = new long[formIds.size()];
                for (int idx = 0; idx < formIds.size(); idx++){
                    ids[idx] = formIds.get(idx);
                }
            }

            if (listener != null) {
                // In the normal list the click hides the category's forms; in the hidden list it
                // shows them again.
                if (!showHidden) {
                    listener.onHideForm(ids);
                } else {
                    listener.onShowForm(ids);
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        // The handler is bound on attach and reads the holder's position at click time, so it
        // follows moved rows without rebinding.
        holder.getBinding().visibilityToggle.setOnClickListener(v -> onVisibilityToggleClick(holder, v));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        // Clearing on detach stops clicks from reaching rows that are off screen.
        holder.getBinding().visibilityToggle.setOnClickListener(null);
        holder.getBinding().moreButton.setOnClickListener(null);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private FormCategoryBinding binding;

        ViewHolder(FormCategoryBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // This nested-list setup runs once per holder. onBindViewHolder sets a fresh layout
            // manager again whenever it swaps in another adapter.
            final LinearLayoutManager layoutManager = new LinearLayoutManager(
                    binding.formsRecycler.getContext());

            binding.formsRecycler.setLayoutManager(layoutManager);
            binding.formsRecycler.setNestedScrollingEnabled(false);
            binding.formsRecycler.setHasFixedSize(false);

            // Add spacing
            binding.formsRecycler.addItemDecoration(new SpacingItemDecoration(48));

            // custom item animator
            binding.formsRecycler.setItemAnimator(new FormItemAnimator());
        }

        FormCategoryBinding getBinding() {
            return binding;
        }
    }
}
