/*
 * Server-side shape of a user-defined lookup. It adds to ServerLookup's common fields the id and
 * type string of the lookup it belongs to, which Gson maps to record_lookup_id and
 * record_lookup_type.
 */
package com.obretro.data.remote.dto.records_lookups;

import com.google.gson.annotations.SerializedName;
import com.obretro.data.LookupType;

import java.util.Objects;

public class RecordCustomLookup extends ServerLookup {

    @SerializedName("record_lookup_id")
    private Long recordLookupId;

    @SerializedName("record_lookup_type")
    private String recordLookupType;

    /**
     * Two instances are equal only when the inherited ServerLookup fields match and both the
     * parent id and the parent type string match. hashCode mixes the same three parts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        RecordCustomLookup that = (RecordCustomLookup) o;
        return Objects.equals(recordLookupId, that.recordLookupId) && Objects.equals(recordLookupType, that.recordLookupType);
    }

    public Long getRecordLookupId() {
        return recordLookupId;
    }

    public String getRecordLookupType() {
        return recordLookupType;
    }

    /**
     * Always returns CUSTOM, whatever recordLookupType holds, because that field is filled from
     * the parent's type by the converter.
     */
    @Override
    public LookupType getType() {
        return LookupType.CUSTOM;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), recordLookupId, recordLookupType);
    }

    public void setRecordLookupId(Long recordLookupId) {
        this.recordLookupId = recordLookupId;
    }

    public void setRecordLookupType(String recordLookupType) {
        this.recordLookupType = recordLookupType;
    }

    @Override
    public String toString() {
        return "RecordCustomLookup{" +
                "recordLookupId=" + recordLookupId +
                ", recordLookupType='" + recordLookupType + '\'' +
                super.toString() + '\'' +
                '}';
    }
}
