/*
 * Gson model of the stored-details response, in which the wrapping payload and each name and ID
 * field may be null, so readers must handle absent data.
 */
package com.zalvetec.onboarding_data.credit_user_details.datasource.remote

import com.zalvetec.onboarding_data.credit.model.CreditProductNameJson
import com.google.gson.annotations.SerializedName

data class GetCreditUserDetailsJson(
    @SerializedName("payload")
    val payload: Payload?,
) {
    data class Payload(
        @SerializedName("first_name")
        val firstName: String?,
        @SerializedName("last_name")
        val lastName: String?,
        @SerializedName("personal_id_number")
        val personalIdNumber: String?,
        @SerializedName("product_name")
        val productName: CreditProductNameJson = CreditProductNameJson.UNKNOWN,
    )
}
