/*
 * Gson model of a product design: an image URL and an identifier.
 */
package com.zalvetec.domain.entity.subscription

import com.google.gson.annotations.SerializedName

data class CurrentSubscriptionProductDesign(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("id") val id: String
)
