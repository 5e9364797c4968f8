/*
 * Groups the display settings of a UI record. These are button and tab names, a module, an icon, a
 * hidden string array, child lists, sub pages, and two string-keyed section maps, one read from
 * sections and one from add_sections. Gson builds the nested ChildList, SubPage and section
 * objects from JSON. Because equals and hashCode reach into those objects, value equality here
 * depends on theirs.
 */
package com.obretro.data.remote.dto.ui_response;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class UiProperties {
    /**
     * The JSON key create_button_name maps onto ceateButtonName, and its accessors keep that
     * spelling.
     */
    @SerializedName("create_button_name")
    private String ceateButtonName;
    /**
     * A primitive int, so a missing key leaves 0, which cannot be told apart from an explicit 0.
     * SubPage and UiElement hold the same key as a nullable Long.
     */
    @SerializedName("data_list_group_id")
    private int dataListGroupId;
    @SerializedName("icon")
    private Icon icon;
    private String[] hidden;
    @SerializedName("module")
    private String module;
    @SerializedName("tab_name")
    private String tabName;
    @SerializedName("tab_slug")
    private String tabSlug;
    @SerializedName("child_lists")
    private List<ChildList> childLists;
    private HashMap<String, UiSection> sections;
    @SerializedName("add_sections")
    private HashMap<String, UiSection> addSections;
    @SerializedName("sub_pages")
    private List<SubPage> subPages;

    /**
     * Uses Arrays.equals for hidden so its contents, not its reference, decide equality. The lists
     * are compared element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UiProperties that = (UiProperties) o;

        return dataListGroupId == that.dataListGroupId &&
                Objects.equals(ceateButtonName, that.ceateButtonName) &&
                Objects.equals(icon, that.icon) &&
                Arrays.equals(hidden, that.hidden) &&
                Objects.equals(module, that.module) &&
                Objects.equals(tabName, that.tabName) &&
                Objects.equals(tabSlug, that.tabSlug) &&
                Objects.equals(childLists, that.childLists) &&
                Objects.equals(sections, that.sections) &&
                Objects.equals(addSections, that.addSections) &&
                Objects.equals(subPages, that.subPages);
    }

    public HashMap<String, UiSection> getAddSections() {
        return addSections;
    }

    public String getCeateButtonName() {
        return ceateButtonName;
    }

    public List<ChildList> getChildLists() {
        return childLists;
    }

    public int getDataListGroupId() {
        return dataListGroupId;
    }

    public String[] getHidden() {
        return hidden;
    }

    public Icon getIcon() {
        return icon;
    }

    public String getModule() {
        return module;
    }

    public HashMap<String, UiSection> getSections() {
        return sections;
    }

    public List<SubPage> getSubPages() {
        return subPages;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabSlug() {
        return tabSlug;
    }

    @Override
    public int hashCode() {
        // hidden is hashed separately with Arrays.hashCode because Objects.hash would hash the
        // array by identity, and identity hashes would not agree with the content-based equals.
        int result = Objects.hash(ceateButtonName, dataListGroupId, icon, module, tabName, tabSlug, childLists, sections, addSections, subPages);
        result = 31 * result + Arrays.hashCode(hidden);
        return result;
    }

    public void setAddSections(HashMap<String, UiSection> addSections) {
        this.addSections = addSections;
    }

    public void setCeateButtonName(String ceateButtonName) {
        this.ceateButtonName = ceateButtonName;
    }

    public void setChildLists(List<ChildList> childLists) {
        this.childLists = childLists;
    }

    public void setDataListGroupId(int dataListGroupId) {
        this.dataListGroupId = dataListGroupId;
    }

    public void setHidden(String[] hidden) {
        this.hidden = hidden;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setSections(HashMap<String, UiSection> sections) {
        this.sections = sections;
    }

    public void setSubPages(List<SubPage> subPages) {
        this.subPages = subPages;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabSlug(String tabSlug) {
        this.tabSlug = tabSlug;
    }
}
