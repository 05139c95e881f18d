package com.zalvetec.onboarding_data.us_credit_make_payment_data.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * US Credit Payment Info Response Json
 */
data class GetPaymentsInfoResponseJson(
    @SerializedName("payload") val payload: PaymentsInfoPayloadJson,
)
