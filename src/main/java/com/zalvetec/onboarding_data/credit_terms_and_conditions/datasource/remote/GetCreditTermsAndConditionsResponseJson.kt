/*
 * Gson model of the terms and conditions response, whose optional payload carries only the credit
 * product name.
 */
package com.zalvetec.onboarding_data.credit_terms_and_conditions.datasource.remote

import com.zalvetec.onboarding_data.credit.model.CreditProductNameJson
import com.google.gson.annotations.SerializedName

data class GetCreditTermsAndConditionsResponseJson(
    @SerializedName("payload")
    val payload: Payload?,
) {

    data class Payload(
        @SerializedName("product_name")
        val productName: CreditProductNameJson = CreditProductNameJson.UNKNOWN,
    )
}
