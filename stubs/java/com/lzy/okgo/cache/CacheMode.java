/* Stand-in for OkGo's CacheMode: the modes this app uses, written from its callers. */
package com.lzy.okgo.cache;

/**
 * How a request uses the response cache.
 */
public enum CacheMode {
    /** Never read or write the cache. */
    NO_CACHE,
    /** Store every good response; when a request fails, answer with the stored one instead. */
    REQUEST_FAILED_READ_CACHE
}
