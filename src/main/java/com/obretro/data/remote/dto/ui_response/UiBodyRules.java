/*
 * Wraps the list of column definitions for a page body, which Gson fills from a JSON object whose
 * columns key holds an array.
 */
package com.obretro.data.remote.dto.ui_response;

import java.util.List;
import java.util.Objects;

public class UiBodyRules {
    private List<UiColumn> columns;

    /**
     * Equality defers to List.equals, so both lists must hold equal columns in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UiBodyRules bodyRules = (UiBodyRules) o;

        return Objects.equals(columns, bodyRules.columns);
    }

    public List<UiColumn> getColumns() {
        return columns;
    }

    @Override
    public int hashCode() {
        return Objects.hash(columns);
    }

    public void setColumns(List<UiColumn> columns) {
        this.columns = columns;
    }
}
