/*
 * A value object compared by content: equals and hashCode both use code and name, so icons with
 * equal fields match as set members or map keys.
 */
package com.obretro.data.remote.dto.ui_response;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Gson-mapped icon of a UI entity: code is the glyph's hexadecimal code point, name its name.
 */
public class Icon {
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an instance of a subclass never equals a plain Icon.
        if (o == null || getClass() != o.getClass()) return false;
        Icon icon = (Icon) o;
        return Objects.equals(code, icon.code) && Objects.equals(name, icon.name);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        // Either field may be null; Objects.hash accepts nulls, e.g. an icon with both fields null
        // still hashes.
        return Objects.hash(code, name);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
