/*
 * Room type converters that store form DTOs as JSON text columns and rebuild them on read, plus a
 * mapping of ValidationWarning.Type to an Int column. Each write method turns a value into JSON
 * with one shared Gson instance, and each read method with the same name parses that text back
 * using a cached reflective Type. Reads that meet malformed JSON log the JsonSyntaxException and
 * fall back to null, or to an empty map for the String map, so one bad row does not abort the
 * query.
 */
package com.obretro.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.obretro.data.db.tables.ValidationWarning
import com.obretro.data.remote.dto.form.sections.InvoiceProperties
import com.obretro.data.remote.dto.form.sections.SectionProperties
import com.obretro.data.remote.dto.form.sections.common.TextFormat
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.Margin
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.body.Body
import com.obretro.data.remote.dto.form.sections.common.elements.dynamic_forms_attribute.total.Total
import unnamed.ErrorLogger
import java.lang.reflect.Type

class Conv {

    /**
     * Created on first use and then shared by every converter method of this instance, so no Gson
     * is built unless a conversion actually runs.
     */
    private val gson: Gson by lazy { Gson() }

    private val typeTotal: Type by lazy { object : TypeToken<Total>() {}.type }
    private val typeMargin: Type by lazy { object : TypeToken<Margin>() {}.type }
    private val typeSectionProperties: Type by lazy { object : TypeToken<SectionProperties>() {}.type }
    private val typeBody: Type by lazy { object : TypeToken<Body>() {}.type }
    private val typeProperties: Type by lazy { object : TypeToken<InvoiceProperties>() {}.type }
    private val textFormatPropertiesType: Type by lazy { object : TypeToken<TextFormat>() {}.type }
    /**
     * Generic map types need a TypeToken because erasure hides the key and value types at runtime;
     * each token is built once, lazily, and reused on every call.
     */
    private val mapTypeStringJsonElement: Type by lazy { object : TypeToken<Map<String, JsonElement>>() {}.type }
    private val mapTypeStringString: Type by lazy { object : TypeToken<Map<String, String>>() {}.type }

    /**
     * Without an explicit Type, Gson serializes by the runtime class of the value; a null body is
     * written as the JSON literal null, which reads back as null.
     */
    @TypeConverter
    fun convertBody(body: Body?): String = gson.toJson(body)

    /**
     * Passing the explicit map Type makes Gson write the JsonElement values as raw JSON trees
     * rather than as plain objects.
     */
    @TypeConverter
    fun convertMap(map: Map<String, JsonElement>): String = gson.toJson(map, mapTypeStringJsonElement)

    @TypeConverter
    fun convertMapTypeStringString(map: Map<String, String>): String =
            gson.toJson(map, mapTypeStringString)

    @TypeConverter
    fun convertMargin(margin: Margin?): String = gson.toJson(margin)

    @TypeConverter
    fun convertProperties(properties: InvoiceProperties?): String = gson.toJson(properties)

    @TypeConverter
    fun convertSectionProperties(properties: SectionProperties?): String = gson.toJson(properties)

    @TypeConverter
    fun convertTextFormat(format: TextFormat?): String = gson.toJson(format)

    @TypeConverter
    fun convertTotal(total: Total?): String = gson.toJson(total)

    /**
     * The enum is stored as its value Int, so changing the value of an existing constant would
     * change how already-stored rows read back.
     */
    @TypeConverter
    fun convertWarningType(type: ValidationWarning.Type): Int = type.value

    @TypeConverter
    fun convertBody(json: String): Body? = try {
        // Only JsonSyntaxException is caught here; any other exception thrown by Gson propagates
        // to the Room caller.
        gson.fromJson(json, typeBody)
    } catch (exception: JsonSyntaxException) {
        ErrorLogger.logException(exception)
        null
    }

    @TypeConverter
    fun convertMap(json: String): Map<String, JsonElement>? = try {
        gson.fromJson(json, mapTypeStringJsonElement)
    } catch (exception: JsonSyntaxException) {
        ErrorLogger.logException(exception)
        null
    }

    @TypeConverter
    fun convertMapTypeStringString(json: String): Map<String, String> = try {
        gson.fromJson(json, mapTypeStringString)
    } catch (exception: JsonSyntaxException) {
        ErrorLogger.logException(exception)
        // Unlike the other readers, this one returns a non-null empty map, so callers get an empty
        // map rather than null when the stored text cannot be parsed.
        mapOf()
    }

    @TypeConverter
    fun convertMargin(json: String): Margin? = try {
        gson.fromJson(json, typeMargin)
    } catch (exception: JsonSyntaxException) {
        ErrorLogger.logException(exception)
        null
    }

    @TypeConverter
    fun convertProperties(json: String): InvoiceProperties? = try {
        gson.fromJson(json, typeProperties)
    } catch (exception: JsonSyntaxException) {
        ErrorLogger.logException(exception)
        null
    }

    @TypeConverter
    fun convertSectionProperties(json: String): SectionProperties? = try {
        gson.fromJson(json, typeSectionProperties)
    } catch (exception: JsonSyntaxException) {
        ErrorLogger.logException(exception)
        null
    }

    @TypeConverter
    fun convertTextFormat(json: String): TextFormat? = try {
        gson.fromJson(json, textFormatPropertiesType)
    } catch (exception: JsonSyntaxException) {
        ErrorLogger.logException(exception)
        null
    }

    @TypeConverter
    fun convertTotal(json: String): Total? = try {
        gson.fromJson(json, typeTotal)
    } catch (exception: JsonSyntaxException) {
        ErrorLogger.logException(exception)
        null
    }

    @TypeConverter
    fun convertWarningType(int: Int): ValidationWarning.Type = ValidationWarning.Type.safeValueOf(int)
}
