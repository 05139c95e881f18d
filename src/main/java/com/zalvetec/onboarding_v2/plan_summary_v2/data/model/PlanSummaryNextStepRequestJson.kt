/*
 * Gson request body for the plan-summary next-step call, mapping camelCase properties to
 * snake_case JSON keys.
 */
package com.zalvetec.onboarding_v2.plan_summary_v2.data.model

import com.zalvetec.onboarding_data.common.datasource.remote.model.PayloadJson
import com.google.gson.annotations.SerializedName

/**
 * Every field except fundingSourceId is non-null, so Kotlin callers must supply the other four.
 */
data class PlanSummaryNextStepRequestJson(
    @SerializedName("product_id") val productId: String,
    @SerializedName("design_id") val designId: String,
    @SerializedName("plan_id") val planId: String,
    @SerializedName("card_format") val cardFormat: PayloadJson.CardFormat,
    @SerializedName("funding_source_id") val fundingSourceId: String?
)
