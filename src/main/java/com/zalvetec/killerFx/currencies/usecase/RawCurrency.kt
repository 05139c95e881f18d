/*
 * Mirrors one entry of the bundled currency JSON, each property read from the JSON key of the same
 * name.
 */
package com.zalvetec.killerFx.currencies.usecase

import com.google.gson.annotations.SerializedName

internal data class RawCurrency(
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("symbol")
    val symbol: String?,
    @SerializedName("popularity")
    val popularity: Int,
    @SerializedName("supported")
    val supported: Boolean,
    @SerializedName("icon")
    val icon: String,
)
