/*
 * Carries the definition of one form element from a UI response: its label, field name and type,
 * ordering, validation settings, options, limits and locations, plus a data string and a sign
 * value. Fields with snake_case JSON keys use @SerializedName, and four fields carry Gson's
 * @Expose. Equality and hashing cover every field. Any setter call can therefore change whether
 * two elements compare equal, and can move an element to a different bucket in a hash-based set or
 * map.
 */
package com.obretro.data.remote.dto.ui_response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.obretro.data.remote.annotation.IgnoreJson;
import com.obretro.data.remote.dto.form.Holder;
import com.obretro.data.remote.dto.form.sections.common.Location;
import com.obretro.data.remote.dto.form.sections.common.Option;
import com.obretro.data.remote.dto.form.sections.common.elements.Format;
import com.obretro.data.remote.dto.form.sections.details.Limits;

import java.util.List;
import java.util.Objects;

public class UiElement {
    @Expose
    private Boolean required;
    @Expose
    private String message;
    @Expose
    private List<Location> locations;
    @Expose
    private Limits limits;
    /**
     * These boxed Long values stay null when their JSON key is absent, and equals treats null as a
     * value distinct from any number.
     */
    @SerializedName("field_type")
    private Long fieldType;
    @SerializedName("field_name")
    private String fieldName;
    @SerializedName("element_label")
    private String elementLabel;
    @SerializedName("sequence_order")
    private Long sequenceOrder;
    @SerializedName("data_list_default")
    private Long dataListDefault;
    @SerializedName("data_list_group_id")
    private Long dataListGroupId;
    /**
     * Primitive, so it defaults to false when absent from JSON. Its getter is isIgnore().
     */
    private boolean ignore;
    private Format formats;
    /**
     * Options keep their list order, and reordering them makes two otherwise equal elements
     * unequal.
     */
    private List<Option> options;
    private String validate;
    private String id;
    private String symbol;
    private Holder holder;
    /**
     * The string sign and the flag isSign are separate fields. setSign(String) writes the string
     * and setSign(boolean) writes the flag, while getSign() returns the string and isSign()
     * returns the flag.
     */
    @IgnoreJson
    private String sign;
    private String data;
    @IgnoreJson
    private boolean isSign;

    /**
     * Compares the two primitive flags first, then every object field with Objects.equals, which
     * returns true when both sides are null. List fields compare element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UiElement element = (UiElement) o;

        return ignore == element.ignore &&
                isSign == element.isSign &&
                Objects.equals(id, element.id) &&
                Objects.equals(limits, element.limits) &&
                Objects.equals(message, element.message) &&
                Objects.equals(required, element.required) &&
                Objects.equals(locations, element.locations) &&
                Objects.equals(fieldType, element.fieldType) &&
                Objects.equals(fieldName, element.fieldName) &&
                Objects.equals(elementLabel, element.elementLabel) &&
                Objects.equals(sequenceOrder, element.sequenceOrder) &&
                Objects.equals(dataListDefault, element.dataListDefault) &&
                Objects.equals(dataListGroupId, element.dataListGroupId) &&
                Objects.equals(formats, element.formats) &&
                Objects.equals(validate, element.validate) &&
                Objects.equals(holder, element.holder) &&
                Objects.equals(options, element.options) &&
                Objects.equals(sign, element.sign) &&
                Objects.equals(symbol, element.symbol) &&
                Objects.equals(data, element.data);
    }

    public String getData() {
        return data;
    }

    public Long getDataListDefault() {
        return dataListDefault;
    }

    public Long getDataListGroupId() {
        return dataListGroupId;
    }

    public String getElementLabel() {
        return elementLabel;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Long getFieldType() {
        return fieldType;
    }

    public Format getFormats() {
        return formats;
    }

    public Holder getHolder() {
        return holder;
    }

    public String getId() {
        return id;
    }

    public Limits getLimits() {
        return limits;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public String getMessage() {
        return message;
    }

    public List<Option> getOptions() {
        return options;
    }

    public Boolean getRequired() {
        return required;
    }

    public Long getSequenceOrder() {
        return sequenceOrder;
    }

    public String getSign() {
        return sign;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getValidate() {
        return validate;
    }

    /**
     * Hashes the same twenty fields that equals compares, with Objects.hash boxing the two
     * booleans, so equal elements always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, limits, message, required, locations, fieldType, fieldName, elementLabel, sequenceOrder, dataListDefault, dataListGroupId, formats, validate, holder, ignore, isSign, options, sign, symbol, data);
    }

    public boolean isIgnore() {
        return ignore;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDataListDefault(Long dataListDefault) {
        this.dataListDefault = dataListDefault;
    }

    public void setDataListGroupId(Long dataListGroupId) {
        this.dataListGroupId = dataListGroupId;
    }

    public void setElementLabel(String elementLabel) {
        this.elementLabel = elementLabel;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldType(Long fieldType) {
        this.fieldType = fieldType;
    }

    public void setFormats(Format formats) {
        this.formats = formats;
    }

    public void setHolder(Holder holder) {
        this.holder = holder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIgnore(boolean ignore) {
        this.ignore = ignore;
    }

    public void setLimits(Limits limits) {
        this.limits = limits;
    }

    public void setLocations(List<Location> locations) {
        this.locations = locations;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public void setSequenceOrder(Long sequenceOrder) {
        this.sequenceOrder = sequenceOrder;
    }

    /**
     * Java picks the overload by argument type: setSign(true) sets the flag and setSign("x") sets
     * the string. A literal null can only select the String overload.
     */
    public void setSign(boolean isSign) {
        this.isSign = isSign;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
