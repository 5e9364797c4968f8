/*
 * Compares an old and a new UiEntity list for DiffUtil. Two items count as the same entity when
 * both have equal non-negative UI ids, and as unchanged when equals says so.
 */
package com.obretro.contracts.home;

import androidx.recyclerview.widget.DiffUtil;

import com.obretro.data.remote.dto.ui_response.UiEntity;

import java.util.List;

import unnamed.ErrorLogger;

class DiffCallback extends DiffUtil.Callback {
    private final List<UiEntity> oldItems;
    private final List<UiEntity> newItems;

    DiffCallback(List<UiEntity> oldItems, List<UiEntity> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    /**
     * Returns null, after logging, when the position is outside the chosen list, and null without
     * logging when that list is null.
     */
    private UiEntity getItem(int position, boolean isNew) {
        UiEntity item = null;
        List<UiEntity> items = isNew ? newItems : oldItems;
        if (items != null) {
            try {
                item = items.get(position);

            } catch (IndexOutOfBoundsException e) {
                ErrorLogger.log(e);
            }
        }
        return item;
    }

    @Override
    public int getOldListSize() {

        return oldItems.size();
    }

    @Override
    public int getNewListSize() {

        return newItems.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UiEntity oldEntity = getItem(oldItemPosition, false);
        UiEntity newEntity = getItem(newItemPosition, true);
        // A null new entity returns false at once, so two null entries never count as unchanged.
        return newEntity != null && newEntity.equals(oldEntity);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        UiEntity oldItem = getItem(oldItemPosition, false);
        UiEntity newItem = getItem(newItemPosition, true);
        // A negative id never matches: old 7 and new 7 are one item, but old -1 and new -1 count
        // as different items.
        return oldItem != null && oldItem.getUiId() > -1 && newItem != null && newItem.getUiId() > -1 && oldItem.getUiId() == newItem.getUiId();
    }
}
