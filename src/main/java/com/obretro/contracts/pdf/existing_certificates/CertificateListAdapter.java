/*
 * RecyclerView adapter listing stored certificates. Each row shows the name, the last update date
 * and time, an indicator for certificates not yet installed, and a tint marking local, server or
 * invalidated certificates. The adapter keeps its own items list: createDiffCallback compares it
 * with an incoming list, and updateItems replaces its contents. appendItems goes through
 * submitList, while removeItem and markInstalled edit items in place and notify directly. Click
 * listeners are set only while a row is attached, and clicks are reported with position and entity
 * to OnItemClickListener.
 */
package com.obretro.contracts.pdf.existing_certificates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obretro.R;
import com.obretro.data.db.tables.certificate.tables.CertificateEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import unnamed.BaseListAdapter;
import unnamed.CertificateDiffCallback;
import unnamed.CollectionUtils;
import unnamed.DateParser;
import unnamed.DebouncedClickListener;
import unnamed.ExistingFormItemBinding;
import unnamed.ViewStyleUtils;

public class CertificateListAdapter extends BaseListAdapter<CertificateEntity, RecyclerView.ViewHolder> {
    private final OnItemClickListener listener;
    /**
     * Every position lookup and getItemCount read this list, so it must change only together with
     * a notify call or a diff.
     */
    private final List<CertificateEntity> items = new ArrayList<>();

    CertificateListAdapter(OnItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    private List<CertificateEntity> getItems() {
        return items;
    }

    /**
     * The holder's current adapter position is read at click time. A row being removed reports -1,
     * and that click is ignored. The method returns Unit because it serves as the Kotlin-typed
     * lambda given to DebouncedClickListener.
     */
    private Unit onItemClicked(RecyclerView.ViewHolder holder, View v) {
        int pos = holder.getAdapterPosition();
        if (pos > -1) {
            CertificateEntity certificate = items.get(pos);
            listener.onItemClick(pos, certificate);
        }

        return Unit.INSTANCE;
    }

    @Override
    protected DiffUtil.Callback createDiffCallback(List<CertificateEntity> items) {
        // The old side is the rows currently held and the new side is the incoming list.
        return new CertificateDiffCallback(getItems(), items);
    }

    @Override
    protected void updateItems(List<CertificateEntity> newItems) {
        // The rows follow the new list, an empty one included, as the diff computed against it
        // expects.
        if (!items.isEmpty()) {
            items.clear();
        }
        // A null list leaves the adapter empty.
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    void appendItems(List<CertificateEntity> newItems) {
        if (newItems != null && !newItems.isEmpty()) {
            // A copy is built so that items stays untouched until the diff runs. With 3 rows held
            // and 2 appended, the diff compares 3 rows against 5. A null or empty list does
            // nothing.
            List<CertificateEntity> tempItems = new ArrayList<>(items);
            tempItems.addAll(newItems);
            submitList(tempItems);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    void removeItem(int position) {
        // This bypasses the diff. The position must be in range, or List.remove throws
        // IndexOutOfBoundsException.
        items.remove(position);
        notifyItemRemoved(position);
    }

    @Nullable
    public CertificateEntity getItemAt(int position) {
        // Returns null for an empty list or a position at or past the end; a negative position is
        // not checked and must not be passed.
        if (CollectionUtils.isEmpty(items) || items.size() <= position)
            return null;
        return items.get(position);
    }

    /**
     * The entity is changed in place. The rebind hides downloadedIndicator because isInstalled is now
     * true.
     */
    void markInstalled(int position) {
        // The position must be in range. The change is made on the held entity object itself.
        items.get(position).setInstalled(true);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For a null entry the body is skipped, and the recycled row keeps whatever it showed
        // before.
        CertificateEntity certificate = items.get(position);
        CertificateViewHolder viewHolder = (CertificateViewHolder) holder;
        if (certificate != null) {
            CertificateViewHolder.getBinding(viewHolder).certificateNameText.setText(certificate.getCertificateName());
            // localeUpdatedAt, as epoch millis, wins. Otherwise updatedAt is parsed to millis and
            // formatted the same way. If both are null, the date and time texts are left as they
            // were.
            if (certificate.getLocaleUpdatedAt() != null) {
                CertificateViewHolder.getBinding(viewHolder).dateText.setText(DateParser.formatDate(certificate.getLocaleUpdatedAt().longValue()));
                CertificateViewHolder.getBinding(viewHolder).timeText.setText(DateParser.formatTime(certificate.getLocaleUpdatedAt().longValue()));
            } else {
                if (certificate.getUpdatedAt() != null) {
                    long localeCreatedAt = DateParser.parseToEpochMillis(certificate.getUpdatedAt());
                    CertificateViewHolder.getBinding(viewHolder).dateText.setText(DateParser.formatDate(localeCreatedAt));
                    CertificateViewHolder.getBinding(viewHolder).timeText.setText(DateParser.formatTime(localeCreatedAt));
                }
            }

            CertificateViewHolder.getBinding(viewHolder).downloadedIndicator.setVisibility(
                    certificate.isInstalled() ? View.GONE : View.VISIBLE
            );

            // The border is set again on every bind, because holders are reused across rows.
            ViewStyleUtils.setBorder(2f, CertificateViewHolder.getBinding(viewHolder).root, R.color.certificate_default_border_color);

            // Certificates issued by the server and local ones are marked with different colors
            if (certificate.getServerId() == null || certificate.getIssuedAt() == null) {
                ViewStyleUtils.setBackgroundTint(CertificateViewHolder.getBinding(viewHolder).colorText, R.color.local_certificate);
            } else {
                ViewStyleUtils.setBackgroundTint(CertificateViewHolder.getBinding(viewHolder).colorText, R.color.server_certificate);
            }

            // The error tint is applied last, so it overrides either origin tint. For example, a
            // server certificate with isInvalidate true ends up colorBorderError.
            if (certificate.isInvalidate()) {
                ViewStyleUtils.setBackgroundTint(CertificateViewHolder.getBinding(viewHolder).colorText, R.color.colorBorderError);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CertificateViewHolder(ExistingFormItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The listener is set on attach and cleared on detach, so only attached rows respond.
        // DebouncedClickListener gets the 1000L value.
        holder.itemView.setOnClickListener(new DebouncedClickListener(1000L, v -> onItemClicked(holder, v)));
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(null);
    }

    static class CertificateViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's inflated views, reached by onBindViewHolder through getBinding.
         */
        private ExistingFormItemBinding binding;

        CertificateViewHolder(@NonNull ExistingFormItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        static ExistingFormItemBinding getBinding(CertificateViewHolder instance) {
            return instance.binding;
        }
    }

    /**
     * Receives the adapter position at click time together with the entity at that position.
     */
    interface OnItemClickListener {
        void onItemClick(int position, CertificateEntity entity);
    }
}
