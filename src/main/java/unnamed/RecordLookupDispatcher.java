/*
 * Builds lookup groups from loaded (tabId, parentTabId, default) entries and fans later record
 * calls out to them. The entries are sorted so roots come first and children follow by depth. Each
 * root starts its own RecordLookupGroup sharing the one listener, and each child is offered to
 * every group already built. removeLookup and both update methods reach every group, while
 * findRecords stops at the first group that answers.
 */
package unnamed;

import com.obretro.data.remote.dto.data_list_defaults.DataListDefault;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Triple;

public class RecordLookupDispatcher
{
    /**
     * Callback that each group is built with; it receives a parent tab id and record id along with
     * the affected lookups.
     */
    public interface RecordListener
    {
        public void onLookupAdded(long parentTabId, long parentRecordId, List<RecordLookup> records);

        public void onLookupRemoved(long parentTabId, long parentRecordId, List<RecordLookup> records);
    }

    private final RecordListener listener;
    /**
     * Null until the first root entry is added.
     */
    private List<RecordLookupGroup> lookupGroups;

    public RecordLookupDispatcher(List<Triple<Long, Long, DataListDefault>> loadedEntries, RecordLookupDispatcher.RecordListener listener)
    {
        this.listener = listener;
        // Sorts the caller's list in place before adding, because a child only reaches groups that
        // already exist.
        loadEntries(loadedEntries);
    }

    private void addLookup(long tabId, Long parentTabId, DataListDefault dataListDefault)
    {
        if(parentTabId == null)
        {
            if(lookupGroups == null)
            {
                lookupGroups = new ArrayList<>();
            }

            RecordLookupGroup recordLookupGroup = new RecordLookupGroup(listener);
            recordLookupGroup.addLookup(tabId, null, dataListDefault);
            lookupGroups.add(recordLookupGroup);
        } else
        {
            // A child that arrives with no group yet is dropped, which is why loadEntries sorts
            // roots first.
            if(!CollectionUtils.isEmpty(lookupGroups))
            {
                for(RecordLookupGroup group : lookupGroups)
                {
                    // Every existing group receives the child entry together with its parent tab
                    // id.
                    group.addLookup(tabId, parentTabId, dataListDefault);
                }
            }
        }
    }

    private void loadEntries(List<Triple<Long, Long, DataListDefault>> loadedEntries)
    {
        sortEntries(loadedEntries);


        for(Triple<Long, Long, DataListDefault> loadedEntry : loadedEntries)
        {
            addLookup(loadedEntry.getFirst(), loadedEntry.getSecond(), loadedEntry.getThird());
        }

    }

    // Orders root entries (no parent) before their children
    private static int compareEntries(Triple entry1, Triple entry2)
    {

        // Null entries and pairs that are both roots or both children compare as 0. For example (5, null) against (7, 5)
        // gives -1, and (7, 5) against (5, null) gives 1.
        int result = 0;
        if(entry1 != null && entry2 != null)
        {
            long firstId = (long) entry1.getFirst();
            Long firstParentId = (Long) entry1.getSecond();


            long secondId = (long) entry2.getFirst();
            Long secondParentId = (Long) entry2.getSecond();


            if(firstParentId == null && secondParentId != null)
            {
                result = -1;
            } else if(firstParentId != null && secondParentId == null)
            {
                result = 1;
            }
        }

        return result;
    }

    // Number of parent links above an entry, following parents present in the loaded entries
    private static int entryDepth(Long parentTabId, Map<Long, Long> parentTabIds)
    {
        // Walks parent links through the map: for (1,null),(2,1),(3,2), the entry (3,2) goes to 2,
        // then 1, then null and gets depth 2; a parent absent from the map counts as one link.
        int depth = 0;
        Long current = parentTabId;
        // The size bound ends the walk on cyclic parents, so (5,6) and (6,5) stop at depth size+1.
        while(current != null && depth <= parentTabIds.size())
        {
            depth++;
            current = parentTabIds.get(current);
        }
        return depth;
    }

    private void sortEntries(List<Triple<Long, Long, DataListDefault>> loadedEntries)
    {
        if(!CollectionUtils.isEmpty(loadedEntries))
        {
            // Maps tab id to parent id; a repeated tab id keeps the last entry's parent.
            Map<Long, Long> parentTabIds = new HashMap<>();
            for(Triple<Long, Long, DataListDefault> entry : loadedEntries)
            {
                if(entry != null)
                {
                    parentTabIds.put(entry.getFirst(), entry.getSecond());
                }
            }
            // Roots come before children, and ties are then broken by depth so a parent's level
            // comes before its children's; Collections.sort is stable, so equal depths keep their
            // input order.
            Collections.sort(loadedEntries, (entry1, entry2) -> {
                int result = compareEntries(entry1, entry2);
                if(result == 0 && entry1 != null && entry2 != null)
                {
                    result = Integer.compare(entryDepth(entry1.getSecond(), parentTabIds), entryDepth(entry2.getSecond(), parentTabIds));
                }
                return result;
            });

        }

    }

    public void removeLookup(long parentRecordId, long lookupTabId)
    {
        if(!CollectionUtils.isEmpty(lookupGroups))
        {
            for(RecordLookupGroup lookupGroup : lookupGroups)
            {
                lookupGroup.removeLookup(parentRecordId, lookupTabId);
            }
        }
    }

    /**
     * Asks the groups in creation order and returns the first non-null list, or null when none has
     * it.
     */
    public ArrayList<RecordLookup> findRecords(long lookupTabId, long lookupRecordId)
    {
        ArrayList<RecordLookup> recordLookups = null;
        if(!CollectionUtils.isEmpty(lookupGroups))
        {
            for(RecordLookupGroup lookupGroup : lookupGroups)
            {
                recordLookups = lookupGroup.findRecords(lookupTabId, lookupRecordId);
                if(recordLookups != null)
                {
                    break;
                }
            }
        }
        return recordLookups;
    }

    public void updateRecords(long lookupTabId, long lookupRecordId, ArrayList<RecordLookup> records)
    {
        if(!CollectionUtils.isEmpty(lookupGroups))
        {
            for(RecordLookupGroup lookupGroup : lookupGroups)
            {
                // Same as updateRecordsFlagged with the flag set to true.
                lookupGroup.updateRecords(lookupTabId, lookupRecordId, records, true);
            }
        }

    }

    /**
     * Passes the caller's flag through to every group unchanged.
     */
    public void updateRecordsFlagged(long lookupTabId, long lookupRecordId, ArrayList<RecordLookup> records, boolean meRecords)
    {
        if(!CollectionUtils.isEmpty(lookupGroups))
        {
            for(RecordLookupGroup lookupGroup : lookupGroups)
            {
                lookupGroup.updateRecords(lookupTabId, lookupRecordId, records, meRecords);
            }
        }
    }

}
