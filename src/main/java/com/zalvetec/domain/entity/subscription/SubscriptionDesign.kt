/*
 * Gson maps the JSON "id" key onto this single-field design value.
 */
package com.zalvetec.domain.entity.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionDesign (
    @SerializedName("id")
    val id: String
)
