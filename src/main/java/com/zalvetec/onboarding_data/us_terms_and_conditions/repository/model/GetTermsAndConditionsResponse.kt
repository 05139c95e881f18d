/*
 * Sealed result of loading terms and conditions, letting callers handle success, server error and
 * no internet exhaustively in a when.
 */
package com.zalvetec.onboarding_data.us_terms_and_conditions.repository.model

import com.zalvetec.domain.entity.common.TextWithLinksData
import com.zalvetec.onboarding_data.us_terms_and_conditions.domain.TermsAndConditionsTable

sealed class GetTermsAndConditionsResponse {

    /**
     * Text and tables are both nullable even on success, so consumers must cope with either being
     * absent.
     */
    data class Success(
        val termsAndConditionsText: TextWithLinksData?,
        val tables: List<TermsAndConditionsTable>?
    ) : GetTermsAndConditionsResponse()

    data class ServerError(val fallbackMessage: String?) : GetTermsAndConditionsResponse()

    object NoInternet : GetTermsAndConditionsResponse()
}
