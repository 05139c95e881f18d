package com.zalvetec.data.datasource.retrofit.common

import com.google.gson.annotations.SerializedName

/**
 * An amount as sent and received by the REST services: a count of minor units with the currency
 * code and the exponent (12345 with exponent 2 is 123.45).
 */
data class AmountJson(
    @SerializedName("minor_units") val minorUnits: Long,
    @SerializedName("currency") val currency: String,
    @SerializedName("exponent") val exponent: Int,
)
