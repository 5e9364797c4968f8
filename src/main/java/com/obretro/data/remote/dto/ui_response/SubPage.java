/*
 * Describes one sub page read from JSON: whether it is shown, its route and title, the column
 * rules for its body and a data list group id. Under Gson's default naming, unannotated fields
 * take their JSON key from the field name. bodyRules and dataListGroupId come from snake_case
 * keys.
 */
package com.obretro.data.remote.dto.ui_response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SubPage {
    /**
     * Boxed, so a missing key stays null, a third state apart from true and false that equals and
     * hashCode both respect.
     */
    private Boolean visible;
    private String route;
    private String title;
    @SerializedName("body_rules")
    private UiBodyRules bodyRules;
    @SerializedName("data_list_group_id")
    private Long dataListGroupId;

    /**
     * Value equality over all five fields, handing the nested rules to UiBodyRules.equals and
     * treating null on both sides as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubPage subPage = (SubPage) o;

        return Objects.equals(visible, subPage.visible) &&
                Objects.equals(route, subPage.route) &&
                Objects.equals(title, subPage.title) &&
                Objects.equals(bodyRules, subPage.bodyRules) &&
                Objects.equals(dataListGroupId, subPage.dataListGroupId);
    }

    public UiBodyRules getBodyRules() {
        return bodyRules;
    }

    public Long getDataListGroupId() {
        return dataListGroupId;
    }

    public String getRoute() {
        return route;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getVisible() {
        return visible;
    }

    @Override
    public int hashCode() {
        return Objects.hash(visible, route, title, bodyRules, dataListGroupId);
    }

    public void setBodyRules(UiBodyRules bodyRules) {
        this.bodyRules = bodyRules;
    }

    public void setDataListGroupId(Long dataListGroupId) {
        this.dataListGroupId = dataListGroupId;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike the other setters this returns the same instance, so a caller can chain further calls
     * on the result.
     */
    public SubPage setVisible(Boolean visible) {
        this.visible = visible;
        return this;
    }
}
