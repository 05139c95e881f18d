/*
 * Builds the public Retrofit client on an OkHttp client that caches responses on disk in a private
 * app directory. The Retrofit instance and both services are created lazily and share that client
 * and its cache.
 */
package com.dranebex.core.network.services

import android.content.Context

import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.network.api.KusPublicKbApi
import com.squareup.moshi.Moshi

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class KusPublicNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String,
    context: Context,
) {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the cache's maximum size.
     */
    private val cacheSize = 10 * 1024 * 1024L
    private val cacheDir = context.getDir("kus_network_cache", Context.MODE_PRIVATE)
    private val cache = Cache(cacheDir, cacheSize)

    /**
     * cache(...) also sets the cache on the passed builder, so a client built from it later would
     * share this cache.
     */
    private val cacheHttpClient: OkHttpClient =
        httpClientBuilder
            .cache(cache)
            .build()

    private val cacheRetrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(cacheHttpClient)
            .baseUrl(baseUrl)
            .build()
    }
    internal val chatService: KusPublicChatApi by lazy {
        cacheRetrofit.create(KusPublicChatApi::class.java)
    }

    internal val kbService: KusPublicKbApi by lazy {
        cacheRetrofit.create(KusPublicKbApi::class.java)
    }
}
