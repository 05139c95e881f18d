/*
 * Request body for confirming the applicant's details, serialized by Gson under snake_case keys.
 */
package com.zalvetec.onboarding_data.credit_user_details.datasource.remote

import com.google.gson.annotations.SerializedName

data class ConfirmCreditUserDetailsRequestJson(
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("personal_id_number")
    val personalIdNumber: String,
)
