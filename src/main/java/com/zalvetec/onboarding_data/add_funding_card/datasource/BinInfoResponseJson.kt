package com.zalvetec.onboarding_data.add_funding_card.datasource

import com.google.gson.annotations.SerializedName

/**
 * Result of a BIN lookup. The "currency" key maps to currencyCode, and either field may be null.
 */
data class BinInfoResponseJson(
    @SerializedName("currency")
    val currencyCode: String?,
    @SerializedName("error")
    val error: BinInfoErrorJson?,
)
