/*
 * Adds an authorization header and a user-agent header to every outgoing OkHttp request, then
 * passes the request on down the chain.
 */
package com.obretro.data.interceptors

import android.annotation.SuppressLint
import com.obretro.data.preferences.LoginPreferences
import okhttp3.Interceptor as HttpInterceptor
import okhttp3.Response

class AuthorizationInterceptor : HttpInterceptor {
    @SuppressLint("CheckResult")
    override fun intercept(chain: HttpInterceptor.Chain): Response {
        // The token is read on each request, so a newly stored token takes effect without
        // rebuilding the client, and a missing token sends an empty header.
        val accessToken = LoginPreferences.getInstance().accessToken
        val userAgent: String? = System.getProperty("http.agent")
        val request = chain.request()
                .newBuilder()
                .addHeader("Authorization", accessToken ?: "")
                .addHeader("user-agent", userAgent ?: "Android")
                .build()
        return chain.proceed(request)
    }
}
