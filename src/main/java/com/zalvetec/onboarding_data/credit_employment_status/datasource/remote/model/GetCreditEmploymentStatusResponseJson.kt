/*
 * Top-level response wrapper; payload is nullable, so readers must handle its absence.
 */
package com.zalvetec.onboarding_data.credit_employment_status.datasource.remote.model

import com.google.gson.annotations.SerializedName

internal data class GetCreditEmploymentStatusResponseJson(
        @SerializedName(value = "payload")
        val payload: CreditEmploymentStatusPayloadJson?
)
