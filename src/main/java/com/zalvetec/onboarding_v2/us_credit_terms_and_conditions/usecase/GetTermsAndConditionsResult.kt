/*
 * Sealed outcome of loading the terms: on success both the text with links and the tables may be
 * null, and the error cases match those of the agree result.
 */
package com.zalvetec.onboarding_v2.us_credit_terms_and_conditions.usecase

import com.zalvetec.domain.entity.common.TextWithLinks
import com.zalvetec.onboarding_data.us_terms_and_conditions.domain.TermsAndConditionsTable

sealed class GetTermsAndConditionsResult {
    data class Success(val termsAndConditionsText: TextWithLinks?, val tables: List<TermsAndConditionsTable>?) : GetTermsAndConditionsResult()
    data class ServerError(val fallbackMessage: String?) : GetTermsAndConditionsResult()
    object NoInternet : GetTermsAndConditionsResult()
}
