/*
 * Holds RecordGroup rows for one user at a time and combines abstract queries with merge logic for
 * local and server copies. All writes funnel through insertRecordGroup: updateRecordGroups calls
 * safetyInsertRecordGroup, which calls insertRecordGroup, and insertOrUpdateDataFromServer calls
 * the first two. Along the way the records are stamped with the user id and matched to existing
 * local ids. A change is detected when localUpdateAt is later than the parsed server updatedAt,
 * which is what getUpdatedRecords selects. The read helpers order groups by a sort the caller
 * supplies, and the Flowable loaders filter by a case-insensitive text match on data values.
 */
package com.obretro.data.db.dao;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obretro.data.remote.dto.certificates.response.RecordGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import unnamed.CollectionUtils;
import unnamed.DateParser;
import unnamed.TimeUtils;

public abstract class RecordGroupDao {
    /**
     * Caller-supplied ordering of data-list group ids. The iteration order of the returned Set
     * decides output order in getLocalRecordByOrder, and the Set form drops duplicate ids.
     */
    public interface Interaction{
        Set<Long> sort(List<Long> ids);
    }

    public abstract RecordGroup getRecordGroupByServerId(long recordId, long userId);

    public abstract RecordGroup getByIdAndLocalTime(long recordId, long localTime, long userId);

    /**
     * Mutates each record in place before the batch insert.
     */
    public long[] insertRecordGroup(long userId, @NonNull RecordGroup... records){
        for (RecordGroup recordGroup : records) {
            recordGroup.setUserId(userId);

            // A record whose server id already exists for this user takes the stored row's local
            // id, so the inserted copy carries the same local key as the existing row.
            if (recordGroup.getRecordGroupId() != null) {
                RecordGroup record = getRecordGroupByServerId(recordGroup.getRecordGroupId(), userId);
                if (record != null)
                    recordGroup.setLocalId(record.getLocalId());
            }

            // keep the newer of the local and server timestamps
            if (!TextUtils.isEmpty(recordGroup.getUpdatedAt())) {
                long serverDate = DateParser.parseToEpochMillis(recordGroup.getUpdatedAt());
                // Example: a local time of 1000 with a server time of 2000 becomes 2000, while a
                // local time of 3000 stays. A null local time always takes the server value.
                if (recordGroup.getLocalUpdateAt() == null || recordGroup.getLocalUpdateAt() < serverDate)
                    recordGroup.setLocalUpdateAt(serverDate);
            }
        }

        return insertRecordGroups(records);
    }

    abstract long[] insertRecordGroups(@NonNull RecordGroup... records);

    public abstract void deleteByServerId(long userId, Long... recordIds);

    public abstract void deleteByLocalId(long localId, long userId);

    /**
     * Returns null, not an empty list, when nothing qualifies. For example, updatedAt parsing to
     * 1000 with localUpdateAt 1500 is included, while equal values are excluded because the test
     * is strictly greater. Records with a null updatedAt or null localUpdateAt are skipped.
     */
    public @Nullable List<RecordGroup> getUpdatedRecords(long userId, @Nullable Long... recordIds) {
        List<RecordGroup> records = null;
        List<RecordGroup> recordTmp;

        // A null id array is replaced by an empty one so the query always receives an array.
        recordTmp = getRecordsNotInIds(userId, recordIds == null? new Long[0] : recordIds);
        if (recordTmp != null) {
            for (RecordGroup record: recordTmp) {
                if (record != null && record.getUpdatedAt() != null
                        && record.getLocalUpdateAt() != null && record.getLocalUpdateAt() > DateParser.parseToEpochMillis(record.getUpdatedAt())) {
                    if (records == null)
                        records = new ArrayList<>();
                    records.add(record);
                }
            }
        }

        return records;
    }

    public void insertOrUpdateDataFromServer(long userId, RecordGroup... recordGroups) {
        for (RecordGroup recordGroup : recordGroups) {
            // The server timestamp unconditionally overwrites localUpdateAt, so a freshly applied
            // server copy does not count as locally changed.
            recordGroup.setLocalUpdateAt(DateParser.parseToEpochMillis(recordGroup.getUpdatedAt()));

            // Records without a server id are skipped entirely.
            if (recordGroup.getRecordGroupId() != null) {
                RecordGroup record = getRecordGroupByServerId(recordGroup.getRecordGroupId(), userId);

                if (record != null) {
                    recordGroup.setLocalId(record.getLocalId());

                    // Passes false so the server timestamp just set is kept instead of being
                    // replaced by the current time.
                    updateRecordGroups(userId, false, recordGroup);
                } else
                    safetyInsertRecordGroup(userId, recordGroup);
            }
        }
    }

    /**
     * Sets the user id on each record and, when asked, sets localUpdateAt to the current time,
     * which marks the record as changed locally. Records are split by whether they carry a local
     * id, and the group with a local id is inserted first. A null array does nothing.
     */
    public void updateRecordGroups(long userId, boolean needUpdateLocalTime, @Nullable RecordGroup... recordGroups) {
        if (recordGroups == null)
            return;
        List<RecordGroup> recordToInsert = null;
        List<RecordGroup> localRecords = null;

        for (RecordGroup recordGroup : recordGroups) {
            recordGroup.setUserId(userId);

            if (needUpdateLocalTime)
                recordGroup.setLocalUpdateAt(TimeUtils.now());

            if (recordGroup.getLocalId() != null) {
                if (recordToInsert == null)
                    recordToInsert = new ArrayList<>();
                recordToInsert.add(recordGroup);
            } else {
                if (localRecords == null)
                    localRecords = new ArrayList<>();
                localRecords.add(recordGroup);
            }
        }

        if (recordToInsert != null)
            safetyInsertRecordGroup(userId, recordToInsert.toArray(new RecordGroup[0]));
        if (localRecords != null)
            safetyInsertRecordGroup(userId, localRecords.toArray(new RecordGroup[0]));
    }

    /**
     * A record known only by its local id takes the server id already stored on that local row, so
     * rewriting it keeps the server id. The records then pass to insertRecordGroup.
     */
    public long[] safetyInsertRecordGroup(long userId, @Nullable RecordGroup... recordGroups) {
        if (!CollectionUtils.isEmpty(recordGroups)) {
            for (RecordGroup recordGroup : recordGroups) {
                if (recordGroup.getRecordGroupId() == null && recordGroup.getLocalId() != null) {
                    RecordGroup dbRecord = getByLocalId(recordGroup.getLocalId(),userId);
                    if (dbRecord != null && dbRecord.getRecordGroupId() != null)
                        recordGroup.setRecordGroupId(dbRecord.getRecordGroupId());
                }
            }
        }

        return insertRecordGroup(userId, recordGroups);
    }

    /**
     * Only fills in local ids on the given objects and writes nothing; null entries and records
     * without a server id are left untouched.
     */
    public void findAndAddLocalIds(long userId, @Nullable RecordGroup... records) {
        if (!CollectionUtils.isEmpty(records)) {
            for (RecordGroup record : records) {
                if (record == null)
                    continue;
                if (record.getRecordGroupId() != null) {
                    Long localId = getLocalIdByServerId(record.getRecordGroupId(), userId);
                    if (localId != null)
                        record.setLocalId(localId);
                }
            }
        }
    }

    /**
     * Builds the list as all local parent records first, then each group's local records in the
     * order the caller's sort returns. For example, a sort result of {7, 3} gives parents, then
     * group 7, then group 3. Ids that are null or not positive are skipped. When there are no
     * group ids, even the parents are omitted and an empty list is returned.
     */
    public List<RecordGroup> getLocalRecordByOrder(long userId, Interaction interaction) {
        List<RecordGroup> resultList = new ArrayList<>();
        List<Long> allRecordDatalistGroupId = getAllDataGroupIdFromLocalRecords(userId);
        if (allRecordDatalistGroupId == null || allRecordDatalistGroupId.isEmpty())
            return resultList;
        Set<Long> orderedDataListGroupsId = interaction.sort(allRecordDatalistGroupId);
        List<RecordGroup> parents = getLocalParents(userId);
        if (parents != null && !parents.isEmpty())
            resultList.addAll(parents);
        for (Long datalistGroupId : orderedDataListGroupsId) {
            if (datalistGroupId == null || datalistGroupId <= 0)
                continue;
            List<RecordGroup> records = getLocalRecords(userId, datalistGroupId);
            if (records == null || records.isEmpty())
                continue;
            resultList.addAll(records);
        }
        return resultList;
    }

    /**
     * True when the abstract query finds a row; the comparison with changeTime is done by that
     * query.
     */
    public  boolean isLocalTimeMore(long recordId, long changeTime, long userId) {
        RecordGroup record = getByServerIdWhereLocalTimeMore(recordId, changeTime, userId);
        return record != null;
    }

    /**
     * Runs the search query and then narrows each emitted list with the text filter.
     */
    public Flowable<List<RecordGroup>> loadByDataListGroupId(long userId, long dataListGroupId, String searchText, long[] favIds) {
        return searchByDataListGroupId(userId, dataListGroupId, searchText, favIds).map(getMapForSearch(searchText));
    }

    public Flowable<List<RecordGroup>> loadByParentRecordGroupId(long userId, long parentRecordId, String searchText, long[] favIds) {
        return searchByParentRecordGroupId(userId, parentRecordId, searchText, favIds).map(getMapForSearch(searchText));
    }

    // keeps only groups with a data value containing the text, case-insensitively
    private Function<List<RecordGroup>, List<RecordGroup>> getMapForSearch(String text) {
        return input -> {
            List<RecordGroup> output = new ArrayList<>();
            for (RecordGroup inputObj : input) {
                // Groups with null or empty data are dropped. Because contains("") is true, an
                // empty search text keeps every group that has at least one value.
                if (inputObj != null && inputObj.getData() != null && !inputObj.getData().isEmpty()) {
                    for (String value : inputObj.getData().values()) {
                        // Both sides are uppercased, so "pump" matches the value "Red Pump"; the
                        // break adds a group at most once.
                        if (value.toUpperCase().contains(text.toUpperCase())) {
                            output.add(inputObj);
                            break;
                        }
                    }
                }
            }
            return output;
        };
    }

    abstract Flowable<List<RecordGroup>> searchByParentRecordGroupId(long userId, long parentRecordId, String searchText, long[] favIds);

    abstract Flowable<List<RecordGroup>> searchByDataListGroupId(long userId, long dataListGroupId, String searchText, long[] favIds);

    abstract List<Long> getAllDataGroupIdFromLocalRecords(long userId);

    abstract RecordGroup getByServerIdWhereLocalTimeMore(long recordId, long localTime, long userId);

    public abstract List<RecordGroup> getRecords(long userId);

    public abstract List<RecordGroup> getRecordsForDeleting(long userId);

    public abstract RecordGroup getByLocalId(long localId, long userId);

    public abstract Flowable<RecordGroup> getByLocalIdFLowable(long localId, long userId);

    /**
     * Called with an empty array when getUpdatedRecords receives no ids.
     */
    abstract List<RecordGroup> getRecordsNotInIds(long userId, @Nullable Long... recordIds);

    abstract Long getLocalIdByServerId(long recordId, long userId);

    abstract List<RecordGroup> getLocalRecords(long userId, Long datalistGroupId);

    abstract List<RecordGroup> getLocalParents(long userId);
}
