/*
 * Builds the form category lists shown to a user on top of abstract queries, and stamps ownership
 * on writes. The insert and update overloads set the given userId on every DTO before handing them
 * to the abstract write methods. The list builders read the user's favourite_forms and
 * hidden_forms properties and turn them into id arrays. They then ask the abstract form queries
 * for each stored category's forms, optionally narrowed by search text. The results are wrapped as
 * FormCategory objects, sorted by sequence order, and offered through Single wrappers that do the
 * work when subscribed.
 */
package com.obretro.data.db.dao;

import com.google.gson.JsonElement;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.db.tables.FormCategory;
import com.obretro.data.remote.dto.form.FormEntity;
import com.obretro.data.remote.dto.form_category.FormCategoryDto;
import com.obretro.data.remote.dto.get_user_data.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

public abstract class FormCategoryDao {
    /**
     * Id and name of the favourites category, which is built in memory only; no code here reads it
     * from or writes it to the table.
     */
    private final long FAVORITES_ID = -1L;
    private final String FAVORITES_NAME = "Favourites";

    abstract void insertFormCategories(FormCategoryDto... formCategories);

    /**
     * Sets userId on each DTO in place, so the caller's objects are changed, then delegates; an
     * empty array passes through with nothing set.
     */
    public void insertFormCategories(long userId, FormCategoryDto... formCategories) {
        for (FormCategoryDto category : formCategories) {
            category.setUserId(userId);
        }
        insertFormCategories(formCategories);
    }

    public abstract FormCategoryDto getNewFormCategory(long formCategoryId, long categoryId, long userId);

    abstract List<FormCategoryDto> getAllFormCategories(long userId);

    public abstract FormCategoryDto getFormCategoryById(long categoryId, long userId);

    abstract void update(FormCategoryDto... formCategories);

    /**
     * Same in-place userId stamping as the insert overload, followed by the abstract update.
     */
    public void update(long userId, FormCategoryDto... formCategories) {
        for (FormCategoryDto category : formCategories) {
            category.setUserId(userId);
        }
        update(formCategories);
    }

    public abstract void deleteAllExcept(long[] ids, String lastModified, long userId);

    public abstract void delete(long formCategoryId, long userId, String deletedAt);


    /**
     * Sorts the list in place, ascending by each category's sequenceOrder. A pair where either
     * side is null or lacks a sequence order compares as equal. Collections.sort is stable, so
     * categories that compare equal keep their query order.
     */
    private void sortBySequenceOrder(List<FormCategory> categories) {
        Collections.sort(categories, (s1, s2) -> {
            if (s1 == null || s2 == null) {
                return 0;
            }
            FormCategoryDto formCategory1 = s1.getFormCategory();
            FormCategoryDto formCategory2 = s2.getFormCategory();
            
            if (formCategory1 == null || formCategory1.getSequenceOrder() == null ||
                formCategory2 == null || formCategory2.getSequenceOrder() == null) {
                return 0;
            }
            
            // Compares with < and > rather than subtraction, so large values cannot overflow the
            // result.
            if (formCategory1.getSequenceOrder() < formCategory2.getSequenceOrder()) return -1;
            if (formCategory1.getSequenceOrder() > formCategory2.getSequenceOrder()) return 1;
            return 0;
        });
    }

    abstract User getUserById(long userId);

    abstract List<FormEntity> getFormsWithFavorites(Long[] ids, long userId);

    abstract List<FormEntity> getFormsWithoutFavorites(long formCategoryId, Long[] ids, long userId);

    abstract List<FormEntity> getFormsWithHidden(long formCategoryId, Long[] ids, long userId);

    abstract List<FormEntity> searchFormsWithFavorites(Long[] ids, String searchText, long userId);

    abstract List<FormEntity> searchFormsWithoutFavorites(long formCategoryId, Long[] ids, String searchText, long userId);

    abstract List<FormEntity> searchFormsWithHidden(long formCategoryId, Long[] ids, String searchText, long userId);

    // Favourite forms that are not hidden come first as their own category,
    // followed by the other categories without favourite or hidden forms.
    List<FormCategory> getFormCategoriesWithForms(long userId, String searchText) {
        List<FormCategory> categoryList = new ArrayList<>();
        User user = getUserById(userId);
        List<Long> favIds = null;
        // Favourite ids are read only when the favourite_forms property exists and is a JSON
        // array; a null or non-array value leaves favIds null.
        if (user != null && user.getProperties() != null && user.getProperties().containsKey("favourite_forms")) {
            JsonElement propFavIds = user.getProperties().get("favourite_forms");
            if (propFavIds != null && !propFavIds.isJsonNull() && propFavIds.isJsonArray()) {
                favIds = Converter.fromJsonArray(propFavIds.getAsJsonArray());
            }
            // Hidden ids are removed from the favourites, so a form that is both is treated as
            // hidden: favourites [3, 5] with hidden [5] leave [3].
            if (user.getProperties().containsKey("hidden_forms")) {
                JsonElement propHiddenIds = user.getProperties().get("hidden_forms");
                if (propHiddenIds != null && !propHiddenIds.isJsonNull() && propHiddenIds.isJsonArray()) {
                    List<Long> hiddenIds = Converter.fromJsonArray(propHiddenIds.getAsJsonArray());
                    if (favIds != null && hiddenIds != null) {
                        favIds.removeAll(hiddenIds);
                    }
                }
            }
        }
        // When there are no favourites, the queries get an empty array, never null.
        Long[] favIdsArray = favIds == null || favIds.isEmpty() ? new Long[]{} : favIds.toArray(new Long[]{});

        List<FormEntity> forms;
        if (searchText != null && !searchText.isEmpty()) {
            forms = searchFormsWithFavorites(favIdsArray, searchText, userId);
        } else {
            forms = getFormsWithFavorites(favIdsArray, userId);
        }
        // The favourites group is added only when its query found forms. Because it is added
        // before the stored categories and is not part of their sort, it always comes first.
        if (forms != null && !forms.isEmpty()) {
            FormCategory favoriteCategory = new FormCategory();
            FormCategoryDto favoriteCategoryDto = new FormCategoryDto();
            favoriteCategoryDto.setFormCategoryId(FAVORITES_ID);
            favoriteCategoryDto.setFormCategoryName(FAVORITES_NAME);
            favoriteCategory.setFormCategory(favoriteCategoryDto);
            favoriteCategory.setForms(forms);
            categoryList.add(favoriteCategory);
        }
        // Hidden ids are read again here because the earlier read happens only when
        // favourite_forms exists; if hidden_forms is missing, this list stays empty.
        List<Long> hiddenFormIds = new ArrayList<>();
        if (user != null && user.getProperties() != null && user.getProperties().containsKey("hidden_forms")) {
            JsonElement propFavIds = user.getProperties().get("hidden_forms");
            if (propFavIds != null && !propFavIds.isJsonNull() && propFavIds.isJsonArray()) {
                hiddenFormIds = Converter.fromJsonArray(propFavIds.getAsJsonArray());
            }
        }
        List<FormCategory> remainingCategories = new ArrayList<>();
        List<FormCategoryDto> formCategoryDtos = getAllFormCategories(userId);
        for (FormCategoryDto formCategoryDto : formCategoryDtos) {
            // Categories with a null id are skipped rather than queried.
            if (formCategoryDto != null && formCategoryDto.getFormCategoryId() != null) {
                List<FormEntity> remainingForms;
                if (searchText != null && !searchText.isEmpty()) {
                    remainingForms = searchFormsWithoutFavorites(formCategoryDto.getFormCategoryId(), favIdsArray, searchText, userId);
                } else {
                    remainingForms = getFormsWithoutFavorites(formCategoryDto.getFormCategoryId(), favIdsArray, userId);
                }

                if (remainingForms != null && !remainingForms.isEmpty()) {
                    ArrayList<FormEntity> changeables = new ArrayList<>(remainingForms);
                    // intermediate is a separate copy, so removing from it while iterating over
                    // remainingForms does not disturb that loop.
                    List<FormEntity> intermediate = new ArrayList<>(changeables);
                    if (!hiddenFormIds.isEmpty()) {
                        for (FormEntity form : remainingForms) {
                            // A form whose id is -1 is never dropped, even if -1 is listed among
                            // the hidden ids.
                            if (form != null && form.getFormId() != -1 && hiddenFormIds.contains(form.getFormId())) {
                                intermediate.remove(form);
                            }
                        }
                    }
                    // A category whose forms were all hidden is left out of the result.
                    if (!intermediate.isEmpty()) {
                        FormCategory remainingCategory = new FormCategory();
                        remainingCategory.setForms(intermediate);
                        remainingCategory.setFormCategory(formCategoryDto);
                        remainingCategories.add(remainingCategory);
                    }
                }
            }
        }
        // Only the stored categories are sorted, so the favourites group stays at the front.
        sortBySequenceOrder(remainingCategories);
        categoryList.addAll(remainingCategories);
        return categoryList;
    }

    public Single<List<FormCategory>> getFormCategoriesWithFormsSingle(long userId, String searchText) {
        // The database work runs when the Single is subscribed, and again for each subscriber. The
        // callable always returns a list, so the Single emits a value rather than failing on null.
        return Single.fromCallable(() -> getFormCategoriesWithForms(userId, searchText));
    }

    // Groups the user's hidden forms by their category.
    List<FormCategory> getHiddenFormCategories(long userId, String searchText) {
        List<Long> hiddenFormIds = null;
        User user = getUserById(userId);
        if (user != null && user.getProperties() != null && user.getProperties().containsKey("hidden_forms")) {
            JsonElement propHiddenIds = user.getProperties().get("hidden_forms");
            // A JSON null is not tested for explicitly here, but isJsonArray is false for it, so
            // it also leaves hiddenFormIds null.
            if (propHiddenIds != null && propHiddenIds.isJsonArray()) {
                hiddenFormIds = Converter.fromJsonArray(propHiddenIds.getAsJsonArray());
            }
        }
        // With no hidden ids, the queries get an empty array, never null.
        Long[] hiddenIds = hiddenFormIds == null || hiddenFormIds.isEmpty() ? new Long[]{} : hiddenFormIds.toArray(new Long[]{});
        List<FormCategory> hiddenFormCategories = new ArrayList<>();
        List<FormCategoryDto> formCategoryDtos = getAllFormCategories(userId);
        for (FormCategoryDto formCategoryDto : formCategoryDtos) {
            if (formCategoryDto != null && formCategoryDto.getFormCategoryId() != null) {
                List<FormEntity> forms;
                if (searchText != null && !searchText.isEmpty()) {
                    forms = searchFormsWithHidden(formCategoryDto.getFormCategoryId(), hiddenIds, searchText, userId);
                } else {
                    forms = getFormsWithHidden(formCategoryDto.getFormCategoryId(), hiddenIds, userId);
                }
                // Only categories with at least one returned form make it into the result.
                if (forms != null && !forms.isEmpty()) {
                    FormCategory hiddenCategory = new FormCategory();
                    hiddenCategory.setForms(forms);
                    hiddenCategory.setFormCategory(formCategoryDto);
                    hiddenFormCategories.add(hiddenCategory);
                }
            }

        }
        sortBySequenceOrder(hiddenFormCategories);
        // Returns a new list that holds the sorted categories.
        return new ArrayList<>(hiddenFormCategories);
    }

    public Single<List<FormCategory>> getHiddenFormCategoriesWithFormsSingle(long userId, String searchText) {
        // Runs getHiddenFormCategories on each subscription, in the same way as the main list's
        // Single.
        return Single.fromCallable(() -> getHiddenFormCategories(userId, searchText));
    }

}
