/*
 * Gson model holding one encrypted payload string from the server.
 */
package com.zalvetec.data.datasource.retrofit.card

import com.google.gson.annotations.SerializedName

data class CardPayloadJson(
    @SerializedName("encryptedPayload")
    val encryptedPayload: String
)
