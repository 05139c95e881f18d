/*
 * Gson model holding a delivery estimate, kept as an unparsed string.
 */
package com.zalvetec.data.datasource.retrofit.card

import com.google.gson.annotations.SerializedName

data class CardDeliveryEstimationJson(
    @SerializedName("estimate")
    val estimate: String
)
