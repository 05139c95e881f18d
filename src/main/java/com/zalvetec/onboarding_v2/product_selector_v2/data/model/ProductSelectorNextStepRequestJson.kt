/*
 * Request body for the product selector next step, serialized by Gson under snake_case keys.
 */
package com.zalvetec.onboarding_v2.product_selector_v2.data.model

import com.zalvetec.onboarding_data.common.datasource.remote.model.PayloadJson
import com.google.gson.annotations.SerializedName

/**
 * All four fields are non-null, so the card format must be decided before this body is built.
 */
@Suppress("ConstructorParameterNaming")
data class ProductSelectorNextStepRequestJson(
    @SerializedName("product_id") val productId: String,
    @SerializedName("design_id") val designId: String,
    @SerializedName("plan_id") val planId: String,
    @SerializedName("card_format") val cardFormat: PayloadJson.CardFormat
)
