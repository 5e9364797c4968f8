/*
 * Supplies shared request helpers for repository classes. One builds a header map with an optional
 * bearer token plus fixed content-type, application-type and version values. The other builds a
 * from/to time window for incremental fetches. Subclasses keep their own last-sync times in the
 * two protected timestamp fields, which start at zero, and pass one of them to getFromToParams.
 */
package com.obretro.repositories;

import android.text.TextUtils;

import java.util.HashMap;

import unnamed.TimeUtils;

public abstract class BaseModel {

    protected static final int FIRST_PAGE = 1;
    protected static final String CONTENT_TYPE_KEY = "Content-Type";
    protected static final int REQUEST_INTERVAL = 100;
    private static final int PARAM_MAP_CAPACITY = 2;
    private static final String FROM = "from";
    private static final String TO = "to";
    private static final String AUTHORIZATION_HEADER_KEY = "Authorization";
    private static final String BEARER = "Bearer";
    private static final String CONTENT_TYPE = "application/json";
    private static final String APPLICATION_TYPE_KEY = "ApplicationType";
    private static final String APPLICATION_TYPE = "app";
    private static final String APPLICATION_VERSION_KEY = "ApplicationVersion";
    private static final String APPLICATION_VERSION = "Android 3.1.0";

    public static HashMap<String, String> getAuthorizationHeader(String token) {
        HashMap<String, String> headers = new HashMap<>(4);
        // A null or empty token leaves the Authorization header out entirely, rather than sending
        // "Bearer " with nothing after it.
        if (!TextUtils.isEmpty(token)) {
            headers.put(AUTHORIZATION_HEADER_KEY, BEARER + " " + token);
        }
        headers.put(CONTENT_TYPE_KEY, CONTENT_TYPE);
        headers.put(APPLICATION_TYPE_KEY, APPLICATION_TYPE);
        headers.put(APPLICATION_VERSION_KEY, APPLICATION_VERSION);

        return headers;
    }

    protected long lastTimestamp = 0;
    protected long lastDeletedTimestamp = 0;

    protected HashMap<String, Long> getFromToParams(long fromTimestamp) {
        HashMap<String, Long> params = new HashMap<>(PARAM_MAP_CAPACITY);
        // Adding one to the converted timestamp starts the window just after it, so the window
        // excludes that exact previous timestamp.
        params.put(FROM, TimeUtils.toTimestamp(fromTimestamp) + 1L);
        params.put(TO, getToTime());
        return params;
    }

    /**
     * Subclasses can override this to fix the upper bound of the window; by default it is the
     * current time from TimeUtils.
     */
    protected Long getToTime() {
        return TimeUtils.now();
    }

}
