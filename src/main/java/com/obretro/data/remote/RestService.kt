package com.obretro.data.remote

import retrofit2.Response
import unnamed.GetRequest
import unnamed.HttpResponseBody
import unnamed.ReactiveObservable
import unnamed.RequestUrl
import unnamed.StreamingResponse

/**
 * The full URL is given per call and the body is streamed rather than read into memory, suiting
 * large downloads.
 */
interface RestService {
    @GetRequest
    @StreamingResponse
    fun downloadFile(@RequestUrl fileUrl: String): ReactiveObservable<Response<HttpResponseBody?>?>
}
