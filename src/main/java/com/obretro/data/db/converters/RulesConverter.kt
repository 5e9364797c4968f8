/*
 * Room converter that stores a List of Option as JSON text with Gson and parses it back, logging
 * malformed JSON and returning null instead of throwing.
 */
package com.obretro.data.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.obretro.data.remote.dto.form.sections.common.Option
import unnamed.ErrorLogger
import java.lang.reflect.Type

class RulesConverter {
    private val gson: Gson by lazy { Gson() }

    private val optionsListType: Type by lazy { object : TypeToken<List<Option>>() {}.type }

    @TypeConverter
    fun convertOptions(list: List<Option>?): String = gson.toJson(list)

    /**
     * Needs optionsListType because erasure would otherwise keep Gson from creating Option
     * elements.
     */
    @TypeConverter
    fun convertOptions(json: String): List<Option>? = try {
        gson.fromJson(json, optionsListType)
    } catch (exception: JsonSyntaxException) {
        ErrorLogger.logException(exception)
        null
    }
}
