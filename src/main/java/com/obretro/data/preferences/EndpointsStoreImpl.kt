/*
 * Keeps named server endpoints as one JSON map in private shared preferences, and stores the
 * current endpoint's name under a separate key. Each read parses the whole map again and each add
 * rewrites all of it, so no copy is kept in memory between calls. The current endpoint is stored
 * by name only and is looked up in the map when requested.
 */
package com.obretro.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.Endpoint
import unnamed.EndpointsStore
import java.lang.reflect.Type
import java.util.TreeMap

class EndpointsStoreImpl(context: Context) : EndpointsStore {

    /**
     * Built once, because Gson needs it to restore the generic TreeMap type.
     */
    private val type: Type by lazy {
        object : TypeToken<TreeMap<String, Endpoint>>() {}.type
    }
    private val gson: Gson by lazy { Gson() }
    private val endpointsSharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)
    }

    private fun getEndpointsMap(): TreeMap<String, Endpoint> {
        val listJson = endpointsSharedPreferences.getString(ENDPOINTS_LIST, null)
        return listJson?.let {
            // A missing key or corrupt JSON both yield an empty map rather than an error.
            try {
                gson.fromJson<TreeMap<String, Endpoint>>(it, type)
            } catch (e: Exception) {
                TreeMap()
            }
        } ?: TreeMap()
    }

    fun add(endpoint: Endpoint) {
        val name = endpoint.name
        val endpointsMap = getEndpointsMap()
        // An existing entry with the same name is replaced.
        endpointsMap[name] = endpoint
        endpointsSharedPreferences.edit()
                .putString(ENDPOINTS_LIST, gson.toJson(endpointsMap, type))
                .apply()
    }

    /**
     * Because the map is a TreeMap, endpoints and names come back sorted by name.
     */
    fun getAllEndpoints(): List<Endpoint> = getEndpointsMap().entries.map { it.value }

    fun getAllNames(): List<String> = getEndpointsMap().keys.toList()

    override fun getCurrent(): Endpoint? {
        val endpointName = endpointsSharedPreferences.getString(CURRENT_ENDPOINT_KEY, null)
        return if (endpointName != null) {
            // Returns null when the stored name has no matching entry in the map.
            getEndpointsMap()[endpointName]
        } else null
    }

    override fun initEndpoint(baseUrl: String) {
        val n = Endpoint("prod", baseUrl)
        add(n)
        makeCurrent(n)
        if (getCurrent() == null) {
            add(Endpoint("staging", "https://graphql-staging.example/graphql"))
        }
    }

    fun makeCurrent(endpoint: Endpoint) {
        endpointsSharedPreferences.edit()
                .putString(CURRENT_ENDPOINT_KEY, endpoint.name)
                .apply()
    }

    companion object {
        private const val PREF_FILE_NAME = "endpoints_file"
        private const val ENDPOINTS_LIST = "endpoint_list"
        private const val CURRENT_ENDPOINT_KEY = "current_endpoint_key"
    }
}
