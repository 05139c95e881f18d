/*
 * Gson wrapper for the card id response; the payload may be absent, which the data source passes
 * on as a null card id.
 */
package com.zalvetec.onboarding_data.us_force_funding_card_microcharge.datasource.remote.model

import com.google.gson.annotations.SerializedName

data class UsGetFundingCardIdPayloadResponseJson(
    @SerializedName("payload")
    val payload: UsGetFundingCardIdResponseJson?,
)
