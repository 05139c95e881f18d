package com.dranebex.core.network.api

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The chat server's realtime-channel auth: tokens for the shared and the org's channels.
 */
internal interface KusPubnubDranebexApi {
    @POST("c/v1/pubnub/auth")
    suspend fun postPubnubAuth(@Body body: KusPubNubAuthBody): KusPubnubAuth
}
