/*
 * Declares the data-access contract for RecordLookup entries, with no logic of its own. Most
 * methods take a user id, and records are found either by local id or by server id together with a
 * LookupType. The methods cover single-row reads, batch insert and update, sync helpers that
 * compare local change times with a given time, and Flowable lists and counts for searching by
 * data-list default and parent lookup ids. Query text and conflict handling are left to
 * implementations.
 */
package com.obretro.data.db.dao;

import com.obretro.data.LookupType;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Flowable;
import kotlin.Pair;

public interface RecordLookupsDao {
    RecordLookup getLookupByLocalId(long localId, long userId);

    List<RecordLookup> getForDeleting(long userId);

    RecordLookup getCustomLookupByLocalId(long localId, long userId);

    List<RecordLookup> getLocalLookups(long userId);

    Flowable<List<RecordLookup>> getRecordLookupsByDataListDefaultId(long dataListDefaultId, long userId);

    long[] insert(RecordLookup... recordLookups);

    void update(RecordLookup... recordLookups);

    /**
     * Finds a record by server id, and the type is part of the key, so the same server id can
     * return different records for different lookup types.
     */
    RecordLookup getByServerId(long serverId, long userId, LookupType type);

    void insertRecordLookups(long userId, RecordLookup... recordLookups);

    void updateRecordLookups(long userId, RecordLookup... recordLookups);

    void insertOrUpdateDataFromServer(long userId, RecordLookup recordLookup);

    List<RecordLookup> getChildes(long parentLocalId, long userId);

    RecordLookup getRecordLookupsByServerId(long serverId, long userId, LookupType type);

    Flowable<List<RecordLookup>> getRecordLookupsByDataListDefaultId(long dataListDefaultId, long userId, String textToSearch);

    /**
     * Unlike the overload without the array, this count also takes an array of parent lookup local
     * ids.
     */
    Flowable<Integer> countByFullText(long dataListDefaultId, long userId, String text, long[] localParentLookupId);

    RecordLookup getByIdAndLocalTime(long id, long localTime, long userId, LookupType type);

    RecordLookup getByServerIdWhereLocalTimeMore(long serverId, long localTime, long userId);

    Flowable<List<RecordLookup>> getByLocalIds(long[] localIds, long userId);

    List<RecordLookup> getByLocalIds(long[] localIds, long dataListDefaultId, long userId);

    void deleteByServerId(long serverId, long userId, LookupType type);

    RecordLookup loadByLocalId(long recordLookupLocalId, long userId);

    /**
     * Overloaded with a variant that also takes search text.
     */
    Flowable<List<RecordLookup>> loadByDataListDefaultIdAndParentId(long dataListDefaultId, long[] localParentLookupId, long userId);

    Flowable<List<RecordLookup>> loadByDataListDefaultIdAndParentId(long dataListDefaultId, long[] localParentLookupId, long userId, String searchText);

    List<Long> getDefaultIdsWithMaxTimestamp(Long recordId);

    /**
     * Each result pairs a Long with a list of lookups, built from the given data-list default ids
     * and local ids.
     */
    List<Pair<Long, ArrayList<RecordLookup>>> loadByLocalIdsAndDataListDefaults(long userId, Set<Long> dataListDefaultIds, long[] localIds);

    Flowable<Integer> countByFullText(long dataListDefaultId, long userId, String text);

    /**
     * Answers as a boolean whether a record's local time compares as later than changeTime.
     */
    boolean isLocalTimeMore(long recordId, long changeTime, long userId);

    Long getLastUpdatedByDataList(Long userId, Long dataListDefaultId);

    List<RecordLookup> getAllLookups(long userId);
}
