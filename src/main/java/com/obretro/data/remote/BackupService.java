package com.obretro.data.remote;

import com.obretro.data.remote.dto.base.BaseResponse;

import retrofit2.Response;

import unnamed.Body;
import unnamed.ReactiveSingle;
import unnamed.RequestPath;
import unnamed.UploadBody;

public interface BackupService {
    @RequestPath("upload")
    ReactiveSingle<Response<BaseResponse<Object>>> upload(@Body UploadBody file);
}
