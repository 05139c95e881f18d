package com.dranebex.core.network.api

import com.dranebex.core.models.KusChatSetting
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The chat server's public API (no customer needed): the org's chat settings.
 */
internal interface KusPublicChatApi {
    @GET("p/v1/chat/settings")
    suspend fun getChatSettings(@Query("brandId") brandId: String?): KusChatSetting
}
