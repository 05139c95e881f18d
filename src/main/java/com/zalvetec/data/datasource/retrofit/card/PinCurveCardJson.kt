/*
 * Gson model holding a card PIN as a string under "pin".
 */
package com.zalvetec.data.datasource.retrofit.card

import com.google.gson.annotations.SerializedName

data class PinCurveCardJson(
    @SerializedName("pin")
    val pin: String
)
