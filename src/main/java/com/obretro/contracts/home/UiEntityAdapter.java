/*
 * Shows UiEntity rows in a RecyclerView, each as a name plus an optional icon character, and
 * reports clicks to a listener. The rows live in items, which updateItems refills and which
 * binding, counting and click lookup all read.
 */
package com.obretro.contracts.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obretro.data.remote.dto.ui_response.Icon;
import com.obretro.data.remote.dto.ui_response.UiEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.BaseListAdapter;
import unnamed.CertificateItemBinding;
import unnamed.DebouncedClickListener;
import unnamed.ViewExtensions;

public class UiEntityAdapter extends BaseListAdapter<UiEntity, UiEntityAdapter.EntityViewHolder> {
    private final OnEntityClickListener listener;
    private final List<UiEntity> items = new ArrayList<>();


    interface OnEntityClickListener {
        void onEntityClick(UiEntity entity);
    }

    UiEntityAdapter(OnEntityClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void updateItems(List<UiEntity> oldList) {
        // Despite its name, the argument is the incoming list: its elements replace what items
        // holds, and a null argument leaves items as it was.
        final List<UiEntity> newList = oldList;
        if (newList != null) {
            if (!items.isEmpty()) {
                items.clear();
            }
            items.addAll(newList);
        }
    }

    @Override
    protected DiffUtil.Callback createDiffCallback(List<UiEntity> oldList) {
        // items serves as the old side and the argument as the new side, as items stand when this
        // is called.
        return new DiffCallback(getItems(), oldList);
    }

    @Override
    public EntityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EntityViewHolder(CertificateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is reused only for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<UiEntity> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(EntityViewHolder holder, int position) {
        UiEntity item = items.get(position);
        if (item != null) {
            EntityViewHolder.getBinding(holder).certificateTypeText.setText(item.getName());
            // Runs before the icon check, so it happens even for an item with no icon.
            ViewExtensions.reset(EntityViewHolder.getBinding(holder).certificateText);
            if (item.getProperties() != null && item.getProperties().getIcon() != null) {
                Icon icon = item.getProperties().getIcon();
                // For example, a code of 41 parses to 65 and shows as A; a code that is not hex
                // makes parseInt throw NumberFormatException.
                if (icon != null) {
                    // The icon code is a hexadecimal Unicode code point
                    int code = Integer.parseInt(icon.getCode(), 16);
                    EntityViewHolder.getBinding(holder).certificateText.setText(new String(Character.toChars(code)));
                }
            }

        }
    }

    @Override
    public void onViewAttachedToWindow(EntityViewHolder holder) {
        // A new listener is set on every attach and removed on detach; clicks are debounced over a
        // 1000 ms window.
        holder.itemView.setOnClickListener(new DebouncedClickListener(1000L, view -> this.handleItemClick(holder, view)));
    }

    @Override
    public void onViewDetachedFromWindow(EntityViewHolder holder) {
        holder.itemView.setOnClickListener(null);
    }

    private Unit handleItemClick(EntityViewHolder holder, View it) {
        // getAdapterPosition is -1 when the holder no longer has a position in the adapter, and
        // the click is then dropped.
        if (holder.getAdapterPosition() > -1) {
            listener.onEntityClick(items.get(holder.getAdapterPosition()));
        }
        return Unit.INSTANCE;
    }

    static class EntityViewHolder extends RecyclerView.ViewHolder {
        private CertificateItemBinding binding;

        EntityViewHolder(CertificateItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static CertificateItemBinding getBinding(EntityViewHolder holder) {
            return holder.binding;
        }
    }
}
