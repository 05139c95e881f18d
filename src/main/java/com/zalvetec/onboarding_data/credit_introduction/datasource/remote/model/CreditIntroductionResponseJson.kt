/*
 * Gson model of the credit introduction state response. Its nullable payload carries the proceed
 * flag and the product name.
 */
package com.zalvetec.onboarding_data.credit_introduction.datasource.remote.model

import com.zalvetec.onboarding_data.credit.model.CreditProductNameJson
import com.google.gson.annotations.SerializedName

data class CreditIntroductionResponseJson(
    @SerializedName("payload")
    val payload: Payload?,
) {
    /**
     * The true default for allowUserToProceed matches the fallback used when the whole payload is
     * missing.
     */
    data class Payload(
        @SerializedName("allow_user_to_proceed")
        val allowUserToProceed: Boolean = true,
        @SerializedName("product_name")
        val productName: CreditProductNameJson = CreditProductNameJson.UNKNOWN
    )
}
