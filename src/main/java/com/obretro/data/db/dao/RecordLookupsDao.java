package com.obretro.data.db.dao;

import com.obretro.data.LookupType;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.DataStream;
import unnamed.ValuePair;

/**
 * Lookup record access scoped by user id; several queries also filter by LookupType.
 */
public interface RecordLookupsDao {
    RecordLookup getLookupByLocalId(long localId, long userId);

    List<RecordLookup> getForDeleting(long userId);

    RecordLookup getCustomLookupByLocalId(long localId, long userId);

    List<RecordLookup> getLocalLookups(long userId);

    DataStream<List<RecordLookup>> getRecordLookupsByDataListDefaultId(long dataListDefaultId, long userId);

    /**
     * Returns one row id per lookup in argument order.
     */
    long[] insert(RecordLookup... recordLookups);

    void update(RecordLookup... recordLookups);

    RecordLookup getByServerId(long serverId, long userId, LookupType type);

    void insertRecordLookups(long userId, RecordLookup... recordLookups);

    void updateRecordLookups(long userId, RecordLookup... recordLookups);

    void insertOrUpdateDataFromServer(long userId, RecordLookup recordLookup);

    List<RecordLookup> getChildes(long parentServerId, long userId);

    RecordLookup getRecordLookupsByServerId(long serverId, long userId, LookupType type);

    /**
     * Overload with the id arguments in the reverse order of the two-argument form; swapped longs
     * still compile.
     */
    DataStream<List<RecordLookup>> getRecordLookupsByDataListDefaultId(long userId, long dataListDefaultId, String filtersJson);

    DataStream<Integer> countByFullText(long userId, long dataListGroupId, String query, long[] favoriteIds);

    RecordLookup getByIdAndLocalTime(long id, long localTime, long userId, LookupType type);

    RecordLookup getByServerIdWhereLocalTimeMore(long serverId, long localTime, long userId);

    DataStream<List<RecordLookup>> getByLocalIds(long[] localIds, long userId);

    List<RecordLookup> getByLocalIds(long[] localIds, long userId, long dataListGroupId);

    void deleteByServerId(long serverId, long userId, LookupType type);

    RecordLookup loadByLocalId(long recordLookupLocalId, long userId);

    DataStream<List<RecordLookup>> loadByDataListDefaultIdAndParentId(long userId, long[] dataListDefaultId, long parentId);

    /**
     * Same as the three-argument form with an added search text.
     */
    DataStream<List<RecordLookup>> loadByDataListDefaultIdAndParentId(long userId, long[] dataListDefaultId, long parentId, String searchText);

    /**
     * Takes a boxed Long, so a null recordId is possible at the call site.
     */
    List<Long> getDefaultIdsWithMaxTimestamp(Long recordId);

    List<ValuePair<Long, ArrayList<RecordLookup>>> loadByLocalIdsAndDataListDefaults(long userId, Set<Long> recordIds, long[] dataListIds);

    DataStream<Integer> countByFullText(long userId, long dataListGroupId, String query);

    boolean isLocalTimeMore(long recordId, long changeTime, long userId);

    Long getLastUpdatedByDataList(Long dataListId, Long userId);

    List<RecordLookup> getAllLookups(long userId);
}
