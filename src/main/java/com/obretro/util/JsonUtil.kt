/*
 * Builds one shared Gson instance on first use and offers helpers that parse JSON strings into the
 * app's DTOs and serialize them back. The instance writes nulls and wraps every type adapter in a
 * factory that tolerates a few shape mismatches from the server: for selected types, a JSON value
 * of the wrong kind is skipped and read as null instead of failing the whole document. Each parse
 * helper catches only JsonSyntaxException and returns null (an empty map in one case), and two of
 * them log the exception first. Generic type tokens are either built per call or cached in lazy
 * fields.
 */
package com.obretro.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.obretro.data.ErrorAlertDto
import com.obretro.data.remote.dto.certificates.new_response.CertificateDto
import com.obretro.data.remote.dto.certificates.response.RecordGroup
import com.obretro.data.remote.dto.form.FormDto
import com.obretro.data.remote.dto.form.Holder
import com.obretro.data.remote.dto.form.sections.InvoiceProperties
import com.obretro.data.remote.dto.form.sections.SectionDto
import com.obretro.data.remote.dto.form.sections.SectionProperties
import com.obretro.data.remote.dto.form.sections.common.Location
import com.obretro.data.remote.dto.form.sections.common.TextFormat
import com.obretro.data.remote.dto.form.sections.common.elements.Rules
import com.obretro.data.remote.dto.form.sections.details.Limits
import com.obretro.data.remote.dto.ui_response.UiElement
import com.obretro.data.remote.dto.ui_response.UiProperties
import unnamed.ErrorLogger
import unnamed.RecordGroupManager
import unnamed.Result
import unnamed.SyncItem
import java.lang.reflect.Type

object JsonUtil {
    /**
     * Built once, on the first access to gson. The factory compares each requested type with the
     * Type values below by equality, so a type only gets the lenient handling when its reflected
     * form matches one of them exactly; this is why both the wildcard and the plain form of the
     * Location list are listed.
     */
    private val gsonLazy = lazy {
        val rulesType by lazy { object : TypeToken<Rules>(){}.type }
        val holderType by lazy { object : TypeToken<Holder>(){}.type }
        val invocePropertiesType by lazy { object : TypeToken<InvoiceProperties>(){}.type }
        val limitsType by lazy { object : TypeToken<Limits>(){}.type }
        val locationListWildcardType by lazy { object : TypeToken<List<out Location>>(){}.type }
        val locationListType by lazy { object : TypeToken<List<Location>>(){}.type }
        val textFormatType by lazy { object : TypeToken<TextFormat>(){}.type }
        val sectionPropertiesType by lazy { object : TypeToken<SectionProperties>(){}.type }
        // serializeNulls makes writes emit null fields as JSON null rather than leaving them out,
        // and this applies to every toJson helper below.
        GsonBuilder()
            .serializeNulls()
            .registerTypeAdapterFactory(object : TypeAdapterFactory {
                // Gson calls this once for each type it needs an adapter for. Every type gets a
                // wrapper, and types outside the checks below behave exactly as their normal
                // adapter.
                override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
                    // Passing this factory as the skip point returns the adapter Gson would use
                    // without it, so the wrapper does not end up calling itself.
                    val delegate = gson.getDelegateAdapter(this, type)
                    return object : TypeAdapter<T>() {

                        // Only the kind of the next token is inspected, through peek, so nothing
                        // is consumed unless a mismatch is found. For example, a Limits field
                        // arriving as [] is skipped and left null, while an object value goes on
                        // to the delegate.
                        override fun read(input: JsonReader): T? {
                            // values whose JSON shape doesn't fit these types are skipped and read as null
                            if (type.type == rulesType && input.peek() == JsonToken.BEGIN_ARRAY) {
                                input.skipValue()
                                return null
                            }
                            if (type.type == limitsType && input.peek() == JsonToken.BEGIN_ARRAY) {
                                input.skipValue()
                                return null
                            }
                            if (type.type == textFormatType && input.peek() == JsonToken.BEGIN_ARRAY) {
                                input.skipValue()
                                return null
                            }
                            if (type.type == invocePropertiesType && input.peek() == JsonToken.BEGIN_ARRAY) {
                                input.skipValue()
                                return null
                            }
                            if (type.type == sectionPropertiesType && input.peek() == JsonToken.BEGIN_ARRAY) {
                                input.skipValue()
                                return null
                            }
                            // The Location list types are the reverse case: a JSON object where an
                            // array is expected is dropped.
                            if (type.type == locationListWildcardType && input.peek() == JsonToken.BEGIN_OBJECT) {
                                input.skipValue()
                                return null
                            }
                            if (type.type == locationListType && input.peek() == JsonToken.BEGIN_OBJECT) {
                                input.skipValue()
                                return null
                            }
                            // A Holder sent as a plain string is dropped, while an object goes on
                            // to the delegate.
                            if (type.type == holderType && input.peek() == JsonToken.STRING) {
                                input.skipValue()
                                return null
                            }
                            // Every other token, including JSON null, is handled by the normal
                            // adapter.
                            return delegate.read(input)
                        }

                        // Writing is unchanged, because the shape leniency applies only when
                        // reading.
                        override fun write(out: JsonWriter, value: T?) {
                            delegate.write(out, value)
                        }

                    }
                }
            })
            .create()
    }
    private val gson get() = gsonLazy.value


    @JvmStatic
    fun parseCertificate(json: String?): CertificateDto? = try {
        val type = object : TypeToken<CertificateDto?>() {}.type
        gson.fromJson(json, type)
    } catch (ex: JsonSyntaxException) {
        null
    }

    @JvmStatic
    fun parseJsonElementMap(json: String?): Map<String, JsonElement>? = try {
        val type = object : TypeToken<Map<String, JsonElement>?>() {}.type
        gson.fromJson(json, type)
    } catch (ex: JsonSyntaxException) {
        null
    }

    @JvmStatic
    fun parseErrorAlert(json: String?): ErrorAlertDto? = try {
        val type = object : TypeToken<ErrorAlertDto>() {}.type
        gson.fromJson(json, type)
    } catch (ex: JsonSyntaxException) {
        null
    }

    @JvmStatic
    fun parseForm(json: String?): FormDto? = try {
        val type = object : TypeToken<FormDto>() {}.type
        gson.fromJson(json, type)
    } catch (ex: JsonSyntaxException) {
        null
    }

    @JvmStatic
    fun parseMutableMap(json: String?): Map<String, Any?> = try {
        val type = object : TypeToken<Map<String, Any?>?>() {}.type
        gson.fromJson(json, type)
    } catch (ex: JsonSyntaxException) {
        emptyMap()
    }

    @JvmStatic
    fun toCertificateJson(certificateDto: CertificateDto?): String? = gson.toJson(certificateDto)

    /**
     * Unlike toSyncResultJson, a null argument is not short-circuited and Gson writes it as the
     * text null.
     */
    @JvmStatic
    fun toJson2(obj: Any?): String? = gson.toJson(obj)

    @JvmStatic
    fun parseApiResponse(json: String?): RecordGroupManager? = try {
        val type = object : TypeToken<RecordGroupManager?>() {}.type
        gson.fromJson(json, type)
    } catch (ex: JsonSyntaxException) {
        ErrorLogger.log(ex)
        null
    }

    @JvmStatic
    fun parseRecordGroups(json: String?): Array<RecordGroup>? = try {
        // The type is an array, so the JSON must be a top-level array; an object there raises a
        // syntax error and the method returns null.
        val type = object : TypeToken<Array<RecordGroup>>() {}.type
        gson.fromJson(json, type)
    } catch (ex: JsonSyntaxException) {
        null
    }

    @JvmStatic
    fun parseSection(json: String?): SectionDto? = try {
        val type = object : TypeToken<SectionDto?>() {}.type
        gson.fromJson(json, type)
    } catch (ex: JsonSyntaxException) {
        // The exception is logged here, as in parseApiResponse, before returning null.
        ErrorLogger.log(ex)
        null
    }

    @JvmStatic
    fun parseStringMap(json: String?): HashMap<String, String>? = try {
        val type = object : TypeToken<HashMap<String, String>?>() {}.type
        gson.fromJson(json, type)
    } catch (ex: JsonSyntaxException) {
        null
    }

    @JvmStatic
    fun parseUiElements(json: String?): HashMap<String, UiElement>? = try {
        val type = object : TypeToken<HashMap<String, UiElement>?>() {}.type
        gson.fromJson(json, type)
    } catch (ex: JsonSyntaxException) {
        null
    }

    @JvmStatic
    fun parseUiProperties(json: String?): UiProperties? = try {
        val type = object : TypeToken<UiProperties?>() {}.type
        gson.fromJson(json, type)
    } catch (ex: JsonSyntaxException) {
        null
    }

    @JvmStatic
    fun parseJsonMap(json: String?): Map<String, JsonElement>? = try {
        val type = object : TypeToken<Map<String, JsonElement>>() {}.type
        gson.fromJson(json, type)
    } catch (ex: JsonSyntaxException) {
        null
    }

    /**
     * The Type for Result<List<SyncItem>> is built once on first use and reused by every call to
     * parseSyncResult.
     */
    private val syncResultTypeLazy = lazy { object : TypeToken<Result<List<SyncItem>>>() {}.type }
    private val syncResultType get() = syncResultTypeLazy.value
    fun parseSyncResult(json: String?): Result<List<SyncItem>>? = try {
        gson.fromJson(json, syncResultType)
    } catch (ex: JsonSyntaxException) {
        null
    }

    /**
     * Holds Type values keyed by class name and is created on first use.
     */
    private val typeCacheLazy = lazy { HashMap<String, Any>() }
    private val typeCache get() = typeCacheLazy.value
    /**
     * The cache key is Result's class name alone, so the Type built on the first call is returned
     * to every later call whatever T is. Because T is not reified, the token is built from the
     * type variable rather than from a concrete class.
     */
    fun <T> parseGenericSyncResult(json: String?): Result<T>? {
        val type: Type = if (typeCache.containsKey(Result::class.java.name)) {
            typeCache[Result::class.java.name] as Type
        } else {
            val tt = object : TypeToken<Result<T>>() {}.type
            typeCache[Result::class.java.name] = tt
            tt
        }

        return try {
            gson.fromJson(json, type)
        } catch (ex: JsonSyntaxException) {
            null
        }
    }

    /**
     * A null result returns null instead of the text null that Gson would otherwise write.
     */
    fun toSyncResultJson(result: Result<List<SyncItem>>?): String? = if (result == null) null else gson.toJson(result)
}
