/*
 * Wires the GraphQL stack into Koin. One OkHttp client, built from DNS selection, certificate pins
 * and an ordered interceptor chain, serves both the ApolloClient and the GraphQLClientWrapper.
 * Both share one HTTP cache file. Each gets its own normalized cache: memory chained to a SQLite
 * file, with entries expiring only in the wrapper's.
 */
package com.zalvetec.data.graphql.di

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol
import com.zalvetec.auth0.http.AuthHeaderInterceptor
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.network.headers.CurveHttpHeaders
import com.zalvetec.data.graphql.GraphQLClientWrapper
import com.zalvetec.data.graphql.GraphQLConfigs
import com.zalvetec.data.graphql.utils.DnsSelector
import java.io.File
import java.util.Properties
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

val apollo_module = module {
    single<GraphQLConfigs> { GraphQLConfigs }
    single<ApolloClient> {
        val okHttpClient = get<OkHttpClient>(qualifier("okhttp_graphql"))
        val clientOrchestrator = get<AppConfigurations>().configs.server.graphQL.clientOrchestrator
        val graphQLHttpCacheFile = getHttpCacheFile(androidContext())
        // Queries and WebSocket subscriptions both go to the orchestrator URL. The default HTTP
        // fetch policy is network only, and the unqualified memory-plus-"curve_apollo.db" factory
        // backs the normalized cache.
        ApolloClient.Builder()
            .serverUrl(clientOrchestrator)
            .normalizedCache(get<NormalizedCacheFactory>())
            .httpCache(graphQLHttpCacheFile, GraphQLConfigs.cacheSize)
            .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
            .okHttpClient(okHttpClient)
            .webSocketServerUrl(clientOrchestrator)
            .wsProtocol(SubscriptionWsProtocol.Factory())
            .build()
    }

    single<GraphQLClientWrapper> {
        // Arguments resolve by position and type. The fifth takes the expiring cache factory, and
        // the sixth is the same HTTP cache path the ApolloClient uses.
        GraphQLClientWrapper(
            get(),
            get(qualifier("okhttp_graphql")),
            get(),
            get(),
            get(qualifier("cache_expiration")),
            getHttpCacheFile(androidContext()),
            get(),
        )
    }

    single<NormalizedCacheFactory> {
        // Lookups try memory first and fall through to SQLite. 5 * 1024 * 1024 = 5,242,880 bytes,
        // which fits in an Int.
        MemoryCacheFactory(GraphQLConfigs.cacheSize.toInt())
            .chain(
                SqlNormalizedCacheFactory(getSqlCacheUrl(androidContext(), GraphQLConfigs.databaseName), sqlCacheProperties)
                    .openedOneAtATime(),
            )
    }

    single<NormalizedCacheFactory>(qualifier("cache_expiration")) {
        // Memory records expire after 30 * 60 * 1000 = 1,800,000 ms, and the SQL store is a
        // separate file not wrapped in openedOneAtATime.
        MemoryCacheFactory(GraphQLConfigs.cacheSize.toInt(), GraphQLConfigs.expirationTimeForCache)
            .chain(
                SqlNormalizedCacheFactory(getSqlCacheUrl(androidContext(), GraphQLConfigs.databaseNameWithExpiration), sqlCacheProperties),
            )
    }

    single(qualifier("okhttp_graphql")) {
        // OkHttp runs these interceptors in the order added, so shared headers are set before
        // logging, auth, chucker and the operation-path interceptor see the request. Connect and
        // read timeouts are 60 s each.
        OkHttpClient
            .Builder()
            .dns(DnsSelector())
            .certificatePinner(get())
            .addInterceptor(get<Interceptor>(qualifier("header_interceptor")))
            .addInterceptor(get<Interceptor>(qualifier("logging_interceptor")))
            .addInterceptor(get<AuthHeaderInterceptor>())
            .addInterceptor(get<Interceptor>(qualifier("chucker_interceptor")))
            .addInterceptor(get<Interceptor>(qualifier("graphql_query_interceptor")))
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    single {
        val configs = get<AppConfigurations>().configs
        val certificatePinningPattern = configs.server.graphQL.certificatePinningPattern
        val certificatePinningHash = configs.server.certificatePinningHash

        // Every configured hash is pinned to the one GraphQL host pattern. A connection passes if
        // any pin matches, and an empty hash list adds no pins.
        CertificatePinner
            .Builder()
            .apply {
                certificatePinningHash.forEach {
                    add(certificatePinningPattern, it)
                }
            }
            .build()
    }

    single<Interceptor>(qualifier("logging_interceptor")) {
        // Level NONE forwards requests without logging anything.
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    }
    single<Interceptor>(qualifier("header_interceptor")) {
        val headers = get<CurveHttpHeaders>()

        Interceptor { chain ->
            val originalRequest = chain.request()
            // The builder keeps the original method and body. getHeaders() is read on each
            // request, and addHeader appends, so a name already present gets a second value rather
            // than being replaced.
            val request = originalRequest.newBuilder().method(originalRequest.method, originalRequest.body)
            for ((key, value) in headers.getHeaders()) {
                request.addHeader(key, value)
            }

            chain.proceed(request.build())
        }
    }
    single<Interceptor>(qualifier("header_interceptor_idempotency_key")) {
        val headers = get<CurveHttpHeaders>()

        Interceptor { chain ->
            val originalRequest = chain.request()
            val request = originalRequest.newBuilder().method(originalRequest.method, originalRequest.body)
            for ((key, value) in headers.getHeaders()) {
                request.addHeader(key, value)
            }
            // Each intercepted request gets its own random UUID, so separate requests carry
            // separate keys.
            val idempontencyKey = UUID.randomUUID().toString()
            request.addHeader("crv-idempotency-key", idempontencyKey)

            chain.proceed(request.build())
        }
    }

    single<Interceptor>(qualifier("graphql_query_interceptor")) {
        Interceptor { chain ->
            val originalRequest = chain.request()
            val request = originalRequest.newBuilder()

            // Apollo sends the operation name in this header, so "GetCards" yields x-emb-path
            // "/graphql/GetCards". A null or empty name leaves the request unchanged, and header()
            // replaces any existing value.
            val operationName = originalRequest.header("X-APOLLO-OPERATION-NAME")
            if (operationName?.isNotEmpty() == true) {
                request.header("x-emb-path", "/graphql/$operationName")
            }

            chain.proceed(request.build())
        }
    }
}

/**
 * Both clients call this, so they share cacheDir/apollo_http_cache.
 */
private fun getHttpCacheFile(context: Context) = File(context.cacheDir.path, "apollo_http_cache")

/**
 * The SQL cache's JVM build (its Android build isn't served) gives each client and thread its own connection to the
 * file, which the orchestrator's and the gateway's clients share: write transactions begin immediate, so that one
 * waits for another as on Android, instead of failing ("database is locked") when they overlap.
 */
private val sqlCacheProperties = Properties().apply { setProperty("transaction_mode", "IMMEDIATE") }

/**
 * Creates the database directory first, since SQLite cannot create a file inside a missing
 * directory.
 */
private fun getSqlCacheUrl(context: Context, name: String) =
    "jdbc:sqlite:" + context.getDatabasePath(name).apply { parentFile?.mkdirs() }.path

/**
 * The clients that share the SQL cache's file each open it on their first query, and the JVM build creates its tables
 * then, unguarded (the loser of two at once failed with "table records already exists" and its query with it): they
 * open it one at a time, as Android's open helper has them, so that the second finds the tables made.
 */
private fun NormalizedCacheFactory.openedOneAtATime() = object : NormalizedCacheFactory() {
    // The lock is this wrapper object, a single here, so overlapping create() calls through it run
    // one after another.
    override fun create() = synchronized(this) { this@openedOneAtATime.create() }
}
