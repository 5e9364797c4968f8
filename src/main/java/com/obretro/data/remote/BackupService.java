/*
 * Retrofit endpoint that POSTs a multipart file body to the relative path upload and emits the
 * full HTTP response once.
 */
package com.obretro.data.remote;

import com.obretro.data.remote.dto.base.BaseResponse;

import io.reactivex.Single;
import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BackupService {
    @POST("upload")
    Single<Response<BaseResponse<Object>>> upload(@Body MultipartBody file);
}
