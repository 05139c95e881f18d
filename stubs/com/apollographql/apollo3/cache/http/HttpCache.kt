// Stand-in for Apollo Kotlin's apollo-http-cache 3.8.5 (com.apollographql.apollo3.cache.http), which the
// registry does not serve: no HTTP responses are cached; every request goes to the network, and the
// normalized cache still works as configured.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.MutableExecutionOptions
import java.io.File

enum class HttpFetchPolicy { CacheFirst, CacheOnly, NetworkFirst, NetworkOnly }

interface ApolloHttpCache {
    fun clearAll()
}

/** Keeps no HTTP cache in [directory]. */
@Suppress("UNUSED_PARAMETER")
fun ApolloClient.Builder.httpCache(directory: File, maxSize: Long): ApolloClient.Builder = this

/** The policy has no effect: there is no HTTP cache to read. */
@Suppress("UNUSED_PARAMETER")
fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
    addExecutionContext(ExecutionContext.Empty)

/** Nothing is cached, so there is nothing to clear. */
val ApolloClient.httpCache: ApolloHttpCache
    get() = object : ApolloHttpCache {
        override fun clearAll() = Unit
    }
