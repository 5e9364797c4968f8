/*
 * Keeps data-list defaults per user. The public insert sets the user id on each record before
 * handing the records to the abstract bulk insert, and emptiness is derived from a per-user count.
 */
package com.obretro.data.db.dao;

import com.obretro.data.remote.dto.data_list_defaults.DataListDefault;

import io.reactivex.Flowable;

public abstract class DataListDefaultDao {


    /**
     * Null entries are skipped when setting the user id but are still passed on to the bulk
     * insert.
     */
    public void insertDataListDefaults(long userId, DataListDefault... dataListDefaults) {
        for (DataListDefault dataListDefault : dataListDefaults) {
            if (dataListDefault != null) {
                dataListDefault.setUserId(userId);
            }
        }
        insertDataListDefaults(dataListDefaults);
    }

    abstract void insertDataListDefaults(DataListDefault... dataListDefaults);

    public abstract void delete(long id, long userId);

    public abstract Flowable<DataListDefault> loadDataDefaultById(long id, long userId);

    public abstract DataListDefault getById(long id, long userId);

    public abstract DataListDefault getByIdAndTimeDataListDefault(long id, long time, long userId);

    abstract int countOfDataListDefaults(long userId);

    /**
     * True only when the count for this user is exactly zero.
     */
    public boolean isDataListDefaultsEmpty(long userId) {
        return countOfDataListDefaults(userId) == 0;
    }
}
