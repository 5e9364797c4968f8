/*
 * Gson-mapped access token record holding the owning client and user ids, revocation flag, scopes
 * and timestamps. Timestamps such as expires_at stay as raw strings, so any expiry check must
 * parse them. There is no equals or hashCode, so tokens compare by identity.
 */
package com.obretro.data.remote.dto.login.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Token {

    @SerializedName("client_id")
    private Long clientId;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("expires_at")
    private String expiresAt;
    /**
     * id, name, revoked and scopes have no SerializedName, so Gson matches them to JSON keys of
     * the same names.
     */
    private String id;
    private String name;
    /**
     * Boxed, so a response without revoked leaves null rather than false.
     */
    private Boolean revoked;
    /**
     * Elements are typed Object, so Gson fills them with its default types for each JSON value,
     * such as strings, doubles or maps.
     */
    private List<Object> scopes = null;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user_id")
    private Long userId;

    public Long getClientId() {
        return clientId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getRevoked() {
        return revoked;
    }

    public List<Object> getScopes() {
        return scopes;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Long getUserId() {
        return userId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRevoked(Boolean revoked) {
        this.revoked = revoked;
    }

    public void setScopes(List<Object> scopes) {
        this.scopes = scopes;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
