/*
 * Identifies the parent of a record lookup by a local id, a server id and a system-or-custom type,
 * and lets that reference cross Android component boundaries as a Parcelable. writeToParcel and
 * the Parcel constructor must stay in step. Each nullable id is a presence byte, followed by a
 * long only when the id is present, and the type comes last as an int ordinal. equals and hashCode
 * both use all three fields, so two references match only when both ids and the type agree.
 */
package com.obretro.data.remote.dto.records_lookups;

import android.os.Parcel;
import android.os.Parcelable;

import com.obretro.data.LookupType;

import java.util.Objects;

public class ParentLookup implements Parcelable {

    private Long localParentLookupId;

    private Long serverParentLookupId;

    private LookupType parentType;

    public ParentLookup() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParentLookup parentLookup = (ParentLookup) o;
        return Objects.equals(localParentLookupId, parentLookup.localParentLookupId)
                && Objects.equals(serverParentLookupId, parentLookup.serverParentLookupId)
                && parentType == parentLookup.parentType;
    }

    public Long getLocalParentLookupId() {
        return localParentLookupId;
    }

    public LookupType getParentType() {
        return parentType;
    }

    public Long getServerParentLookupId() {
        return serverParentLookupId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(localParentLookupId, serverParentLookupId, parentType);
    }

    public void setLocalParentLookupId(Long localParentLookupId) {
        this.localParentLookupId = localParentLookupId;
    }

    public void setParentType(LookupType parentType) {
        this.parentType = parentType;
    }

    public void setServerParentLookupId(Long serverParentLookupId) {
        this.serverParentLookupId = serverParentLookupId;
    }

    /**
     * A null id is written as a single 0 byte, and a present id as a 1 byte followed by the long.
     * For example, a null local id and a server id of 42 give the byte 0, then the byte 1, then
     * the long 42.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (this.localParentLookupId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.localParentLookupId);
        }
        if (this.serverParentLookupId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(this.serverParentLookupId);
        }
        // A null type is written as 0, which is the same int as the ordinal of the first
        // LookupType constant.
        if (this.parentType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(this.parentType.ordinal());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ParentLookup(Parcel parcel) {
        if (parcel.readByte() == 0) {
            this.localParentLookupId = null;
        } else {
            this.localParentLookupId = parcel.readLong();
        }
        if (parcel.readByte() == 0) {
            this.serverParentLookupId = null;
        } else {
            this.serverParentLookupId = parcel.readLong();
        }
        // Only the SYSTEM ordinal maps back to SYSTEM. Every other int becomes CUSTOM, so
        // parentType is never null after reading.
        if (parcel.readInt() == LookupType.SYSTEM.ordinal()) {
            this.parentType = LookupType.SYSTEM;
        } else {
            this.parentType = LookupType.CUSTOM;
        }
    }

    /**
     * Required by Parcelable. newArray only allocates an array of the given size, with every slot
     * null.
     */
    public static final Parcelable.Creator<ParentLookup> CREATOR = new Parcelable.Creator<ParentLookup>() {
        @Override
        public ParentLookup createFromParcel(Parcel parcel) {
            return new ParentLookup(parcel);
        }

        @Override
        public ParentLookup[] newArray(int serverId) {
            return new ParentLookup[serverId];
        }
    };
}
