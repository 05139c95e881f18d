/*
 * Builds the authenticated Retrofit client. The given OkHttp builder gets a
 * KusTrackingTokenInterceptor and is built once at construction. The Retrofit instance and both
 * service proxies are created lazily on first access and share that client.
 */
package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.api.KusPubnubDranebexApi
import com.dranebex.core.network.interceptors.KusTrackingTokenInterceptor
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.squareup.moshi.Moshi

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class KusClientNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String,
    trackingTokenRepository: KusTrackingTokenRepository,
) {
    /**
     * addInterceptor changes the passed builder itself, so any client built later from the same
     * builder also carries this interceptor.
     */
    private val authHttpClient: OkHttpClient =
        httpClientBuilder
            .addInterceptor(
                KusTrackingTokenInterceptor(
                    moshi,
                    baseUrl,
                    trackingTokenRepository
                )
            )
            .build()
    private val clientRetrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(authHttpClient)
            .baseUrl(baseUrl)
            .build()
    }
    val chatService: KusClientChatApi by lazy {
        clientRetrofit.create(KusClientChatApi::class.java)

    }
    val pubnubService: KusPubnubDranebexApi by lazy {
        clientRetrofit.create(KusPubnubDranebexApi::class.java)
    }
}
