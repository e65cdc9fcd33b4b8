package app.core

import okhttp3.Cache

/** Where an HTTP client keeps the responses it may reuse; a null [cache] keeps none. */
class CacheStore(val cache: Cache?)
