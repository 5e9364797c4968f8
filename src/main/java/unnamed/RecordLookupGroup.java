/*
 * Keeps the lookup records chosen for one chain of tabs and tells a listener when they change.
 * addLookup builds the chain, and only tabs it accepted can hold records: for any other tab id,
 * findRecords, updateRecords and removeLookup return early or give null. Records live in a
 * two-level map whose inner map is created for a tab on its first update.
 */
package unnamed;

import com.obretro.data.remote.dto.data_list_defaults.DataListDefault;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

/**
 * One chain of lookup tabs for RecordLookupDispatcher: entries are (tab id, parent tab id,
 * DataListDefault), the first one without a parent, each later one under a tab the group already
 * holds. Each tab keeps the records chosen under one record of its parent, per parent record.
 */
class RecordLookupGroup {
    /**
     * May be null; changes are then stored but nobody is told.
     */
    private final RecordLookupDispatcher.RecordListener listener;

    /**
     * Kept in insertion order, so the parentless root is always first.
     */
    private final List<Triple<Long, Long, DataListDefault>> entries = new ArrayList<>();

    // tab id -> parent record id -> records
    private final Map<Long, Map<Long, ArrayList<RecordLookup>>> records = new HashMap<>();

    RecordLookupGroup(RecordLookupDispatcher.RecordListener listener) {
        this.listener = listener;
    }

    /**
     * An entry without a parent is taken only by an empty group; an entry whose parent tab is not
     * in this group belongs to another group and is dropped.
     */
    void addLookup(long tabId, Long parentTabId, DataListDefault dataListDefault) {
        // Adding (1, null), then (2, 1), then (3, 9) keeps the first two. (3, 9) is dropped
        // because tab 9 is not held, and a second parentless entry would be dropped as well. The
        // same tab added twice under a held parent is stored twice.
        if (parentTabId == null ? entries.isEmpty() : hasTab(parentTabId)) {
            entries.add(new Triple<>(tabId, parentTabId, dataListDefault));
        }
    }

    /**
     * Linear scan over the entries. The comparison unboxes the Long, so it compares values, not
     * references.
     */
    private boolean hasTab(long tabId) {
        for (Triple<Long, Long, DataListDefault> entry : entries) {
            if (entry.getFirst() == tabId) {
                return true;
            }
        }

        return false;
    }

    /**
     * The records of the tab under the given parent record; null when the tab is not in this group
     * or holds none there.
     */
    ArrayList<RecordLookup> findRecords(long tabId, long parentRecordId) {
        Map<Long, ArrayList<RecordLookup>> tabRecords = hasTab(tabId) ? records.get(tabId) : null;
        return tabRecords != null ? tabRecords.get(parentRecordId) : null;
    }

    /**
     * Replaces the tab's records under the parent record; null records clear them. With notify
     * set, the listener hears of the records replaced (when they differ) and of the new ones.
     */
    void updateRecords(long tabId, long parentRecordId, ArrayList<RecordLookup> newRecords, boolean notify) {
        if (!hasTab(tabId)) {
            return;
        }

        Map<Long, ArrayList<RecordLookup>> tabRecords = records.get(tabId);
        if (tabRecords == null) {
            tabRecords = new HashMap<>();
            records.put(tabId, tabRecords);
        }

        // put and remove both return the list previously stored, so old is whatever this call
        // replaced or cleared.
        ArrayList<RecordLookup> old = newRecords != null
                ? tabRecords.put(parentRecordId, newRecords)
                : tabRecords.remove(parentRecordId);
        if (notify && listener != null) {
            // ArrayList.equals compares elements in order, so storing an equal list again fires
            // only onLookupAdded. Clearing with null fires only onLookupRemoved.
            if (old != null && !old.equals(newRecords)) {
                listener.onLookupRemoved(tabId, parentRecordId, old);
            }
            if (newRecords != null) {
                listener.onLookupAdded(tabId, parentRecordId, newRecords);
            }
        }
    }

    /**
     * Drops the tab's records under the parent record and tells the listener which were dropped.
     */
    void removeLookup(long parentRecordId, long tabId) {
        // The parameters run parent record first, then tab, the reverse of updateRecords. There is
        // no notify flag here: the listener is told whenever records were actually stored.
        Map<Long, ArrayList<RecordLookup>> tabRecords = hasTab(tabId) ? records.get(tabId) : null;
        ArrayList<RecordLookup> old = tabRecords != null ? tabRecords.remove(parentRecordId) : null;
        if (old != null && listener != null) {
            listener.onLookupRemoved(tabId, parentRecordId, old);
        }
    }
}
