/*
 * Keeps a tree of sections, each with its parent and data list group, and the record group each
 * section currently holds. Entries are only ever appended, and addEntry takes a child only once
 * its parent is present, so list order runs parents before children. Lookups go by section id, and
 * several also check the section's DataListGroup id, so a caller naming the wrong data list group
 * gets null. putRecordGroup is the only change that reports to the listener; select removes
 * without a report.
 */
package unnamed;

import com.obretro.data.remote.dto.certificates.response.RecordGroup;
import com.obretro.data.remote.dto.data_list_groups.DataListGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Triple;

/**
 * One chain of sections for RecordGroupManager: entries are (section id, parent section id,
 * DataListGroup), the first one without a parent, each later one under a section the node already
 * holds. Each section holds at most one record group.
 */
class GroupNode {
    /**
     * Not serialised, so it is null in a node read back from JSON until the manager's setListener
     * hands the holder on again.
     */
    private transient RecordGroupManager.GroupListenerHolder listener;

    /**
     * Appended in arrival order; no code here reorders or removes entries.
     */
    private final List<Triple<Long, Long, DataListGroup>> entries = new ArrayList<>();

    /**
     * Keyed by section id; a key is set only for a section that has an entry here, since
     * putRecordGroup checks first.
     */
    private final Map<Long, RecordGroup> recordGroups = new HashMap<>();

    GroupNode(RecordGroupManager.GroupListenerHolder listener) {
        this.listener = listener;
    }

    void setListener(RecordGroupManager.GroupListenerHolder listener) {
        this.listener = listener;
    }

    /**
     * An entry without a parent is taken only by an empty node; an entry whose parent section is
     * not in this node belongs to another node and is dropped.
     */
    void addEntry(Triple<Long, Long, DataListGroup> entry) {
        Long parentSectionId = entry.getSecond();
        if (parentSectionId == null ? entries.isEmpty() : findEntry(parentSectionId) != null) {
            entries.add(entry);
        }
    }

    /**
     * Linear scan in entry order; if a section id was added twice, the earliest entry wins.
     */
    private Triple<Long, Long, DataListGroup> findEntry(long sectionId) {
        for (Triple<Long, Long, DataListGroup> entry : entries) {
            if (entry.getFirst() == sectionId) {
                return entry;
            }
        }

        return null;
    }

    // The section's entry, if its DataListGroup has the given id
    private Triple<Long, Long, DataListGroup> findEntry(long sectionId, long dataListGroupId) {
        Triple<Long, Long, DataListGroup> entry = findEntry(sectionId);
        if (entry != null && entry.getThird() != null
                && entry.getThird().getDataListGroupId() == dataListGroupId) {
            return entry;
        }

        return null;
    }

    RecordGroup findRecordGroup(long sectionId, long dataListGroupId) {
        // Null when the section is unknown, belongs to another data list group, or holds no group
        // yet.
        return findEntry(sectionId, dataListGroupId) != null ? recordGroups.get(sectionId) : null;
    }

    /**
     * Replaces the section's record group; a null group clears it. With notify set, the listener
     * hears of the group replaced (when it differs) and of the new one.
     */
    void putRecordGroup(long sectionId, RecordGroup group, boolean notify) {
        if (findEntry(sectionId) == null) {
            return;
        }

        // put and remove both return the previous value, so old is whatever the section held
        // before, or null.
        RecordGroup old = group != null ? recordGroups.put(sectionId, group) : recordGroups.remove(sectionId);
        if (notify && listener != null) {
            // With group null, the old one is always reported removed; putting the same group
            // again fires only an added event. Example: holding A, put A gives added(A); put B
            // gives removed(A) then added(B).
            if (old != null && !old.equals(group)) {
                listener.notifyGroupRemoved(sectionId, old);
            }
            if (group != null) {
                listener.notifyGroupAdded(sectionId, group);
            }
        }
    }

    /**
     * The record groups held by sections of the given data list group.
     */
    List<RecordGroup> getRecordGroups(long dataListGroupId) {
        List<RecordGroup> groups = new ArrayList<>();
        for (Triple<Long, Long, DataListGroup> entry : entries) {
            // The result follows entry order, so parents come first.
            RecordGroup group = recordGroups.get(entry.getFirst());
            if (group != null && entry.getThird() != null
                    && entry.getThird().getDataListGroupId() == dataListGroupId) {
                groups.add(group);
            }
        }

        return groups;
    }

    DataListGroup findDataListGroup(long sectionId) {
        Triple<Long, Long, DataListGroup> entry = findEntry(sectionId);
        return entry != null ? entry.getThird() : null;
    }

    /**
     * (section id, parent section id, record group) for every section that holds a group, parents
     * before their children, so a chain can be stored in order.
     */
    List<Triple<Long, Long, RecordGroup>> getRecordRanges() {
        List<Triple<Long, Long, RecordGroup>> ranges = new ArrayList<>();
        for (Triple<Long, Long, DataListGroup> entry : entries) {
            RecordGroup group = recordGroups.get(entry.getFirst());
            if (group != null) {
                ranges.add(new Triple<>(entry.getFirst(), entry.getSecond(), group));
            }
        }

        return ranges;
    }

    /**
     * Whether the section holds a record group; null when the section is not in this node.
     */
    Boolean isEnabled(Long sectionId) {
        // Null rather than false separates a section outside this node from one that holds no
        // group.
        if (sectionId == null || findEntry(sectionId) == null) {
            return null;
        }

        return recordGroups.get(sectionId) != null;
    }

    /**
     * Drops the record group of the section named by its id and data list group id, without
     * notifying.
     */
    void select(long sectionId, long dataListGroupId) {
        if (findEntry(sectionId, dataListGroupId) != null) {
            recordGroups.remove(sectionId);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || GroupNode.class != obj.getClass()) {
            return false;
        }

        GroupNode that = (GroupNode) obj;
        // The transient listener is left out, so a node read back from JSON equals a live node
        // with the same entries and groups.
        return entries.equals(that.entries) && recordGroups.equals(that.recordGroups);
    }

    @Override
    public int hashCode() {
        // Built from mutable contents, so the hash changes as entries or groups change; a node
        // must not change while it is a key in a hashed collection.
        return Objects.hash(entries, recordGroups);
    }
}
