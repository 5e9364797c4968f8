/*
 * Gson-mapped data list group, carrying server timestamps as raw strings and a schema that maps
 * keys to UiElement definitions. Getters and setters box and unbox the primitive id. equals and
 * hashCode cover every field, including the locally set userId, so groups can be compared by
 * value.
 */
package com.obretro.data.remote.dto.data_list_groups;

import com.google.gson.annotations.SerializedName;
import com.obretro.data.remote.annotation.IgnoreJson;
import com.obretro.data.remote.dto.ui_response.UiElement;

import java.util.Map;
import java.util.Objects;

public class DataListGroup {
    /**
     * Stored as a primitive, so a missing id deserializes as 0. The boxed getter never returns
     * null.
     */
    @SerializedName("id")
    private long dataListGroupId;
    /**
     * Has no SerializedName, so Gson matches it to the JSON key schema by field name.
     */
    private Map<String, UiElement> schema;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("name")
    private String name;
    /**
     * Nullable, unlike the primitive id, so a missing or null data_list_group_id stays null.
     */
    @SerializedName("data_list_group_id")
    private Long parentDataListGroupId;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("deleted_at")
    private String deletedAt;
    /**
     * Marked IgnoreJson and set through setUserId. It still counts in equals and hashCode, so
     * identical server data under different users compares unequal.
     */
    @IgnoreJson
    private long userId;

    public String getCreatedAt() {
        return createdAt;
    }

    public Long getDataListGroupId() {
        return dataListGroupId;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getName() {
        return name;
    }

    public Long getParentDataListGroupId() {
        return parentDataListGroupId;
    }

    public Map<String, UiElement> getSchema() {
        return schema;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public long getUserId() {
        return userId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * The argument must not be null, because it is unboxed into the primitive field and null would
     * throw NullPointerException.
     */
    public void setDataListGroupId(Long dataListGroupId) {
        this.dataListGroupId = dataListGroupId;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentDataListGroupId(Long parentDataListGroupId) {
        this.parentDataListGroupId = parentDataListGroupId;
    }

    public void setSchema(Map<String, UiElement> schema) {
        this.schema = schema;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Schema equality uses Map.equals, so it depends on the equals of each UiElement value.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        DataListGroup that = (DataListGroup) object;
        return userId == that.userId &&
                Objects.equals(dataListGroupId, that.dataListGroupId) &&
                Objects.equals(createdAt, that.createdAt) &&
                Objects.equals(name, that.name) &&
                Objects.equals(parentDataListGroupId, that.parentDataListGroupId) &&
                Objects.equals(updatedAt, that.updatedAt) &&
                Objects.equals(schema, that.schema) &&
                Objects.equals(deletedAt, that.deletedAt);
    }

    /**
     * Hashes the same eight fields that equals compares, so equal groups always give equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(dataListGroupId, createdAt, name, parentDataListGroupId, updatedAt,
                schema, deletedAt, userId);
    }
}
