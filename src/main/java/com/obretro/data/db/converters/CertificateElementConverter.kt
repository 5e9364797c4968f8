/*
 * Room type converters that store an ImgData and lists of custom or system record lookups as JSON
 * text and read them back with Gson. Writers and readers share overloaded names and differ only by
 * parameter type. Readers log a malformed JSON error and yield null instead of throwing.
 */
package com.obretro.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.obretro.data.db.tables.ImgData
import com.obretro.data.remote.dto.records_lookups.RecordCustomLookup
import com.obretro.data.remote.dto.records_lookups.RecordSystemLookup
import unnamed.ErrorLogger
import java.lang.reflect.Type

class CertificateElementConverter {
    @TypeConverter
    fun convertImgData(data: ImgData?): String {
        // Gson serializes a null value to the text null, which the matching reader turns back into
        // null.
        return gson.toJson(data)
    }

    @TypeConverter
    fun convertListRecordCustomLookupType(list: List<RecordCustomLookup?>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun convertListRecordSystemLookupType(list: List<RecordSystemLookup?>?): String {
        return gson.toJson(list)
    }

    @TypeConverter
    fun convertImgData(json: String): ImgData? {
        try {
            return gson?.fromJson(json, imgDataType)
        } catch (ex: JsonSyntaxException) {
            // After logging, control falls through to return null, so a corrupt column reads as a
            // missing value.
            ErrorLogger.log(ex)
        }
        return null
    }

    @TypeConverter
    fun convertListRecordCustomLookupType(json: String): List<RecordCustomLookup?>? {
        try {
            return gson?.fromJson(json, listRecordCustomLookupType)
        } catch (ex: JsonSyntaxException) {
            ErrorLogger.log(ex)
        }
        return null
    }

    @TypeConverter
    fun convertListRecordSystemLookupType(json: String): List<RecordSystemLookup?>? {
        try {
            return gson?.fromJson(json, listRecordSystemLookupType)
        } catch (ex: JsonSyntaxException) {
            ErrorLogger.log(ex)
        }
        return null
    }

    private val gson: Gson by lazy { Gson() }
    /**
     * Anonymous TypeToken subclasses keep the generic element types, so list entries deserialize
     * as lookup objects rather than generic maps.
     */
    private val imgDataType: Type by lazy { object : TypeToken<ImgData?>() {}.type }
    private val listRecordSystemLookupType: Type by lazy { object : TypeToken<List<RecordSystemLookup?>?>() {}.type }
    private val listRecordCustomLookupType: Type by lazy { object : TypeToken<List<RecordCustomLookup?>?>() {}.type }
}
