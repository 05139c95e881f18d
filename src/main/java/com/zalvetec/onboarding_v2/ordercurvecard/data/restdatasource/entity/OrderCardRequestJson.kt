/*
 * Request body for ordering a card; Gson writes the flag under the key order_physical_card.
 */
package com.zalvetec.onboarding_v2.ordercurvecard.data.restdatasource.entity

import com.google.gson.annotations.SerializedName

data class OrderCardRequestJson(

    @SerializedName("order_physical_card")
    val orderPhysicalCard: Boolean,

)
