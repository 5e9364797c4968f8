/*
 * Lets DiffUtil compare two lists of certificate rows and work out which rows moved, were inserted
 * or changed. A null list counts as empty. A row matches another only when both rows exist and the
 * old one has a local id.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.obretro.data.db.tables.certificate.tables.CertificateEntity;

import java.util.List;

/**
 * DiffUtil callback over certificate rows: the same row is the same local id; its content is the
 * same when the entities are equal.
 */
public class CertificateDiffCallback extends DiffUtil.Callback {
    private final List<CertificateEntity> oldItems;
    private final List<CertificateEntity> newItems;

    public CertificateDiffCallback(List<CertificateEntity> oldItems, List<CertificateEntity> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        // A null list has size 0, so DiffUtil never asks for one of its positions.
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems == null ? 0 : newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        CertificateEntity oldItem = oldItems.get(oldItemPosition);
        CertificateEntity newItem = newItems.get(newItemPosition);
        // A null row, or an old row without a local id, never matches anything, so DiffUtil treats
        // the old row as removed and the new row as inserted.
        if (oldItem == null || newItem == null || oldItem.getLocalId() == null) return false;
        return oldItem.getLocalId().equals(newItem.getLocalId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CertificateEntity oldItem = oldItems.get(oldItemPosition);
        // Relies on CertificateEntity.equals. A null old row never counts as unchanged, even next
        // to a null new row.
        return oldItem != null && oldItem.equals(newItems.get(newItemPosition));
    }
}
