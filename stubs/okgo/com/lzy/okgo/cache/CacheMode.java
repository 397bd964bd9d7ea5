// Stand-in for OkGo 2.x (com.lzy.okgo, not served): cache modes the app picks per request.
package com.lzy.okgo.cache;

/**
 * NO_CACHE sends the request only. FIRST_CACHE_THEN_REQUEST first hands the callback the stored
 * answer for the request's cache key (onCacheSuccess), then sends the request and stores its answer.
 */
public enum CacheMode {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
