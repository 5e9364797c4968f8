/*
 * Represents one UI record from the server: its id, name, order, created, deleted and updated
 * strings and nested UiProperties, plus userId and serverUpdatedAt, which carry @IgnoreJson. Gson
 * fills it from JSON through the no-argument constructor. It also passes between Android
 * components as a Parcelable: writeToParcel flattens the fields into a Parcel, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 */
package com.obretro.data.remote.dto.ui_response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obretro.data.remote.annotation.IgnoreJson;

import java.util.Objects;

public class UiEntity implements Parcelable {
    /**
     * The JSON key id maps onto uiId. As a primitive it reads as 0 when the key is missing.
     */
    @SerializedName("id")
    private long uiId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("deleted_at")
    private String deletedAt;
    @Expose
    private String name;
    @SerializedName("sequence_order")
    private Long sequenceOrder;
    @SerializedName("updated_at")
    private String updatedAt;
    @IgnoreJson
    private Long serverUpdatedAt;
    private UiProperties properties;

    @IgnoreJson
    private long userId;

    /**
     * Declared explicitly because adding the Parcel constructor removes Java's implicit default
     * constructor.
     */
    public UiEntity() {
    }

    /**
     * Compares all nine fields. The createdAt, deletedAt and updatedAt values are plain strings
     * compared character for character.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UiEntity uiEntity = (UiEntity) o;

        return uiId == uiEntity.uiId &&
                userId == uiEntity.userId &&
                Objects.equals(createdAt, uiEntity.createdAt) &&
                Objects.equals(deletedAt, uiEntity.deletedAt) &&
                Objects.equals(name, uiEntity.name) &&
                Objects.equals(sequenceOrder, uiEntity.sequenceOrder) &&
                Objects.equals(updatedAt, uiEntity.updatedAt) &&
                Objects.equals(serverUpdatedAt, uiEntity.serverUpdatedAt) &&
                Objects.equals(properties, uiEntity.properties);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getName() {
        return name;
    }

    public UiProperties getProperties() {
        return properties;
    }

    public Long getSequenceOrder() {
        return sequenceOrder;
    }

    public Long getServerUpdatedAt() {
        return serverUpdatedAt;
    }

    public long getUiId() {
        return uiId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uiId, createdAt, deletedAt, name, sequenceOrder, updatedAt, serverUpdatedAt, properties, userId);
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProperties(UiProperties properties) {
        this.properties = properties;
    }

    public void setSequenceOrder(Long sequenceOrder) {
        this.sequenceOrder = sequenceOrder;
    }

    public void setServerUpdatedAt(Long serverUpdatedAt) {
        this.serverUpdatedAt = serverUpdatedAt;
    }

    public void setUiId(long uiId) {
        this.uiId = uiId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nullable Longs are written as a presence byte, followed by the value only when it is
     * present. For example, sequenceOrder 5 writes byte 1 then long 5, while null writes just byte
     * 0. writeString itself accepts null strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.uiId);
        dest.writeString(this.createdAt);
        dest.writeString(this.deletedAt);
        dest.writeString(this.name);
        if (this.sequenceOrder == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.sequenceOrder);
        }
        dest.writeString(this.updatedAt);
        if (this.serverUpdatedAt == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.serverUpdatedAt);
        }
        dest.writeLong(this.userId);
    }

    /**
     * Must read in exactly the order writeToParcel wrote, because moving or adding a single read
     * shifts every later value. A presence byte of 0 restores null, and any other byte means the
     * following long is read.
     */
    protected UiEntity(Parcel in) {
        this.uiId = in.readLong();
        this.createdAt = in.readString();
        this.deletedAt = in.readString();
        this.name = in.readString();
        if (in.readByte() == 0) {
            this.sequenceOrder = null;
        } else {
            this.sequenceOrder = in.readLong();
        }
        this.updatedAt = in.readString();
        if (in.readByte() == 0) {
            this.serverUpdatedAt = null;
        } else {
            this.serverUpdatedAt = in.readLong();
        }
        this.userId = in.readLong();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances when unparceling,
     * and newArray supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<UiEntity> CREATOR = new Parcelable.Creator<UiEntity>() {
        @Override
        public UiEntity createFromParcel(Parcel source) {
            return new UiEntity(source);
        }

        @Override
        public UiEntity[] newArray(int size) {
            return new UiEntity[size];
        }
    };
}
