/*
 * Holds one child-list entry parsed by Gson from JSON, where the snake_case key sequence_order
 * maps onto sequenceOrder. Instances are plain mutable beans compared by value.
 */
package com.obretro.data.remote.dto.ui_response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ChildList {
    @SerializedName("sequence_order")
    private int sequenceOrder;
    @SerializedName("module")
    private String module;
    @SerializedName("title")
    private String title;

    /**
     * Two entries are equal only when the order number, module and title all match. Objects.equals
     * also treats two null strings as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChildList childList = (ChildList) o;

        return sequenceOrder == childList.sequenceOrder &&
                Objects.equals(module, childList.module) &&
                Objects.equals(title, childList.title);
    }

    public String getModule() {
        return module;
    }

    public int getSequenceOrder() {
        return sequenceOrder;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Hashes the same three fields that equals compares, so equal entries always share a hash code
     * even though the fields are listed in a different order.
     */
    @Override
    public int hashCode() {
        return Objects.hash(module, title, sequenceOrder);
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setSequenceOrder(int sequenceOrder) {
        this.sequenceOrder = sequenceOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
