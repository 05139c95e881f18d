/*
 * Gson model for an expiry date, with the month and year as separate integers.
 */
package com.zalvetec.data.datasource.retrofit.card

import com.google.gson.annotations.SerializedName

data class CardPanCvvExpiryDateJson(
    @SerializedName("month")
    val month: Int,

    @SerializedName("year")
    val year: Int
)
