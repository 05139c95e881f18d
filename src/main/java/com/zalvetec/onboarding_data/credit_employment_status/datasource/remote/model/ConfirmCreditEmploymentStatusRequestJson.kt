/*
 * Request body for confirming employment status, serialized under the "employment_types" JSON key.
 */
package com.zalvetec.onboarding_data.credit_employment_status.datasource.remote.model

import com.google.gson.annotations.SerializedName

internal data class ConfirmCreditEmploymentStatusRequestJson(
        @SerializedName(value = "employment_types")
        val employmentStatus: List<String?>
)
