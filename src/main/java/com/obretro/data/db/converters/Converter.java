/*
 * Converts between JSON text and the typed lists, sets, maps and arrays that are stored as single
 * column values, plus one enum stored as an int. Every method uses one lazily created Gson
 * instance. For generic targets, each method also uses a lazily cached reflective Type, captured
 * through an anonymous TypeToken subclass because erasure leaves a bare List or HashMap with no
 * element type. Writers replace a null argument with an empty collection, so the stored text is []
 * or {} instead of null. Readers catch JsonSyntaxException, log it and return an empty collection,
 * so malformed stored text becomes empty data instead of an exception.
 */
package com.obretro.data.db.converters;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.obretro.data.LookupType;
import com.obretro.data.remote.dto.certificates.new_response.CertificateSection;
import com.obretro.data.remote.dto.form.sections.FormSection;
import com.obretro.data.remote.dto.form.sections.common.Location;
import com.obretro.data.remote.dto.form.sections.common.elements.FormElement;
import com.obretro.data.remote.dto.records_lookups.RecordCustomLookup;
import com.obretro.data.remote.dto.records_lookups.RecordSystemLookup;
import com.obretro.data.remote.dto.ui_response.ChildList;
import com.obretro.data.remote.dto.ui_response.SubPage;
import com.obretro.data.remote.dto.ui_response.UiElement;
import com.obretro.data.remote.dto.ui_response.UiSection;
import com.obretro.data.remote.entities.ServerValidationWarning;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ErrorLogger;
import kotlin.Pair;

public class Converter {
    /**
     * Shared by every static and instance method; initGson builds it on first use and never
     * replaces it afterwards.
     */
    private static Gson gson;
    /**
     * Each Type field stays null until its getter first runs, then holds the built token for all
     * later calls.
     */
    private static Type tixBoxStatesToken;
    private static Type jsonArrayToken;
    private static Type certificateElementsToken;
    private static Type childListToken;
    private static Type listSubPagesToken;
    private static Type validationWarningToken;
    private static Type uiSectionsToken;
    private static Type stringUIElementToken;
    private static Type sectionToken;
    private static Type mapToken;
    private static Type hashLonLongToken;
    private static Type stringArrayToken;
    private static Type certificateValidationWarningToken;

    /**
     * Parses a JSON array into ServerValidationWarning objects, or logs through ErrorLogger and
     * returns an empty list on a syntax error. A null json is passed straight to Gson, which
     * returns null for null input, so the caller can still receive null here.
     */
    public static List<ServerValidationWarning> convertValidationCertificateWarning(String json) {
        try {
            Type token = getCertificateValidationWarningToken();
            Gson gson = initGson();
            return gson.fromJson(json, token);
        } catch (JsonSyntaxException jse) {
            ErrorLogger.log(jse);
            return new ArrayList<>(0);
        }
    }

    /**
     * Parses an object of string arrays, e.g. {"name":["required"]} gives a map from "name" to a
     * one-element list. The throws clause is declared, but the catch below handles the exception,
     * prints its stack trace instead of using ErrorLogger, and returns an empty map.
     */
    public static HashMap<String, List<String>> convertValidationWarning(String json) throws JsonSyntaxException {
        try {
            Type token = getValidationWarningToken();
            Gson gson = initGson();
            return gson.fromJson(json, token);
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
            return new HashMap<>(0);
        }
    }

    /**
     * Reads an already parsed Gson JsonArray as Long values, e.g. [3,5] gives [3L,5L]. Nothing is
     * caught here, so an element that is not a number lets Gson's exception reach the caller.
     */
    public static List<Long> fromJsonArray(JsonArray value) {
        Type token = getJsonArray();
        Gson gson = initGson();
        return gson.fromJson(value, token);
    }

    /**
     * Token for the Set<CertificateSection> read by toCertificateElements; created only on the
     * first call.
     */
    private static Type getCertificateElementsToken() {
        if (certificateElementsToken == null) {
            certificateElementsToken = new TypeToken<Set<CertificateSection>>() {
            }.getType();
        }
        return certificateElementsToken;
    }

    private static Type getCertificateValidationWarningToken() {
        if (certificateValidationWarningToken == null) {
            certificateValidationWarningToken = new TypeToken<List<ServerValidationWarning>>() {
            }.getType();
        }
        return certificateValidationWarningToken;
    }

    private static Type getChildListToken() {
        if (childListToken == null) {
            childListToken = new TypeToken<List<ChildList>>() {
            }.getType();
        }
        return childListToken;
    }

    private static Type getJsonArray() {
        if (jsonArrayToken == null) {
            jsonArrayToken = new TypeToken<List<Long>>() {
            }.getType();
        }
        return jsonArrayToken;
    }

    private static Type getListSubPagesToken() {
        if (listSubPagesToken == null) {
            listSubPagesToken = new TypeToken<List<SubPage>>() {
            }.getType();
        }
        return listSubPagesToken;
    }

    /**
     * Both key and value are Long. Gson writes map keys as JSON strings, so {5=7} is stored as
     * {"5":7}, and this token lets the parse turn "5" back into a Long key.
     */
    private static Type getLongLongToken() {
        if (hashLonLongToken == null) {
            hashLonLongToken = new TypeToken<HashMap<Long, Long>>() {
            }.getType();
        }
        return hashLonLongToken;
    }

    private static Type getMapToken() {
        if (mapToken == null) {
            mapToken = new TypeToken<HashMap<String, String>>() {
            }.getType();
        }
        return mapToken;
    }

    private static Type getSectionToken() {
        if (sectionToken == null) {
            sectionToken = new TypeToken<List<FormSection>>() {
            }.getType();
        }
        return sectionToken;
    }

    private static Type getStringArrayToken() {
        if (stringArrayToken == null) {
            stringArrayToken = new TypeToken<String[]>() {
            }.getType();
        }
        return stringArrayToken;
    }

    private static Type getStringUIElementToken() {
        if (stringUIElementToken == null) {
            stringUIElementToken = new TypeToken<HashMap<String, UiElement>>() {
            }.getType();
        }
        return stringUIElementToken;
    }

    /**
     * Values are kotlin Pair objects holding a FormElement and a Boolean; the plain Gson built
     * below has no adapter registered for them.
     */
    private static Type getTixBoxStatesToken() {
        if (tixBoxStatesToken == null) {
            tixBoxStatesToken = new TypeToken<HashMap<Long, Pair<FormElement, Boolean>>>() {
            }.getType();
        }
        return tixBoxStatesToken;
    }

    private static Type getUiSectionsToken() {
        if (uiSectionsToken == null) {
            uiSectionsToken = new TypeToken<HashMap<String, UiSection>>() {
            }.getType();
        }
        return uiSectionsToken;
    }

    private static Type getValidationWarningToken() {
        if (validationWarningToken == null) {
            validationWarningToken = new TypeToken<HashMap<String, List<String>>>() {
            }.getType();
        }
        return validationWarningToken;
    }

    /**
     * Lazily creates the single Gson with default settings, so no custom adapters, naming policies
     * or null handling apply to any conversion in this class.
     */
    private static Gson initGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Reads a Long-keyed map whose values pair a FormElement with a flag; the object keys arrive
     * as strings and the token turns them into Long. On bad JSON it logs and returns an empty map.
     * The annotation only silences the Android lint hint to use SparseArray for an integer-keyed
     * HashMap.
     */
    @SuppressLint("UseSparseArrays")
    public HashMap<Long, Pair<FormElement, Boolean>> convertTixBoxStates(String json) {
        try {
            Type mapToken = getTixBoxStatesToken();
            Gson gson = initGson();
            return gson.fromJson(json, mapToken);
        } catch (JsonSyntaxException jse) {
            ErrorLogger.log(jse);
            return new HashMap<>(0);
        }
    }

    /**
     * Writes the set as a JSON array; a null set becomes [], so toCertificateElements later reads
     * back an empty set instead of null.
     */
    public String fromCertificateElements(Set<CertificateSection> values) {
        if (values == null) {
            values = new HashSet<>(0);
        }
        Gson gson = initGson();
        return gson.toJson(values);
    }

    /**
     * A null list is written as [], which toChildList reads back as an empty list.
     */
    public String fromChildList(List<ChildList> list) {
        if (list == null) {
            list = new ArrayList<>(0);
        }
        Gson gson = initGson();
        return gson.toJson(list);
    }

    /**
     * Stores the enum as an int: SYSTEM gives 0, while CUSTOM and null both give 1. Through
     * toEnum, a null written here therefore reads back as CUSTOM, not null.
     */
    public int fromEnum(LookupType value) {
        return (value != null && value.equals(LookupType.SYSTEM)) ? 0 : 1;
    }

    /**
     * Serializes locations as a JSON array; null becomes [] to match what toListLocation1 reads.
     */
    public String fromListLocation1(List<Location> value) {
        if (value == null) {
            value = new ArrayList<>(0);
        }
        Gson gson = initGson();
        return gson.toJson(value);
    }

    /**
     * Custom and system lookups use separate writers, but both turn null into [] before
     * serializing.
     */
    public String fromListLookupsCustom(List<RecordCustomLookup> objects) {
        if (objects == null) {
            objects = new ArrayList<>(0);
        }
        Gson gson = initGson();
        return gson.toJson(objects);
    }

    public String fromListLookupsSystem(List<RecordSystemLookup> objects) {
        if (objects == null) {
            objects = new ArrayList<>(0);
        }
        Gson gson = initGson();
        return gson.toJson(objects);
    }

    public String fromListSubPages(List<SubPage> objects) {
        if (objects == null) {
            objects = new ArrayList<>(0);
        }
        Gson gson = initGson();
        return gson.toJson(objects);
    }

    /**
     * Gson writes each Long key as a string, e.g. {1=2} becomes {"1":2}; a null map is written as
     * {}.
     */
    @SuppressLint("UseSparseArrays")
    public String fromLongLong(HashMap<Long, Long> object) {
        if (object == null) {
            object = new HashMap<>(0);
        }
        Gson gson = initGson();
        return gson.toJson(object);
    }

    public String fromMap(HashMap<String, String> map) {
        if (map == null) {
            map = new HashMap<>(0);
        }
        Gson gson = initGson();
        return gson.toJson(map);
    }

    /**
     * A null section list is stored as [], so toSections yields an empty list for it.
     */
    public String fromSections(List<FormSection> objects) {
        if (objects == null) {
            objects = new ArrayList<>(0);
        }
        Gson gson = initGson();
        return gson.toJson(objects);
    }

    /**
     * A null array is written as [] and toStringArray reads it back as a zero-length array.
     */
    public String fromStringArray(String[] objects) {
        if (objects == null) {
            objects = new String[0];
        }
        Gson gson = initGson();
        return gson.toJson(objects);
    }

    /**
     * Accepts any Map implementation and writes it as a JSON object; null becomes {}.
     */
    public String fromStringUIElement(Map<String, UiElement> objects) {
        if (objects == null) {
            objects = new HashMap<>(0);
        }
        Gson gson = initGson();
        return gson.toJson(objects);
    }

    public String fromUiSections(HashMap<String, UiSection> uiSections) {
        if (uiSections == null) {
            uiSections = new HashMap<>(0);
        }
        Gson gson = initGson();
        return gson.toJson(uiSections);
    }

    /**
     * Reads a JSON array into a Set, so entries that are equal under CertificateSection's equals
     * and hashCode collapse into one. On a syntax error it logs and returns an empty set.
     */
    public Set<CertificateSection> toCertificateElements(String value) {
        try {
            Type token = getCertificateElementsToken();
            Gson gson = initGson();
            return gson.fromJson(value, token);
        } catch (JsonSyntaxException jse) {
            ErrorLogger.log(jse);
            return new HashSet<>(0);
        }
    }

    public List<ChildList> toChildList(String json) {
        try {
            Type token = getChildListToken();
            Gson gson = initGson();
            return gson.fromJson(json, token);
        } catch (JsonSyntaxException jse) {
            ErrorLogger.log(jse);
            return new ArrayList<>(0);
        }
    }

    /**
     * Inverse of fromEnum: 0 gives SYSTEM and every other value, including 1, 7 or a negative
     * number, gives CUSTOM.
     */
    public LookupType toEnum(int value) {
        return value == 0 ? LookupType.SYSTEM : LookupType.CUSTOM;
    }

    /**
     * Unlike the other readers, this one builds a new List<Location> token on every call instead
     * of caching it in a field. Its empty fallback is an ArrayList with default capacity.
     */
    public List<Location> toListLocation1(String value) {
        try {
            Type token = new TypeToken<List<Location>>() {
            }.getType();
            Gson gson = initGson();
            return gson.fromJson(value, token);
        } catch (JsonSyntaxException jse) {
            ErrorLogger.log(jse);
            return new ArrayList<>();
        }
    }

    public List<SubPage> toListSubPages(String value) {
        try {
            Type token = getListSubPagesToken();
            Gson gson = initGson();
            return gson.fromJson(value, token);
        } catch (JsonSyntaxException jse) {
            ErrorLogger.log(jse);
            return new ArrayList<>(0);
        }
    }

    /**
     * Reads the {"5":7} form written by fromLongLong back into a HashMap with Long keys, or logs
     * and returns an empty map on bad JSON.
     */
    @SuppressLint("UseSparseArrays")
    public HashMap<Long, Long> toLongLong(String object) {
        try {
            Type token = getLongLongToken();
            Gson gson = initGson();
            return gson.fromJson(object, token);
        } catch (JsonSyntaxException jse) {
            ErrorLogger.log(jse);
            return new HashMap<>(0);
        }
    }

    /**
     * Reads a flat string-to-string object; on a syntax error it logs and returns an empty map.
     */
    public HashMap<String, String> toMap(String value) {
        try {
            Type mapToken = getMapToken();
            Gson gson = initGson();
            return gson.fromJson(value, mapToken);
        } catch (JsonSyntaxException jse) {
            ErrorLogger.log(jse);
            return new HashMap<>(0);
        }
    }

    /**
     * Reads the array written by fromSections; malformed text is logged and yields an empty list.
     */
    public List<FormSection> toSections(String json) {
        try {
            Type token = getSectionToken();
            Gson gson = initGson();
            return gson.fromJson(json, token);
        } catch (JsonSyntaxException jse) {
            ErrorLogger.log(jse);
            return new ArrayList<>(0);
        }
    }

    /**
     * Reads a JSON array of strings, e.g. ["a","b"] gives a two-element array. On a syntax error
     * it returns a zero-length array.
     */
    public String[] toStringArray(String json) {
        try {
            Type token = getStringArrayToken();
            Gson gson = initGson();
            return gson.fromJson(json, token);
        } catch (JsonSyntaxException jse) {
            ErrorLogger.log(jse);
            return new String[0];
        }
    }

    /**
     * The result type is the interface Map, while the empty fallback is a HashMap.
     */
    public Map<String, UiElement> toStringUIElement(String json) {
        try {
            Type mapToken = getStringUIElementToken();
            Gson gson = initGson();
            return gson.fromJson(json, mapToken);
        } catch (JsonSyntaxException jse) {
            ErrorLogger.log(jse);
            return new HashMap<>(0);
        }
    }

    /**
     * Reads the object written by fromUiSections, keyed by string, or logs and returns an empty
     * map.
     */
    public HashMap<String, UiSection> toUiSections(String uiSection) {
        try {
            Type uiSectionToken = getUiSectionsToken();
            Gson gson = initGson();
            return gson.fromJson(uiSection, uiSectionToken);
        } catch (JsonSyntaxException jse) {
            ErrorLogger.log(jse);
            return new HashMap<>(0);
        }
    }

    /**
     * Writing overload of convertTixBoxStates. It uses the same map type as the String-reading
     * overload, so the text it produces has the shape that overload parses. A null map is written
     * as {}.
     */
    @SuppressLint("UseSparseArrays")
    public String convertTixBoxStates(HashMap<Long, Pair<FormElement, Boolean>> values) {
        if (values == null) {
            values = new HashMap<>(0);
        }
        Gson gson = initGson();
        return gson.toJson(values);
    }
}
