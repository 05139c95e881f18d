/*
 * Gson body for the accept call, sent with the flag under terms_conditions_accepted.
 */
package com.zalvetec.onboarding_data.us_terms_and_conditions.datasource.model

import com.google.gson.annotations.SerializedName

data class AgreeTermsAndConditionsRequestJson(
    @SerializedName("terms_conditions_accepted")
    val areTermsAndConditionsAccepted: Boolean,
)
