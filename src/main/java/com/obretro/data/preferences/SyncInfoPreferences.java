/*
 * Keeps the last sync timestamps per entity type and per company in shared preferences. Each of
 * eight DTO classes maps to two keys, one for changed records and one for deletions. Under each
 * key one string, converted by Converter, holds a HashMap from company id to time. Writes read the
 * whole map, replace one company's entry and write it back, so other companies' times survive.
 * Reads return 0 for a null or unlisted type, a missing key, a null result from Converter, an
 * absent company or a negative stored time. Separate keys hold a map per data list default and one
 * global long.
 */
package com.obretro.data.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obretro.WeWorkTogetherApplication;
import com.obretro.data.db.converters.Converter;
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto;
import com.obretro.data.remote.dto.certificates.response.RecordGroup;
import com.obretro.data.remote.dto.data_list_defaults.DataListDefault;
import com.obretro.data.remote.dto.data_list_groups.DataListGroup;
import com.obretro.data.remote.dto.form.FormDto;
import com.obretro.data.remote.dto.form_category.FormCategoryDto;
import com.obretro.data.remote.dto.records_lookups.RecordCustomLookup;
import com.obretro.data.remote.dto.records_lookups.RecordSystemLookup;
import com.obretro.repositories.SyncInfoStorage;

import java.util.HashMap;

public class SyncInfoPreferences implements SyncInfoStorage {
    /**
     * Each pair below names the keys for one entity type: the first holds the last change sync,
     * the second the last deletion sync.
     */
    private final String LAST_CERTIFICATE_SYNC_TIME = "last_certificate_sync_time";
    private final String LAST_DELETE_CERT_SYNC_TIME = "last_deleted_certificate_sync_time";

    private final String LAST_DELETE_DATA_LIST_DEFAULT_SYNC_TIME = "last_deleted_data_list_default_sync_time";
    private final String LAST_DATA_LIST_DEFAULT_SYNC_TIME = "last_data_list_default_sync_time";

    private final String LAST_DATA_LIST_GROUP_SYNC_TIME = "last_data_list_group_sync_time";
    private final String LAST_DELETED_DATA_LIST_GROUP_SYNC_TIME = "last_data_deleted_list_group_sync_time";

    private final String LAST_DATA_RECORD_GROUP_SYNC_TIME = "last_data_record_group_sync_time";
    private final String LAST_DELETED_DATA_RECORD_GROUP_SYNC_TIME = "last_data_deleted_record_group_sync_time";

    private final String LAST_DATA_RECORD_CUSTOM_LOOKUP_SYNC_TIME = "last_data_record_custom_lookup_sync_time";
    private final String LAST_DELETED_DATA_RECORD_CUSTOM_LOOKUP_SYNC_TIME = "last_data_deleted_record_custom_lookup_sync_time";

    private final String LAST_DATA_RECORD_SYSTEM_LOOKUP_SYNC_TIME = "last_data_record_system_lookup_sync_time";
    private final String LAST_DELETED_DATA_RECORD_SYSTEM_LOOKUP_SYNC_TIME = "last_data_deleted_record_system_lookup_sync_time";

    private final String LAST_DATA_FORMS_SYNC_TIME = "last_data_forms_sync_time";
    private final String LAST_DELETED_DATA_FORMS_SYNC_TIME = "last_data_deleted_forms_sync_time";

    private final String LAST_DATA_FORM_CATEGORIES_SYNC_TIME = "last_data_form_categories_sync_time";
    private final String LAST_DELETED_DATA_FORM_CATEGORIES_SYNC_TIME = "last_data_deleted_form_categories_sync_time";

    /**
     * Holds a plain long rather than a company map, used only by the no-argument getLastSyncTime
     * and setLastSyncTime.
     */
    private final String LAST_SYNC_TIME = "last_sync_time";

    /**
     * Only a prefix: the data list default id is appended, so id 42 gives the key
     * last_sync_data_list_default_id_42, and each such key holds its own company map.
     */
    private final String LAST_SYNC_DATA_LIST_DEFAULT_ID = "last_sync_data_list_default_id_";

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private volatile static SyncInfoPreferences instance;

    private final SharedPreferences sharedPreferences;

    /**
     * Package-private, so code outside this package gets instances from getInstance or the Dagger
     * factory.
     */
    SyncInfoPreferences(Context context) {
        this.sharedPreferences = PreferencesHelper.getSharedPrefs(context);
    }

    public static SyncInfoPreferences getInstance() {
        if (instance == null) {
            synchronized (SyncInfoPreferences.class) {
                if (instance == null) {
                    Context context = WeWorkTogetherApplication.getInstance();
                    instance = new SyncInfoPreferences(context);
                }
            }
        }
        return instance;
    }

    /**
     * @param key which is used to get the value from SharedPreferences
     * @return HashMap with saved data, or an empty one if nothing is saved
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Long, Long> getMap(String key) {
        String encryptedSyncMapString = sharedPreferences.getString(key, null);
        // The stored value is whatever Converter.fromLongLong produced in saveTime or
        // setLastSyncDataListDefault, read back through the matching toLongLong.
        HashMap<Long, Long> syncMap = new Converter().toLongLong(encryptedSyncMapString);

        // Falls back to a new empty map when nothing is stored or Converter yields null, so
        // callers can always put into the result.
        return syncMap == null ? new HashMap<>(1) : syncMap;
    }

    /**
     * Read-modify-write on one key: with {5=100} stored, saveTime(key, 7, 200) writes {5=100,
     * 7=200}.
     */
    private void saveTime(String key, long companyId, long time) {
        SharedPreferences.Editor editor = sharedPreferences.edit();

        HashMap<Long, Long> syncMap = getMap(key);

        // put replaces any existing time for the company, so the latest call wins whether or not
        // its time is larger.
        syncMap.put(companyId, time);
        editor.putString(key, new Converter().fromLongLong(syncMap));
        editor.apply();
    }

    /**
     * Picks the change or deletion key for the given DTO class. A null type or a class outside the
     * list leaves the key null, and nothing is stored.
     */
    private void setSyncTime(final long companyId, final long time, Class<?> type, boolean isDeleted) {
        if (type != null) {
            String key = null;
            if (type.equals(CertificateDto.class)) {
                // isDeleted chooses within the pair: setLastSyncTime passes false and
                // setLastDeletedSyncTime passes true.
                key = !isDeleted ? LAST_CERTIFICATE_SYNC_TIME : LAST_DELETE_CERT_SYNC_TIME;
            } else if (type.equals(DataListDefault.class)) {
                key = !isDeleted ? LAST_DATA_LIST_DEFAULT_SYNC_TIME : LAST_DELETE_DATA_LIST_DEFAULT_SYNC_TIME;
            } else if (type.equals(DataListGroup.class)) {
                key = !isDeleted ? LAST_DATA_LIST_GROUP_SYNC_TIME : LAST_DELETED_DATA_LIST_GROUP_SYNC_TIME;
            } else if (type.equals(RecordGroup.class)) {
                key = !isDeleted ? LAST_DATA_RECORD_GROUP_SYNC_TIME : LAST_DELETED_DATA_RECORD_GROUP_SYNC_TIME;
            } else if (type.equals(RecordCustomLookup.class)) {
                key = !isDeleted ? LAST_DATA_RECORD_CUSTOM_LOOKUP_SYNC_TIME : LAST_DELETED_DATA_RECORD_CUSTOM_LOOKUP_SYNC_TIME;
            } else if (type.equals(RecordSystemLookup.class)) {
                key = !isDeleted ? LAST_DATA_RECORD_SYSTEM_LOOKUP_SYNC_TIME : LAST_DELETED_DATA_RECORD_SYSTEM_LOOKUP_SYNC_TIME;
            } else if (type.equals(FormDto.class)) {
                key = !isDeleted ? LAST_DATA_FORMS_SYNC_TIME : LAST_DELETED_DATA_FORMS_SYNC_TIME;
            } else if (type.equals(FormCategoryDto.class)) {
                key = !isDeleted ? LAST_DATA_FORM_CATEGORIES_SYNC_TIME : LAST_DELETED_DATA_FORM_CATEGORIES_SYNC_TIME;
            }

            // TextUtils.isEmpty treats null as empty, so this check is what skips unmatched types.
            if (!TextUtils.isEmpty(key)) {
                saveTime(key, companyId, time);
            }
        }
    }

    /**
     * Looks only at the deletion keys, using the same class mapping as setSyncTime.
     */
    @Override
    public long getLastDeletedSyncTime(long companyId, Class<?> type) {
        long lastDeleteSyncTime = 0;
        if (type != null) {
            String key = null;
            if (type.equals(CertificateDto.class)) {
                key = LAST_DELETE_CERT_SYNC_TIME;
            } else if (type.equals(DataListDefault.class)) {
                key = LAST_DELETE_DATA_LIST_DEFAULT_SYNC_TIME;
            } else if (type.equals(DataListGroup.class)) {
                key = LAST_DELETED_DATA_LIST_GROUP_SYNC_TIME;
            } else if (type.equals(RecordGroup.class)) {
                key = LAST_DELETED_DATA_RECORD_GROUP_SYNC_TIME;
            } else if (type.equals(RecordCustomLookup.class)) {
                key = LAST_DELETED_DATA_RECORD_CUSTOM_LOOKUP_SYNC_TIME;
            } else if (type.equals(RecordSystemLookup.class)) {
                key = LAST_DELETED_DATA_RECORD_SYSTEM_LOOKUP_SYNC_TIME;
            } else if (type.equals(FormDto.class)) {
                key = LAST_DELETED_DATA_FORMS_SYNC_TIME;
            } else if (type.equals(FormCategoryDto.class)) {
                key = LAST_DELETED_DATA_FORM_CATEGORIES_SYNC_TIME;
            }

            String encryptedSyncMapString = null;
            // The key is still null for unlisted types, so no preference lookup happens and the
            // method returns 0.
            if (key != null) {
                encryptedSyncMapString = sharedPreferences.getString(key, null);
            }
            if (encryptedSyncMapString != null) {
                HashMap<Long, Long> map = new Converter().toLongLong(encryptedSyncMapString);
                if (map != null) {
                    Long value = map.get(companyId);
                    // A negative stored time is ignored, so the caller sees 0, the same as a
                    // missing entry.
                    if (value != null && value >= 0)
                        return value;
                }
            }
        }
        return lastDeleteSyncTime;
    }

    /**
     * Reads the map under the prefix plus dataListDefaultId: dataListDefaultId 3 and companyId 9
     * read entry 9 from last_sync_data_list_default_id_3, returning 0 when it is absent or
     * negative.
     */
    public long getLastSyncDataListDefault(long companyId, long dataListDefaultId) {
        long lastSyncTime = 0;
        String encryptedSyncMapString = sharedPreferences.getString(LAST_SYNC_DATA_LIST_DEFAULT_ID + dataListDefaultId, null);

        if (encryptedSyncMapString != null) {
            HashMap<Long, Long> map = new Converter().toLongLong(encryptedSyncMapString);
            if (map != null) {
                Long value = map.get(companyId);
                if (value != null && value >= 0)
                    return value;
            }
        }

        return lastSyncTime;
    }

    /**
     * Mirrors getLastDeletedSyncTime over the change keys; a null or unlisted type leaves the
     * string null and returns 0.
     */
    @Override
    public long getLastSyncTime(long companyId, Class<?> type) {
        String encryptedSyncMapString = null;
        if (type != null) {
            if (type.equals(CertificateDto.class)) {
                encryptedSyncMapString = sharedPreferences.getString(LAST_CERTIFICATE_SYNC_TIME, null);
            } else if (type.equals(DataListDefault.class)) {
                encryptedSyncMapString = sharedPreferences.getString(LAST_DATA_LIST_DEFAULT_SYNC_TIME, null);
            } else if (type.equals(DataListGroup.class)) {
                encryptedSyncMapString = sharedPreferences.getString(LAST_DATA_LIST_GROUP_SYNC_TIME, null);
            } else if (type.equals(RecordGroup.class)) {
                encryptedSyncMapString = sharedPreferences.getString(LAST_DATA_RECORD_GROUP_SYNC_TIME, null);
            } else if (type.equals(RecordCustomLookup.class)) {
                encryptedSyncMapString = sharedPreferences.getString(LAST_DATA_RECORD_CUSTOM_LOOKUP_SYNC_TIME, null);
            } else if (type.equals(RecordSystemLookup.class)) {
                encryptedSyncMapString = sharedPreferences.getString(LAST_DATA_RECORD_SYSTEM_LOOKUP_SYNC_TIME, null);
            } else if (type.equals(FormDto.class)) {
                encryptedSyncMapString = sharedPreferences.getString(LAST_DATA_FORMS_SYNC_TIME, null);
            } else if (type.equals(FormCategoryDto.class)) {
                encryptedSyncMapString = sharedPreferences.getString(LAST_DATA_FORM_CATEGORIES_SYNC_TIME, null);
            }
        }
        if (encryptedSyncMapString != null) {
            HashMap<Long, Long> map = new Converter().toLongLong(encryptedSyncMapString);
            if (map != null) {
                Long value = map.get(companyId);
                if (value != null && value >= 0)
                    return value;
            }
        }
        // A stored time of 0 returns the same value, so callers cannot tell it apart from never
        // having synced.
        return 0;
    }

    @Override
    public void setLastDeletedSyncTime(final long companyId, final long time, Class<?> type) {
        setSyncTime(companyId, time, type, true);
    }

    /**
     * Same read-modify-write as saveTime but on the key for this id, so each data list default
     * keeps its own per-company times.
     */
    public void setLastSyncDataListDefault(final long companyId, final long dataListDefaultId, final long time) {
        String key = LAST_SYNC_DATA_LIST_DEFAULT_ID + dataListDefaultId;
        SharedPreferences.Editor editor = sharedPreferences.edit();

        HashMap<Long, Long> syncMap = getMap(key);

        syncMap.put(companyId, time);
        editor.putString(key, new Converter().fromLongLong(syncMap));
        editor.apply();
    }

    @Override
    public void setLastSyncTime(final long companyId, final long time, Class<?> type) {
        setSyncTime(companyId, time, type, false);
    }

    public void setLastSyncTime(long lastSyncTime) {
        // Goes through setAnyLong, which skips the write when the preferences handle is null.
        PreferencesHelper.setAnyLong(sharedPreferences, LAST_SYNC_TIME, lastSyncTime);
    }

    public long getLastSyncTime() {
        // Returns 0 when the value was never written.
        return sharedPreferences.getLong(LAST_SYNC_TIME, 0);
    }
}
