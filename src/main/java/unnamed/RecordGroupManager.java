/*
 * Builds a list of group nodes from (start, end, DataListGroup) triples and spreads queries and
 * updates across them. Each triple with no end value opens a new node. Triples with an end value
 * are then offered to every node, so the input is sorted first to put all open-ended triples ahead
 * of the bounded ones. Lookups return the first non-null answer in node order, while puts,
 * selections and list queries visit every node. One listener holder is shared by the manager and
 * each node it creates.
 */
package unnamed;

import com.obretro.data.remote.dto.certificates.response.RecordGroup;
import com.obretro.data.remote.dto.data_list_groups.DataListGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Triple;

public class RecordGroupManager {
    public interface RecordGroupListener {
        void onGroupRemoved(long dateStamp, RecordGroup group);
        void onGroupAdded(long dateStamp, RecordGroup group);
    }

    /**
     * A null listener is allowed, in which case notifications are silently dropped. The listener
     * is not written to JSON: a manager read back from JSON needs setListener again.
     */
    static class GroupListenerHolder {
        private transient RecordGroupListener listener;

        void setListener(RecordGroupListener listener) {
            this.listener = listener;
        }

        void notifyGroupRemoved(long dateStamp, RecordGroup group) {
            if (listener != null) {
                listener.onGroupRemoved(dateStamp, group);
            }
        }

        void notifyGroupAdded(long dateStamp, RecordGroup group) {
            if (listener != null) {
                listener.onGroupAdded(dateStamp, group);
            }
        }
    }

    /**
     * Handed to each GroupNode built in addEntry; setListener swaps the listener inside this
     * holder rather than replacing it, so nodes that hold it see the change.
     */
    private final GroupListenerHolder listener = new GroupListenerHolder();

    /**
     * Created lazily by the first triple with a null end and stays null if no such triple arrives,
     * which is why the methods below check it for emptiness before use.
     */
    private List<GroupNode> groups;

    public RecordGroupManager(
            List<Triple<Long, Long, DataListGroup>> groupTriples,
            RecordGroupListener listener
    ) {
        this.listener.setListener(listener);
        addEntries(groupTriples);
    }

    public void setListener(RecordGroupListener listener) {
        this.listener.setListener(listener);
        // Nodes read back from JSON have lost their link to the holder.
        CollectionUtils.forEach(groups, node -> node.setListener(this.listener));
    }

    private void addEntry(Triple<Long, Long, DataListGroup> entry) {
        // Null entries are skipped. A null end opens a new node that takes the entry; a non-null
        // end is offered to every existing node and is dropped if there is no node yet.
        if (entry != null) {
            Long endTime = entry.getSecond();
            if (endTime == null) {
                if (groups == null) {
                    groups = new ArrayList<>();
                }

                GroupNode node = new GroupNode(listener);
                node.addEntry(entry);
                groups.add(node);
            } else if (!CollectionUtils.isEmpty(groups)) {
                for (GroupNode node : groups) {
                    node.addEntry(entry);
                }
            }
        }
    }

    // Entries without an end value sort first; an entry whose start equals the other's end sorts before it.
    private static int compareEntries(
            Triple<Long, Long, DataListGroup> first,
            Triple<Long, Long, DataListGroup> second
    ) {
        // Example: first (5, 9) and second (1, 5) both have ends, and firstStart 5 equals
        // secondEnd 5, so -1 puts (5, 9) ahead of (1, 5). Pairs not linked this way, and pairs
        // with a null entry, return 0, and because Collections.sort is stable they keep their
        // input order.
        if (first != null && second != null) {
            long firstStart = first.getFirst();
            Long firstEnd = first.getSecond();
            long secondStart = second.getFirst();
            Long secondEnd = second.getSecond();

            // When both end values are null the entries compare as equal.
            if (secondEnd == null) {
                return firstEnd == null ? 0 : 1;
            }

            if (firstEnd == null) {
                return -1;
            }

            // firstStart is a primitive long, so this comparison unboxes the Long and compares
            // values, not references.
            if (firstStart == secondEnd) {
                return -1;
            }

            if (secondStart == firstEnd) {
                return 1;
            }
        }

        return 0;
    }

    private void sortEntries(List<Triple<Long, Long, DataListGroup>> groupTriples) {
        // The sort happens in place, so the constructor's caller sees its own list reordered; an
        // empty list is left alone.
        if (!CollectionUtils.isEmpty(groupTriples)) {
            Collections.sort(
                    groupTriples,
                    (first, second) -> compareEntries(first, second)
            );
        }
    }

    private void addEntries(List<Triple<Long, Long, DataListGroup>> groupTriples) {
        // Sorting must come first, because addEntry opens nodes only for null-end triples, and a
        // bounded triple handled before any node exists would be lost.
        sortEntries(groupTriples);

        for (Triple<Long, Long, DataListGroup> entry : groupTriples) {
            addEntry(entry);
        }
    }

    /**
     * Returns the first non-null match in node order and skips null nodes; the result is null when
     * there are no nodes or none matches.
     */
    public RecordGroup findRecordGroup(long dateStamp, long removeStamp) {
        RecordGroup recordGroup = null;

        if (!CollectionUtils.isEmpty(groups)) {
            for (GroupNode group : groups) {
                if (group != null) {
                    recordGroup = group.findRecordGroup(dateStamp, removeStamp);
                    if (recordGroup != null) {
                        break;
                    }
                }
            }
        }

        return recordGroup;
    }

    /**
     * The notify flag goes unchanged to each node's putRecordGroup, and there is no early stop.
     */
    public void putRecordGroup(long dateStamp, RecordGroup recordGroup, boolean notify) {
        CollectionUtils.forEach(
                groups,
                group -> putInNode(dateStamp, recordGroup, notify, group)
        );
    }

    public void addRecordGroup(long dateStamp, RecordGroup recordGroup) {
        putRecordGroup(dateStamp, recordGroup, true);
    }

    /**
     * Concatenates each node's groups for startTime, in node order, into a new list; nodes that
     * return null or empty lists add nothing, so the result is empty rather than null.
     */
    public List<RecordGroup> getRecordGroups(long startTime) {
        List<RecordGroup> recordGroups = new ArrayList<>();

        CollectionUtils.forEach(
                groups,
                group -> addRecordGroups(startTime, recordGroups, group)
        );

        return recordGroups;
    }

    private static void addRecordGroups(
            long dateStamp,
            List<RecordGroup> recordGroups,
            GroupNode group
    ) {
        List<RecordGroup> startGroups = group.getRecordGroups(dateStamp);

        if (!CollectionUtils.isEmpty(startGroups)) {
            recordGroups.addAll(startGroups);
        }
    }

    /**
     * Same first-hit search as findRecordGroup, keyed by a single time.
     */
    public DataListGroup findDataListGroup(long time) {
        DataListGroup group = null;

        if (!CollectionUtils.isEmpty(groups)) {
            for (GroupNode node : groups) {
                if (node != null) {
                    group = node.findDataListGroup(time);
                    if (group != null) {
                        break;
                    }
                }
            }
        }

        return group;
    }

    /**
     * Each node with at least one range adds one inner list and nodes with none are skipped, so
     * when a node is skipped the inner lists' indexes no longer match node positions.
     */
    public List<List<Triple<Long, Long, RecordGroup>>> getRecordRanges() {
        List<List<Triple<Long, Long, RecordGroup>>> recordRangesList = new ArrayList<>();

        CollectionUtils.forEach(
                groups,
                group -> addRecordRanges(recordRangesList, group)
        );

        return recordRangesList;
    }

    private static void addRecordRanges(
            List<List<Triple<Long, Long, RecordGroup>>> recordRangesList,
            GroupNode groupNode
    ) {
        List<Triple<Long, Long, RecordGroup>> recordRanges = groupNode.getRecordRanges();
        if (!CollectionUtils.isEmpty(recordRanges)) {
            recordRangesList.add(recordRanges);
        }
    }

    /**
     * Takes the first non-null answer in node order; when no node answers, or there are no nodes,
     * the result falls back to TRUE, so callers never receive null.
     */
    public Boolean isEnabled(Long time) {
        Boolean hasValue = null;

        if (!CollectionUtils.isEmpty(groups)) {
            for (GroupNode node : groups) {
                Boolean enabled = node.isEnabled(time);
                if (enabled != null) {
                    hasValue = enabled;
                    break;
                }
            }
        }

        if (hasValue != null) {
            return hasValue;
        }

        return Boolean.TRUE;
    }

    public void select(long selectionTime, long selectionDuration) {
        CollectionUtils.forEach(
                groups,
                group -> selectNode(selectionTime, selectionDuration, group)
        );
    }

    /**
     * Forwards the selection window to a single node, ignoring null nodes.
     */
    private static void selectNode(long selectionTime, long selectionDuration, GroupNode node) {
        if (node != null) {
            node.select(selectionTime, selectionDuration);
        }
    }

    private static void putInNode(long startTime, RecordGroup group, boolean fromBackend, GroupNode node) {
        node.putRecordGroup(startTime, group, fromBackend);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || RecordGroupManager.class != obj.getClass()) {
            return false;
        }

        RecordGroupManager that = (RecordGroupManager) obj;
        return (Objects.equals(groups, that.groups) && Objects.equals(listener, that.listener));
    }

    @Override
    public int hashCode() {
        return Objects.hash(groups, listener);
    }
}
