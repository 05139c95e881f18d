/*
 * Adds fixed client headers, a language header and a device user agent to each outgoing request,
 * then reads a poller header from the response to adjust the chat polling interval. When building
 * or sending the request throws an IllegalArgumentException that mentions a url, it logs the
 * cached entry for that URL, evicts it from the cache given to setCache, and retries the original
 * request once. setCache must have been called before that happens, because this recovery path
 * reads the lateinit cache.
 */
package com.dranebex.core.network.interceptors

import android.os.Build

import com.dranebex.core.listeners.PollerConfigProvider
import com.dranebex.core.utils.extensions.formattedLanguage
import com.dranebex.core.utils.log.KusLog

import java.io.File
import java.util.Locale

import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.io.FileSystem

import okio.buffer

internal class KusHeadersInterceptor(
    val locale: Locale?,
    private val pollerConfigProvider: PollerConfigProvider
    ) : Interceptor {
    private lateinit var cache: Cache

    fun setCache(cache: Cache) {
        this.cache = cache
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val originalRequest = chain.request()
            val builder = originalRequest.newBuilder()
            builder.header("X-Dranebex", "dranebex")
            // A null locale falls back to the device default language, for example "en".
            val language = locale?.formattedLanguage() ?: Locale.getDefault().language
            builder.header("Accept-Language", language)
            builder.header("x-dranebex-client", "customer-android")
            builder.header("x-dranebex-version", "release-v3.2.1")
            builder.header("Content-Type", "application/json")
            addUserAgentHeader(builder)

            val response = chain.proceed(builder.build())
            updateChatPollingInterval(response)
            return response
        } catch (e: IllegalArgumentException) {
            KusLog.kusLogError("Exception thrown while intercepting the headers 3.2.1")
            val request = chain.request()
            // The match ignores case, and any other IllegalArgumentException is rethrown
            // unchanged.
            if (e.message?.contains("url", true) == true) {
                KusLog.kusLogInfo("Cache deleted = ${deleteCacheEntry(request.url, e)}")
                // This retries chain.request(), so the headers set above are not on the retried
                // request.
                return chain.proceed(request)
            } else {
                throw e
            }
        }
    }

    /**
     * The entry is read before eviction removes it. The result says whether a matching URL was
     * evicted, not whether anything was cleared.
     */
    private fun deleteCacheEntry(urlToDelete: HttpUrl, cause: Throwable): Boolean {
        val malformedBody = readCacheEntry(urlToDelete) ?: "Empty cache entry."
        val cacheDeleted = evictCorruptedCacheEntry(urlToDelete)
        reportUrlCacheException(malformedBody, cause)
        return cacheDeleted
    }

    private fun evictCorruptedCacheEntry(httpUrl: HttpUrl): Boolean {
        val primaryUrl = httpUrl.toString()
        var isEvicted = false
        KusLog.kusLogInfo("Searching for matching url: $primaryUrl")
        cache.urls().apply {
            while (hasNext()) {
                if (next() == primaryUrl) {
                    KusLog.kusLogInfo("Found matching URL and Evicting cache entry.")
                    remove() // Remove the cache entry
                    isEvicted = true
                }
            }
        }

        if (!isEvicted) {
            // If no matching URL found, evict the entire cache
            KusLog.kusLogInfo("No matching URL found.")
            cache.evictAll()
        }
        return isEvicted
    }

    /**
     * Returns the full UTF-8 text of the file named Cache.key(url) plus ".0" in the cache
     * directory, or null when that file does not exist.
     */
    private fun readCacheEntry(url: HttpUrl): String? {
        val key = Cache.key(url)
        val file = File(cache.directory, "$key.0")
        if (!file.exists()) return null

        return FileSystem.SYSTEM.source(file).buffer().use { stream ->
            stream.readUtf8()
        }
    }

    private fun reportUrlCacheException(cacheEntry: String, cause: Throwable) {
        KusLog.kusLogError("*** CACHE ENTRY START ***")
        KusLog.kusLogInfo(cacheEntry)
        KusLog.kusLogInfo("Reported exception on our end was : ${cause.message} ")
        KusLog.kusLogError("*** CACHE ENTRY END ***")
    }

    private fun addUserAgentHeader(requestBuilder: Request.Builder): Request.Builder {
        // Any exception here, such as a value the builder rejects, is logged, and the builder is
        // returned without the header.
        return try {
            val userAgent = getUserAgentHeaderValue()
            requestBuilder.header("User_Agent", userAgent)
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while adding UserAgentHeader", e)
            requestBuilder
        }
    }

    fun getUserAgentHeaderValue() : String {
        // For example "com.dranebex.core/3.2.1 (Pixel 7; android 14;)".
        val kusUserAgentString = "com.dranebex.core/3.2.1 (" +
                "${Build.MODEL}; android ${Build.VERSION.RELEASE};)"
        return kusUserAgentString
    }

    /**
     * Updates the chat polling interval when an 'x-dranebex-chat-messages-global-poller' header with a
     * numeric value is present in the response.
     * @param response The OkHttp response object containing the headers.
     * @see PollerConfigProvider.updateRefreshInterval
     */
    private fun updateChatPollingInterval(response: Response) {
        // A missing header gives null, and so does a value that is not a whole number, such as
        // "abc", through the catch; in both cases nothing is updated. A value of "5000" is passed
        // on as 5000L.
        val refreshIntervalStr = try {
            response.headers["x-dranebex-chat-messages-global-poller"]?.toLong()
        } catch (e: NumberFormatException) {
            null
        }
        refreshIntervalStr?.let {
            pollerConfigProvider.updateRefreshInterval(it)
        }
    }
}
