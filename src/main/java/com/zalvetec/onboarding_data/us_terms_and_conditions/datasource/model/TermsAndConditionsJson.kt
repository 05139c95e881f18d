/*
 * Body of the fetch reply: linked intro text, read into the shared TextWithLinksData type, and an
 * ordered list of typed content groups.
 */
package com.zalvetec.onboarding_data.us_terms_and_conditions.datasource.model

import com.zalvetec.domain.entity.common.TextWithLinksData
import com.google.gson.annotations.SerializedName

data class TermsAndConditionsJson(
    @SerializedName("terms_and_conditions_text")
    val termsAndConditionsText: TextWithLinksData,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: List<PayloadJson>,
)
