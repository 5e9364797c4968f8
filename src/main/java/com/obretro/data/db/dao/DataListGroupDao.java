/*
 * Declares userId-scoped queries for DataListGroup rows and adds merge helpers built on them.
 * getByIdAndTime returns the stored group only when its parsed updatedAt is not earlier than the
 * given time. insertDataListGroups stamps each group with the userId and passes on only groups
 * that are new, or newer than the stored copy, to the raw batch insert.
 */
package com.obretro.data.db.dao;

import com.obretro.data.remote.dto.data_list_groups.DataListGroup;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Maybe;
import unnamed.DateParser;

public abstract class DataListGroupDao {

    public abstract DataListGroup load(long id, long userId);

    public abstract List<DataListGroup> load(long userId, long... ids);

    public abstract Maybe<DataListGroup> loadById(long id, long userId);

    public abstract DataListGroup getById(long id, long userId);

    public DataListGroup getByIdAndTime(long dataListGroupId, long time, long userId) {
        DataListGroup dataListGroup = getById(dataListGroupId, userId);
        if (dataListGroup != null && dataListGroup.getUpdatedAt() != null) {
            // Returns null both when no row or updatedAt exists and when the row is older than
            // time. For example, time 1000 against an updatedAt parsing to 900 gives null, while
            // time 900 returns the group, because the test is strictly greater.
            if (time > DateParser.parseToEpochMillis(dataListGroup.getUpdatedAt())) {
                return null;
            }
        } else {
            return null;
        }
        return dataListGroup;
    }

    abstract void insertDataListGroups(DataListGroup... dataListGroups);

    public void insertDataListGroups(long userId, DataListGroup... dataListGroups) {

        List<DataListGroup> insert = new ArrayList<>();

        for (DataListGroup dataListGroup : dataListGroups) {
            if (dataListGroup != null) {
                dataListGroup.setUserId(userId);
                DataListGroup d = load(dataListGroup.getDataListGroupId(), userId);
                // A stored row with a null updatedAt is never replaced.
                if (d == null || d.getUpdatedAt() == null) {
                    if (d == null) {
                        insert.add(dataListGroup);
                    }
                    continue;
                }
                // Equal timestamps keep the stored row: incoming 2000 against stored 2000 is
                // skipped.
                if (DateParser.parseToEpochMillis(dataListGroup.getUpdatedAt()) > DateParser.parseToEpochMillis(d.getUpdatedAt())) {
                    insert.add(dataListGroup);
                }
            }
        }
        insertDataListGroups(insert.toArray(new DataListGroup[0]));
    }

    public void updateDataListGroups(long userId, DataListGroup... dataListGroups) {

        for (DataListGroup dataListGroup : dataListGroups) {
            if (dataListGroup != null) {
                dataListGroup.setUserId(userId);
            }
        }
        updateDataListGroups(dataListGroups);
    }

    abstract void updateDataListGroups(DataListGroup... dataListGroups);

    public abstract void deleteById(long id, long userId);

}
