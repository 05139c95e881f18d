/*
 * Carries a price as a Long amount plus currency and exponent, all mutable and Gson-mapped.
 */
package com.zalvetec.domain.entity.user

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("amount")
    var amount: Long,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("exponent")
    var exponent: Int
)
