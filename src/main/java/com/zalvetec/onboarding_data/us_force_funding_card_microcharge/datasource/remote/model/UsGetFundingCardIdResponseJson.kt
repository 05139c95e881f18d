/*
 * Gson model holding the card id, read from the card_id field inside payload.
 */
package com.zalvetec.onboarding_data.us_force_funding_card_microcharge.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class UsGetFundingCardIdResponseJson(
    @SerializedName("card_id")
    val cardId: String,
)
