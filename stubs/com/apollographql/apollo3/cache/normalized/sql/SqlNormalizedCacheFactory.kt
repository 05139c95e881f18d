// Stand-in for the Android variant of Apollo Kotlin's apollo-normalized-cache-sqlite 3.8.5
// (com.apollographql.apollo3.cache.normalized.sql), whose AAR the registry does not serve: the
// records are kept in memory for the life of the process instead of in the named SQLite database.
package com.apollographql.apollo3.cache.normalized.sql

import android.content.Context
import com.apollographql.apollo3.cache.normalized.api.MemoryCache
import com.apollographql.apollo3.cache.normalized.api.NormalizedCache
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory

@Suppress("UNUSED_PARAMETER")
class SqlNormalizedCacheFactory(context: Context, name: String?) : NormalizedCacheFactory() {
    override fun create(): NormalizedCache = MemoryCache()
}
