/*
 * Wraps the BIN error body under the JSON key "error".
 */
package com.zalvetec.onboarding_data.add_funding_card.datasource

import com.google.gson.annotations.SerializedName

data class BinInfoErrorJson(
    @SerializedName("error")
    val errorBody: BinInfoErrorBodyJson,
)
