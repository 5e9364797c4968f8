/*
 * Gson-mapped form category holding server timestamps as raw strings, a nullable sequence order,
 * and two values set locally: serverUpdatedAt and userId. Getters and setters box and unbox the
 * primitive id. equals and hashCode cover every field, so categories compare by value, including
 * the local ones.
 */
package com.obretro.data.remote.dto.form_category;

import com.google.gson.annotations.SerializedName;
import com.obretro.data.remote.annotation.IgnoreJson;

import java.util.Objects;

public class FormCategoryDto {

    /**
     * Primitive, so a missing id deserializes as 0 and getFormCategoryId never returns null.
     */
    @SerializedName("id")
    private long formCategoryId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("name")
    private String formCategoryName;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("deleted_at")
    private String deletedAt;
    /**
     * Boxed, so a category without sequence_order keeps null rather than 0.
     */
    @SerializedName("sequence_order")
    private Long sequenceOrder;
    /**
     * Set through setServerUpdatedAt rather than from a serialized key. It still takes part in
     * equals and hashCode.
     */
    @IgnoreJson
    private Long serverUpdatedAt;
    /**
     * Set through setUserId, so the same category under two users compares unequal.
     */
    @IgnoreJson
    private long userId;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public Long getFormCategoryId() {
        return formCategoryId;
    }

    public String getFormCategoryName() {
        return formCategoryName;
    }

    public Long getSequenceOrder() {
        return sequenceOrder;
    }

    public Long getServerUpdatedAt() {
        return serverUpdatedAt;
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

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Passing null throws NullPointerException, because the value is unboxed into the primitive
     * field.
     */
    public void setFormCategoryId(Long formCategoryId) {
        this.formCategoryId = formCategoryId;
    }

    public void setFormCategoryName(String formName) {
        this.formCategoryName = formName;
    }

    public void setSequenceOrder(Long sequenceOrder) {
        this.sequenceOrder = sequenceOrder;
    }

    public void setServerUpdatedAt(Long serverUpdatedAt) {
        this.serverUpdatedAt = serverUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        FormCategoryDto that = (FormCategoryDto) object;
        return userId == that.userId &&
                Objects.equals(formCategoryId, that.formCategoryId) &&
                Objects.equals(createdAt, that.createdAt) &&
                Objects.equals(formCategoryName, that.formCategoryName) &&
                Objects.equals(sequenceOrder, that.getSequenceOrder()) &&
                Objects.equals(updatedAt, that.updatedAt) &&
                Objects.equals(deletedAt, that.deletedAt) &&
                Objects.equals(serverUpdatedAt, that.serverUpdatedAt);
    }

    /**
     * Hashes exactly the fields that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return Objects.hash(formCategoryId, createdAt, formCategoryName,
                sequenceOrder, updatedAt, deletedAt, serverUpdatedAt, userId);
    }
}
