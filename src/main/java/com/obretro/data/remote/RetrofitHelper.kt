/*
 * Keeps one Retrofit instance and the BackupService built from it, both in volatile fields.
 * getInstanceBackupService creates them on its first call, and changeBaseUrlClient later swaps the
 * base URL and recreates the service.
 */
package com.obretro.data.remote

import android.content.pm.ApplicationInfo
import com.obretro.WeWorkTogetherApplication
import com.obretro.data.interceptors.CommonInterceptor
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import okhttp3.OkHttpClient as NetworkClient
import okhttp3.logging.HttpLoggingInterceptor as NetworkLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

object RetrofitHelper {

    private const val TIMEOUT = 120
    private const val cacheSize = 10 * 1024 * 1024L

    @Volatile
    var retrofit: Retrofit? = null
    @Volatile
    var backupService: BackupService? = null

    /**
     * Unlike ApolloHelper's client, this one has no AuthorizationInterceptor. Bodies are logged
     * only in debuggable builds.
     */
    val httpClient: NetworkClient by lazy {
        val context = WeWorkTogetherApplication.instance.applicationContext
        val interceptor = NetworkLoggingInterceptor()
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        interceptor.setLevel(
            if (debuggable) NetworkLoggingInterceptor.Level.BODY else NetworkLoggingInterceptor.Level.NONE
        )
        NetworkClient.Builder()
            .connectTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT.toLong(), TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor(CommonInterceptor(context))
            .build()
    }

    // Not thread-safe
    @JvmStatic
    fun changeBaseUrlClient(restEndpoint: String) {
        // False when no Retrofit exists yet, because the ?. chain gives null. This also keeps the
        // !! below from running on null.
        val needChange: Boolean = (retrofit?.baseUrl()?.toString()?.equals(restEndpoint)?.not()) ?: false
        if (needChange) {
            retrofit = retrofit?.newBuilder()?.baseUrl(restEndpoint)?.build()
            // The service is recreated because a service made by Retrofit keeps the base URL of
            // the instance that created it.
            backupService = retrofit!!.create(BackupService::class.java)
        }
    }

    fun getInstanceBackupService(restEndpoint: String): BackupService? {
        // Built only while backupService is null; after that, restEndpoint is ignored and the
        // existing service is returned.
        if (backupService == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(restEndpoint)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient)
                .build()
            backupService = retrofit!!.create(BackupService::class.java)
        }
        return backupService
    }

}
