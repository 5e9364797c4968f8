package unnamed;

import com.obretro.data.remote.dto.data_list_defaults.DataListDefault;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;

/**
 * Fans lookup changes out to a list of groups, one per root entry. Every group receives every
 * child entry and every update, removal and query.
 */
public class RecordLookupDispatcher
{
    public interface RecordListener
    {
        public void onLookupAdded(long parentTabId, long parentRecordId, List<RecordLookup> records);

        public void onLookupRemoved(long parentTabId, long parentRecordId, List<RecordLookup> records);
    }

    private final RecordListener listener;
    private List<RecordLookupGroup> lookupGroups;

    public RecordLookupDispatcher(List<Triple<Long, Long, DataListDefault>> loadedEntries, RecordLookupDispatcher.RecordListener listener)
    {
        this.listener = listener;
        loadEntries(loadedEntries);
    }

    /**
     * An entry with no parent tab starts a new group. A child entry is offered to every existing
     * group and is dropped if no group exists yet, so roots must be added before their children.
     */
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
            if(!CollectionUtils.isEmpty(lookupGroups))
            {
                for(RecordLookupGroup group : lookupGroups)
                {
                    group.addLookup(tabId, parentTabId, dataListDefault);
                }
            }
        }
    }

    /**
     * Entries are triples of tab id, parent tab id (null for a root) and default. Sorting first
     * lets children find their group. The list passed in is sorted in place.
     */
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

        // Null entries and unrelated pairs compare as 0. For example (5, null) against (7, 5)
        // gives -1, and (7, 5) against (5, null) gives 1.
        int result = 0;
        if(entry1 != null && entry2 != null)
        {
            long firstId = (long) entry1.getFirst();
            Long firstParentId = (Long) entry1.getSecond();


            long secondId = (long) entry2.getFirst();
            Long secondParentId = (Long) entry2.getSecond();


            if(secondParentId == null)
            {
                result = 1;
            } else
            {
                if(firstParentId == null)
                {
                    result = -1;
                } else
                {
                    if(firstId == secondParentId)
                    {
                        result = -1;
                    } else
                    {
                        if(secondId == firstParentId)
                        {
                            result = 1;
                        }
                    }
                }
            }
        }

        return result;
    }

    private void sortEntries(List<Triple<Long, Long, DataListDefault>> loadedEntries)
    {
        if(!CollectionUtils.isEmpty(loadedEntries))
        {
            Collections.sort(loadedEntries, (entry1, entry2) -> {
                return compareEntries(entry1, entry2);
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
     * Returns the first non-null result in group order, or null when there are no groups or no
     * group matches.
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

    /**
     * Same as updateRecordsFlagged with the flag always true.
     */
    public void updateRecords(long lookupTabId, long lookupRecordId, ArrayList<RecordLookup> records)
    {
        if(!CollectionUtils.isEmpty(lookupGroups))
        {
            for(RecordLookupGroup lookupGroup : lookupGroups)
            {
                lookupGroup.updateRecords(lookupTabId, lookupRecordId, records, true);
            }
        }

    }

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
