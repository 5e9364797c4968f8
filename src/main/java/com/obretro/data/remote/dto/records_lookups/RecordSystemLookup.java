/*
 * Server-side shape of a built-in lookup. It holds ServerLookup's common fields plus the parent
 * system lookup's id, which Gson reads from record_lookup_system_id, and getType always returns
 * SYSTEM.
 */
package com.obretro.data.remote.dto.records_lookups;

import com.google.gson.annotations.SerializedName;
import com.obretro.data.LookupType;

public class RecordSystemLookup extends ServerLookup {

    @SerializedName("record_lookup_system_id")
    private Long recordLookupSystemId;

    public RecordSystemLookup() {
    }

    public Long getRecordLookupSystemId() {
        return recordLookupSystemId;
    }

    @Override
    public LookupType getType() {
        return LookupType.SYSTEM;
    }

    public void setRecordLookupSystemId(Long recordLookupSystemId) {
        this.recordLookupSystemId = recordLookupSystemId;
    }

    /**
     * super.toString() is appended directly after the id, with no separator between them.
     */
    @Override
    public String toString() {
        return "RecordSystemLookup{" +
                "recordLookupSystemId=" + recordLookupSystemId +
                super.toString() + '\'' +
                '}';
    }
}
