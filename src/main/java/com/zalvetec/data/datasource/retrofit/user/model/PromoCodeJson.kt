/*
 * Holds the single valid flag returned when a referral code is checked.
 */
package com.zalvetec.data.datasource.retrofit.user.model

import com.google.gson.annotations.SerializedName

data class PromoCodeJson(
    @SerializedName("valid")
    val valid: Boolean,
)
