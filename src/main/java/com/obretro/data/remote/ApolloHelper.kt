/*
 * Holds one shared Apollo GraphQL client and the HTTP client under it. getInstanceApolloClient
 * builds the client on first use. changeApolloClient later rebuilds it for a new server URL with
 * the same HTTP client and JSON scalar adapter, so it only acts once a client exists.
 */
package com.obretro.data.remote

import android.content.pm.ApplicationInfo
import com.obretro.WeWorkTogetherApplication
import com.obretro.data.ScalarJson
import com.obretro.data.interceptors.AuthorizationInterceptor
import com.obretro.data.interceptors.CommonInterceptor
import com.obretro.util.JsonUtil
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import java.text.ParseException
import java.util.concurrent.TimeUnit
import type.CustomType
import okhttp3.OkHttpClient as NetworkClient
import okhttp3.logging.HttpLoggingInterceptor as NetworkLoggingInterceptor
import com.apollographql.apollo.api.CustomTypeValue as ScalarValue
import okio.BufferedSource
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.ApolloClient
import okhttp3.Protocol

object ApolloHelper {
    /**
     * Volatile so that a client assigned on one thread is seen by other threads reading it.
     */
    @Volatile
    var apolloClient: ApolloClient? = null

    private var restEndpoint: String? = null

    private const val TIMEOUT = 120
    private const val cacheSize = 10 * 1024 * 1024L

    /**
     * Maps the schema's JSON scalar to ScalarJson: decode serialises the raw value to a string,
     * and encode parses that string back into a mutable map.
     */
    private val jsonCustomTypeAdapter = object : CustomTypeAdapter<ScalarJson> {
        override fun decode(value: ScalarValue<*>): ScalarJson {
            return try {
                // A null serialisation result becomes an empty string, and a ParseException is
                // rethrown unchecked.
                ScalarJson(JsonUtil.toJson2(value.value) ?: "")
            } catch (BufferedSource: ParseException) {
                throw RuntimeException(BufferedSource)
            }
        }

        override fun encode(value: ScalarJson): ScalarValue<*> {
            return ScalarValue.fromRawValue(JsonUtil.parseMutableMap(value.string))
        }
    }

    val httpClient: NetworkClient by lazy {
        val context = WeWorkTogetherApplication.instance.applicationContext
        val interceptor = NetworkLoggingInterceptor()
        // Bodies are logged only in debuggable builds; otherwise logging is switched off.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        interceptor.setLevel(
            if (debuggable) NetworkLoggingInterceptor.Level.BODY else NetworkLoggingInterceptor.Level.NONE
        )
        // Interceptors run in the order they are added, so logging sees each request after
        // AuthorizationInterceptor has handled it. Only HTTP/1.1 is offered.
        NetworkClient.Builder()
            .connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor(AuthorizationInterceptor())
            .addInterceptor(interceptor)
            .addInterceptor(CommonInterceptor(context))
            .addInterceptor(SentryOkHttpInterceptor())
            .protocols(listOf(Protocol.HTTP_1_1))
            .build()
    }

    // Not thread-safe
    @JvmStatic
    fun changeApolloClient(restEndpoint: String) {
        // True only when a client exists and its URL differs from the argument. With no client the
        // ?. chain yields null, which becomes false.
        val needChange: Boolean = (apolloClient?.serverUrl?.toString()?.equals(restEndpoint)?.not()) ?: false
        if (needChange && restEndpoint.isNotEmpty()) {
            apolloClient = apolloClient?.newBuilder()
                ?.serverUrl(restEndpoint)
                ?.okHttpClient(httpClient)
                ?.addCustomTypeAdapter(CustomType.JSON, jsonCustomTypeAdapter)
                ?.build()
        }
    }

    /**
     * If a client already exists, the argument only updates restEndpoint, and the returned client
     * keeps its old URL until changeApolloClient runs.
     */
    fun getInstanceApolloClient(restEndpoint: String): ApolloClient? {
        this.restEndpoint = restEndpoint
        if (apolloClient == null) {
            synchronized(ApolloHelper::class.java) {
                apolloClient = ApolloClient.builder()
                    .serverUrl(restEndpoint)
                    .okHttpClient(httpClient)
                    .addCustomTypeAdapter(CustomType.JSON, jsonCustomTypeAdapter)
                    .build()
            }
        }
        return apolloClient
    }
}
