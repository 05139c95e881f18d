/*
 * Response of the living-status GET. The payload may be absent. It carries the selected status,
 * the list of offered statuses and the product name.
 */
package com.zalvetec.onboarding_data.credit_living_status.datasource.remote.model

import com.zalvetec.onboarding_data.credit.model.CreditProductNameJson
import com.google.gson.annotations.SerializedName

data class GetCreditLivingStatusResponseJson(
    @SerializedName("payload")
    val payload: Payload?,
) {
    /**
     * Only selectedLivingStatus and productName declare Kotlin defaults; livingStatusTypes has
     * none.
     */
    data class Payload(
        @SerializedName("selected_living_status")
        val selectedLivingStatus: CreditLivingStatusJson = CreditLivingStatusJson.UNKNOWN,
        @SerializedName("living_status_types")
        val livingStatusTypes: List<CreditLivingStatusJson>,
        @SerializedName("product_name")
        val productName: CreditProductNameJson = CreditProductNameJson.UNKNOWN,
    )
}
