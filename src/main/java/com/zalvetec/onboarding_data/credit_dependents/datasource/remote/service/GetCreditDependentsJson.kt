/*
 * Response body for loading dependents. The payload and both counts are nullable, so a reply
 * without them maps to null. productName declares UNKNOWN as its default.
 */
package com.zalvetec.onboarding_data.credit_dependents.datasource.remote.service

import com.zalvetec.onboarding_data.credit.model.CreditProductNameJson
import com.google.gson.annotations.SerializedName

data class GetCreditDependentsJson(
    @SerializedName("payload") val payload: Payload?,
) {
    data class Payload(
        @SerializedName("number_of_dependents") val numberOfDependents: Int?,
        @SerializedName("number_of_dependents_living_with_you") val numberOfDependentsLivingWithYou: Int?,
        @SerializedName("product_name") val productName: CreditProductNameJson = CreditProductNameJson.UNKNOWN,
    )
}
