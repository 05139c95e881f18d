/*
 * Holds the inner error of a BIN lookup: a numeric code, a title and a detail, each nullable.
 */
package com.zalvetec.onboarding_data.add_funding_card.datasource

import com.google.gson.annotations.SerializedName

data class BinInfoErrorBodyJson(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("detail")
    val detail: String?,
)
