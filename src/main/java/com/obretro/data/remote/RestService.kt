/*
 * Declares a Retrofit GET that fetches a file from a caller-given URL, with the body streamed
 * rather than buffered whole.
 */
package com.obretro.data.remote

import retrofit2.Response
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RestService {
    @GET
    @Streaming
    fun downloadFile(@Url fileUrl: String): Observable<Response<ResponseBody?>?>
}
