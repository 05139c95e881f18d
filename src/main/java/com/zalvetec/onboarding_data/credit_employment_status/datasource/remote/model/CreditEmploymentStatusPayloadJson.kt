/*
 * Payload of the employment-status response: offered types, the already selected types (nullable
 * when not sent), and the credit product name.
 */
package com.zalvetec.onboarding_data.credit_employment_status.datasource.remote.model

import com.zalvetec.onboarding_data.credit.model.CreditProductNameJson
import com.google.gson.annotations.SerializedName

internal data class CreditEmploymentStatusPayloadJson(
        @SerializedName(value = "employment_types")
        val employmentStatus: List<String>,
        @SerializedName(value = "selected_employment_types")
        val selectedEmploymentStatus: List<String>?,
        @SerializedName(value = "product_name")
        val productName: CreditProductNameJson = CreditProductNameJson.UNKNOWN
)
