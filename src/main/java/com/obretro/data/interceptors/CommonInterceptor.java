/*
 * OkHttp interceptor that wraps each call in a performance trace and reads the whole response body
 * into memory. It returns a rebuilt response that carries the same bytes, so later readers still
 * get a readable body. The body is also parsed as a BaseResponse with Gson, and malformed JSON is
 * only logged, never failing the call. If the call throws an IOException and a ConnectionService
 * reports no connection, the error is rethrown wrapped in NoInternetException; otherwise the
 * original exception propagates.
 */
package com.obretro.data.interceptors;

import android.content.Context;

import com.google.firebase.perf.metrics.HttpMetric;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obretro.data.ConnectionService;
import com.obretro.data.exceptions.NoInternetException;
import com.obretro.data.exceptions.ServerProblemException;
import com.obretro.data.remote.dto.base.BaseResponse;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.ErrorLogger;

public class CommonInterceptor implements Interceptor {
    private Gson gson;
    /**
     * Null when the interceptor was built without a Context, and then every IOException is
     * rethrown unchanged.
     */
    private final ConnectionService connectionService;

    public CommonInterceptor(Context context) {
        if (context != null) {
            connectionService = new ConnectionService(context);
        } else {
            connectionService = null;
        }
    }

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response;
        Response responseCopy;
        // Stays null when ErrorLogger returns no trace. Every use is guarded, and the finally
        // block stops the trace on both success and failure.
        HttpMetric trace = null;
        try {
            trace = ErrorLogger.startTrace(chain.request().url().uri().toString(), chain.request().method());
            if (trace != null) {
                trace.start();
            }

            response = chain.proceed(chain.request().newBuilder().build());
            ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    throw new ServerProblemException("");
                }

                int responseCode = response.code();
                if (trace != null) {
                    trace.setHttpResponseCode(responseCode);
                }
                // bytes() reads the body to the end. The text is then decoded with the charset
                // named in Content-Type, falling back to UTF-8 when there is no content type or it
                // names no charset.
                byte[] bytes = responseBody.bytes();
                String content = new String(bytes, responseBody.contentType() != null
                        ? responseBody.contentType().charset(StandardCharsets.UTF_8)
                        : StandardCharsets.UTF_8);
                Response.Builder newB = response.newBuilder();
                // the body has been consumed, so the response is rebuilt with a copy of its content
                synchronized (CommonInterceptor.class) {
                    // The new body keeps the original content type, so downstream parsing sees the
                    // same media type and charset.
                    responseCopy = newB.body(ResponseBody.Companion.create(bytes, responseBody.contentType())).build();
                    try {
                        Gson gson = getGson();
                        BaseResponse jsonResponse = gson.fromJson(content, BaseResponse.class);
                        if (jsonResponse != null && jsonResponse.getMeta() != null) {
                            jsonResponse.getMeta().getError();
                        }
                    }catch (JsonSyntaxException ex) {ErrorLogger.logException(ex);}
                }
        } catch (IOException ex) {
            if (connectionService == null || connectionService.checkInternetConnection()) {
                throw ex;
            }
            throw new NoInternetException(ex);
        } finally {
            if (trace != null) {
                trace.stop();
            }
        }
        return responseCopy;
    }
}
