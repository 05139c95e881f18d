/*
 * Request body holding the PIN, serialized by Gson under the key pin.
 */
package com.zalvetec.request_physical_card.splash.data

import com.google.gson.annotations.SerializedName

data class UpdatePhysicalCardPinRequest(
    @SerializedName("pin")
    val pin: String
)
