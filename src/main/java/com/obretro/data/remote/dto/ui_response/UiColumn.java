/*
 * A package-private column definition that pairs an order number with an array of strings. Code
 * outside this package reaches it only through UiBodyRules.getColumns().
 */
package com.obretro.data.remote.dto.ui_response;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Objects;

class UiColumn {
    @SerializedName("sequence_order")
    private int sequenceOrder;

    private String[] column;

    /**
     * Arrays.equals compares the array contents rather than the reference, so two separately
     * parsed columns holding the same strings are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UiColumn uiColumn = (UiColumn) o;

        return sequenceOrder == uiColumn.sequenceOrder && Arrays.equals(column, uiColumn.column);
    }

    public String[] getColumn() {
        return column;
    }

    public int getSequenceOrder() {
        return sequenceOrder;
    }

    @Override
    public int hashCode() {
        // For sequenceOrder 2, Objects.hash gives 31 + 2 = 33, and with a null column the result
        // is 31 * 33 + 0 = 1023.
        int result = Objects.hash(sequenceOrder);
        result = 31 * result + Arrays.hashCode(column);
        return result;
    }

    public void setColumn(String[] column) {
        this.column = column;
    }

    public void setSequenceOrder(int sequenceOrder) {
        this.sequenceOrder = sequenceOrder;
    }
}
