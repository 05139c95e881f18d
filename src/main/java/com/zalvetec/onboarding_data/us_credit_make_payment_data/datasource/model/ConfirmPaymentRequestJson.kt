package com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource.model

import com.zalvetec.data.datasource.retrofit.common.AmountJson
import com.google.gson.annotations.SerializedName

/**
 * US Credit Payment Confirmation Request Json
 */
data class ConfirmPaymentRequestJson(
    @SerializedName("amount") val amount: AmountJson,
    @SerializedName("funding_source_id") val fundingSourceId: String,
)
