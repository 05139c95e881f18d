/*
 * Outer wrapper of the fetch reply; Gson reads everything under payload.
 */
package com.zalvetec.onboarding_data.us_terms_and_conditions.datasource.model

import com.google.gson.annotations.SerializedName

data class GetTermsAndConditionsResponseJson(
    @SerializedName("payload")
    val payload: TermsAndConditionsJson,
)
