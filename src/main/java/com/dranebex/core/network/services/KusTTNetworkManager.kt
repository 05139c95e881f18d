/*
 * Builds the Retrofit service for KusPublicTTApi. The OkHttp client is built from the given
 * builder as soon as the object is constructed, while the Moshi-backed Retrofit instance and the
 * service proxy are created lazily on the first read of ttService.
 */
package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusPublicTTApi
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class KusTTNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String
) {

    private val httpClient: OkHttpClient = httpClientBuilder.build()

    private val retrofit: Retrofit by lazy {
        Retrofit
            .Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(httpClient)
            .baseUrl(baseUrl)
            .build()
    }

    val ttService: KusPublicTTApi by lazy {
        retrofit.create(KusPublicTTApi::class.java)
    }
}
