/*
 * Request body whose string is sent under the JSON key dob.
 */
package com.zalvetec.onboarding_v2.user_data_date_of_birth.data

import com.google.gson.annotations.SerializedName

data class SetDateOfBirthRequestJson(
    @SerializedName("dob")
    val dateOfBirth: String,
)
